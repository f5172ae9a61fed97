package me.gardavo.venus.lib.im.model;

import java.io.Serializable;

public class IMShareMediaPb implements Serializable {
    public static final int IMShareOrder = 1;
}
