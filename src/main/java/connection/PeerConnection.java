package connection;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A connection to an HTTP/2 peer. Its first failure is kept and closes the writer.
 */
public final class PeerConnection {
    public final FrameWriter writer;
    private IOException failure;

    public PeerConnection(OutputStream out) {
        this.writer = new FrameWriter(out);
    }

    public void fail(IOException e) {
        synchronized (this) {
            if (failure != null) {
                return;
            }
            failure = e;
        }
        try {
            writer.close();
        } catch (IOException ignored) {
            // The connection has failed already; a second error adds nothing.
        }
    }

    public synchronized IOException getFailure() {
        return failure;
    }

    public synchronized boolean isFailed() {
        return failure != null;
    }
}
