/*
 * Packs four unrelated click handlers into one View.OnClickListener. onClick switches on kind and
 * casts target and argument to the types that branch expects, so a listener built with a kind and
 * objects of other types fails with a ClassCastException on click. The branches close a disconnect
 * sheet, throttle a wrapped click, step through a guide pager and forward an app item to an
 * adapter.
 */
package app.ui.click;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.remote.tvcast.firetv.R;

import views.ViewPosterTask;

import fxc.dev.app.data.model.AppInfo;
import fxc.dev.app.ui.guide.GuideActivity;

import app.ui.adapter.AppInfoAdapter;
import databinding.GuideBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class MultiClickListener implements View.OnClickListener {
    // selects which click handler runs; target and argument are interpreted per kind
    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiClickListener(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0: target is the disconnect callback and argument is the sheet; the
                // callback runs before the sheet is dismissed.
                Function0 callback = (Function0) obj2;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) obj;
                NullChecks.checkParameterNotNull(callback, "$onDisconnect");
                NullChecks.checkParameterNotNull(bottomSheetDialog, "$bottomSheet");
                callback.invoke();
                bottomSheetDialog.dismiss();
                return;
            case 1:
                View view2 = (View) obj2;
                Function1 bindingCallback = (Function1) obj;
                NullChecks.checkParameterNotNull(view2, "$this_safeClickListener");
                NullChecks.checkParameterNotNull(bindingCallback, "$safeClickListener");
                // Kind 1: the target view is made unclickable before the wrapped callback gets the
                // clicked view, which blocks repeat clicks; this branch itself never sets it
                // clickable again.
                view2.setClickable(false);
                NullChecks.checkNotNull(view);
                bindingCallback.invoke(view);
                // A ViewPosterTask with kind 2 is posted on the target view to run 1000 ms later.
                view2.postDelayed(new ViewPosterTask(view2, 2), 1000);
                return;
            case 2:
                GuideBinding guideBinding = (GuideBinding) obj2;
                GuideActivity guideActivity = (GuideActivity) obj;
                int i2 = GuideActivity.FIRST_PAGE;
                NullChecks.checkParameterNotNull(guideBinding, "$this_run");
                NullChecks.checkParameterNotNull(guideActivity, "this$0");
                ViewPager2 viewPager2 = guideBinding.viewPager;
                int currentItem = viewPager2.getCurrentItem();
                // Kind 2: clicks on pages 0 and 1 just advance. On page 2 the pager moves to page
                // 3 and the button label changes to select_your_device. A click on page 3 or later
                // ends the guide.
                if (currentItem < 2) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    return;
                } else if (currentItem == 2) {
                    viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                    guideBinding.nextButton.setText(guideActivity.getString(R.string.select_your_device));
                    return;
                } else {
                    // -1 is Activity.RESULT_OK, which goes back to the activity that started the
                    // guide.
                    guideActivity.setResult(-1);
                    guideActivity.finish();
                    return;
                }
            default:
                // Any other kind: target is the adapter and argument is the clicked AppInfo, which
                // is passed to the adapter's listener.
                AppInfoAdapter appInfoAdapter = (AppInfoAdapter) obj2;
                AppInfo appInfo = (AppInfo) obj;
                NullChecks.checkParameterNotNull(appInfoAdapter, "this$0");
                NullChecks.checkNotNull(appInfo);
                appInfoAdapter.listener.invoke(appInfo);
                return;
        }
    }
}
