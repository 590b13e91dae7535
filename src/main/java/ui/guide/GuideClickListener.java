/*
 * Lets one listener class serve more than one guide button. The constructor stores the activity
 * and a step number, and onClick branches on that number each time it fires.
 */
package ui.guide;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import fxc.dev.app.ui.guide.GuideActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Step 0 opens a video link through an implicit VIEW intent; any other step calls
 * guideActivity.getOnBackPressedDispatcher().onBackPressed().
 */
public final class GuideClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; every other value, including negative ones, takes the back-press path.
     */
    public final int step;
    public final GuideActivity activity;

    public GuideClickListener(GuideActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int currentStep = this.step;
        GuideActivity guideActivity = this.activity;
        switch (currentStep) {
            case 0:
                int firstPage = GuideActivity.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                // The intent names no target package, so the system chooses which installed app
                // handles the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://www.youtube.com/watch?v=kT3HUN4DByE"));
                guideActivity.startActivity(intent);
                return;
            default:
                int page = GuideActivity.FIRST_PAGE;
                Intrinsics.checkNotNullParameter(guideActivity, "this$0");
                // Going through the back-press dispatcher lets any registered callbacks handle the
                // press before the activity's default back behaviour.
                guideActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
