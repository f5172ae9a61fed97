package me.gardavo.venus.module.bbs.ui.fragment;

import android.os.Bundle;

/**
 * The posts of the forum's subjects, shown in the subject page and the forum's subject tab
 * ("subjectFrom" / "INTENT_SOURCE" say which opened it).
 */
public class BbsSubjectFragment extends BBSDetailChildFragment {

    @Override
    protected void initView() {
        Bundle args = getArguments();
        int source = args == null ? 0 : args.getInt("INTENT_SOURCE", args.getInt("subjectFrom", 0));
        fromSource = "FROM_BBS_SUBJECT_" + source;
        super.initView();
    }

    @Override
    public String getPageName() {
        return "bbs|subject";
    }
}
