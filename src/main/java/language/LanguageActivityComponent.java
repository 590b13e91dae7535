package language;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The activity component as LanguageActivity sees it; LanguageActivity has nothing injected.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LanguageActivityComponent {
}
