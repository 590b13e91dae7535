/*
 * Shows languages as rows built from item_language, diffing submitted lists with
 * LanguageDiffCallback. onCreateViewHolder inflates a row, checks that its required child views
 * exist and wraps them in a DeviceBinding held by a LanguageViewHolder. A full bind sets title,
 * icon and selection look and attaches an ItemClickListener that reports taps through onItemClick,
 * while a payload bind refreshes only the selection look.
 */
package language;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import util.MemoryUnits;

import com.remote.tvcast.firetv.R;

import fxc.dev.app.ui.language.LanguageActivity;

import java.util.List;

import android.view.ViewGroup;

import checks.RuntimeChecks;

import databinding.DeviceBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LanguageAdapter extends ListAdapter<LanguageModel, LanguageViewHolder> {
    public final Function1<LanguageModel, Unit> onItemClick;

    /**
     * The context is only checked for null and is not kept.
     */
    public LanguageAdapter(LanguageActivity context, Function1<LanguageModel, Unit> onItemClick) {
        super(new LanguageDiffCallback());
        RuntimeChecks.checkNotNullParameter(context, "context");
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder u1_2Var, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) u1_2Var;
        Object item = getItem(position);
        RuntimeChecks.checkNotNullExpressionValue(item, "getItem(...)");
        LanguageModel item2 = (LanguageModel) item;
        DeviceBinding deviceBinding = holder.binding;
        ((ConstraintLayout) deviceBinding.root).setOnClickListener(new ItemClickListener(holder.adapter, holder));
        deviceBinding.titleView.setText(item2.title);
        ((ImageView) deviceBinding.iconView).setImageResource(item2.icon);
        holder.setSelectedState(item2.selected);
    }

    @Override
    public final void onBindViewHolder(LanguageViewHolder u1_2Var, final int position, List list) {
        LanguageViewHolder holder = (LanguageViewHolder) u1_2Var;
        RuntimeChecks.checkNotNullParameter(list, "payloads");
        // An empty payload list means a full bind. When the first payload is TRUE, as
        // LanguageDiffCallback returns for a changed selection, only the tick and background are
        // refreshed; any other first payload, such as FALSE, leaves the row as it was.
        if (!list.isEmpty()) {
            if (RuntimeChecks.areEqual(list.get(0), Boolean.TRUE)) {
                holder.setSelectedState(getItem(position).selected);
                return;
            }
            return;
        }
        onBindViewHolder(holder, position);
    }

    @Override
    public final LanguageViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        RuntimeChecks.checkNotNullParameter(recyclerView, "parent");
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_language, recyclerView, false);
        ConstraintLayout root = (ConstraintLayout) viewInflate;
        // i holds the id currently being looked up, so the exception below names the first missing
        // view: with ivTick absent, the checks stop while i is R.id.ivTick.
        int i = R.id.cslLanguage;
        ConstraintLayout cslLanguage = (ConstraintLayout) MemoryUnits.findChildViewById(viewInflate, R.id.cslLanguage);
        if (cslLanguage != null) {
            i = R.id.cvIcon;
            // The CardView only has to exist; it is not kept in the binding.
            if (((CardView) MemoryUnits.findChildViewById(viewInflate, R.id.cvIcon)) != null) {
                i = R.id.ivIcon;
                ImageView ivIcon = (ImageView) MemoryUnits.findChildViewById(viewInflate, R.id.ivIcon);
                if (ivIcon != null) {
                    i = R.id.ivTick;
                    ImageView ivTick = (ImageView) MemoryUnits.findChildViewById(viewInflate, R.id.ivTick);
                    if (ivTick != null) {
                        i = R.id.tvLanguage;
                        TextView tvLanguage = (TextView) MemoryUnits.findChildViewById(viewInflate, R.id.tvLanguage);
                        if (tvLanguage != null) {
                            DeviceBinding deviceBinding = new DeviceBinding(root, root, ivIcon, ivTick, tvLanguage);
                            return new LanguageViewHolder(this, deviceBinding);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the recorded
        // id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + viewInflate.getResources().getResourceName(i));
    }

    /**
     * The language at this adapter position; public for the row click listener.
     */
    @Override
    public final LanguageModel getItem(int position) {
        return super.getItem(position);
    }
}
