package onboard;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as OnboardActivity sees it; OnboardActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardActivityComponent {
}
