/*
 * Keeps the continuous-gift list in a RecyclerView ordered by gift value, highest first.
 * seriesInfos holds the latest info per series id, and giftBeans holds the gift values in
 * descending order, so an index into giftBeans is used directly as an adapter position.
 * updateSeriesInfo drives each change, and the adapter calls back onSeriesRemoved when it drops a
 * series, which removes the series from both collections.
 */
package me.venus.module.chat.helper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.gardavo.venus.base.model.chat.RoomSendGiftSeriesInfo;
import me.venus.base.util.LogUtil;
import me.gardavo.venus.module.chat.adapter.GiftContinueAdapter;
import me.gardavo.venus.module.chat.adapter.holder.GiftContinueCommonHolder;

public class GiftContinueTracker implements GiftContinueAdapter.OnSeriesRemovedListener{
    private RecyclerView recyclerView;
    private GiftContinueAdapter adapter;
    private List<Integer> giftBeans = new ArrayList<>();
    private Map<String, RoomSendGiftSeriesInfo> seriesInfos;

    /**
     * The RecyclerView must already hold a GiftContinueAdapter, since the cast and listener
     * registration happen here.
     */
    public GiftContinueTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.adapter = (GiftContinueAdapter) recyclerView.getAdapter();
        adapter.setOnSeriesRemovedListener(this);
        this.seriesInfos = new HashMap<>();
    }

    /**
     * Three cases by where the adapter holds the series now: already at the target row it is
     * rebound, elsewhere it is moved and then rebound, and when absent it is inserted.
     */
    private void updateGiftView(int currentLocation, RoomSendGiftSeriesInfo bean) {
        int originIndex = adapter.findSeriesPosition(bean.getSeriesId());
        LogUtil.log("GiftContinueHelper", "currentLocation:" + currentLocation + ",originIndex:" + originIndex + ",sender:" + bean.getFromNickname());
        if (currentLocation == originIndex) {
            // findViewHolderForAdapterPosition returns null for rows not currently laid out, so
            // such rows are not rebound here.
            GiftContinueCommonHolder viewHolder = (GiftContinueCommonHolder) recyclerView.findViewHolderForAdapterPosition(currentLocation);
            if (viewHolder != null) {
                viewHolder.bind(bean);
            }
        } else {
            if (-1 != originIndex) {
                adapter.moveItem(originIndex, currentLocation);
                //更新移动后位置的Item
                GiftContinueCommonHolder viewHolder = (GiftContinueCommonHolder) recyclerView.findViewHolderForAdapterPosition(currentLocation);
                if (viewHolder != null) {
                    viewHolder.bind(bean);
                }
            } else {
                // A new series whose count is 0 or less is not inserted into the adapter.
                if (bean.getCount() > 0) {
                    adapter.insertItem(bean, currentLocation);
                }
            }
        }
    }

    // 按礼物价值降序插入，返回插入位置
    private int insertGiftBean(RoomSendGiftSeriesInfo bean) {
        // Equal values go after existing ones because the test is strict: inserting 20 into [50,
        // 20, 10] stops at 10, gives [50, 20, 20, 10] and returns 2. A value below all others is
        // appended at the end.
        if (giftBeans.isEmpty()) {
            giftBeans.add(bean.getGiftBean());
            return 0;
        } else {
            for (int i = 0; i < giftBeans.size(); i++) {
                int itemBean = giftBeans.get(i);
                if (itemBean < bean.getGiftBean()) {
                    giftBeans.add(i, bean.getGiftBean());
                    return i;
                }
            }
            giftBeans.add(bean.getGiftBean());
            return giftBeans.size() - 1;
        }
    }

    @Override
    public void onSeriesRemoved(String seriesId) {
        if (seriesInfos.get(seriesId) != null) {
            // Integer.valueOf makes this remove(Object), which drops one matching value; a plain
            // int would be taken as an index.
            giftBeans.remove(Integer.valueOf(
                    seriesInfos.remove(seriesId).getGiftBean()));
        }
    }

    /**
     * A count of -1 means add one. Any other count no larger than the stored one is stale and
     * returns the stored count: with 3 stored, an incoming 2 returns 3 unchanged, while an
     * incoming -1 becomes 4. Accepted updates drop the old value, store the bean and re-insert it
     * by value.
     */
    public int updateSeriesInfo(RoomSendGiftSeriesInfo bean) {
        RoomSendGiftSeriesInfo originBean = seriesInfos.get(bean.getSeriesId());
        if (bean.getCount() != -1 && originBean != null && originBean.getCount() >= bean.getCount()) {
            return originBean.getCount();
        } else {
            // 重置
            onSeriesRemoved(bean.getSeriesId());

            if (bean.getCount() == -1) {
                bean.setCount((originBean != null ? originBean.getCount() : 0) + 1);
                bean.setImmediateUpdate(true);
            }

            LogUtil.log("mGiftContinueView", "seriesId:" + bean.getSeriesId() + ",bean.getCount():" + bean.getCount());

            seriesInfos.put(bean.getSeriesId(), bean);
            int currentLocation = insertGiftBean(bean);
            // 更新界面
            updateGiftView(currentLocation, bean);

            return bean.getCount();
        }
    }

    /**
     * Keeps the entry but zeroes its count, so a later explicit count of 0 is ignored as stale,
     * while a count of 1, or an increment of -1, is accepted and gives 1.
     */
    public void resetSeriesCount(String seriesId) {
        if (seriesInfos.get(seriesId) != null) {
            seriesInfos.get(seriesId).setCount(0);
            LogUtil.log("GiftContinueHelper", "seriesId:" + seriesId + ",bean.getCount():" + seriesInfos.get(seriesId).getCount());
        }
    }
}
