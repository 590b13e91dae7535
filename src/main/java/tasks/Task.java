/*
 * Base for named units of work: subclasses implement runOnce, the name must be non-null and also
 * serves as toString, and nextExecuteNanos starts at -1.
 */
package tasks;

import kotlin.jvm.internal.Intrinsics;

public abstract class Task {
    public final boolean cancelable;
    public long nextExecuteNanos;
    public final String name;
    public TaskQueue queue;

    public Task(String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        this.nextExecuteNanos = -1L;
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}
