/*
 * Click listener that passes the position it was built with to the adapter's selectListener and
 * ignores the clicked view.
 */
package fxc.dev.app.ui.subscription

import android.view.View

class IAPProductAdapterOnClick(private val adapter: IAPProductAdapter, private val position: Int) : (View) -> Unit {

    override fun invoke(v: View) {
        (adapter.selectListener::invoke)(position)
    }

}
