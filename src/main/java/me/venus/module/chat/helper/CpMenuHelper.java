package me.venus.module.chat.helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.therouter.TheRouter;

import app.chat.contract.ChatContract;
import me.gardavo.venus.module.BaseFragment;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.NumberFormatUtil;

/** The CP entry of a friend's chat page: "CP空间" in the CP menu row opens the friend's CP zone. */
public class CpMenuHelper {

    private final ViewGroup container;

    public CpMenuHelper(ViewGroup container) {
        this.container = container;
    }

    /** Adds the entry for the chat page's friend and shows the row. */
    public void attach(BaseFragment fragment) {
        if (container == null) {
            return;
        }
        TextView entry = new TextView(container.getContext());
        entry.setText("CP空间");
        int pad = DensityUtil.dp2px(8);
        entry.setPadding(pad, pad, pad, pad);
        entry.setOnClickListener(v -> TheRouter.build("/user/cpZone")
                .withInt("fromUid", NumberFormatUtil.getInstance().parseInt(((ChatContract.Presenter) fragment).getFriendUid()))
                .navigation(fragment.getActivity()));
        container.addView(entry);
        container.setVisibility(View.VISIBLE);
    }
}
