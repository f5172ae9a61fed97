// Stand-in for Robust's PatchProxy: hands a method call to the class's patch when one is set and takes it;
// with no patch (the field is null) every call reports "not supported" and the method runs its own body.
package com.meituan.robust;

public final class PatchProxy {

    private PatchProxy() {
    }

    public static PatchProxyResult proxy(Object[] params, Object current, ChangeQuickRedirect redirect,
                                         boolean isStatic, int methodNumber, Class[] paramsClass, Class returnType) {
        if (!isSupport(params, current, redirect, isStatic, methodNumber, paramsClass, returnType)) {
            return new PatchProxyResult(false, null);
        }
        return new PatchProxyResult(true,
                accessDispatch(params, current, redirect, isStatic, methodNumber, paramsClass, returnType));
    }

    public static boolean isSupport(Object[] params, Object current, ChangeQuickRedirect redirect,
                                    boolean isStatic, int methodNumber, Class[] paramsClass, Class returnType) {
        return redirect != null && redirect.isSupport(key(current, methodNumber), args(params, current, isStatic));
    }

    public static Object accessDispatch(Object[] params, Object current, ChangeQuickRedirect redirect,
                                        boolean isStatic, int methodNumber, Class[] paramsClass, Class returnType) {
        if (redirect == null) {
            return null;
        }
        return redirect.accessDispatch(key(current, methodNumber), args(params, current, isStatic));
    }

    public static void accessDispatchVoid(Object[] params, Object current, ChangeQuickRedirect redirect,
                                          boolean isStatic, int methodNumber, Class[] paramsClass, Class returnType) {
        accessDispatch(params, current, redirect, isStatic, methodNumber, paramsClass, returnType);
    }

    private static String key(Object current, int methodNumber) {
        return (current == null ? "" : current.getClass().getName()) + ":" + methodNumber;
    }

    /** The call's arguments; an instance method gets its receiver appended last. */
    private static Object[] args(Object[] params, Object current, boolean isStatic) {
        Object[] p = params == null ? new Object[0] : params;
        if (isStatic || current == null) {
            return p;
        }
        Object[] all = new Object[p.length + 1];
        System.arraycopy(p, 0, all, 0, p.length);
        all[p.length] = current;
        return all;
    }
}
