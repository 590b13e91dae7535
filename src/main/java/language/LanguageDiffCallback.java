/*
 * Tells DiffUtil how to compare two language lists: rows match when their language codes are
 * equal, and their contents match only when title, code, icon and selection all agree per
 * LanguageModel.equals. DiffUtil calls getChangePayload only for matching rows whose contents
 * differ, and the payload compares the selection flags alone.
 */
package language;

import checks.RuntimeChecks;

import androidx.recyclerview.widget.DiffUtil;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return RuntimeChecks.areEqual((LanguageModel) obj, (LanguageModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        LanguageModel oldItem = (LanguageModel) obj;
        LanguageModel newItem = (LanguageModel) obj2;
        return RuntimeChecks.areEqual(oldItem.code, newItem.code);
    }

    // The payload is TRUE when only the selection state changed.
    @Override 
    public final Object getChangePayload(Object obj, Object obj2) {
        LanguageModel oldItem = (LanguageModel) obj;
        LanguageModel newItem = (LanguageModel) obj2;
        return Boolean.valueOf(oldItem.selected != newItem.selected);
    }
}
