/*
 * Event that carries a uid, a space score, privacy text and a background URL.
 */
package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class RefreshCpZoneBgEvent implements Serializable {
    public int uid;
    public int spaceScore;
    public String privacy;
    public String bgUrl;
}
