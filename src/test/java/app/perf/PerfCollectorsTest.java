/*
 * Exercises the performance collectors under Robolectric. The memory and CPU tests run real
 * sampling tasks and read what those tasks pushed onto each collector's samples queue. GaugeTask
 * is checked through the flush counters of the shared GaugeManager, and DeviceMemoryInfo through a
 * shadowed ActivityManager.
 */
package app.perf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.settings.proto.CpuSample;
import app.settings.proto.MemorySample;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PerfCollectorsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void memoryCollectorSamplesUsedHeapInKilobytes() throws Exception {
        MemoryCollector collector = new MemoryCollector();
        collector.startCollecting(10, new Timer());
        long deadline = System.currentTimeMillis() + 5_000;
        // The loop polls every 5 ms, for up to five seconds of wall time, until two samples exist;
        // shutdownNow then stops sampling so the queue stays still while its head is read.
        while (collector.samples.size() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        collector.executor.shutdownNow();
        MemorySample sample = (MemorySample) collector.samples.peek();
        assertNotNull(sample);
        long usedKb = (Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024;
        // The heap keeps changing between sampling and this check, so the sample only has to lie
        // between a sixteenth of the used heap in kilobytes and four times it.
        assertTrue(sample.getUsedMemoryKb() > usedKb / 16 && sample.getUsedMemoryKb() < usedKb * 4);
        // 1.6e15 microseconds is 1.6e9 seconds; an epoch time in milliseconds would be about a
        // thousand times smaller and fail.
        assertTrue(sample.getTimestampUs() > 1_600_000_000_000_000L);

        MemoryCollector withoutTimer = new MemoryCollector();
        // With a null timer the task returns without adding a sample.
        new MemorySampleTask(withoutTimer, null, 0).run();
        assertTrue(withoutTimer.samples.isEmpty());
    }

    @Test
    public void cpuCollectorReadsProcessTimesFromTheStatFile() throws Exception {
        File stat = folder.newFile("stat");
        // Fields 14 and 15 of the stat line, 250 and 50, are the user and system times in clock
        // ticks; at 10,000 µs per tick they give 2,500,000 and 500,000. The space inside the
        // parenthesised name would shift every later field by one if the line were split on spaces
        // alone.
        Files.write(stat.toPath(), "4242 (fire remote) S 1 4242 4242 0 -1 4194560 100 0 0 0 250 50 0 0 20 0 8 0 1 2 3\n"
                .getBytes(StandardCharsets.UTF_8));
        CpuCollector collector = new CpuCollector(stat.getPath());
        new SampleTask(collector, new Timer(), 0).run();
        CpuSample sample = collector.samples.poll();
        assertEquals(2_500_000L, sample.getUserTimeUs());
        assertEquals(500_000L, sample.getSystemTimeUs());

        CpuCollector broken = new CpuCollector(new File(folder.getRoot(), "missing").getPath());
        // A missing stat file and a null timer must each leave their queue empty, and some log
        // line under FirebasePerformance must mention stat.
        new SampleTask(broken, new Timer(), 1).run();
        new SampleTask(collector, null, 1).run();
        assertTrue(broken.samples.isEmpty());
        assertTrue(collector.samples.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("FirebasePerformance").stream().anyMatch(l -> l.msg.contains("stat")));
    }

    @Test
    public void gaugeTaskFlushesTheSessionsGauges() {
        GaugeManager gauges = GaugeManager.getInstance();
        // GaugeManager is a shared instance, so flushes are counted from the starting value rather
        // than from zero.
        int before = gauges.getFlushCount();
        new GaugeTask(gauges, "session-1", ApplicationProcessState.FOREGROUND, 0).run();
        new GaugeTask(gauges, "session-2", ApplicationProcessState.BACKGROUND, 1).run();
        assertEquals(before + 2, gauges.getFlushCount());
        assertEquals("session-2", gauges.getLastFlushedSessionId());
        assertEquals(ApplicationProcessState.BACKGROUND, gauges.getLastFlushedState());
    }

    @Test
    public void deviceMemoryInfoSnapshotsTheDevicesMemory() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 2L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);

        DeviceMemoryInfo info = new DeviceMemoryInfo(context);
        // Changing the shadow after construction must not reach info.memoryInfo, which keeps 2 GiB
        // total and 1 GiB available as read when it was built.
        memory.availMem = 1L << 20;
        shadowOf(info.activityManager).setMemoryInfo(memory);

        assertEquals(2L << 30, info.memoryInfo.totalMem);
        assertEquals(1L << 30, info.memoryInfo.availMem);
    }
}
