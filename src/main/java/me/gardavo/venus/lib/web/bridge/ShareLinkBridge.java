package me.gardavo.venus.lib.web.bridge;

import android.app.Activity;

import me.gardavo.venus.lib.web.BrIdNames;
import me.gardavo.venus.lib.web.WebJsBridge;
import me.prilatec.third.ShareListener;
import me.prilatec.third.ThirdPartySdk;
import share.ShareParams;

/**
 * A web page's share of a link (WebJsBridge.shareUrl): to the platform the page names, and the end of it
 * handed back to the page's callback (0 shared, -1 failed, -305 cancelled) with the page's code.
 */
public class ShareLinkBridge implements ShareListener {
    private final WebJsBridge bridge;
    private String callback;
    private String link;
    private String title;
    private String content;
    /** The platform to share to (the page's share type). */
    private int requestCode;
    /** The page's request code, handed back with the result. */
    private int type;

    public ShareLinkBridge(WebJsBridge bridge) {
        this.bridge = bridge;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void send() {
        Activity activity = bridge.getActivity();
        if (activity == null) {
            return;
        }
        ShareParams params = new ShareParams();
        params.setTitle(title);
        params.setDescription(content);
        params.setTargetUrl(link);
        ThirdPartySdk.share(activity, requestCode, params, this);
    }

    private void answer(int code) {
        bridge.runJavascript("javascript:" + callback + "(" + code + ",'" + BrIdNames.getMessage(code) + "'," + type + ")");
    }

    @Override
    public void onShareComplete(int platformId, Object data) {
        answer(0);
    }

    @Override
    public void onShareError(int platformId, Throwable error) {
        answer(-1);
    }

    @Override
    public void onShareCancel(int platformId) {
        answer(-305);
    }
}
