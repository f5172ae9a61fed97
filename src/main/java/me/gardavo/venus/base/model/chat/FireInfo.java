/*
 * Record holding an int level and an int raiseCnt.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class FireInfo implements Serializable {
    public int level;
    public int raiseCnt;
}
