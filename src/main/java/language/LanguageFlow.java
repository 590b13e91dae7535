/*
 * A Flow that collects its source flow into a LanguageFlowCollector, built around the downstream
 * collector together with either a LanguageActivity or a List, chosen by classId. collect hands
 * back the COROUTINE_SUSPENDED marker when the source suspends, and Unit once the source has
 * finished.
 */
package language;

import fxc.dev.app.ui.language.LanguageActivity;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class LanguageFlow implements Flow {
    // Selects what the wrapped collector receives: 0 for the activity, otherwise a list.
    public final int classId;
    public final Flow source;
    public final Object value;

    public LanguageFlow(Flow source, Object obj, int i) {
        this.classId = i;
        this.source = source;
        // value must match classId: a LanguageActivity for 0 and a List for any other id, or the
        // cast in collect throws ClassCastException.
        this.value = obj;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Object objC = this.source.collect(new LanguageFlowCollector(collector, (LanguageActivity) this.value, 0), continuation);
                // Passing COROUTINE_SUSPENDED through lets the caller resume later; any finished
                // result is replaced by Unit.
                return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : obj;
            }
            default: {
                Object objC = this.source.collect(new LanguageFlowCollector(collector, (List) this.value, 1), continuation);
                return objC == CoroutineSingletons.COROUTINE_SUSPENDED ? objC : obj;
            }
        }
    }
}
