package pages;

import appconfig.UrlConfig;

/** Web pages that explain a user's levels: charm and treasure (wealth), on the help page. */
public enum PageLinks {
    charm("charm"),
    treasure("treasure");

    public final String url;

    PageLinks(String topic) {
        this.url = UrlConfig.getHelpUrl() + "?topic=" + topic;
    }
}
