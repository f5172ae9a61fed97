// Stand-in for Robust's PatchProxyResult: whether a patch handled the call, and the value it returned.
package com.meituan.robust;

public class PatchProxyResult {
    public boolean isSupported;
    public Object result;

    public PatchProxyResult() {
    }

    public PatchProxyResult(boolean isSupported, Object result) {
        this.isSupported = isSupported;
        this.result = result;
    }
}
