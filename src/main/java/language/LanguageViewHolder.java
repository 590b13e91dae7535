/*
 * Holds one language row's DeviceBinding and its adapter, and switches the row between its
 * selected and unselected look. setSelectedState is called both on a full bind and on a
 * selection-only payload bind, so the look depends on the flag alone.
 */
package language;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.remote.tvcast.firetv.R;

import databinding.DeviceBinding;

import checks.RuntimeChecks;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final DeviceBinding binding;
    public final LanguageAdapter adapter;

    public LanguageViewHolder(LanguageAdapter languageAdapter, DeviceBinding deviceBinding) {
        super((ConstraintLayout) deviceBinding.root);
        // The adapter is kept for ItemClickListener, which LanguageAdapter builds from this field
        // on each bind.
        this.adapter = languageAdapter;
        this.binding = deviceBinding;
    }

    public final void setSelectedState(boolean z) {
        DeviceBinding deviceBinding = this.binding;
        ImageView ivTick = (ImageView) deviceBinding.tickView;
        RuntimeChecks.checkNotNullExpressionValue(ivTick, "ivTick");
        // 0 is View.VISIBLE and 8 is View.GONE, so an unselected row's tick takes up no space.
        ivTick.setVisibility(z ? 0 : 8);
        ((ConstraintLayout) deviceBinding.container).setBackgroundResource(z ? R.drawable.bg_premium : R.drawable.bg_item_language);
    }
}
