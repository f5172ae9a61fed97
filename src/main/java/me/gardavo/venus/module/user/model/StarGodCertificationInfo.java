/*
 * Holds a skill id plus its tag and game image data as strings.
 */
package me.gardavo.venus.module.user.model;

import java.io.Serializable;

public class StarGodCertificationInfo implements Serializable {
    public String tagInfos;
    public String gameImgUrls;
    public int skillId;
}
