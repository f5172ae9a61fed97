package me.gardavo.venus.base.http_v2.framework.okHttp;

/** Locks shared by the code that builds the encoded request headers. */
public final class InstanceHolder {
    public static final Object LOCK = new Object();
    public static final Object headerLock = LOCK;

    private InstanceHolder() {
    }
}
