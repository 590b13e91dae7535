/*
 * Shows a list of AppInfo items in a RecyclerView, one card with an app icon per row. Lists handed
 * to submitList are diffed by AppInfoDiffCallback on this adapter's own single background thread.
 * onCreateViewHolder inflates item_app_info and checks that the card and icon views exist.
 * onBindViewHolder picks a drawable from the app name and attaches a click listener built from
 * this adapter and the row's item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;

import com.remote.tvcast.firetv.R;

import app.databinding.ItemDeviceBinding;
import app.ui.click.Checks;
import app.ui.click.MultiClickListener;

import fxc.dev.app.data.model.AppInfo;

import java.util.concurrent.Executors;

import util.MemoryUnits;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppInfoAdapter extends ListAdapter<AppInfo, AppInfoViewHolder> {
    /**
     * Callback that takes an AppInfo and returns Unit. This class only stores it; each row's click
     * listener receives this adapter, so the callback can be reached through it.
     */
    public final Function1<AppInfo, Unit> listener;

    public AppInfoAdapter(Function1<AppInfo, Unit> listener) {
        // A single-thread executor runs diffs for successive lists one at a time, in submission
        // order. One executor is created per adapter instance.
        super(new AsyncDifferConfig.Builder<>(AppInfoDiffCallback.INSTANCE)
                .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
                .build());
        this.listener = listener;
    }

    @NonNull
    @Override
    public AppInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Checks.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_info, parent, false);
        // missingId records which lookup failed so that the exception can name it. It starts as
        // the card and moves to the icon once the card is found.
        int missingId = R.id.cardViewAppInfo;
        CardView cardView = (CardView) MemoryUnits.findChildViewById(view, R.id.cardViewAppInfo);
        if (cardView != null) {
            missingId = R.id.ivAppInfo;
            ImageView imageView = (ImageView) MemoryUnits.findChildViewById(view, R.id.ivAppInfo);
            if (imageView != null) {
                // The inflated root is cast directly, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here.
                ConstraintLayout layout = (ConstraintLayout) view;
                return new AppInfoViewHolder(new ItemDeviceBinding(layout, cardView, imageView));
            }
        }
        // Example: the card is found but the icon is not, so missingId is ivAppInfo and the
        // message ends with that view's resource name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull AppInfoViewHolder holder, int position) {
        AppInfo appInfo = getItem(position);
        // A null name throws NullPointerException from the string switch. Names outside the six
        // cases leave the icon untouched, so a recycled row keeps the drawable set for its
        // previous item.
        switch (appInfo.getAppName()) {
            case "YouTube" -> ((ImageView) holder.binding.imageView).setImageResource(R.drawable.ic_youtube);
            case "Netflix" -> ((ImageView) holder.binding.imageView).setImageResource(R.drawable.ic_netflix);
            case "ExpressVPN" -> ((ImageView) holder.binding.imageView).setImageResource(R.drawable.ic_express);
            case "ES File Explorer" ->
                    ((ImageView) holder.binding.imageView).setImageResource(R.drawable.ic_es);
            case "Silk Browser" ->
                    ((ImageView) holder.binding.imageView).setImageResource(R.drawable.ic_amazoninternet);
            case "Firefox" -> ((ImageView) holder.binding.imageView).setImageResource(R.drawable.ic_firefox);
            default -> {
            }
        }
        // A new listener is made on every bind, so a click carries the item currently at this
        // position. The value 3 is passed through unchanged.
        holder.binding.getRoot().setOnClickListener(new MultiClickListener(this, 3, appInfo));
    }

}
