/*
 * Adapts java.util.Random to Kotlin's Random by forwarding each call to a new createRandom()
 * result.
 */
package random;

import java.util.Random;

/**
 * A kotlin.random.Random whose numbers come from the java.util.Random that createRandom returns;
 * createRandom is asked again for every number.
 */
public abstract class RandomProvider extends kotlin.random.Random {
    public abstract Random createRandom();

    @Override
    public int nextBits(int bitCount) {
        // Keeps the top bitCount bits of a 32-bit int, and the mask is all ones for bitCount 1 to
        // 32. For example, bitCount 8 shifts right by 24 and yields 0 to 255. For bitCount 0 the
        // mask is 0, so the result is 0.
        return (createRandom().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return createRandom().nextInt();
    }

    @Override
    public int nextInt(int until) {
        return createRandom().nextInt(until);
    }

    @Override
    public long nextLong() {
        return createRandom().nextLong();
    }

    @Override
    public boolean nextBoolean() {
        return createRandom().nextBoolean();
    }

    @Override
    public double nextDouble() {
        return createRandom().nextDouble();
    }

    @Override
    public float nextFloat() {
        return createRandom().nextFloat();
    }

    @Override
    public byte[] nextBytes(byte[] array) {
        // Fills the given array in place and returns that same array.
        createRandom().nextBytes(array);
        return array;
    }
}
