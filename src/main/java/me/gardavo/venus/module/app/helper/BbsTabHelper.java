package me.gardavo.venus.module.app.helper;

import me.gardavo.venus.base.system.bus.LiveDataBus;

/**
 * How far down the forum's recommend list the user has seen: each new deepest position (the last
 * one shown) goes out on "bbsRecommendExposurePost", the forum tab's exposure channel.
 */
public class BbsTabHelper {

    private int deepest = -1;

    public void updatePosition(int position) {
        if (position <= deepest) {
            return;
        }
        deepest = position;
        LiveDataBus.getInstance().with("bbsRecommendExposurePost").setValue(position);
    }
}
