/*
 * Runs as a thread that takes packets from the shared queue and prints each one to standard output
 * until interrupted.
 */
package com.cylavex.backup;

import org.pcap4j.packet.Packet;

public class RawPacketsProcessing implements Runnable {

    private SingltonSynchronizedQueue singltonSynchronizedQueue;

    public RawPacketsProcessing() {
        singltonSynchronizedQueue = SingltonSynchronizedQueue.getInstance();
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            Packet p = singltonSynchronizedQueue.pollData();
            // An empty queue yields null, so the loop simply polls again.
            if (p != null)
                ProcessData(p);
        }
    }

    public void ProcessData(Packet p) {
        System.out.println(p);
    }

}
