package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

public class TSApprenticeSkillInfo implements Serializable {
    public boolean choosed;
    public String name;
    public int choose;
    public boolean isChoosed() { return choosed; }
    public void setChoose(int choose) { this.choose = choose; }
}
