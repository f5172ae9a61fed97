/*
 * Settings for opening a web page: its URL, a page background id and a page height, with setters
 * over the public fields.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class WebParam implements Serializable {
    public int pageBgId;
    /** The page's height in px. */
    public int pageHeight;
    public String url;
    public WebParam() {
    }
    public void setPageBgId(int pageBgId) { this.pageBgId = pageBgId; }
    public void setPageHeight(int pageHeight) { this.pageHeight = pageHeight; }
    public void setUrl(String url) { this.url = url; }
}
