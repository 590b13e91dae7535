/*
 * Gives any view a click handler routed through setOnSingleClickListener.
 */
package fxc.dev.app.extensions

import android.view.View
import click.setOnSingleClickListener

fun View.onSafeClick(safeClickListener: (View) -> Unit) = setOnSingleClickListener(safeClickListener)
