package me.app.one.start;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.AppContext;
import task.Task;

/**
 * Main-thread start work that must be done before the first page opens: the IM connection, for a
 * user who already agreed to the privacy terms (the start page starts it otherwise).
 */
public class AppStartTaskSync extends Task {

    private final AppContext application;

    public AppStartTaskSync(AppContext application) {
        this.application = application;
    }

    @Override
    public List<Class<? extends Task>> getDependencies() {
        List<Class<? extends Task>> tasks = new ArrayList<>();
        tasks.add(AppStartTask.class);
        return tasks;
    }

    @Override
    public boolean isMainThread() {
        return true;
    }

    @Override
    public void execute() {
        if (application.isPrivacyAgreed()) {
            application.initIm();
        }
    }
}
