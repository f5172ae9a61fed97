/*
 * Serializable holder of one boxed Long, which can be null.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSpaceInviteInfoBean implements Serializable {
    /** The inviting user. */
    public Long fromUid;
}
