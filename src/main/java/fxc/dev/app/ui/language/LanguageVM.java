/*
 * Supplies the language picker with a fixed list of languages and joins it with the purchase state
 * from the base class. Each entry pairs a display name, an icon resource and a language code; the
 * system-language entry carries a null code. languagesFlow emits the same list object alongside
 * each purchase value it receives.
 */
package fxc.dev.app.ui.language;

import com.remote.tvcast.firetv.R;

import fxc.dev.app.ui.base.BaseViewModel;

import java.util.List;

import language.LanguageModel;

import java.util.Arrays;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LanguageVM extends BaseViewModel {

    /**
     * The list keeps this order. Arrays.asList makes it fixed-size, so add or remove throws
     * UnsupportedOperationException, while set still works.
     */
    public final List<LanguageModel> languages = Arrays.asList(new LanguageModel[]{
            new LanguageModel("हिंदी", R.drawable.ic_india, "hi", false),
            new LanguageModel("System language", R.mipmap.ic_launcher, null, false),
            new LanguageModel("English", R.drawable.ic_english, "en", false),
            new LanguageModel("普通话", R.drawable.ic_chinese, "zh", false),
            new LanguageModel("Español", R.drawable.ic_spanish, "es", false),
            new LanguageModel("العربية", R.drawable.ic_arabic, "ar", false),
            new LanguageModel("Français", R.drawable.ic_french, "fr", false),
            new LanguageModel("বাংলা", R.drawable.ic_bengali, "bn", false),
            new LanguageModel("Português", R.drawable.ic_portuguese, "pt", false),
            new LanguageModel("Kiswahili", R.drawable.ic_swahili, "sw", false),
            new LanguageModel("Bahasa Indonesia", R.drawable.ic_indonesian, "in", false),
            new LanguageModel("日本語", R.drawable.ic_japan, "ja", false),
            new LanguageModel("Deutsch", R.drawable.ic_german, "de", false),
            new LanguageModel("ਪੰਜਾਬੀ", R.drawable.ic_punjabi, "pa", false),
            new LanguageModel("فارسی", R.drawable.ic_farsi, "fa", false),
            new LanguageModel("Italiano", R.drawable.ic_italian, "it", false),
            new LanguageModel("Русский", R.drawable.ic_russian, "ru", false),
            new LanguageModel("Türkçe", R.drawable.ic_turkish, "tr", false),
    });

    /**
     * The language list paired with the purchase state; a new pair follows each purchase change.
     */
    public final Flow<Pair<List<LanguageModel>, Boolean>> languagesFlow() {
        // Each pair reuses the languages field rather than a copy, so every emission shares one
        // list and only the Boolean differs.
        return FlowKt.map(getHasPurchased(), (hasPurchased, continuation) -> new Pair<>(languages, hasPurchased));
    }
}
