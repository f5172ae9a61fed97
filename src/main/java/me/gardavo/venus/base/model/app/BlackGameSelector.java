package me.gardavo.venus.base.model.app;

import java.io.Serializable;
import java.util.List;

public class BlackGameSelector implements Serializable {
    public List<BlackGameOption> options;
    public String name;
    public String required;
    public int num;
    public List<BlackGameOption> getOptions() { return options; }
}
