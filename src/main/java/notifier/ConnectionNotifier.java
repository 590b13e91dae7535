package notifier;

import fxc.dev.app.firestick.ConnectState;
import fxc.dev.app.firestick.FireConnectionManager;

/**
 * Posts the manager's state on its status: kind 1 after a connection is made, any other kind after
 * it is closed. Runs on the main thread.
 */
public final class ConnectionNotifier implements Runnable {
    public final FireConnectionManager manager;
    public final int kind;

    public ConnectionNotifier(FireConnectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.status.setValue(kind == 1 ? ConnectState.Connected : ConnectState.Disconnected);
    }
}
