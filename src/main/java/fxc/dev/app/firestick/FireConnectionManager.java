package fxc.dev.app.firestick;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.h0_2;

import com.google.gson.internal.b_2;

import dc.c0_2;

import fxc.dev.app.data.model.Device;

import kb.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ob.c_2;

import app.ui.click.d_2;

/*
 * Responsible for maintaining the connection to the TV.
 */
public final class FireConnectionManager {
    /**
     * Volatile, so an instance assigned on one thread is seen by others.
     */
    public static volatile FireConnectionManager instance;
    public boolean connected;
    public j9.a_2 connection;
    public final h0_2 statusLiveData = new h0_2();
    public final h0_2 status = statusLiveData;

    public static final b_2 backoff = new b_2(3, 0);
    public static final Device EMPTY_DEVICE = new Device("", "");

    public final void disconnect() {
        // Reads the field once, so the null check and the close act on the same object.
        j9.a_2 conn = connection;
        if (conn != null) {
            try {
                conn.close();
                // Cleared only after close() returns normally. If close throws, the flag and the
                // connection field keep their values and the error is only logged.
                connected = false;
                // Posted to the main looper, so the follow-up task runs on the main thread
                // whichever thread called disconnect.
                new Handler(Looper.getMainLooper()).post(new u9.a_2(this, 0));
            } catch (Exception e) {
                ld.a_2 logger = ld.b_2.a;
                e.getLocalizedMessage();
                logger.getClass();
                ld.a_2.b(new Object[0]);
            }
        }
    }

    public final Object sendKeyboardInput(String str, c_2 continuation) {
        Object result = d_2.P(continuation, c0_2.b, new FireConnectionManager$sendKeyboardInput$2(this, str, null));
        // If the work suspends, the suspension marker is handed back so the caller resumes later.
        // Otherwise n_2.a is returned and the block's own result is dropped.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    public final Object startApp(String str, c_2 continuation) {
        Object result = d_2.P(continuation, c0_2.b, new FireConnectionManager$startApp$2(this, str, null));
        // Follows the same suspend-or-complete pattern as sendKeyboardInput.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }

    public final Object sendKeyEvent(FireKeyEvent fireKeyEvent, c_2 continuation) {
        // Follows the same suspend-or-complete pattern as sendKeyboardInput.
        Object result = d_2.P(continuation, c0_2.b, new FireConnectionManager$sendKeyEvent$2(this, fireKeyEvent, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return n_2.a;
    }
}
