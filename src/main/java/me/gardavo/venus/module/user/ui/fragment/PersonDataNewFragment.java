/*
 * Fills a personal page tab with the user's profile as title/value rows through PersonTabRows, or
 * shows its empty text when the arguments carry no user.
 */
package me.gardavo.venus.module.user.ui.fragment;

import android.os.Bundle;

import enums.Gender;
import me.gardavo.one.R;
import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.util.AppCommonUtils;

/** The "我的资料" tab of a personal page: the user's details (the "user" argument). */
public class PersonDataNewFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_tab;
    }

    @Override
    protected void initView() {
        Bundle args = getArguments();
        WEUserInfo user = args == null ? null : (WEUserInfo) args.getSerializable("user");
        PersonTabRows rows = new PersonTabRows(rootView);
        rows.clear();
        if (user == null) {
            rows.showEmpty("暂无资料");
            return;
        }
        rows.add("昵称", user.getNickname());
        // The displayed ID is derived from both uid and suid by WEUserInfo.getUserNum.
        rows.add("ID", WEUserInfo.getUserNum(user.getUid(), user.getSuid()));
        // Any sex value other than the female one is shown as male.
        rows.add("性别", user.getSex() == Gender.female.value ? Gender.female.label : Gender.male.label);
        String age = AppCommonUtils.calculateAge(user.getBirthday());
        // With a birthday and a computed age, the age follows in full-width brackets with 岁. With
        // no age, only the birthday is shown. A null birthday passes null, which the row shows as
        // "-".
        rows.add("生日", user.getBirthday() == null ? null : user.getBirthday() + (age == null ? "" : "（" + age + "岁）"));
        rows.add("城市", user.getCity());
        rows.add("签名", user.getRemark());
    }
}
