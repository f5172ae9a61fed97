/*
 * Holds the singer icon URL shown on a profile.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class ProfileSingerInfo implements Serializable {
    public String singerIcon;
    public String getSingerIcon() { return singerIcon; }
}
