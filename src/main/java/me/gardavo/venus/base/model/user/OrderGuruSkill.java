package me.gardavo.venus.base.model.user;

import java.io.Serializable;

public class OrderGuruSkill implements Serializable {
    public int id;
    public boolean checked;
    public String title;
    public int getId() { return id; }
    public boolean getChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public String getTitle() { return title; }
}
