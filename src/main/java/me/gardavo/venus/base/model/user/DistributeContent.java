/*
 * One content entry: an int id and its text.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class DistributeContent implements Serializable {
    public int id;
    public String content;
}
