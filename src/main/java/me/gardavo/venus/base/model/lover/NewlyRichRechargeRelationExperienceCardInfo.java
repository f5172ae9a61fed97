/*
 * Holds a single int, newRichRole, in a public field.
 */
package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class NewlyRichRechargeRelationExperienceCardInfo implements Serializable {
    public int newRichRole;
}
