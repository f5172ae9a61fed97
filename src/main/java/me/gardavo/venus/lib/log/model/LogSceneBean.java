package me.gardavo.venus.lib.log.model;

import java.io.Serializable;

public class LogSceneBean implements Serializable {
    public int scode;
    public String scene;
    public LogSceneBean() {
    }
}
