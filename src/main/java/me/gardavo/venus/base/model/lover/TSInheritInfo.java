/*
 * Holds masterApprenticeState as an int and masterNickname as text.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class TSInheritInfo implements Serializable {
    public int masterApprenticeState;
    public String masterNickname;
}
