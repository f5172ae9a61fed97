package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

/**
 * Serializable event with no fields, so only its type can mean anything to a receiver.
 */
public class RefreshGiftSetListEvent implements Serializable {
    public RefreshGiftSetListEvent() {
    }
}
