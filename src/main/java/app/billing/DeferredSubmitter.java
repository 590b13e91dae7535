/*
 * Wraps a subscriber and a list into a DeferredResult and appends it to the queue given at
 * construction, after each argument passes a null check.
 */
package app.billing;

import java.util.List;

import async.Deferred;
import async.DeferredQueue;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredSubmitter {
    public final Deferred deferred;

    public DeferredSubmitter(DeferredQueue deferred) {
        this.deferred = deferred;
    }

    public final void enqueue(Subscriber subscriber, List list) {
        Deferred deferred = this.deferred;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(subscriber);
        Intrinsics.checkNotNull(list);
        // The cast back to DeferredQueue on the next line holds because the only constructor
        // stores one.
        DeferredResult result = new DeferredResult(subscriber, list);
        ((DeferredQueue) deferred).add(result);
    }
}
