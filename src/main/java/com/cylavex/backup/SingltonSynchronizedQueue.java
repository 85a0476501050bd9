/*
 * Holds one process-wide packet queue: addData and pollData are static, so every caller shares the
 * same queue whether or not getInstance was called.
 */
package com.cylavex.backup;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.pcap4j.packet.Packet;

public class SingltonSynchronizedQueue {

    private static final Object lock = new Object();
    static Queue<Packet> queue = new ConcurrentLinkedQueue<>();
    private static volatile SingltonSynchronizedQueue instance = null;
    private AtomicBoolean atLocked = new AtomicBoolean(false);

    private SingltonSynchronizedQueue() {

    }

    public static SingltonSynchronizedQueue getInstance() {

        if (instance != null)
            return instance;

        // The second null check under the lock stops two racing callers from each creating an
        // instance.
        synchronized (lock) {
            if (instance == null) {
                instance = new SingltonSynchronizedQueue();
            }
            return instance;
        }
    }

    public static void addData(Packet value) {

        synchronized (queue) {
            queue.add(value);
        }
    }

    /**
     * Returns null when the queue is empty; no lock is taken here because the queue is concurrent.
     */
    public static Packet pollData() {
        return queue.poll();
    }

}
