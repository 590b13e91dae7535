/*
 * ViewModel subclass with no members of its own beyond BaseViewModel.
 */
package fxc.dev.app.ui.main.remote;

import fxc.dev.app.ui.base.BaseViewModel;

public final class RemoteVM extends BaseViewModel {
}
