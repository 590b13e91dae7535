package fxc.dev.app.firestick;

/**
 * The state FireConnectionManager posts on its status.
 */
public enum ConnectState {
    Connected,
    Disconnected
}
