/*
 * One analytics record: its user (uid), ptype and ctype, content, a tm long, a strategy value, and
 * the fields type, level, url, from and duration. MediaBottomSheet inserts it into the stats
 * database, and toParam turns it into JSON for a report.
 */
package me.prilatec.lib.analyze.model;

import java.io.Serializable;

public class Stat implements Serializable {
    public int uid;
    public String ptype;
    public String ctype;
    public String content;
    public long tm;
    /**
     * Read through getStrategyValue. StrategyRegistry.getStrategies gives handlers for 2 (report)
     * and 3 (report and store), and none for any other value.
     */
    public int strategyValue;
    public String type;
    public String level;
    public String url;
    public String from;
    public String duration;
    /**
     * Row id, readable through getId; this class gives it no setter.
     */
    public int id;
    public Stat() {
    }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getPtype() { return ptype; }
    public void setPtype(String ptype) { this.ptype = ptype; }
    public String getCtype() { return ctype; }
    public void setCtype(String ctype) { this.ctype = ctype; }
    public void setContent(String content) { this.content = content; }
    public long getTm() { return tm; }
    public void setTm(long tm) { this.tm = tm; }
    public int getStrategyValue() { return strategyValue; }
    public void setStrategyValue(int strategyValue) { this.strategyValue = strategyValue; }
    public void setType(String type) { this.type = type; }
    public void setLevel(String level) { this.level = level; }
    public void setUrl(String url) { this.url = url; }
    public void setFrom(String from) { this.from = from; }
    public void setDuration(String duration) { this.duration = duration; }
    public int getId() { return id; }
    /** The row as one line of a report: its fields as JSON. */
    public String toParam() { return com.alibaba.fastjson.JSON.toJSONString(this); }
}
