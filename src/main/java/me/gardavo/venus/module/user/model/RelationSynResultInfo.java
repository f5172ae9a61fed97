package me.gardavo.venus.module.user.model;

import java.io.Serializable;

/** The outcome of a material synthesis: success 1 or 0, and the material made. */
public class RelationSynResultInfo implements Serializable {
    public Integer success;
    public String materialName;
    public String materialImg;
    public Integer materialNum;
}
