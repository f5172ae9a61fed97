/*
 * Empty serializable type with a single no-argument constructor.
 */
package me.gardavo.venus.base.model.chat.event;

import java.io.Serializable;

public class HeroBattleTokenBuySucEvent implements Serializable {
    public HeroBattleTokenBuySucEvent() {
    }
}
