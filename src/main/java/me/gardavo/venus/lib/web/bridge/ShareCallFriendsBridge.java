package me.gardavo.venus.lib.web.bridge;

import me.gardavo.venus.lib.web.WebJsBridge;

/**
 * A web page's call to bring friends back (WebJsBridge.shareCallFriendsBack): its title and text shared to the
 * platform the page names, with no link; the end is handed back as ShareLinkBridge does.
 */
public class ShareCallFriendsBridge extends ShareLinkBridge {

    public ShareCallFriendsBridge(WebJsBridge bridge) {
        super(bridge);
    }
}
