package me.gardavo.venus.base.model.bbs;

import java.io.Serializable;
import java.util.List;

/** What the love post editor is opened with: the love states its state dialog offers. */
public class BbsLovePostInfo implements Serializable {
    public List<BbsLoveState> states;
}
