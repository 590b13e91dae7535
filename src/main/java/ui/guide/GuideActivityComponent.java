package ui.guide;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as GuideActivity sees it; GuideActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface GuideActivityComponent {
}
