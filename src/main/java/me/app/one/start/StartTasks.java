package me.app.one.start;

/**
 * Kinds of start task of the app.
 */
public final class StartTasks {

    private StartTasks() {
    }

    /**
     * A start task whose work is written in onCreate(). It runs in the background unless it asks
     * for the main thread (runOnMainThread).
     */
    public abstract static class BackgroundTask extends job.BackgroundTask {

        public abstract void onCreate();

        public boolean runOnMainThread() {
            return false;
        }

        @Override
        public boolean isMainThread() {
            return runOnMainThread();
        }

        @Override
        public void execute() {
            onCreate();
        }
    }
}
