// Replacement for the JsBridge library (not served by a registry): sets up window.WebViewJavascriptBridge in each
// loaded page (registerHandler, callHandler) over the native side of BridgeWebView.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeWebViewClient extends WebViewClient {
    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,n=window." + BridgeWebView.NATIVE_NAME + ";"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(name,fn){handlers[name]=fn;},"
            + "callHandler:function(name,data,cb){var id='';if(cb){id='js_cb_'+(++seq);callbacks[id]=cb;}"
            + "n.send(name,typeof data==='string'?data:JSON.stringify(data),id);},"
            + "_handleMessageFromNative:function(name,data,id){var fn=handlers[name];if(!fn){return;}"
            + "fn(data,function(r){if(id){n.respond(id,typeof r==='string'?r:JSON.stringify(r));}});},"
            + "_handleResponse:function(id,data){var cb=callbacks[id];delete callbacks[id];if(cb){cb(data);}}"
            + "};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /**
     * The web view argument is ignored, and no reference is kept. The bridge script is injected
     * into whichever view reports a finished page.
     */
    public BridgeWebViewClient(BridgeWebView webView) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(BRIDGE_SCRIPT, null);
    }
}
