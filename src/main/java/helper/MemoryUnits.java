package helper;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import billing.ProductInfo;

import fxc.dev.fox_billing.model.IAPProductPeriods;

/**
 * The view look-ups of generated view-binding code, handed on to {@link ViewBindings}, and a
 * product's billing period.
 */
public final class MemoryUnits {
    private MemoryUnits() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static IAPProductPeriods getPeriod(ProductInfo product) {
        return product.periods;
    }
}
