/*
 * A serializable holder for a template's numeric id, image URL and name.
 */
package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;

public class BbsMoodPostTemplate implements Serializable {
    public int id;
    public String imgUrl;
    public String name;
}
