/*
 * Record holding a uid with a getter, plus a string field A.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class DatingUser implements Serializable {
    public String A;
    public int uid;
    public int getUid() { return uid; }
}
