/*
 * Says whether a requirement is met, and the needLevel it asks for.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class HasNoblePrivilege implements Serializable {
    public boolean meet;
    public int needLevel;
}
