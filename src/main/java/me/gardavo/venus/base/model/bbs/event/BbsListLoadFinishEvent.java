/*
 * Event that carries a success flag, a page number and a data string.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class BbsListLoadFinishEvent implements Serializable {
    public boolean isSuccess;
    public int page;
    public String data;
}
