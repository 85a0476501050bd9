/*
 * Queues each hex argument as an Ethernet frame on the shared queue, then runs one worker for half
 * a second and interrupts it.
 */
import com.cylavex.backup.RawPacketsProcessing;
import com.cylavex.backup.SingltonSynchronizedQueue;
import org.pcap4j.packet.EthernetPacket;
import org.pcap4j.util.ByteArrays;

// Plays the capturing program: each argument is one Ethernet frame in hex.
public class Example {
    public static void main(String[] args) throws Exception {
        for (String hex : args) {
            byte[] frame = ByteArrays.parseByteArray(hex, "");
            SingltonSynchronizedQueue.addData(EthernetPacket.newPacket(frame, 0, frame.length));
        }
        Thread worker = new Thread(new RawPacketsProcessing());
        worker.start();
        // All frames are queued before the worker starts; this pause lets it drain them.
        Thread.sleep(500);
        worker.interrupt();
    }
}
