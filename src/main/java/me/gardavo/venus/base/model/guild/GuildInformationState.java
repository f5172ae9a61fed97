/*
 * A serializable type with no fields or methods, so its instances hold no state.
 */
package me.gardavo.venus.base.model.guild;

import java.io.Serializable;

public class GuildInformationState implements Serializable {
}
