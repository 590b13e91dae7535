package app.devices.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as ConnectActivity sees it; ConnectActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface ConnectActivityComponent {
}
