package theme;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as ThemeActivity sees it; ThemeActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ThemeActivityComponent {
}
