package me.gardavo.venus.base.model.room;

import java.io.Serializable;
import java.util.List;

/** What the KTV grab room's dislike dialog offers: its text and the reasons to pick from. */
public class DislikeInfo implements Serializable {
    public String content;
    public List<DislikeReason> reasonList;
}
