package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * An ordered set of tasks of one TaskRunner; at most one of them runs at a time.
 */
public final class TaskQueue {
    public final TaskRunner runner;
    public final String name;
    final List<Task> futureTasks = new ArrayList<>();
    Task activeTask;

    TaskQueue(TaskRunner runner, String name) {
        this.runner = runner;
        this.name = name;
    }

    /**
     * Runs task after delayNanos. A task already waiting in this queue is moved to the new time.
     */
    public final void schedule(Task task, long delayNanos) {
        synchronized (runner) {
            if (task.queue != null && task.queue != this) {
                throw new IllegalStateException("task is in another queue: " + task);
            }
            scheduleLocked(task, delayNanos);
        }
    }

    public final List<Task> scheduledTasks() {
        synchronized (runner) {
            return new ArrayList<>(futureTasks);
        }
    }

    final void scheduleLocked(Task task, long delayNanos) {
        task.queue = this;
        futureTasks.remove(task);
        task.nextExecuteNanos = System.nanoTime() + delayNanos;
        int index = 0;
        while (index < futureTasks.size() && futureTasks.get(index).nextExecuteNanos <= task.nextExecuteNanos) {
            index++;
        }
        futureTasks.add(index, task);
        runner.kick();
    }

    @Override
    public final String toString() {
        return name;
    }
}
