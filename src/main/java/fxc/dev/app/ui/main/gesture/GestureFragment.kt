/*
 * Sends touches on the gesture area to a GestureTouchListener that is built with this fragment and
 * a context, and lets callers switch scrolling on that area off for a short time.
 */
package fxc.dev.app.ui.main.gesture

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.remote.tvcast.firetv.databinding.FragmentGestureBinding
import fxc.dev.app.ui.base.BaseFragment
import kotlinx.coroutines.delay

class GestureFragment : BaseFragment<FragmentGestureBinding, GestureVM>() {
    /**
     * Lazily supplies a GestureVM scoped to this fragment.
     */
    private val viewModel: GestureVM by viewModels()
    override fun initListener() {
        getBinding().flGesture.setOnTouchListener(GestureTouchListener(this, requireContext()))
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentGestureBinding =
        FragmentGestureBinding.inflate(inflater)

    // Disables scrolling for 1200 ms, then turns it back on
    suspend fun lockScrollBriefly() {
        getBinding().flGesture.setScrollingEnabled(false)
        // The delay suspends the coroutine without blocking the main thread, so the UI keeps
        // running while scrolling is off.
        delay(1200)
        getBinding().flGesture.setScrollingEnabled(true)
    }

}
