/*
 * Result of a user search: a list of User objects from the bbs model package.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;
import java.util.List;

public class SearchUserModel implements Serializable {
    public List<me.gardavo.venus.base.model.bbs.User> userList;
}
