package me.gardavo.venus.module.bbs.model;

import java.io.Serializable;
import java.util.List;

public class BbsMoodPostInfo implements Serializable {
    public List<Object> templates;
}
