/*
 * Shows another user's game card in a dialog built entirely in code. The caller sets the user id
 * and the type before the dialog is shown. onCreateView builds an empty title and row container
 * and starts load, and load's answer fills them through show. A failed load closes the dialog
 * after showing the message.
 */
package me.gardavo.venus.module.bbs.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.BlackGameCardInfo;
import me.gardavo.venus.base.model.app.BlackGameOption;
import me.gardavo.venus.base.model.app.BlackGameSelector;
import me.gardavo.venus.module.chat.R;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * A user's game card of a board (type, the game), as others see it: loaded with "kaihei.wall.game.card.popup"
 * (the user's uid, the game), each selector's name with the options his card holds, or that he has none.
 */
public class BbsGameCardDialog extends DialogFragment {
    /**
     * Sent as the request's type parameter; like userId, it is 0 unless set before the view is
     * created.
     */
    private int type;
    private int userId;
    private TextView titleView;
    private LinearLayout rows;

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding in raw pixels, not dp.
        root.setPadding(32, 24, 32, 24);
        titleView = new TextView(requireContext());
        titleView.setTextSize(16);
        root.addView(titleView);
        rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        load();
        return root;
    }

    private void load() {
        ApiRequest.RequestBuilder builder = new ApiRequest.RequestBuilder();
        builder.setApi("kaihei.wall.game.card.popup").setBaseUrl(AppConfig.ApiEndpoints.KAIHEI_API);
        builder.addParam("uid", String.valueOf(userId)).addParam("type", String.valueOf(type));
        HttpClient.getInstance().request(builder, new ResponseCallback<BlackGameCardInfo>() {
            @Override
            public void onSuccess(JSONObject response, BlackGameCardInfo card) {
                // The answer can come after the dialog is gone, so views are only touched while it
                // is still added. A null card leaves the dialog with its empty title.
                if (isAdded() && card != null) {
                    // The nickname comes from the raw response's data object, not from the parsed
                    // card; without data the title shows an empty name.
                    JSONObject data = response.getJSONObject("data");
                    show(data == null ? "" : data.getString("nickname"), card);
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                AppCommonUtils.showToast(msg);
                if (isAdded()) {
                    // The state-loss variant is used because this callback may run after the host
                    // has saved its state.
                    dismissAllowingStateLoss();
                }
            }
        }.useLoading(false));
    }

    private void show(String nickname, BlackGameCardInfo card) {
        titleView.setText(getString(R.string.chat9_game_card_title, nickname) + " · " + card.getGameName());
        // Clears earlier rows so a second call does not stack them.
        rows.removeAllViews();
        for (BlackGameSelector selector : new BlackGameSelector[]{card.getAreaSelector(), card.getRankSelector(),
                card.getLaneSelector(), card.getTagSelector()}) {
            StringBuilder chosen = new StringBuilder();
            if (selector != null && selector.getOptions() != null) {
                for (BlackGameOption option : selector.getOptions()) {
                    // An option counts as held only when its state is 1; e.g. options A (1), B (0)
                    // and C (1) give "A/C".
                    if (option.getState() != null && option.getState() == 1) {
                        chosen.append(chosen.length() == 0 ? "" : "/").append(option.getName());
                    }
                }
            }
            // A selector with nothing held gets no row. chosen is only filled when selector is
            // non-null, so its name is never read for a null selector.
            if (chosen.length() > 0) {
                TextView row = new TextView(requireContext());
                row.setText(selector.name + "：" + chosen);
                rows.addView(row);
            }
        }
        // None of the four selectors had a held option, so a single line from chat9_game_card_none
        // takes the rows' place.
        if (rows.getChildCount() == 0) {
            TextView none = new TextView(requireContext());
            none.setText(R.string.chat9_game_card_none);
            rows.addView(none);
        }
    }
}
