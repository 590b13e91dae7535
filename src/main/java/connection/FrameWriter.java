package connection;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes HTTP/2 control frames to a peer.
 */
public final class FrameWriter implements Closeable {
    private static final int TYPE_PING = 0x6;
    private static final int FLAG_ACK = 0x1;

    private final DataOutputStream sink;
    private boolean closed;

    public FrameWriter(OutputStream out) {
        this.sink = new DataOutputStream(out);
    }

    /**
     * Writes a PING frame carrying the two payload words; ack marks it as the answer to the peer's
     * ping.
     */
    public synchronized void send(int payload1, int payload2, boolean ack) throws IOException {
        if (closed) {
            throw new IOException("closed");
        }
        sink.writeByte(0);
        sink.writeShort(8);
        sink.writeByte(TYPE_PING);
        sink.writeByte(ack ? FLAG_ACK : 0);
        sink.writeInt(0);
        sink.writeInt(payload1);
        sink.writeInt(payload2);
        sink.flush();
    }

    @Override
    public synchronized void close() throws IOException {
        if (!closed) {
            closed = true;
            sink.close();
        }
    }
}
