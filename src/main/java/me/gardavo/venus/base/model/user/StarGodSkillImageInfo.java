/*
 * Holds a single image URL, imgUrl, in a serializable model object.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class StarGodSkillImageInfo implements Serializable {
    public String imgUrl;
}
