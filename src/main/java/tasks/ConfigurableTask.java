/*
 * A cancelable Task whose run does one of two things, chosen by kind. Kind 0 invokes the payload
 * as a Function0. Any other kind sends on the writer of the payload PeerConnection. Both paths
 * return -1.
 */
package tasks;

import connection.PeerConnection;

import kotlin.jvm.functions.Function0;

import java.io.IOException;

public final class ConfigurableTask extends Task {
    public final int kind;
    public final Object payload;

    public ConfigurableTask(int kind, Object payload, String name) {
        super(name, true);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                ((Function0) this.payload).invoke();
                return -1L;
            default:
                PeerConnection connection = (PeerConnection) this.payload;
                connection.getClass();
                try {
                    // An IOException from the send goes to connection.fail instead of propagating
                    // out of runOnce.
                    connection.writer.send(2, 0, false);
                } catch (IOException e) {
                    connection.fail(e);
                }
                return -1L;
        }
    }
}
