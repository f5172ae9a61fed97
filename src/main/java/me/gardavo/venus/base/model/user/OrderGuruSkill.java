/*
 * One skill a guru can pick: its id, title, checked flag and perfect flag. Only checked and
 * perfect have setters, so a page can change them on the loaded object, while id and title are
 * read-only through getters.
 */
package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class OrderGuruSkill implements Serializable {
    public int id;
    public boolean checked;
    public String title;
    /** 1 when the guru completed the skill's certification. */
    public int perfect;
    public void setPerfect(int perfect) { this.perfect = perfect; }
    public int getId() { return id; }
    public boolean getChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getTitle() { return title; }
}
