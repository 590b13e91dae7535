/*
 * Declares no members; everything it offers is inherited from BaseViewModel.
 */
package fxc.dev.app.ui.onboard;

import fxc.dev.app.ui.base.BaseViewModel;

public final class OnboardVM extends BaseViewModel {
}
