package fxc.dev.app.ui.setting;

import fxc.dev.app.ui.base.BaseViewModel;

/**
 * Adds nothing to BaseViewModel; the settings screen has no state here.
 */
public final class SettingVM extends BaseViewModel {
}
