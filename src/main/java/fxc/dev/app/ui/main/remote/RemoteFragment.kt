/*
 * Gives the up, left, right and down buttons and the OK area each their own RemoteClickListener.
 * Every listener gets this fragment and an integer code from 0 to 4.
 */
package fxc.dev.app.ui.main.remote

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.remote.tvcast.firetv.databinding.FragmentRemoteBinding
import fxc.dev.app.ui.base.BaseFragment

class RemoteFragment : BaseFragment<FragmentRemoteBinding, RemoteVM>() {
    private val viewModel: RemoteVM by viewModels()
    override fun initListener() {
        // The integer is the only thing that tells the listeners apart, so changing a number
        // changes what that listener receives.
        getBinding().btnUp.setOnClickListener(RemoteClickListener(this, 0))
        getBinding().btnLeft.setOnClickListener(RemoteClickListener(this, 1))
        getBinding().btnRight.setOnClickListener(RemoteClickListener(this, 2))
        getBinding().btnDown.setOnClickListener(RemoteClickListener(this, 3))
        getBinding().flOk.setOnClickListener(RemoteClickListener(this, 4))
    }

    override fun inflateBinding(inflater: LayoutInflater): FragmentRemoteBinding =
        FragmentRemoteBinding.inflate(inflater)
}
