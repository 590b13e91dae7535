package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The view look-ups of generated view-binding code, handed on to {@link ViewBindings}.
 */
public final class MemoryUnits {
    private MemoryUnits() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
