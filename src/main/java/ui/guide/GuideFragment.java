/*
 * Shows one page of a step-by-step setup guide. onCreateView inflates the page layout, finds its
 * image and text views and keeps them in binding. onViewCreated then reads the page index from the
 * argument bundle under KEY_POSITION and sets the matching picture and caption. The fragment
 * lifecycle calls onCreateView first, which matters because onViewCreated throws when binding is
 * unset.
 */
package ui.guide;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import util.MemoryUnits;

import databinding.ItemDeviceBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GuideFragment extends Fragment {
    /**
     * Set only in onCreateView, it holds the root layout together with the guide's image and text
     * views.
     */
    public ItemDeviceBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemDeviceBinding itemDeviceBinding = this.binding;
        // An unset binding is reported as an uninitialized-property error, and the throw null
        // after it marks the branch as ending.
        if (itemDeviceBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        BaseBundle arguments = getArguments();
        // Without arguments, the page keeps whatever the layout declares.
        if (arguments == null) {
            return;
        }
        // getInt returns 0 when the key is missing, so a bundle without KEY_POSITION shows the
        // first page.
        int position = arguments.getInt("KEY_POSITION");

        // Indexes 0 to 3 map to the four pages, and any other value leaves the layout's defaults.
        switch (position) {
            case 3:
                ImageView imageView4 = (ImageView) itemDeviceBinding.image;
                imageView4.setImageResource(com.remote.tvcast.firetv.R.drawable.guide4);
                TextView textView4 = (TextView) itemDeviceBinding.text;
                textView4.setText(getString(com.remote.tvcast.firetv.R.string._4_enable_adb_debugging));
                break;
            case 2:
                ImageView imageView3 = (ImageView) itemDeviceBinding.image;
                imageView3.setImageResource(com.remote.tvcast.firetv.R.drawable.guide3);
                TextView textView3 = (TextView) itemDeviceBinding.text;
                textView3.setText(getString(com.remote.tvcast.firetv.R.string._3_select_develop_options));
                break;
            case 1:
                ImageView imageView2 = (ImageView) itemDeviceBinding.image;
                imageView2.setImageResource(com.remote.tvcast.firetv.R.drawable.guide2);
                TextView textView2 = (TextView) itemDeviceBinding.text;
                textView2.setText(getString(com.remote.tvcast.firetv.R.string._2_select_my_fire_tv_in_setting_menu));
                break;
            case 0:
                ImageView imageView = (ImageView) itemDeviceBinding.image;
                imageView.setImageResource(com.remote.tvcast.firetv.R.drawable.guide1);

                ((ImageView) itemDeviceBinding.image).setScaleType(ImageView.ScaleType.CENTER_INSIDE);

                TextView textView = (TextView) itemDeviceBinding.text;
                textView.setText(getString(com.remote.tvcast.firetv.R.string._1_on_firestick_go_to_settings));
                break;
            default:
                break;
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(com.remote.tvcast.firetv.R.layout.fragment_guide, viewGroup, false);
        int viewId = com.remote.tvcast.firetv.R.id.ivGuide;
        // The views are looked up in turn, and viewId always names the last one tried. For
        // example, if ivGuide is found but tvGuide is not, the exception names tvGuide's resource.
        ImageView imageView = (ImageView) MemoryUnits.findView(view, viewId);
        if (imageView != null) {
            viewId = com.remote.tvcast.firetv.R.id.tvGuide;
            TextView textView = (TextView) MemoryUnits.findView(view, viewId);
            if (textView != null) {
                binding = new ItemDeviceBinding((ConstraintLayout) view, imageView, textView, 1);
                ConstraintLayout root = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
