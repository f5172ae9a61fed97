// Replacement for the JsBridge library (not served by a registry): the answer path of a bridge call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
