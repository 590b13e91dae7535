package app.ui.adapter;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as MainActivity sees it; MainActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityComponent {
}
