/*
 * Connects to a chosen device over ADB and then reports the outcome to the activity. It copies the
 * device's name and address into the shared static device held by FireConnectionManager, opens a
 * socket to port 5555, loads or creates a key pair in the app's files directory and runs the ADB
 * handshake. The connection and connected flag are stored on the activity's manager. Afterwards it
 * launches onConnectSucceeded or onConnectFailed in the activity's lifecycle scope and dismisses
 * the progress dialog if one is set.
 */
package fxc.dev.app.ui.connect;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import codec.KeyEncoder;

import com.tananaev.adblib.AdbConnection;
import com.tananaev.adblib.AdbCrypto;

import fxc.dev.app.data.model.Device;
import fxc.dev.app.firestick.FireConnectionManager;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.Objects;

import keys.KeyPairFactory;

import notifier.ConnectionNotifier;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import timber.log.Timber;

/**
 * The activity and device are captured when the task is built; run() reads both and never
 * reassigns them.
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
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(device2, "$device");
        activity.firestickManager.getClass();
        String name = device2.getName();
        // EMPTY_DEVICE is one static instance, so setting its name and address here changes what
        // other screens read as the current device, such as the name shown in the main screen's
        // disconnect sheet.
        Device current = FireConnectionManager.EMPTY_DEVICE;
        current.setName(name);
        current.setIpAdd(device2.getIpAdd());
        FireConnectionManager manager = activity.firestickManager;
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        manager.getClass();
        boolean connected = false;
        Socket socket = null;
        try {
            Timber.Tree logger = Timber.Forest;
            Object[] noArgs = new Object[0];
            logger.getClass();
            logger.d("Connecting", noArgs);
            // The socket constructor connects at once, so an unreachable or invalid address throws
            // here and goes straight to the catch block with socket still null.
            socket = new Socket(current.getIpAdd(), 5555);
            File filesDir = applicationContext.getFilesDir();
            Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
            File publicKey = new File(filesDir, "public.key");
            File privateKey = new File(filesDir, "private.key");
            // Reuse the stored key pair when it can be loaded, otherwise create a new one
            AdbCrypto crypto;
            // Both files must exist. If either is missing, or loading throws, crypto stays null
            // and a fresh pair is generated in the files directory below.
            if (publicKey.exists() && privateKey.exists()) {
                try {
                    crypto = AdbCrypto.loadAdbKeyPair(new KeyEncoder(), privateKey, publicKey);
                } catch (Exception e) {
                    crypto = null;
                }
            } else {
                crypto = null;
            }
            if (crypto == null) {
                File keyDir = applicationContext.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(keyDir, "getFilesDir(...)");
                crypto = KeyPairFactory.createKeyPair(keyDir);
            }
            Timber.Tree logger2 = Timber.Forest;
            Objects.toString(crypto);
            Object[] noArgs2 = new Object[0];
            logger2.getClass();
            logger2.d("Key pair ready", noArgs2);
            AdbConnection connection = AdbConnection.create(socket, crypto);
            // The connection is stored before connection.connect() runs, so a failure there leaves it
            // set. The failure path then calls disconnect().
            manager.connection = connection;
            connection.connect();
            logger2.d("Connected", noArgs2);
            // isConnected is set only after connect() returns. The notifier is posted to the main
            // looper so that its work runs on the UI thread.
            manager.isConnected = true;
            new Handler(Looper.getMainLooper()).post(new ConnectionNotifier(manager, 1));
            // The local connected flag, not manager.isConnected, decides which callback is
            // launched below.
            connected = true;
        } catch (Exception e) {
            Timber.Tree logger = Timber.Forest;
            e.getLocalizedMessage();
            Object[] noArgs = new Object[0];
            logger.getClass();
            logger.e(e);
            // Failures in key creation and failures in the handshake both land here and mark the
            // manager as not connected.
            manager.isConnected = false;
            // The failed attempt's socket is closed here: disconnect() reaches only a stored connection.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
            }
        }
        LifecycleCoroutineScope scope;
        Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
        // On failure, disconnect() runs before the failure callback is launched, so
        // onConnectFailed runs only after the manager has been asked to drop its connection.
        if (connected) {
            scope = LifecycleOwnerKt.getLifecycleScope(activity);
            block = (s, c) -> activity.onConnectSucceeded(device2, c);
        } else {
            activity.firestickManager.disconnect();
            scope = LifecycleOwnerKt.getLifecycleScope(activity);
            block = (s, c) -> activity.onConnectFailed(device2, c);
        }
        // launch returns without waiting for the callback to finish, so the dialog below can be
        // dismissed while onConnectSucceeded or onConnectFailed is still running.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
