package me.gardavo.venus.base.model.family;

import java.io.Serializable;

/** A family task: what to do, how far the family got, and its reward. */
public class FamilyTaskItem implements Serializable {
    public String title;
    public int progress;
    public int target;
    public String reward;
    /** Where the task is done (a page link), if anywhere. */
    public String link;
}
