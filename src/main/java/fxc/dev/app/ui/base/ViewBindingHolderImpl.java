package fxc.dev.app.ui.base;

import android.view.View;

import androidx.lifecycle.h_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import app.ui.click.d_2;

import ub.c_2;

public final class ViewBindingHolderImpl<ViewBindingType extends r2.a_2> implements h_2 {
    public r2.a_2 binding;
    public String className;
    public q_2 lifecycle;

    public final View bind(r2.a_2 binding, y_2 lifecycle, String str) {
        this.binding = binding;
        this.lifecycle = lifecycle;
        // Registers itself as an observer, so onDestroy releases the binding when the owner is
        // destroyed.
        lifecycle.a(this);
        if (str != null) {
            this.className = str;
        } else {
            // Placeholder used in the error message when no class name is given.
            this.className = "N/A";
        }
        View root = binding.a();
        d_2.k(root, "getRoot(...)");
        return root;
    }

    public final r2.a_2 requireBinding(c_2 bindingCallback) {
        r2.a_2 current = this.binding;
        if (current != null) {
            if (bindingCallback != null) {
                // The callback runs only when a binding exists.
                bindingCallback.invoke(current);
            }
            return current;
        }
        // bind always sets className, so a null here means bind was never called.
        String str = this.className;
        if (str != null) {
            throw new IllegalStateException(com.google.gson.internal.c_2.e("Accessing binding outside of Fragment lifecycle: ", str));
        }
        d_2.N("className");
        throw null;
    }

    @Override
    public final void onDestroy(w_2 owner) {
        q_2 lifecycle = this.lifecycle;
        if (lifecycle != null) {
            lifecycle.b(this);
        }
        // Drops both references after destroy. Later requireBinding calls then throw
        // IllegalStateException naming the class.
        this.lifecycle = null;
        this.binding = null;
    }
}
