/*
 * Shows a full-width dialog that the user cannot dismiss, built from a layout with install,
 * message and title text views. onCreateView inflates the layout, checks that each required child
 * exists and stores a binding. onViewCreated then reads that binding to attach a single-click
 * listener to the install text, so onCreateView must run first or the binding access throws.
 * onStart sizes the window, clears its background and blocks dismissal.
 */
package fxc.dev.app.widgets.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import checks.Checks;
import click.SingleClickKt;

import com.remote.tvcast.firetv.R;

import databinding.DialogReinstallingBinding;

import kotlin.Unit;

import viewutils.MemoryUnits;

public final class ReinstallingAppDialogFragment extends DialogFragment {
    /**
     * Set only in onCreateView; onViewCreated throws if it is still null.
     */
    public DialogReinstallingBinding binding;
    public Function0<Unit> installTracker;
    // Whether the window wraps its content's height rather than filling the screen.
    public boolean wrapContentHeight = true;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        DialogReinstallingBinding dialogReinstallingBinding = this.binding;
        if (dialogReinstallingBinding == null) {
            Checks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) dialogReinstallingBinding.tvInstall;
        Checks.checkNotNullExpressionValue(textView, "tvInstall");
        // The listener wraps this fragment, and the single-click helper handles the click on the
        // install text.
        SingleClickKt.setOnSingleClickListener(textView, new ReinstallingAppDialogInitView1(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_reinstalling, viewGroup, false);
        // i holds the ID currently being looked up, so the failure message names the first missing
        // child; for example, if tvMessage is absent, i is R.id.tvMessage when the throw is
        // reached.
        int i = R.id.tvInstall;
        TextView textView = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvInstall);
        if (textView != null) {
            i = R.id.tvMessage;
            TextView textView2 = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvMessage);
            if (textView2 != null) {
                i = R.id.tvTitle;
                TextView textView3 = (TextView) MemoryUnits.findChildViewById(inflate, R.id.tvTitle);
                if (textView3 != null) {
                    DialogReinstallingBinding dialogReinstallingBinding = new DialogReinstallingBinding((ConstraintLayout) inflate, textView, textView2, textView3, 0);
                    this.binding = dialogReinstallingBinding;
                    ConstraintLayout root = dialogReinstallingBinding.getRoot();
                    Checks.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onStart() {
        int i;
        super.onStart();
        Dialog dialog2 = getDialog();
        // Window setup is skipped when the fragment has no dialog.
        if (dialog2 != null) {
            // Full width; height either wraps the content or fills the screen
            if (wrapContentHeight) {
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT and -1 is MATCH_PARENT.
                i = -2;
            } else {
                i = -1;
            }
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                window2.setLayout(-1, i);
            }
            Window window3 = dialog2.getWindow();
            if (window3 != null) {
                // Color 0 is fully transparent in ARGB, which removes the default window
                // background.
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Together with the next line, this blocks both outside touches and the back key from
            // closing the dialog.
            dialog2.setCanceledOnTouchOutside(false);
            dialog2.setCancelable(false);
        }
    }
}
