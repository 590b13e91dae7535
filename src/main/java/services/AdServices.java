package services;

import overlay.AdOverlayLauncher;

/**
 * The ads code's shared services.
 */
public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final AdOverlayLauncher overlayLauncher = new AdOverlayLauncher();
}
