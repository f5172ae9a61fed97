/*
 * Callers reach the executors through the static getters, which always read the shared INSTANCE
 * created when the class loads.
 */
package tasks;

import tasks.internal.TaskExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Task的调度器，持有三种执行器：阻塞执行器、直接执行器（在调用线程上直接执行）和轻量执行器。
 */
public final class TaskScheduler {

    public static final TaskScheduler INSTANCE = new TaskScheduler();

    public final ExecutorService blockingExecutor;
    public final Executor directExecutor;
    public final Executor lightweightExecutor;

    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    public static Executor getLightweightExecutor() {
        return INSTANCE.lightweightExecutor;
    }

    public static ExecutorService getBlockingExecutor() {
        return INSTANCE.blockingExecutor;
    }

    /**
     * A new TaskScheduler builds its own blocking and lightweight executors, which the static
     * getters never return.
     */
    public TaskScheduler() {
        blockingExecutor = TaskExecutors.newBlockingExecutor();
        directExecutor = new DirectExecutor();
        lightweightExecutor = TaskExecutors.newLightweightExecutor();
    }

    /**
     * Runs each command at once on the calling thread, so the caller waits for it and any
     * exception it throws reaches the caller.
     */
    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    }
}
