package views;

import android.view.View;

/**
 * Posted after a single click: makes the view clickable again.
 */
public final class ViewPosterTask implements Runnable {
    public final View view;
    public final int kind;

    public ViewPosterTask(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        view.setClickable(true);
    }
}
