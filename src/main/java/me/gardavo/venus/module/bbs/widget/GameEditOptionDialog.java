/*
 * Base for the game card's option pickers: a DialogFragment that lists checkable rows, one per
 * BlackGameOption, and checks those whose name is in selectedNames. Options set before the view is
 * built are shown at once; otherwise onCreateView requests the card setting page and reads the
 * list under selectorName() + "Selector". In single-choice mode a tap hands that one option to
 * onPicked and closes the dialog. In multi-choice mode taps toggle the checks, and 确定 collects the
 * checked rows' options in row order. Subclasses supply selectorName and onPicked, and multiChoice
 * and the selection must be set before the view is created.
 */
package me.gardavo.venus.module.bbs.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.http_v2.ApiRequest;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.BlackGameOption;
import me.gardavo.venus.module.bbs.BbsResources;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.AppConfig;

/**
 * What the game card's option dialogs share: the options of one selector of the game (given, or loaded with the
 * game's card page, "kaihei.wall.game.card.setting.page"), shown as checkable rows with those picked before checked;
 * a single-choice dialog hands the option tapped on at once, a multi-choice one those checked on 确定.
 */
public abstract class GameEditOptionDialog extends DialogFragment {
    protected String gameId;
    /**
     * Defaults to multi-choice; the 确定 button is added only when this is true at onCreateView
     * time, while row taps read it at tap time.
     */
    protected boolean multiChoice = true;
    protected List<BlackGameOption> options;
    /**
     * The selection is matched by option name, not id, so two options sharing a name are checked
     * together.
     */
    protected final List<String> selectedNames = new ArrayList<>();
    private LinearLayout rows;

    /** The card page's selector these options are of (its key without "Selector"). */
    protected abstract String selectorName();

    /** Hands the options picked to the page. */
    protected abstract void onPicked(List<BlackGameOption> picked);

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    /**
     * Replaces the earlier selection rather than adding to it; null leaves it empty.
     */
    protected void setSelected(List<BlackGameOption> selected) {
        selectedNames.clear();
        if (selected != null) {
            for (BlackGameOption option : selected) {
                selectedNames.add(option.name);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        rows = new LinearLayout(requireContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        root.addView(rows);
        if (multiChoice) {
            TextView confirm = new TextView(requireContext());
            confirm.setText("确定");
            confirm.setPadding(32, 24, 32, 24);
            confirm.setOnClickListener(v -> confirm());
            root.addView(confirm);
        }
        // Options handed in ahead, as GameEditServerDialog.setServers does, skip the request
        // entirely.
        if (options != null) {
            showOptions();
        } else {
            loadOptions();
        }
        return root;
    }

    private void loadOptions() {
        ApiRequest.RequestBuilder request = new ApiRequest.RequestBuilder();
        request.setMethod("kaihei.wall.game.card.setting.page").setHost(AppConfig.ApiEndpoints.HOST);
        // A null gameId is sent as an empty string.
        request.addParam("gameId", gameId == null ? "" : gameId);
        HttpClient.getInstance().send(request, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject response, Object data) {
                // When the response's data has no object under this selector key, options becomes
                // an empty list and no rows are shown.
                JSONObject selector = response.getJSONObject("data").getJSONObject(selectorName() + "Selector");
                options = selector == null ? new ArrayList<>() : selector.getJSONArray("options").toJavaList(BlackGameOption.class);
                if (rows != null) {
                    showOptions();
                }
            }

            @Override
            public void onFail(JSONObject response, int code, String msg) {
                // On failure only a toast is shown; options stays null, so the next onCreateView
                // sends the request again.
                AppCommonUtils.showToast(msg);
            }
        });
    }

    private void showOptions() {
        // Existing rows are cleared first, so calling this again rebuilds the list rather than
        // appending a second copy.
        rows.removeAllViews();
        for (BlackGameOption option : options) {
            View row = LayoutInflater.from(requireContext()).inflate(BbsResources.LayoutRes.optionLayout, rows, false);
            CheckedTextView text = row.findViewById(BbsResources.IdRes.optionTextId);
            text.setText(option.name);
            // The initial check comes from selectedNames; later toggles change only the view, not
            // selectedNames.
            text.setChecked(selectedNames.contains(option.name));
            // The option rides on the row's tag so confirm can read it back without indexing into
            // options.
            text.setTag(option);
            text.setOnClickListener(v -> {
                if (!multiChoice) {
                    List<BlackGameOption> one = new ArrayList<>();
                    one.add(option);
                    onPicked(one);
                    // dismissAllowingStateLoss closes the dialog even after the host has saved its
                    // state, where dismiss would throw.
                    dismissAllowingStateLoss();
                } else {
                    text.setChecked(!text.isChecked());
                }
            });
            rows.addView(row);
        }
    }

    private void confirm() {
        List<BlackGameOption> picked = new ArrayList<>();
        // Rows are walked in display order, so picked follows the order of options; when nothing
        // is checked, an empty list still reaches onPicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckedTextView text = rows.getChildAt(i).findViewById(BbsResources.IdRes.optionTextId);
            if (text.isChecked()) {
                picked.add((BlackGameOption) text.getTag());
            }
        }
        onPicked(picked);
        dismissAllowingStateLoss();
    }
}
