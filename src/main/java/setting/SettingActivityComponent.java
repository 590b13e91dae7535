package setting;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as SettingActivity sees it; SettingActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SettingActivityComponent {
}
