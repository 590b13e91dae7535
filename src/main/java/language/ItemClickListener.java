package language;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;

import checks.RuntimeChecks;

/**
 * Reads the holder's position at click time rather than bind time, so a row that moved after
 * binding still reports its current item.
 */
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
        u1_2 languageViewHolder = this.holder;
        RuntimeChecks.checkNotNullParameter(languageViewHolder, "this$1");
        RecyclerView recyclerView = languageViewHolder.r;
        // When r is null, -1 is passed to k instead of a position.
        LanguageModel item = (LanguageModel) languageAdapter.k(recyclerView == null ? -1 : recyclerView.G(languageViewHolder));
        // Throws if k returned null, so onItemClick is never called with null.
        RuntimeChecks.checkNotNullExpressionValue(item, "access$getItem(...)");
        languageAdapter.onItemClick.invoke(item);
    }
}
