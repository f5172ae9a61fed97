package task;

import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the app's start, run by startup.StartupTaskBuilder: it runs after the tasks it
 * depends on, on the main thread or in the background.
 */
public abstract class Task {

    /** The task classes that must finish before this one runs. */
    public List<Class<? extends Task>> getDependencies() {
        return new ArrayList<>();
    }

    /** True for a task that must run on the thread that starts the tasks (the main thread). */
    public boolean isMainThread() {
        return false;
    }

    /** Thread priority for a task run in the background. */
    public int priority() {
        return Process.THREAD_PRIORITY_BACKGROUND;
    }

    public abstract void execute();

    /** Runs right after execute(), on the same thread. */
    public void afterExecute() {
    }
}
