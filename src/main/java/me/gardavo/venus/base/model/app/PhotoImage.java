/*
 * Wraps one BbsNewImage; the no-argument constructor leaves it null until setImage is called.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class PhotoImage implements Serializable {
    public me.gardavo.venus.base.model.bbs.BbsNewImage image;
    public PhotoImage() {
    }
    public void setImage(me.gardavo.venus.base.model.bbs.BbsNewImage image) { this.image = image; }
}
