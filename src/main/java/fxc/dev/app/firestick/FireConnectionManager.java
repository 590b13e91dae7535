/*
 * Keeps one process-wide manager for an ADB connection, with a connected flag and a LiveData of
 * ConnectState values. Callers reach the same object through getInstance or any of the Companion
 * aliases, all of which return the lazily built singleton. The three command methods move their
 * work onto the shared sender dispatcher and run the matching helper function with this manager.
 * disconnect closes the connection, clears the flag and posts a notifier to the main thread.
 */
package fxc.dev.app.firestick;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.tananaev.adblib.AdbConnection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import fxc.dev.app.data.model.Device;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import notifier.ConnectionNotifier;

import timber.log.Timber;

/*
 * Responsible for maintaining the connection to the TV.
 */
public final class FireConnectionManager {
    public static volatile FireConnectionManager instance;
    public boolean isConnected;
    public AdbConnection connection;
    public final MutableLiveData<ConnectState> status = new MutableLiveData<>();

    /**
     * The shared instance, under the other names callers reach it by.
     */
    public static final Companion INSTANCE = new Companion();
    public static final Companion backoff = INSTANCE;
    public static final Companion connectionState = INSTANCE;
    /**
     * A device with empty name and address; the empty strings still pass the not-null checks in
     * the Device constructor.
     */
    public static final Device EMPTY_DEVICE = new Device("", "");

    /**
     * Commands leave one at a time, off the main thread, in the order they were sent.
     */
    private static final CoroutineDispatcher SENDER = Dispatchers.getIO().limitedParallelism(1, null);

    /**
     * The first read skips the lock once the manager exists; the second read inside the lock stops
     * two threads that both saw null from each building one, and the volatile field makes the
     * finished object visible to other threads.
     */
    public static FireConnectionManager getInstance() {
        FireConnectionManager manager = instance;
        if (manager == null) {
            synchronized (FireConnectionManager.class) {
                manager = instance;
                if (manager == null) {
                    manager = new FireConnectionManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /**
     * Read by Kotlin as the `connected` property.
     */
    public final boolean getConnected() {
        return isConnected;
    }

    /**
     * With no connection this does nothing; if close throws, the flag keeps its old value, no
     * notifier is posted, and the error is only logged.
     */
    public final void disconnect() {
        AdbConnection conn = connection;
        if (conn != null) {
            try {
                conn.close();
                isConnected = false;
                // Posting to the main looper makes the notifier run on the UI thread, whichever
                // thread called disconnect.
                new Handler(Looper.getMainLooper()).post(new ConnectionNotifier(this, 0));
            } catch (Exception e) {
                Timber.Tree logger = Timber.Forest;
                e.getLocalizedMessage();
                logger.getClass();
                logger.e(e);
            }
        }
    }

    public final Object sendKeyboardInput(String text, Continuation continuation) {
        // Runs the keyboard helper on SENDER, handing it the text and this manager.
        Object result = BuildersKt.withContext(SENDER, (scope, c) -> FireConnectionManagerSendKeyboardInputKt.sendKeyboardInput(text, this, c), continuation);
        // If the work suspends, the suspension marker is handed back so the caller resumes later.
        // Otherwise Unit is returned and the block's own result is dropped.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object startApp(String packageName, Continuation continuation) {
        // Shares the sender with key events and text input, so an app launch waits behind commands
        // already queued.
        Object result = BuildersKt.withContext(SENDER, (scope, c) -> FireConnectionManagerStartAppKt.startApp(packageName, this, c), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object sendKeyEvent(FireKeyEvent fireKeyEvent, Continuation continuation) {
        Object result = BuildersKt.withContext(SENDER, (scope, c) -> FireConnectionManagerSendKeyEventKt.sendKeyEvent(fireKeyEvent, this, c), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        public final FireConnectionManager getInstance() {
            return FireConnectionManager.getInstance();
        }

        /**
         * Returns the manager itself, not a ConnectState, just like getInstance and getValue.
         */
        public final FireConnectionManager currentState() {
            return FireConnectionManager.getInstance();
        }

        public final FireConnectionManager getValue() {
            return FireConnectionManager.getInstance();
        }
    }
}
