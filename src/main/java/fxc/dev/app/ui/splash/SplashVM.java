/*
 * Adds nothing to BaseViewModel; it exists only as a distinct type.
 */
package fxc.dev.app.ui.splash;

import fxc.dev.app.ui.base.BaseViewModel;

public final class SplashVM extends BaseViewModel {
}
