package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class DatingLovePair implements Serializable {
    public int leftIndex;
    public int rightIndex;
}
