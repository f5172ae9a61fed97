/*
 * Holds the head image URLs of a groom and a bride.
 */
package me.gardavo.venus.base.model.app;

import java.io.Serializable;

public class UserMarryInfo implements Serializable {
    public String groomHeadImgUrl;
    public String brideHeadImgUrl;
}
