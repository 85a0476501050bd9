package com.cylavex.backup;

import org.pcap4j.packet.Packet;

public class RawPacketsProcessing implements Runnable {

    private SingltonSynchronizedQueue singltonSynchronizedQueue;

    /**
     * Every instance shares the one process-wide queue returned by getInstance.
     */
    public RawPacketsProcessing() {
        singltonSynchronizedQueue = SingltonSynchronizedQueue.getInstance();
    }

    @Override
    public void run() {

    }

    public void ProcessData(Packet p) {

    }

}
