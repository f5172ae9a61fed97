package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSupportEndTime implements Serializable {
    public long time;
    public String date;
    public UserSupportEndTime() {
    }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
