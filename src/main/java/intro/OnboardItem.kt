/*
 * A fragment that shows one onboarding page. Its setters write the image, title and description
 * resource ids into the fragment's arguments, creating the bundle when none exists, and
 * onCreateView reads them back. An id of 0 means unset and leaves the layout's default in place.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.remote.tvcast.firetv.databinding.FragmentOnboardBinding

/**
 * One onboarding page: an image, a title and a description. The three resource ids live in the
 * arguments, so a page rebuilt by the pager keeps them.
 */
class OnboardItem : Fragment() {
    var imageRes: Int
        get() = arguments?.getInt(KEY_IMAGE) ?: 0
        set(value) = putArgument(KEY_IMAGE, value)

    var titleRes: Int
        get() = arguments?.getInt(KEY_TITLE) ?: 0
        set(value) = putArgument(KEY_TITLE, value)

    var descRes: Int
        get() = arguments?.getInt(KEY_DESC) ?: 0
        set(value) = putArgument(KEY_DESC, value)

    private fun putArgument(key: String, value: Int) {
        // The bundle is made on the first write. Fragment.setArguments throws once the fragment's
        // state is saved, so the setters must run before then.
        val args = arguments ?: Bundle().also { arguments = it }
        args.putInt(key, value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentOnboardBinding.inflate(inflater, container, false)
        // getInt returns 0 for a missing key, so an unset id leaves the layout's own image or
        // text.
        if (imageRes != 0) binding.ivOnboard.setImageResource(imageRes)
        if (titleRes != 0) binding.tvTitle.setText(titleRes)
        if (descRes != 0) binding.tvDescription.setText(descRes)
        return binding.root
    }

    companion object {
        private const val KEY_IMAGE = "KEY_IMAGE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DESC = "KEY_DESC"
    }
}
