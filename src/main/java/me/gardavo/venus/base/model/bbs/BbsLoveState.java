/*
 * One love state: a loverState int and its showValue text, as BbsLovePostInfo lists them.
 */
package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;

public class BbsLoveState implements Serializable {
    public int loverState;
    public String showValue;
}
