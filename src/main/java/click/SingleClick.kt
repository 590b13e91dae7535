package click

import android.view.View
import app.ui.click.MultiClickListener

/**
 * Runs [safeClickListener] on a click, then ignores further clicks on this view for a second.
 */
fun View.setOnSingleClickListener(safeClickListener: (View) -> Unit) {
    setOnClickListener(MultiClickListener(this, 1, safeClickListener))
}
