/*
 * Serializable event holding a content text and an integer from value, both public.
 */
package me.gardavo.venus.base.model.lover.event;

import java.io.Serializable;

public class LuckBagExplainEvent implements Serializable {
    public String content;
    public int from;
}
