// Replacement for the JsBridge library (not served by a registry): a native handler that page scripts call by name.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
