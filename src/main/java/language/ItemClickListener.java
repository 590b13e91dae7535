/*
 * Handles a tap on one language row: at click time it asks the holder for its current adapter
 * position, looks up that LanguageModel in the adapter and hands it to the adapter's onItemClick
 * callback. Reading the position on click rather than at bind time keeps taps correct after rows
 * move without being rebound.
 */
package language;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import checks.RuntimeChecks;

public final class ItemClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageViewHolder holder;

    public ItemClickListener(LanguageAdapter languageAdapter, LanguageViewHolder languageViewHolder) {
        this.adapter = languageAdapter;
        this.holder = languageViewHolder;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        RuntimeChecks.checkNotNullParameter(languageAdapter, "this$0");
        RecyclerView.ViewHolder languageViewHolder = this.holder;
        RuntimeChecks.checkNotNullParameter(languageViewHolder, "this$1");
        // A holder no longer bound to the list reports -1 (NO_POSITION): such a click is dropped.
        if (languageViewHolder.getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // getItem is the adapter's public override; it throws for an index outside the current
        // list, which the check above rules out.
        LanguageModel item = languageAdapter.getItem(languageViewHolder.getAbsoluteAdapterPosition());
        RuntimeChecks.checkNotNullExpressionValue(item, "access$getItem(...)");
        languageAdapter.onItemClick.invoke(item);
    }
}
