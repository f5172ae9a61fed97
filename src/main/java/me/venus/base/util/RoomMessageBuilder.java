package me.venus.base.util;

import android.view.View;

import me.gardavo.venus.base.model.chat.FireSparkRaisingInfo;
import me.gardavo.venus.base.view.DynamicImageView;
import me.gardavo.venus.module.chat.ChatResources;

/** Builds the chat's small status views. */
public final class RoomMessageBuilder {

    private RoomMessageBuilder() {
    }

    /** Shows the chat's spark while it is being raised (a state other than 0), and hides it otherwise. */
    public static void bindSpark(DynamicImageView view, FireSparkRaisingInfo info) {
        if (info == null || info.getState() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.show(ChatResources.ChatIconRes.ic_adopt_spark);
    }
}
