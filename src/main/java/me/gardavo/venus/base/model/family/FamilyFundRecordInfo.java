/*
 * Serializable record whose only data is a long recordId.
 */
package me.gardavo.venus.base.model.family;

import java.io.Serializable;

public class FamilyFundRecordInfo implements Serializable {
    public long recordId;
}
