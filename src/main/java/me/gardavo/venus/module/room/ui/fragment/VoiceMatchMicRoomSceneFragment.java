/*
 * Restyles the love-match mic room for a scene mode: it swaps container and tag backgrounds, sets
 * the mic layout to mode 2, and adds a floating task icon. The rule text and per-minute cost come
 * from the room's `sceneLinkMicroInfo`, with fallbacks when these are absent. Tapping the icon
 * shows the cached scene task in a dialog, or fetches the task first when none is cached. When the
 * dialog reports its task event, the match state is refreshed.
 */
package me.gardavo.venus.module.room.ui.fragment;

import me.gardavo.venus.base.http_v2.ApiRequest.RequestBuilder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import me.gardavo.venus.base.http_v2.HttpClient;
import me.gardavo.venus.base.http_v2.framework.response.ResponseCallback;
import me.gardavo.venus.base.model.chat.VoiceMatchSceneTask;
import me.venus.base.util.AppCommonUtils;
import me.venus.base.util.DensityUtil;
import me.venus.base.util.AppConfig;
import me.gardavo.venus.module.room.R;
import me.gardavo.venus.module.room.ui.widget.VoiceMatchSceneTaskDialog;

public class VoiceMatchMicRoomSceneFragment extends VoiceMatchMicRoomLoveFragment {

    VoiceMatchSceneTask sceneTask;
    ImageView sceneIcon;

    @Override
    public void bindViewsAndInit() {
        // The restyling below uses inherited views, so the parent's setup runs first.
        super.bindViewsAndInit();

        container.setBackgroundResource(R.drawable.scene_container_bg);
        matchApplyView.setBackgroundResource(R.drawable.scene_apply_bg);
        centerTagImage.setBackgroundResource(R.drawable.scene_tag_bg);
        micLayout.setMode(2);
        addSceneIcon();
    }

    @Override
    public String getSceneRule() {
        String scencRule = "";
        if (getRoomInfo() != null && getRoomInfo().sceneLinkMicroInfo != null) {
            scencRule = getRoomInfo().sceneLinkMicroInfo.getRule();
        }
        // Server text wins when non-empty; otherwise the built-in rules embed `getSceneCost`, so
        // with no cost data they read 0.
        if (!TextUtils.isEmpty(scencRule)) {
            return scencRule;
        }
        return "1、亲密约会让你沉浸体验连麦魅力，为你连线优质会聊天的异性接听\n" +
            "2、聊天过程中，每1分钟收费" + getSceneCost() + "爱豆，不足1分钟按照1分钟计算\n" +
            "3、如果遇到你的心动对象，可以及时匹配\n" +
            "4、语音过程中严禁谩骂、涉黄等行为，若遇到不良体验，你可以录屏举报";
    }

    @Override
    public int getSceneCost() {
        // Each level, including the boxed cost, is null-checked so no null is unboxed; missing
        // data gives 0.
        if (getRoomInfo() != null && getRoomInfo().sceneLinkMicroInfo != null && getRoomInfo().sceneLinkMicroInfo.getCost() != null) {
            return getRoomInfo().sceneLinkMicroInfo.getCost();
        }
        return 0;
    }

    private void requestSceneTask() {
        // With no room info the request is sent with an empty id.
        String roomId = getRoomInfo() != null ? getRoomInfo().getSid() : "";
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.setMethod("voice.scene.link.micro.task.popup")
            .setBaseUrl(AppConfig.ApiEndpoints.baseUrl)
            .addParam("id", roomId)
            .addParam("v", "4.12");
        HttpClient.getInstance().request(requestBuilder, new ResponseCallback<VoiceMatchSceneTask>() {

            @Override
            public void onSuccess(JSONObject jsonObject, VoiceMatchSceneTask data) throws Exception {
                // Caching the task lets later icon taps open the dialog without another request.
                sceneTask = data;
                onSceneTaskLoaded();
            }

            @Override
            public void onFail(JSONObject jsonObject, int errorCode, String errorMessage) throws Exception {
                // `sceneTask` stays unset here, so the next tap asks the server again.
                AppCommonUtils.showToast(errorMessage);
            }
        }.useLoading(false).useDependContext(true, getBaseActivity()));
    }

    public void onSceneTaskLoaded() {
        // A successful reply with null data opens no dialog.
        if (sceneTask != null) {
            showSceneTaskDialog();
        }
    }

    private void showSceneTaskDialog() {
        VoiceMatchSceneTaskDialog dialog = new VoiceMatchSceneTaskDialog();
        dialog.setSceneTask(sceneTask);
        dialog.setOnTaskListener(() -> onSceneTaskDismissed());
        dialog.show(getChildFragmentManager(), VoiceMatchSceneTaskDialog.class.getSimpleName());
    }

    private void onSceneTaskDismissed() {
        refreshMatchState();
    }

    private void addSceneIcon() {
        if (sceneIcon == null) {
            // The null check keeps repeated calls from adding a second icon; only the click
            // listener is set again.
            sceneIcon = new ImageView(baseActivity);
            // A 68 dp square pinned bottom-end, lifted 140 dp from the bottom.
            int iconWidth = DensityUtil.dp2px(68.0F);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconWidth, iconWidth);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            params.bottomMargin = DensityUtil.dp2px(140.0F);
            sceneIcon.setLayoutParams(params);
            sceneIcon.setImageResource(R.drawable.scene_task_icon);
            int childCount = container.getChildCount();
            // Inserted before the current last child, so that child stays drawn on top; with an
            // empty container the index is -1, which appends.
            container.addView(sceneIcon, childCount - 1);
        }
        sceneIcon.setOnClickListener(view -> onSceneIconClick(view));
    }

    private void onSceneIconClick(View view) {
        // Uses the cached task when present; otherwise `requestSceneTask` fetches it and opens the
        // dialog on success.
        if (sceneTask != null) {
            showSceneTaskDialog();
        } else {
            requestSceneTask();
        }

    }

}
