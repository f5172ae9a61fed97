/*
 * Serializable group entry: an image URL, a relation name and a count.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserRelationGroupInfo implements Serializable {
    public String imgUrl;
    public String relationName;
    public int num;
}
