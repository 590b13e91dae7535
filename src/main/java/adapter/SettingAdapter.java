/*
 * Shows SettingItem objects as rows in a RecyclerView. ListAdapter compares each submitted list
 * with the previous one through DIFF and rebinds only the rows that changed. onCreateViewHolder
 * inflates an item_setting row with the inflater taken from the context. onBindViewHolder then
 * fills that row's title and click handler from the item at its position.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.remote.tvcast.firetv.databinding.ItemSettingBinding;

import fxc.dev.app.data.model.SettingItem;

/**
 * The settings list: one title row per SettingItem; a tap runs the item's onclick.
 */
public final class SettingAdapter extends ListAdapter<SettingItem, SettingAdapter.SettingViewHolder> {
    /**
     * Rows match by title, so two items with equal titles count as the same row, moved or changed.
     * Contents compare with equals, so any field that differs makes the row rebind.
     */
    private static final DiffUtil.ItemCallback<SettingItem> DIFF = new DiffUtil.ItemCallback<SettingItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull SettingItem oldItem, @NonNull SettingItem newItem) {
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull SettingItem oldItem, @NonNull SettingItem newItem) {
            return oldItem.equals(newItem);
        }
    };

    private final LayoutInflater inflater;

    public SettingAdapter(Context context) {
        super(DIFF);
        // The inflater is taken once from the context given here and reused for every row this
        // adapter creates.
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public SettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        return new SettingViewHolder(ItemSettingBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SettingViewHolder holder, int position) {
        SettingItem item = getItem(position);
        holder.binding.tvSetting.setText(item.getTitle());
        // A new listener on each bind carries the item now shown at this position.
        holder.binding.getRoot().setOnClickListener(v -> item.getOnclick().invoke());
    }

    public static final class SettingViewHolder extends RecyclerView.ViewHolder {
        public final ItemSettingBinding binding;

        public SettingViewHolder(ItemSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
