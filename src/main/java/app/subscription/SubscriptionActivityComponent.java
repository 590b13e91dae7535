package app.subscription;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as SubscriptionActivity sees it; SubscriptionActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface SubscriptionActivityComponent {
}
