package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import threading.TaskThreadFactory;

/**
 * Runs the tasks of its queues on the threads of a TaskExecutor. A TaskWorker takes the next due
 * task under this runner's lock and runs it outside the lock. Tasks of one queue run one at a time,
 * in the order they fall due; a task whose runOnce returns a delay of 0 or more runs again after
 * that many nanoseconds.
 */
public final class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public static final TaskRunner INSTANCE = new TaskRunner(new TaskExecutor(new TaskThreadFactory("TaskRunner", true)));

    public final TaskExecutor taskExecutor;
    private final List<TaskQueue> queues = new ArrayList<>();
    private int waitingWorkers;

    public TaskRunner(TaskExecutor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public final TaskQueue newQueue(String name) {
        synchronized (this) {
            TaskQueue queue = new TaskQueue(this, name);
            queues.add(queue);
            return queue;
        }
    }

    /**
     * Returns the next due task, waiting for one that is scheduled later, or null when no queue
     * has a task left to run. The caller holds this runner's lock.
     */
    public final synchronized Task nextTask() {
        while (true) {
            long now = System.nanoTime();
            Task ready = null;
            long waitNanos = Long.MAX_VALUE;
            for (TaskQueue queue : queues) {
                if (queue.activeTask != null || queue.futureTasks.isEmpty()) {
                    continue;
                }
                Task candidate = queue.futureTasks.get(0);
                long delay = candidate.nextExecuteNanos - now;
                if (delay <= 0) {
                    ready = candidate;
                    break;
                }
                waitNanos = Math.min(waitNanos, delay);
            }
            if (ready != null) {
                ready.queue.futureTasks.remove(0);
                ready.queue.activeTask = ready;
                if (hasReadyTask(now) && waitingWorkers == 0) {
                    startWorker();
                }
                return ready;
            }
            if (waitNanos == Long.MAX_VALUE) {
                return null;
            }
            waitingWorkers++;
            try {
                long millis = waitNanos / 1_000_000L;
                wait(millis, (int) (waitNanos - millis * 1_000_000L));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            } finally {
                waitingWorkers--;
            }
        }
    }

    /**
     * Runs one task on the calling thread, named after the task meanwhile. A task that returns -1
     * or throws is not scheduled again.
     */
    public static void runTask(TaskRunner runner, Task task) {
        Thread thread = Thread.currentThread();
        String oldName = thread.getName();
        thread.setName(task.name);
        long delayNanos = -1L;
        try {
            delayNanos = task.runOnce();
        } finally {
            synchronized (runner) {
                TaskQueue queue = task.queue;
                queue.activeTask = null;
                if (delayNanos != -1L) {
                    queue.scheduleLocked(task, delayNanos);
                } else if (!queue.futureTasks.isEmpty()) {
                    runner.kick();
                }
            }
            thread.setName(oldName);
        }
    }

    final void kick() {
        if (waitingWorkers > 0) {
            notifyAll();
        } else {
            startWorker();
        }
    }

    private boolean hasReadyTask(long now) {
        for (TaskQueue queue : queues) {
            if (queue.activeTask == null && !queue.futureTasks.isEmpty()
                    && queue.futureTasks.get(0).nextExecuteNanos <= now) {
                return true;
            }
        }
        return false;
    }

    private void startWorker() {
        taskExecutor.executor.execute(new TaskWorker(this));
    }
}
