/*
 * Builds a playmate card from its arguments. The enter button shows only when roomId is non-empty,
 * and the profile is fetched by uid without a loading indicator, then written into the avatar, the
 * name and an info line of uid and city. A tap on enter hands the room id to one RoomIntoHelper,
 * created on first use, and dismisses the card.
 */
package me.gardavo.venus.module.room.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.one.R;
import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;
import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.image.ImageLoader;
import me.gardavo.venus.module.BaseActivity;
import me.gardavo.venus.module.BaseDialogFragment;
import me.gardavo.venus.module.common.helper.room.RoomIntoHelper;
import me.venus.base.util.AppCommonUtils;

/**
 * A playmate's card on the playmate tab (arguments uid, roomId, pageType): their avatar, name and
 * place from their profile (userinfo.detail.v4), and a button that enters their room.
 */
public class RoomPlaymateGodDataDialog extends BaseDialogFragment {

    private RoomIntoHelper roomIntoHelper;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_playmate_god_data;
    }

    @Override
    public void initViews(View rootView) {
        Bundle args = getArguments();
        // Missing arguments give uid 0 and no room id, so the profile is still requested for uid 0
        // and the enter button hides.
        int uid = args == null ? 0 : args.getInt("uid");
        String roomId = args == null ? null : args.getString("roomId");
        View enter = rootView.findViewById(R.id.god_data_enter);
        enter.setVisibility(TextUtils.isEmpty(roomId) ? View.GONE : View.VISIBLE);
        enter.setOnClickListener(v -> enterRoom(roomId));
        loadUser(rootView, uid);
    }

    private void loadUser(View rootView, int uid) {
        RequestBuilder request = new RequestBuilder();
        request.setApi("userinfo.detail.v4").addParam("uid", String.valueOf(uid));
        HttpClient.getInstance().send(request, new ResponseCallback() {
            @Override
            public void onSuccess(JSONObject result, Object data) {
                JSONObject user = result == null ? null : result.getJSONObject("data");
                // The answer may come after the dialog is gone; then the views are left untouched.
                if (user == null || !isAdded()) {
                    return;
                }
                // The info line uses the uid from the answer, not the argument, and an empty
                // string when the city is missing or empty.
                ImageLoader.load((ImageView) rootView.findViewById(R.id.god_data_avatar), user.getString("headimgurl"));
                ((TextView) rootView.findViewById(R.id.god_data_name)).setText(user.getString("nickname"));
                ((TextView) rootView.findViewById(R.id.god_data_info)).setText(getString(R.string.god_data_info_format,
                        String.valueOf(user.getIntValue("uid")), TextUtils.isEmpty(user.getString("city")) ? "" : user.getString("city")));
            }

            @Override
            public void onFail(JSONObject result, int code, String msg) {
                AppCommonUtils.showToastText(msg);
            }
        }.useLoading(false).useDependContext(true, null));
    }

    private void enterRoom(String roomId) {
        // The room helper takes a BaseActivity; under any other host a tap does nothing and the
        // card stays open.
        if (!(mActivity instanceof BaseActivity)) {
            return;
        }
        // Created lazily on the first tap and reused for later taps while the dialog lives.
        if (roomIntoHelper == null) {
            roomIntoHelper = new RoomIntoHelper((BaseActivity) mActivity, 47);
        }
        roomIntoHelper.enterRoomById(roomId);
        // Dismissing while allowing state loss keeps the call from throwing if the host's state
        // was already saved as the room opens.
        dismissAllowingStateLoss();
    }
}
