package fxc.dev.app.ui.guide;

import fxc.dev.app.ui.base.BaseViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Adds no state or behaviour to BaseViewModel.
 */
public final class GuideVM extends BaseViewModel {
    /**
     * The purchase state, which is all the guide screen follows.
     */
    public final StateFlow<Boolean> uiState() {
        return getHasPurchased();
    }
}
