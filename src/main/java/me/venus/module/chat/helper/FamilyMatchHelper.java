package me.venus.module.chat.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import me.gardavo.venus.base.model.chat.GroupFamilyBean;
import me.gardavo.venus.base.model.family.FamilyMemberInfo;
import me.gardavo.venus.module.chat.R;

/** The user's place in the family, over the family group chat's messages: his rank and his honorary title. */
public class FamilyMatchHelper {

    private final TextView view;
    private Fragment page;

    public FamilyMatchHelper(TextView view) {
        this.view = view;
    }

    public void attach(Fragment page) {
        this.page = page;
    }

    /** A null bean (the info did not load) hides it. */
    public void bind(GroupFamilyBean bean) {
        if (bean == null || page == null || !page.isAdded()) {
            view.setVisibility(View.GONE);
            return;
        }
        String place = FamilyMemberInfo.getRankTextWithDefault(bean.roleTitle);
        if (!TextUtils.isEmpty(bean.honoraryTitle)) {
            place += " · " + bean.honoraryTitle;
        }
        view.setText(page.getString(R.string.chat3_group_my_place, place));
        view.setVisibility(View.VISIBLE);
    }
}
