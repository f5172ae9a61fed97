/*
 * One hobby: its name and hobby_id, each with a getter and setter, and an empty no-argument
 * constructor.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class Hobby implements Serializable {
    public String name;
    public int hobby_id;
    public Hobby() {
    }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getHobby_id() { return hobby_id; }
    public void setHobby_id(int hobby_id) { this.hobby_id = hobby_id; }
}
