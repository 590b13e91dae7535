package fxc.dev.app.ui.base

import androidx.viewbinding.ViewBinding

/**
 * Hands out the bound views of a screen; [withBinding] runs a block on them as its receiver.
 */
interface ViewBindingOwner<VB : ViewBinding> {
    /**
     * Returns the binding after running [bindingCallback] on it; throws while no views are bound.
     */
    fun requireBinding(bindingCallback: ((VB) -> Unit)?): VB

    fun withBinding(block: VB.() -> Unit): VB = requireBinding(block)
}
