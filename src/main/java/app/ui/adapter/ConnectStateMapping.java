/*
 * Fills an int table once, at class load, mapping ConnectState entries to switch case numbers.
 */
package app.ui.adapter;

import fxc.dev.app.firestick.ConnectState;

// Switch table for ConnectState values.
public abstract class ConnectStateMapping {
    public static final int[] $SwitchMap$fxc$dev$app$firestick$ConnectState;

    static {
        int[] table = new int[ConnectState.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so that slot
        // stays zero.
        try {
            ConnectState state = ConnectState.Connected;
            table[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectState state = ConnectState.Disconnected;
            table[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fxc$dev$app$firestick$ConnectState = table;
    }
}
