// Stand-in for the Robust hot-patch hook: a loaded patch that may take over calls of a class's methods.
package com.meituan.robust;

public interface ChangeQuickRedirect {

    /** Whether the patch replaces the method named by {@code methodKey} ("class:number"). */
    boolean isSupport(String methodKey, Object[] args);

    /** Runs the patched method and returns its result (null for void methods). */
    Object accessDispatch(String methodKey, Object[] args);
}
