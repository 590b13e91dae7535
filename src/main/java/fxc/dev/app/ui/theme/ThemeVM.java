/*
 * ViewModel subclass with no members of its own beyond BaseViewModel.
 */
package fxc.dev.app.ui.theme;

import fxc.dev.app.ui.base.BaseViewModel;

public final class ThemeVM extends BaseViewModel {
}
