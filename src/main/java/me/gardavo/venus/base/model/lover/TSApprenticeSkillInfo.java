package me.gardavo.venus.base.model.lover;

import java.io.Serializable;

/** One label of the talent publish page (a time signal voice, an order time or a skill): its name and whether it is chosen (1). */
public class TSApprenticeSkillInfo implements Serializable {
    public String name;
    public int choose;
    public boolean isChoosed() { return choose == 1; }
    public void setChoose(int choose) { this.choose = choose; }
}
