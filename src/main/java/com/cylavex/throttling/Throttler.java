/*
 * Declares a single start method that implementations use to begin their work.
 */
package com.cylavex.throttling;

public interface Throttler {
    public void start();
}
