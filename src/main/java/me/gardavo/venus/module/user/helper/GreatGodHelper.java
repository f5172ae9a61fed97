package me.gardavo.venus.module.user.helper;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A great god's skills in a list (the great-god card of the room card), through StarGodSkillAdapter. */
public class GreatGodHelper {

    private final StarGodSkillAdapter adapter;
    private Activity activity;

    public GreatGodHelper(RecyclerView list, Activity activity) {
        this.adapter = new StarGodSkillAdapter(list);
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void bindSkills(List<?> skills, int uid, String source) {
        adapter.setSkillImages(skills, uid, source);
    }
}
