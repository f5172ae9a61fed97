package me.app.one.start;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.one.AppContext;
import task.Task;

/**
 * Starts the third-party SDKs in the background once the core is set up, but only when the user
 * already agreed to the privacy terms; otherwise the start page starts them after the agreement.
 */
public class AppStartTaskSdk extends StartTasks.BackgroundTask {

    private final AppContext application;

    public AppStartTaskSdk(AppContext application) {
        this.application = application;
    }

    @Override
    public List<Class<? extends Task>> getDependencies() {
        List<Class<? extends Task>> tasks = new ArrayList<>();
        tasks.add(AppStartTask2.class);
        return tasks;
    }

    @Override
    public void onCreate() {
        if (application.isPrivacyAgreed()) {
            application.initThirdSdk();
        }
    }
}
