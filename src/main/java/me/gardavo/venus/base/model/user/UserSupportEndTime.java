/*
 * Pairs an end date held as text with a time held as a long, each with a getter and a setter.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class UserSupportEndTime implements Serializable {
    public String date;
    public long time;
    public UserSupportEndTime() {
    }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
