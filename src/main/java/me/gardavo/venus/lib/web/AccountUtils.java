package me.gardavo.venus.lib.web;

/** Told when the server has verified the web page (WebJsBridge.ensureLogin): the bridge call goes on. */
public interface AccountUtils {
    void onLoggedIn();
}
