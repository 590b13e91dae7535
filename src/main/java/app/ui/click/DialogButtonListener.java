/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. What a click does is fixed by
 * the kind code chosen at construction, not by which button was pressed.
 */
package app.ui.click;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public DialogButtonListener(Function0 callback2, int i) {
        this.kind = i;
        this.callback = callback2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        Function0 callback2 = this.callback;
        // The button index argument is ignored. Kind 0, and any kind other than 1, just invokes
        // the callback; kind 1 invokes it and then cancels the dialog.
        switch (i2) {
            case 0:
                NullChecks.checkParameterNotNull(callback2, "$onPos");
                callback2.invoke();
                return;
            case 1:
                NullChecks.checkParameterNotNull(callback2, "$onNeg");
                callback2.invoke();
                dialogInterface.cancel();
                return;
            default:
                NullChecks.checkParameterNotNull(callback2, "$onNeg");
                callback2.invoke();
                return;
        }
    }
}
