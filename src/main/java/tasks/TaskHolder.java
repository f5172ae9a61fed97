/*
 * Owns one TaskHelper, exposes it as a TaskQueue and clears it on reset.
 */
package tasks;

import tasks.internal.TaskHelper;

public class TaskHolder {

    public TaskHelper helper;
    public TaskHolder() {
        helper = new TaskHelper();
    }

    public void reset() {
        helper.clear();
    }

    public TaskQueue getHelper() {
        return helper;
    }
}
