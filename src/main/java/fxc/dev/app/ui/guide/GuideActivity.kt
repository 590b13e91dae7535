/*
 * Sets up the guide screen: a pager changed only from code, two text views given
 * GuideClickListener with indices 0 and 1, a continue button given MultiClickListener, and a
 * lifecycle-bound collection of the view model's purchase state.
 */
package fxc.dev.app.ui.guide

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.devices.ui.HiltActivityBase
import ui.guide.GuideClickListener
import app.ui.click.MultiClickListener
import databinding.ActivityGuideBinding
import kotlinx.coroutines.launch
import app.ui.adapter.GuidePagerAdapter

class GuideActivity : HiltActivityBase<ActivityGuideBinding>(1) {
    private val viewModel by viewModels<GuideVM>()

    override fun inflateBinding(inflater: LayoutInflater): ActivityGuideBinding {
        // Inflates with the activity's own layoutInflater rather than the inflater passed in.
        return ActivityGuideBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        val adapter = GuidePagerAdapter(this)
        withBinding {
            vpGuide.adapter = adapter
            // Swiping is turned off, so the pager changes pages only when code sets them.
            vpGuide.isUserInputEnabled = false
        }
        withBinding {
            tvGuide.setOnClickListener(
                GuideClickListener(this@GuideActivity, 0)
            )
            tvClose.setOnClickListener(
                GuideClickListener(this@GuideActivity, 1)
            )
            btnContinue.setOnClickListener(
                MultiClickListener(
                    this,
                    2,
                    this@GuideActivity
                )
            )
            lifecycleScope.launch {
                // hasPurchased is collected only while the activity is at least STARTED, and
                // collection restarts each time it returns to that state.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.hasPurchased.collect {
                    }
                }
            }
        }
    }

    companion object {
        const val FIRST_PAGE = 0
    }
}
