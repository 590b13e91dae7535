package core;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.chibatching.kotpref.Kotpref;

import analytics.AdjustSettings;
import fxc.dev.app.utils.AppPref;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The application: the root of Hilt's components and the owner of the Adjust setup.
 */
@HiltAndroidApp(Application.class)
public class App extends Hilt_App implements AdjustSettings {
    /**
     * Set as soon as the application is attached, so the initializers that run before onCreate
     * (the tracking one among them) can read it.
     */
    public static App INSTANCE;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        INSTANCE = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        Kotpref.INSTANCE.init(this);
        // The theme chosen on a first run (Theme, then Settings) holds at every later start; a fresh install follows
        // the system until the user chooses.
        if (!AppPref.INSTANCE.getFirstOpenApp()) {
            AppCompatDelegate.setDefaultNightMode(AppPref.INSTANCE.isDarkMode()
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
