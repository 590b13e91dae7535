package fxc.dev.app.ui.setting;

import fxc.dev.app.ui.base.BaseViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds nothing to BaseViewModel; the settings screen has no state here.
 */
public final class SettingVM extends BaseViewModel {
    /**
     * The purchase state, which is all the settings screen follows.
     */
    public final StateFlow<Boolean> getUiState() {
        return getHasPurchased();
    }
}
