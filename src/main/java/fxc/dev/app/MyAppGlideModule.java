/*
 * Marks the app's Glide module for Glide's annotation processor; it overrides nothing, so Glide's
 * defaults hold.
 */
package fxc.dev.app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
