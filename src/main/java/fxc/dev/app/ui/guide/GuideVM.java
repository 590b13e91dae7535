/*
 * View model for the guide screen; it adds nothing to BaseViewModel.
 */
package fxc.dev.app.ui.guide;

import fxc.dev.app.ui.base.BaseViewModel;

public final class GuideVM extends BaseViewModel {
}
