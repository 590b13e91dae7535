/*
 * Empty ViewModel type; all its state and behavior come from BaseViewModel.
 */
package fxc.dev.app.ui.main.gesture;

import fxc.dev.app.ui.base.BaseViewModel;

public final class GestureVM extends BaseViewModel {
}
