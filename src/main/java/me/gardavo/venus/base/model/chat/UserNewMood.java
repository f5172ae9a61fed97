/*
 * A user's latest mood text with the uid and a creation date kept as a string in create_date; only
 * the mood has a getter.
 */
package me.gardavo.venus.base.model.chat;

import java.io.Serializable;

public class UserNewMood implements Serializable {
    public int uid;
    public String mood;
    public String create_date;
    public UserNewMood() {
    }
    public void setUid(int uid) { this.uid = uid; }
    public String getMood() { return mood; }
    public void setMood(String mood) { this.mood = mood; }
    public void setCreate_date(String create_date) { this.create_date = create_date; }
}
