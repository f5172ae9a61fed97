package me.gardavo.venus.base.model.messybiz;

import java.io.Serializable;

public class ActData implements Serializable {
    public int currentMatchIndex;
    public int getCurrentMatchIndex() { return currentMatchIndex; }
}
