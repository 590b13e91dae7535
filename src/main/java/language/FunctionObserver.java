/*
 * Wraps a Kotlin Function1 as an androidx Observer: onChanged passes each received value straight
 * to the function. Equality and hash code come from the wrapped function alone, so two wrappers
 * built around the same function compare equal and hash alike, which lets any lookup that relies
 * on equals match a fresh wrapper against a stored one. getFunctionDelegate exposes the function
 * so other FunctionWrapper implementations can take part in the same comparison.
 */
package language;

import androidx.lifecycle.Observer;

import checks.RuntimeChecks;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

import functions.FunctionWrapper;

/**
 * Adapts one Function1 callback to Observer; every classId behaves the same, and the id only picks a
 * switch branch.
 */
public final class FunctionObserver implements Observer, FunctionWrapper {
    public final int classId;
    /**
     * Stored whatever classId is given; it must be non-null, since hashCode and onChanged
     * dereference it.
     */
    public final Function1 function;

    public FunctionObserver(int i, Function1 bindingCallback) {
        this.classId = i;
        switch (i) {
            case 1:
                this.function = bindingCallback;
                break;
            case 2:
                this.function = bindingCallback;
                break;
            case 3:
                this.function = bindingCallback;
                break;
            default:
                this.function = bindingCallback;
                break;
        }
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof FunctionObserver)) {
            // Any other object that is both an Observer and a FunctionWrapper is compared by its
            // delegate, so equality also holds across wrapper classes built around the same
            // function.
            return (obj instanceof Observer) && (obj instanceof FunctionWrapper) && RuntimeChecks.areEqual(this.function, ((FunctionWrapper) obj).getFunctionDelegate());
        }
        switch (this.classId) {
            case 0:
                return (obj instanceof Observer) && (obj instanceof FunctionWrapper) && RuntimeChecks.areEqual(this.function, ((FunctionObserver) obj).function);
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionWrapper) && RuntimeChecks.areEqual(this.function, ((FunctionObserver) obj).function);
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionWrapper) && RuntimeChecks.areEqual(this.function, ((FunctionObserver) obj).function);
            default:
                return (obj instanceof Observer) && (obj instanceof FunctionWrapper) && RuntimeChecks.areEqual(this.function, ((FunctionObserver) obj).function);
        }
    }

    public final int hashCode() {
        switch (this.classId) {
            case 0:
                // Agrees with equals: wrappers that compare equal share a function and therefore
                // share a hash code.
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            case 2:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                // The value is passed as received, with no null check or cast.
                this.function.invoke(obj);
                break;
            case 1:
                this.function.invoke(obj);
                break;
            case 2:
                this.function.invoke(obj);
                break;
            default:
                this.function.invoke(obj);
                break;
        }
    }
}
