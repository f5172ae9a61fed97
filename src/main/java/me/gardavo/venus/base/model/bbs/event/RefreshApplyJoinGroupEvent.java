/*
 * Signal event with no fields; only its type carries any meaning.
 */
package me.gardavo.venus.base.model.bbs.event;

import java.io.Serializable;

public class RefreshApplyJoinGroupEvent implements Serializable {
    public RefreshApplyJoinGroupEvent() {
    }
}
