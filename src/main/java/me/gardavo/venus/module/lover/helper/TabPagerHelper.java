package me.gardavo.venus.module.lover.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.therouter.TheRouter;

import me.gardavo.venus.db.model.WEUserInfo;
import me.gardavo.venus.module.common.helper.UserSessionHelper;

/**
 * The user's state entry in the message tab's header: it shows the state the user has set (or
 * asks to set one) and opens the state pond on a tap.
 */
public class TabPagerHelper {
    private final View stateView;
    private final FragmentManager fragmentManager;

    public TabPagerHelper(View stateView, FragmentManager fragmentManager) {
        this.stateView = stateView;
        this.fragmentManager = fragmentManager;
        stateView.setOnClickListener(v -> TheRouter.build("/user/statePond").navigation());
    }

    public void refresh() {
        WEUserInfo user = UserSessionHelper.currentUser;
        String state = user == null || user.stateName == null || user.stateName.isEmpty() ? "设置状态" : user.stateName;
        TextView text = findText(stateView);
        if (text != null) {
            text.setText(state);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
