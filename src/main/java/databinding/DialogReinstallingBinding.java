/*
 * Holds the ConstraintLayout root and three TextViews of the reinstall dialog. Unlike most of the
 * bindings here it has no inflate or bind methods, so a caller must find the views itself and pass
 * them to the public constructor. getRoot returns the stored root unchanged, and the constructor
 * makes no null check, despite the NonNull marks on its parameters.
 */
package databinding;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogReinstallingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInstall;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * The last argument names the layout the binding was made for; dialog_reinstalling is 0.
     */
    public DialogReinstallingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvInstall,
            @NonNull TextView tvMessage, @NonNull TextView tvTitle, int layout) {
        this.rootView = rootView;
        this.tvInstall = tvInstall;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
