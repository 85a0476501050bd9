/*
 * Checks the shared packet queue and its worker: the queue is a single instance that hands packets
 * back first in, first out, and a worker thread is expected to print queued packets in order and
 * end once interrupted.
 */
package com.cylavex.backup;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.pcap4j.packet.Packet;
import org.pcap4j.packet.UnknownPacket;

public class PacketsTest {

    /**
     * Wraps one byte, such as 0xaa, so the printed output can be searched for its hex.
     */
    static Packet packet(int b) throws Exception {
        return UnknownPacket.newPacket(new byte[] { (byte) b }, 0, 1);
    }

    @Test
    public void queueIsSharedAndFirstInFirstOut() throws Exception {
        assertSame(SingltonSynchronizedQueue.getInstance(), SingltonSynchronizedQueue.getInstance());
        Packet a = packet(1), b = packet(2);
        SingltonSynchronizedQueue.addData(a);
        SingltonSynchronizedQueue.addData(b);
        assertSame(a, SingltonSynchronizedQueue.pollData());
        assertSame(b, SingltonSynchronizedQueue.pollData());
        // An empty queue gives null instead of blocking.
        assertNull(SingltonSynchronizedQueue.pollData());
    }

    @Test
    public void workerPrintsQueuedPacketsInOrderUntilInterrupted() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        Thread worker = new Thread(new RawPacketsProcessing());
        worker.start();
        SingltonSynchronizedQueue.addData(packet(0xaa));
        SingltonSynchronizedQueue.addData(packet(0xbb));
        // Waits at most 500 × 10 ms, about five seconds, for the second packet to be printed.
        for (int i = 0; i < 500 && !buffer.toString().contains("bb"); i++)
            Thread.sleep(10);
        worker.interrupt();
        worker.join(5000);
        // Restored before asserting, so a failing assertion leaves standard output as it was.
        System.setOut(out);
        assertTrue(buffer.toString(), buffer.toString().matches("(?s).*aa.*bb.*"));
        assertFalse(worker.isAlive());
    }
}
