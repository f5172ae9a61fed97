package job;

import task.Task;

/**
 * A start task that runs off the main thread.
 */
public abstract class BackgroundTask extends Task {

    @Override
    public boolean isMainThread() {
        return false;
    }
}
