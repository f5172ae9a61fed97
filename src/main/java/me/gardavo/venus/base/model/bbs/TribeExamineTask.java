package me.gardavo.venus.base.model.bbs;

import me.prilatec.base.mvvm.adapter.AdapterModels;

/** A weekly task of a tribe's chief (the manage page's list): its title, how far it is done and its target. */
public class TribeExamineTask extends AdapterModels.ListItem {
    public String title;
    public int current;
    public int target;
}
