package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

/** A selector of a game card: its name, its options, those chosen (chooseList), whether required (1) and how many may be chosen (num). */
public class BlackGameSelector implements Serializable {
    public List<BlackGameOption> options;
    public List<BlackGameOption> chooseList;
    public String name;
    public Integer required;
    public Integer num;
    public List<BlackGameOption> getOptions() { return options; }
}
