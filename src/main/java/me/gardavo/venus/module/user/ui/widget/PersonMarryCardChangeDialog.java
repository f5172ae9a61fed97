/*
 * Inflates a binding whose root must be a LinearLayout, then appends a row for each card the owner
 * has data for: the marriage card when marryInfo is set, the space card when spaceEnterBean is
 * set. The row that matches marryType is marked. Tapping that row only closes the dialog, while
 * tapping the other sends the choice to the server and reports it to the listener once saved. All
 * setters must run before the view is built, since the rows are made from them at that point.
 */
package me.gardavo.venus.module.user.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.databinding.DialogPersonMarryCardChangeBinding;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.app.UserMarryInfo;
import me.gardavo.venus.base.model.user.UserSpaceEnterBean;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;

/**
 * Lets the owner choose the card the personal page shows: the marriage card (1) or the space
 * card (0). The choice is saved on the server, then handed to the listener.
 */
public class PersonMarryCardChangeDialog extends DialogFragment {

    /** Hears the card chosen (1 the marriage card, 0 the space card). */
    public interface OnChangeListener {
        void onChange(int type);
    }

    private UserMarryInfo marryInfo;
    private UserSpaceEnterBean spaceEnterBean;
    /**
     * The card shown now; each row's type is compared with it, using 1 or 0 as for the listener.
     */
    private int marryType;
    private OnChangeListener onChangeListener;

    public void setMarryInfo(UserMarryInfo marryInfo) {
        this.marryInfo = marryInfo;
    }

    public void setSpaceEnterBean(UserSpaceEnterBean spaceEnterBean) {
        this.spaceEnterBean = spaceEnterBean;
    }

    public void setMarryType(int marryType) {
        this.marryType = marryType;
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPersonMarryCardChangeBinding binding = DialogPersonMarryCardChangeBinding.inflate(inflater, container, false);
        // The cast requires the layout's root to be a LinearLayout; the rows are added after
        // whatever the layout already holds.
        LinearLayout root = (LinearLayout) binding.getRoot();
        // A card with no data gets no row, so if neither is set the dialog shows only the layout's
        // own content.
        if (marryInfo != null) {
            root.addView(option(root, "展示婚礼卡", 1));
        }
        if (spaceEnterBean != null) {
            root.addView(option(root, "展示空间卡", 0));
        }
        return root;
    }

    private TextView option(ViewGroup parent, String text, int type) {
        TextView view = new TextView(parent.getContext());
        // The current card gets the （当前） suffix and the other text colour; with marryType 1, the
        // marriage row reads 展示婚礼卡（当前）.
        view.setText(type == marryType ? text + "（当前）" : text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setTextColor(type == marryType ? Color.parseColor("#FFFF5C7C") : Color.parseColor("#FF333333"));
        view.setMinHeight(DensityUtil.dp2px(52.0F));
        view.setOnClickListener(v -> choose(type));
        return view;
    }

    private void choose(int type) {
        // Choosing the card already shown sends nothing and calls no listener.
        if (type == marryType) {
            dismiss();
            return;
        }
        RequestBuilder builder = new RequestBuilder();
        builder.setApiName("user.marry.info.show");
        // The type is sent as the show parameter; choosing the space card sends 0.
        builder.addParam("show", String.valueOf(type));
        HttpClient.getClient().send(builder, new ResponseCallback<Object>() {
            @Override
            public void onSuccess(JSONObject json, Object data) {
                if (onChangeListener != null) {
                    // The listener is told only after the server accepts the choice; a failure
                    // leaves the dialog open and shows the message.
                    onChangeListener.onChange(type);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onFail(JSONObject json, int errorCode, String msg) {
                AppCommonUtils.showToast(msg);
            }
        }.useDependLifecycleOwner(true, this));
    }
}
