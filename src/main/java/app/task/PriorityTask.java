/*
 * Runs a BackgroundTask on the current thread at the task's own priority, then reports its
 * completion to the StartupTaskBuilder.
 */
package app.task;

import android.os.Process;

import job.BackgroundTask;
import startup.StartupTaskBuilder;

public class PriorityTask implements Runnable {

    private BackgroundTask task;
    private StartupTaskBuilder listener;

    public PriorityTask(BackgroundTask task, StartupTaskBuilder listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The new priority stays on the executing thread after run returns.
        Process.setThreadPriority(task.priority());
        task.execute();
        task.afterExecute();
        // markTaskDone runs before notifyTaskFinished, and neither runs if execute or afterExecute
        // throws.
        listener.markTaskDone(task);
        listener.notifyTaskFinished(task);
    }

}
