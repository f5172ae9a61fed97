/*
 * Carries one int, bs_id, which stays zero until a sender sets it.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class RechargeEndEvent implements Serializable {
    public int bs_id;
}
