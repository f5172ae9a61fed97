package me.gardavo.venus.base.res;

/** Texts the app's pages show in toasts. */
public final class Strings {
    public static final String DELETE_SUCCESS = "删除成功";

    private Strings() {
    }
}
