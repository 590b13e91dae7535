package language;

import fxc.dev.app.ui.language.LanguageActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Turns each language code it receives into the language list with that code selected, and hands
 * the list to collector. With classId 0 the list is the one the activity shows (and the activity
 * remembers the code); otherwise it is the list given here.
 */
public final class LanguageFlowCollector implements FlowCollector {
    public final FlowCollector collector;
    public final Object value;
    public final int classId;

    public LanguageFlowCollector(FlowCollector collector, Object value, int classId) {
        this.collector = collector;
        this.value = value;
        this.classId = classId;
    }

    @Override
    public Object emit(Object code, Continuation continuation) {
        List<LanguageModel> languages;
        switch (this.classId) {
            case 0:
                languages = ((LanguageActivity) this.value).selectLanguage((String) code);
                break;
            default:
                languages = select((List<?>) this.value, (String) code);
                break;
        }
        return this.collector.emit(languages, continuation);
    }

    private static List<LanguageModel> select(List<?> source, String code) {
        List<LanguageModel> languages = new ArrayList<>(source.size());
        for (Object item : source) {
            LanguageModel language = (LanguageModel) item;
            languages.add(new LanguageModel(language.title, language.icon, language.code, Objects.equals(language.code, code)));
        }
        return languages;
    }
}
