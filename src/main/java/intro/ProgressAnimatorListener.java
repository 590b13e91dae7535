package intro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.remote.tvcast.firetv.databinding.ActivityOnboardBinding;

import fxc.dev.app.ui.onboard.OnboardActivity;

/**
 * Ends the onboarding progress animation: once the bar is full it is hidden and Next is shown.
 */
public final class ProgressAnimatorListener extends AnimatorListenerAdapter {
    public final OnboardActivity activity;

    public ProgressAnimatorListener(OnboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The activity may already be gone when a long animation ends.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ActivityOnboardBinding binding = activity.getBinding();
        binding.progressBarIntro.setVisibility(View.GONE);
        binding.tvNext.setVisibility(View.VISIBLE);
    }
}
