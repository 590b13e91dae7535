/*
 * A harness rather than a test: screens collects one ActivityController per shown activity, and
 * follow polls the main looper for newly started activities. show takes the previous controller
 * out of the foreground before building the next one, and describe walks the decor view tree to
 * print each screen. Callers start with launch, or with startApplication and show when they pick
 * the first intent themselves.
 */
package fxc.dev.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android would under Robolectric: the application and its androidx.startup initializers, then the
 * launcher activity of the manifest, then each activity the app starts, printing every screen with its visible texts.
 */
public final class AppRun {
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    public static void startApplication() {
        // Setting up InitializationProvider under this authority runs the app's androidx.startup
        // initializers before any activity exists.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.remote.tvcast.firetv.androidx-startup");
    }

    public static Intent launcherIntent() {
        Application app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    public Activity current() {
        // current reads the last controller in screens, so it throws if nothing has been shown
        // yet.
        return screens.get(screens.size() - 1).get();
    }

    /** Starts the launcher activity and follows the started activities for at most {@code seconds} of app time. */
    public AppRun launch(int seconds) {
        startApplication();
        show(launcherIntent());
        return follow(seconds);
    }

    /** Lets the main looper run for {@code seconds}, showing each activity the app starts. */
    public AppRun follow(int seconds) {
        // Each second is ten steps of 100 ms, so follow(3) advances the main looper by 3 seconds
        // in 30 steps.
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity hands out one started intent per call, so if two activities
            // start within one step, the second is shown in the next step.
            Intent next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
            if (next != null) {
                show(next);
            }
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public Activity show(Intent intent) {
        if (!screens.isEmpty()) {
            ActivityController<? extends Activity> previous = screens.get(screens.size() - 1);
            // The previous screen is paused and stopped but destroyed only if it is finishing, so
            // a screen left in the back stack stays stopped in screens.
            previous.pause().stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
            }
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and becoming visible; the
            // idle after it lets work the activity posted run before its texts are read.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            screens.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(describe(controller.get()));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " ==");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            out.append("\n  ").append(text);
        }
        return out.toString();
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited depth first in child-index order, so texts are listed in that
        // order.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
