package fxc.dev.app.ui.connect;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import codec.KeyEncoder;

import fxc.dev.app.data.model.Device;
import fxc.dev.app.firestick.FireConnectionManager;

import java.io.File;
import java.net.Socket;
import java.util.Objects;

import keys.KeyPairFactory;

import notifier.ConnectionNotifier;

import app.ui.click.d_2;

/**
 * Connects to one device, then launches the success or failure block on the activity's lifecycle
 * scope. The progress dialog is dismissed on both outcomes.
 */
public final class ConnectDeviceTask implements Runnable {
    public final ConnectActivity activity;
    public final Device device;

    public ConnectDeviceTask(ConnectActivity activity, Device device) {
        this.activity = activity;
        this.device = device;
    }

    @Override
    public final void run() {
        ConnectActivity activity = this.activity;
        Device device2 = this.device;
        d_2.l(activity, "this$0");
        d_2.l(device2, "$device");
        activity.firestickManager.getClass();
        String name = device2.getName();
        // EMPTY_DEVICE is a shared object changed in place. The name and address are written
        // before the attempt, so they stay set even when connecting fails.
        Device current = FireConnectionManager.EMPTY_DEVICE;
        current.setName(name);
        current.setIpAdd(device2.getIpAdd());
        FireConnectionManager manager = activity.firestickManager;
        Context applicationContext = activity.getApplicationContext();
        d_2.k(applicationContext, "getApplicationContext(...)");
        manager.getClass();
        boolean connected = false;
        try {
            ld.a_2 logger = ld.b_2.a;
            Object[] noArgs = new Object[0];
            logger.getClass();
            ld.a_2.a(noArgs);
            // Fixed port 5555. An unreachable host or refused connection throws here and goes to
            // the catch block.
            Socket socket = new Socket(current.getIpAdd(), 5555);
            File filesDir = applicationContext.getFilesDir();
            d_2.k(filesDir, "getFilesDir(...)");
            File publicKey = new File(filesDir, "public.key");
            File privateKey = new File(filesDir, "private.key");
            // Reuse the stored key pair when it can be loaded, otherwise create a new one
            j9.b_2 crypto;
            if (publicKey.exists() && privateKey.exists()) {
                try {
                    crypto = j9.b_2.b(new KeyEncoder(), privateKey, publicKey);
                } catch (Exception e) {
                    crypto = null;
                }
            } else {
                crypto = null;
            }
            if (crypto == null) {
                File keyDir = applicationContext.getFilesDir();
                d_2.k(keyDir, "getFilesDir(...)");
                crypto = KeyPairFactory.createKeyPair(keyDir);
            }
            ld.a_2 logger2 = ld.b_2.a;
            Objects.toString(crypto);
            Object[] noArgs2 = new Object[0];
            logger2.getClass();
            ld.a_2.a(noArgs2);
            j9.a_2 connection = new j9.a_2();
            connection.H = crypto;
            connection.a = socket;
            connection.c = socket.getInputStream();
            connection.d = socket.getOutputStream();
            socket.setTcpNoDelay(true);
            // The connection is stored before connection.a() runs, so a failure there leaves it
            // set. The failure path then calls disconnect().
            manager.connection = connection;
            connection.a();
            ld.a_2.a();
            manager.isConnected = true;
            // Posted to the main looper so the notifier runs on that thread, whichever thread
            // run() is on.
            new Handler(Looper.getMainLooper()).post(new ConnectionNotifier(manager, 1));
            // Only reached when every step above has succeeded.
            connected = true;
        } catch (Exception e) {
            ld.a_2 logger = ld.b_2.a;
            e.getLocalizedMessage();
            Object[] noArgs = new Object[0];
            logger.getClass();
            ld.a_2.b(noArgs);
            manager.isConnected = false;
        }
        LifecycleCoroutineScopeImpl scope;
        ub.e_2 block;
        if (connected) {
            scope = w1.a_2.o(activity);
            block = new ConnectActivity$connectDevice$1$2$1(activity, null);
        } else {
            activity.firestickManager.disconnect();
            scope = w1.a_2.o(activity);
            block = new ConnectActivity$connectDevice$1$2$2(activity, null);
        }
        d_2.z(scope, null, null, block, 3);
        // The dialog may never have been created, so a null dialog is skipped.
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
