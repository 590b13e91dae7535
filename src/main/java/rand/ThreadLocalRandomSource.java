/*
 * Returns the calling thread's ThreadLocalRandom, after a non-null check, as the Random this
 * RandomProvider creates.
 */
package rand;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

import random.RandomProvider;

public final class ThreadLocalRandomSource extends RandomProvider {
    @Override
    public final Random createRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
