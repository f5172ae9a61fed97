package me.prilatec.base.mvvm;

import me.venus.base.BR;

/**
 * Ids of the bindable variables that this module's bindings take (the same ids as every module's BR).
 */
public final class BrIdNames {

    public static final int item = BR.item;
    public static final int itemClick = BR.itemClick;

    private BrIdNames() {
    }
}
