/*
 * Drains a TaskRunner: the worker repeatedly takes the next task while holding the runner's lock,
 * runs it outside the lock, and returns once nextTask yields null. A run is timed and logged only
 * when the runner's logger accepts FINE. If a task throws, the worker resubmits itself to the
 * runner's executor before rethrowing, so the loop continues on another thread.
 */
package tasks;

import com.google.android.gms.internal.play_billing.s_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.logging.Level;

public final class TaskWorker implements Runnable {
    public final TaskRunner queue;

    public TaskWorker(TaskRunner taskRunner) {
        this.queue = taskRunner;
    }

    @Override
    public final void run() {
        while (true) {
            TaskRunner lock = this.queue;
            Task task;
            synchronized (lock) {
                // Only the fetch happens under the lock; the task itself runs unlocked.
                task = lock.nextTask();
            }
            if (task != null) {
                TaskQueue taskQueue = task.queue;
                Intrinsics.checkNotNull(taskQueue);
                TaskRunner runner = this.queue;
                boolean isLoggable = TaskRunner.logger.isLoggable(Level.FINE);
                // The value -1 marks timing as unused, since startNanos is read only when
                // isLoggable is true, which is also the only case where it is set.
                long startNanos = -1;
                if (isLoggable) {
                    taskQueue.runner.taskExecutor.getClass();
                    startNanos = System.nanoTime();
                    s_2.b(task, taskQueue, "starting");
                }
                try {
                    TaskRunner.runTask(runner, task);
                } catch (Throwable e) {
                    // Hands the loop to a fresh worker before propagating the failure.
                    try {
                        TaskExecutor taskExecutor = runner.taskExecutor;
                        taskExecutor.getClass();
                        taskExecutor.executor.execute(this);
                        throw e;
                    } finally {
                        if (isLoggable) {
                            taskQueue.runner.taskExecutor.getClass();
                            s_2.b(task, taskQueue, Intrinsics.stringPlus("failed a run in ", s_2.h(System.nanoTime() - startNanos)));
                        }
                    }
                }
                // Success is logged after the try, so this step is skipped when the task threw.
                if (isLoggable) {
                    taskQueue.runner.taskExecutor.getClass();
                    s_2.b(task, taskQueue, Intrinsics.stringPlus("finished run in ", s_2.h(System.nanoTime() - startNanos)));
                }
            } else {
                return;
            }
        }
    }
}
