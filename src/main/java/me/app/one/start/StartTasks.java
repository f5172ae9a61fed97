package me.app.one.start;

/**
 * Kinds of start task of the app.
 */
public final class StartTasks {

    private StartTasks() {
    }

    /** A background start task whose work is written in onCreate(). */
    public abstract static class BackgroundTask extends job.BackgroundTask {

        public abstract void onCreate();

        @Override
        public void execute() {
            onCreate();
        }
    }
}
