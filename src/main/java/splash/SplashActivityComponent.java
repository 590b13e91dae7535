package splash;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as SplashActivity sees it; SplashActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SplashActivityComponent {
}
