package com.google.android.gms.internal.play_billing;

import tasks.Task;
import tasks.TaskQueue;
import tasks.TaskRunner;

/**
 * Stand-in for the compiled task-logging helpers that the app's build merged into this package:
 * b logs a task event at FINE, h formats a duration given in nanoseconds.
 */
public final class s_2 {
    private s_2() {
    }

    public static void b(Task task, TaskQueue queue, String message) {
        TaskRunner.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name);
    }

    public static String h(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = (nanos - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (nanos <= -999_500L) {
            text = (nanos - 500_000L) / 1_000_000L + " ms";
        } else if (nanos <= 0L) {
            text = (nanos - 500L) / 1_000L + " µs";
        } else if (nanos < 999_500L) {
            text = (nanos + 500L) / 1_000L + " µs";
        } else if (nanos < 999_500_000L) {
            text = (nanos + 500_000L) / 1_000_000L + " ms";
        } else {
            text = (nanos + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", text);
    }
}
