package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;
import java.util.List;

/** The mood post page's info ("bbs.mood.post.page.info"): the moods to pick from and the card templates. */
public class BbsMoodPostInfo implements Serializable {
    public List<BbsMoodPostState> states;
    public List<BbsMoodPostTemplate> templates;
}
