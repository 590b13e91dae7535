package fxc.dev.app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Inflates the subclass binding as the fragment's view, keeps it for the view's lifetime, then
 * calls [initListener].
 */
abstract class BaseFragment<VB : ViewBinding, VM> : Fragment(), ViewBindingOwner<VB> {
    private val bindingHolder = ViewBindingHolderImpl<VB>()

    abstract fun inflateBinding(inflater: LayoutInflater): VB

    abstract fun initListener()

    /**
     * Throws IllegalStateException before onCreateView or after the view is destroyed.
     */
    fun getBinding(): VB = bindingHolder.requireBinding(null)

    override fun requireBinding(bindingCallback: ((VB) -> Unit)?): VB =
        bindingHolder.requireBinding(bindingCallback)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = bindingHolder.bind(
        inflateBinding(inflater),
        viewLifecycleOwner.lifecycle,
        javaClass.simpleName,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }
}
