/*
 * Scrolls the language screen's RecyclerView, taken from the activity's binding, to the index of
 * the first LanguageModel in the captured list whose selected flag is set. That list's order has
 * to match the adapter's, or the index points at a different row.
 */
package language;

import androidx.recyclerview.widget.RecyclerView;

import fxc.dev.app.ui.base.BaseActivity;

import fxc.dev.app.ui.language.LanguageActivity;

import checks.RuntimeChecks;

import java.util.Iterator;
import java.util.List;

import databinding.ActivityLanguageBinding;

public final class ScrollToSelectedRunnable implements Runnable {
    public final LanguageActivity activity;
    public final List languages;

    public ScrollToSelectedRunnable(LanguageActivity languageActivity, List list) {
        this.activity = languageActivity;
        this.languages = list;
    }

    @Override
    public final void run() {
        BaseActivity activity = this.activity;
        RuntimeChecks.checkNotNullParameter(activity, "this$0");
        // getBinding is cast to ActivityLanguageBinding, so the activity's binding must be of that
        // type.
        RecyclerView recyclerView = ((ActivityLanguageBinding) activity.getBinding()).recyclerView;
        List languages = this.languages;
        RuntimeChecks.checkNotNull(languages);
        // Index of the first selected language, or -1 when none is selected.
        Iterator iterator = languages.iterator();
        // For [unselected, selected, selected], the loop stops on the second element with i at 1,
        // so later selected entries are ignored.
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (((LanguageModel) iterator.next()).selected) {
                break;
            }
            i++;
        }
        // An empty list, or one with nothing selected, passes -1 to scrollToPosition unchanged.
        recyclerView.scrollToPosition(i);
    }
}
