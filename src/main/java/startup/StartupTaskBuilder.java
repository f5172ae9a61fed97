/*
 * Sorts the added tasks so each follows the ones it depends on, then runs them with one latch per
 * task class. Every finished task counts its latch down through markTaskDone, and both a waiting
 * task and the final wait in start() block on those latches. Main-thread tasks run inline in list
 * order, and the others go to a pool made when first needed. start() rebuilds first when the
 * latches no longer match the list, as when build() was never called.
 */
package startup;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.task.PriorityTask;
import job.BackgroundTask;
import task.Task;

/**
 * Runs the app's start tasks: each after the tasks it depends on, the main-thread ones on the
 * thread that calls start(), the others on a background pool. start() returns once every
 * main-thread task ran and the background ones finished, waiting at most the timeout for them
 * (and for a dependency a main-thread task waits on).
 */
public class StartupTaskBuilder {

    private static final String TAG = "StartupTask";

    private final List<Task> tasks = new ArrayList<>();
    /**
     * One latch of count 1 per task class; a class with no latch counts as done, so a dependency
     * that was never added is never waited for.
     */
    private final Map<Class<? extends Task>, CountDownLatch> done = new HashMap<>();
    private boolean debug;
    /**
     * Milliseconds: the limit of each single dependency wait and the overall deadline of the final
     * wait in start().
     */
    private long timeout = 10000L;
    private ExecutorService executor;

    public static StartupTaskBuilder create() {
        return new StartupTaskBuilder();
    }

    public StartupTaskBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public StartupTaskBuilder setTimeout(long timeoutMillis) {
        this.timeout = timeoutMillis;
        return this;
    }

    public StartupTaskBuilder addTask(Task task) {
        tasks.add(task);
        return this;
    }

    /** Orders the tasks so that each comes after its dependencies (a cycle is an error). */
    public StartupTaskBuilder build() {
        Map<Class<? extends Task>, Task> byClass = new LinkedHashMap<>();
        for (Task task : tasks) {
            byClass.put(task.getClass(), task);
        }
        List<Task> sorted = new ArrayList<>();
        // A class is 1 while its task's dependencies are being visited and 2 once the task is
        // placed; meeting a 1 again means a cycle.
        Map<Class<?>, Integer> state = new HashMap<>();
        for (Task task : tasks) {
            // Depth-first, so each dependency is placed first: with C added first, C needing B and
            // B needing A, the order is A, B, C. Each class is placed once, so only one task of
            // each class is kept.
            visit(task, byClass, state, sorted);
        }
        tasks.clear();
        tasks.addAll(sorted);
        done.clear();
        for (Task task : tasks) {
            done.put(task.getClass(), new CountDownLatch(1));
        }
        return this;
    }

    private void visit(Task task, Map<Class<? extends Task>, Task> byClass, Map<Class<?>, Integer> state, List<Task> sorted) {
        Integer s = state.get(task.getClass());
        if (s != null) {
            if (s == 1) {
                throw new IllegalStateException("start tasks depend on each other: " + task.getClass().getName());
            }
            return;
        }
        state.put(task.getClass(), 1);
        for (Class<? extends Task> dep : task.getDependencies()) {
            Task d = byClass.get(dep);
            if (d != null) {
                visit(d, byClass, state, sorted);
            }
        }
        state.put(task.getClass(), 2);
        sorted.add(task);
    }

    public void start() {
        if (done.size() != tasks.size()) {
            build();
        }
        long begin = System.currentTimeMillis();
        for (final Task task : tasks) {
            // A background task is submitted only after the main-thread tasks before it in the
            // sorted list have run.
            if (task.isMainThread()) {
                awaitDependencies(task);
                run(task);
            } else {
                final List<Class<? extends Task>> deps = task.getDependencies();
                Runnable body = task instanceof BackgroundTask
                        ? new PriorityTask((BackgroundTask) task, this)
                        : () -> {
                            task.execute();
                            task.afterExecute();
                            markTaskDone(task);
                            notifyTaskFinished(task);
                        };
                executor().execute(() -> {
                    awaitDependencies(task);
                    try {
                        body.run();
                    } catch (Throwable e) {
                        Log.e(TAG, "start task failed: " + task.getClass().getSimpleName(), e);
                        // Marked done even after a failure, so dependents need not wait out the
                        // timeout; an extra countDown on a spent latch does nothing.
                        markTaskDone(task);
                    }
                });
            }
        }
        for (Task task : tasks) {
            // Each wait gets only what is left of the timeout since begin: with 10000 ms and 7000
            // ms gone, the remaining tasks share 3000 ms. Past that the wait is 0 and only checks
            // the latch.
            if (!await(task.getClass(), Math.max(0, timeout - (System.currentTimeMillis() - begin)))) {
                Log.w(TAG, "start task still running after " + timeout + " ms: " + task.getClass().getSimpleName());
            }
        }
        if (executor != null) {
            // Queued tasks still run, and tasks still running past the timeout keep going after
            // start() returns.
            executor.shutdown();
        }
        if (debug) {
            Log.i(TAG, "start tasks took " + (System.currentTimeMillis() - begin) + " ms");
        }
    }

    private void run(Task task) {
        long begin = System.currentTimeMillis();
        try {
            task.execute();
            task.afterExecute();
        } catch (Throwable e) {
            Log.e(TAG, "start task failed: " + task.getClass().getSimpleName(), e);
        }
        markTaskDone(task);
        if (debug) {
            Log.i(TAG, task.getClass().getSimpleName() + " took " + (System.currentTimeMillis() - begin) + " ms");
        }
        notifyTaskFinished(task);
    }

    private void awaitDependencies(Task task) {
        for (Class<? extends Task> dep : task.getDependencies()) {
            // Each dependency gets the full timeout on its own, not the shared deadline, and the
            // task runs either way.
            if (!await(dep, timeout)) {
                Log.w(TAG, task.getClass().getSimpleName() + " runs without waiting longer for " + dep.getSimpleName());
            }
        }
    }

    private boolean await(Class<?> type, long millis) {
        CountDownLatch latch = done.get(type);
        if (latch == null) {
            return true;
        }
        try {
            return latch.await(millis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // With the flag kept, every later await on this thread fails at once, so start() stops
            // waiting.
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()));
        }
        return executor;
    }

    /** Marks a task as finished, releasing the tasks that wait on it. */
    public void markTaskDone(Task task) {
        CountDownLatch latch = done.get(task.getClass());
        if (latch != null) {
            latch.countDown();
        }
    }

    public void notifyTaskFinished(Task task) {
        if (debug) {
            Log.i(TAG, "finished: " + task.getClass().getSimpleName() + " on " + Thread.currentThread().getName());
        }
    }
}
