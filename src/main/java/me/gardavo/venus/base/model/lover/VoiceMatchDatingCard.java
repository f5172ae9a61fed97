/*
 * Serializable model that holds only an image address, as a public field.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class VoiceMatchDatingCard implements Serializable {
    public String imgUrl;
}
