/*
 * Passes the click lambda unchanged to setOnSingleClickListener under a shorter name.
 */
package utils

import android.view.View
import click.setOnSingleClickListener

fun View.setSingleClick(safeClickListener: (View) -> Unit) = setOnSingleClickListener(safeClickListener)
