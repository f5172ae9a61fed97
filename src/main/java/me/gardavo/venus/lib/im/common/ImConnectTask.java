package me.gardavo.venus.lib.im.common;

import me.gardavo.venus.lib.im.ImManager;

/**
 * Connects the IM again (after it went offline): logs the kept user in unless that is done or
 * under way.
 */
public class ImConnectTask {

    public void connect() {
        if (!ImManager.isInitialized() || ImManager.isCurrentUserLoggedIn() || ImManager.isLoggingIn()) {
            return;
        }
        ImManager.autoLogin();
    }
}
