package rand;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs in Robolectric's sandbox: kotlin.random.Random looks up android.os.Build when first loaded,
 * which on a plain JVM with android-all on the class path breaks that class for later tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThreadLocalRandomSourceTest {
    @Test
    public void drawsFromTheCallingThreadsGenerator() {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        assertSame(ThreadLocalRandom.current(), source.createRandom());

        for (int i = 0; i < 100; i++) {
            int n = source.nextInt(10);
            assertTrue(n >= 0 && n < 10);
            int bits = source.nextBits(4);
            assertTrue(bits >= 0 && bits < 16);
            assertTrue(source.nextInt(5, 8) >= 5);
        }
    }
}
