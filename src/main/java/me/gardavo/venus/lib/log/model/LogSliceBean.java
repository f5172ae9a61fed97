package me.gardavo.venus.lib.log.model;

import java.io.Serializable;

/** The events counted under one name since the last report: how many, their summed value, the last time. */
public class LogSliceBean implements Serializable {
    public String key;
    public int count;
    public long value;
    public long time;
}
