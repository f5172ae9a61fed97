package me.gardavo.venus.module;

import androidx.lifecycle.LifecycleService;

/** A service of the app with a lifecycle (the log collecting service); a bound caller gets its binder. */
public abstract class BaseService extends LifecycleService {

    /** Ends the service's work and the service (the reason is the caller's own). */
    public abstract void stop(Object reason);
}
