/*
 * Keeps a view binding only for the life of its owner: bind stores it and registers as a lifecycle
 * observer, requireBinding hands it out, and onDestroy unregisters and drops both binding and
 * lifecycle so nothing is held after destroy.
 */
package fxc.dev.app.ui.base;

import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewBindingHolderImpl<ViewBindingType extends ViewBinding> implements DefaultLifecycleObserver {
    public ViewBindingType binding;
    public String className;
    public Lifecycle lifecycle;

    public final View bind(ViewBindingType binding, Lifecycle lifecycle, String str) {
        this.binding = binding;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        // A null name becomes "N/A", so the later error message always has a label.
        if (str != null) {
            this.className = str;
        } else {
            this.className = "N/A";
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    public final ViewBindingType requireBinding(Function1<? super ViewBindingType, Unit> bindingCallback) {
        ViewBindingType current = this.binding;
        if (current != null) {
            if (bindingCallback != null) {
                bindingCallback.invoke(current);
            }
            return current;
        }
        // Reached before bind or after onDestroy; the class name is set only by bind, so a holder
        // that was never bound fails with an uninitialized-property error instead of the
        // IllegalStateException.
        String str = this.className;
        if (str != null) {
            throw new IllegalStateException("Accessing binding outside of Fragment lifecycle: " + str);
        }
        Intrinsics.throwUninitializedPropertyAccessException("className");
        throw null;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }
        this.lifecycle = null;
        this.binding = null;
    }
}
