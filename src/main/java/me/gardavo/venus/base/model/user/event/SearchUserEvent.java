package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class SearchUserEvent implements Serializable {
}
