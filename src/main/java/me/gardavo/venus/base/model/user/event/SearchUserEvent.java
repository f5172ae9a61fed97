package me.gardavo.venus.base.model.user.event;

import java.io.Serializable;

public class SearchUserEvent implements Serializable {
    /** The text searched for; empty shows every user again. */
    public String keyword;

    public SearchUserEvent() {
    }

    public SearchUserEvent(String keyword) {
        this.keyword = keyword;
    }
}
