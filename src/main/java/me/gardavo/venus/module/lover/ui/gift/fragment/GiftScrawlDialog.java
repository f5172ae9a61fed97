/*
 * Lets the user draw a picture with gifts and send it. The view is built from the arguments,
 * keeping only scrawl gifts and choosing the starting one. A custom board then records a point and
 * the currently picked gift at each stroke step, and every placement refreshes the count and coin
 * total. On send, the placed gifts are checked, grouped by kind with their counts, and sent with
 * the receivers and the drawn path through GiftSendRequests.
 */
package me.gardavo.venus.module.lover.ui.gift.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ReportType.GiftConfig;
import me.gardavo.venus.base.http_v2.framework.HostContext;
import me.gardavo.venus.base.model.chat.VoiceRoomSeat;
import me.gardavo.venus.base.model.lover.GiftListBeanInfo;
import me.gardavo.venus.base.model.lover.SendVgiftParams;
import me.gardavo.venus.module.common.helper.GiftSendRequests;
import me.venus.base.R;
import me.venus.base.util.AppCommonUtils;

/**
 * The scrawl gift: the user picks one of the scrawl gifts and draws with it on the board, each
 * stroke step placing one of that gift; the total is the sum of the gifts placed, checked against
 * the coins the panel showed. Send sends every gift placed, with its count, to the receiver (the
 * uid given, or the checked seats) in one scrawl send.
 *
 * Arguments: giftList (the scrawl gifts), giftId (the one picked first), uid or userList (the
 * receivers), coin (the user's balance as the panel showed it).
 */
public class GiftScrawlDialog extends DialogFragment implements HostContext {

    /** The distance in pixels between two gifts placed along a stroke. */
    private static final float STEP = 36f;

    /**
     * Holds only the scrawl gifts from the giftList argument, in their given order; both the bar
     * and the initial choice come from this list.
     */
    private final List<GiftListBeanInfo> gifts = new ArrayList<>();
    /**
     * The gift the next stroke places. It is null only when there are no scrawl gifts, and then
     * the board ignores touches.
     */
    private GiftListBeanInfo picked;
    private ScrawlBoard board;
    private TextView totalText;
    private View sendButton;
    private int coin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_gift_scrawl, container, false);
        // A missing arguments bundle is treated as an empty one, which gives no gifts, a coin of 0
        // and no receivers.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Object list = args.getSerializable("giftList");
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                if (o instanceof GiftListBeanInfo && ((GiftListBeanInfo) o).isScrawlGift()) {
                    gifts.add((GiftListBeanInfo) o);
                }
            }
        }
        coin = args.getInt("coin");
        int giftId = args.getInt("giftId");
        // The loop does not stop at a match, so if several gifts share the id the last one is
        // picked; with no match, the first gift is used.
        for (GiftListBeanInfo g : gifts) {
            if (g.getVgId() == giftId) {
                picked = g;
            }
        }
        if (picked == null && !gifts.isEmpty()) {
            picked = gifts.get(0);
        }
        ((TextView) view.findViewById(R.id.scrawl_title)).setText(R.string.gift_panel_scrawl_title);
        totalText = view.findViewById(R.id.scrawl_total);
        LinearLayout bar = view.findViewById(R.id.scrawl_gift_bar);
        for (GiftListBeanInfo g : gifts) {
            TextView item = new TextView(getContext());
            item.setText(g.getVgName() + " " + g.getPrice());
            item.setPadding(16, 8, 16, 8);
            item.setTag(g);
            item.setOnClickListener(v -> {
                picked = (GiftListBeanInfo) v.getTag();
                markPicked(bar);
            });
            bar.addView(item);
        }
        markPicked(bar);
        board = new ScrawlBoard(getContext());
        ((FrameLayout) view.findViewById(R.id.scrawl_board)).addView(board,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clearing empties both the points and the gifts, so the total shown must be refreshed
        // afterwards.
        view.findViewById(R.id.scrawl_clear).setOnClickListener(v -> {
            board.clear();
            showTotal();
        });
        sendButton = view.findViewById(R.id.scrawl_send);
        sendButton.setOnClickListener(v -> send());
        showTotal();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void markPicked(LinearLayout bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            // Items are compared to picked by identity, which works because both come from the
            // same gifts list.
            item.setBackgroundColor(item.getTag() == picked ? 0xFFFFD6E4 : Color.TRANSPARENT);
        }
    }

    private int total() {
        int sum = 0;
        // Each placement counts its own price: three placed at 10 and one at 50 give 80.
        for (GiftListBeanInfo g : board.placed) {
            sum += g.getPrice();
        }
        return sum;
    }

    private void showTotal() {
        totalText.setText(getString(R.string.gift_panel_scrawl_total, board.placed.size(), total()));
    }

    /** The receivers: the uid given, else the checked seats (comma-separated uids). */
    private String receivers() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A non-zero uid wins. Otherwise checked seats with a non-zero uid are joined, e.g. seats
        // 101 and 103 checked and 102 not give "101,103"; no such seats give an empty string.
        int uid = args.getInt("uid");
        if (uid != 0) {
            return String.valueOf(uid);
        }
        StringBuilder sb = new StringBuilder();
        Object users = args.getSerializable("userList");
        if (users instanceof List) {
            for (Object o : (List<?>) users) {
                if (o instanceof VoiceRoomSeat && ((VoiceRoomSeat) o).isChecked() && ((VoiceRoomSeat) o).getUid() != 0) {
                    if (sb.length() > 0) {
                        sb.append(',');
                    }
                    sb.append(((VoiceRoomSeat) o).getUid());
                }
            }
        }
        return sb.toString();
    }

    private void send() {
        // Checks run in order: something drawn, then a receiver, then a total no higher than the
        // coin argument; a total equal to the coin passes.
        if (board.placed.isEmpty()) {
            AppCommonUtils.showToastRes(R.string.gift_panel_scrawl_empty);
            return;
        }
        String to = receivers();
        if (TextUtils.isEmpty(to)) {
            AppCommonUtils.showToastRes(R.string.gift_no_receiver);
            return;
        }
        if (total() > coin) {
            AppCommonUtils.showToastRes(R.string.gift_insufficient_balance);
            return;
        }
        // One entry a gift kind, with the number placed: {"data":[{"vg_id","vg_count","cost_type"}]}.
        Map<Integer, JSONObject> byGift = new LinkedHashMap<>();
        // The LinkedHashMap keeps kinds in the order they were first placed: placing A, B, A
        // yields A with count 2, then B with count 1.
        for (GiftListBeanInfo g : board.placed) {
            JSONObject entry = byGift.get(g.getVgId());
            if (entry == null) {
                entry = new JSONObject();
                entry.put("vg_id", g.getVgId());
                entry.put("vg_count", 0);
                entry.put("cost_type", g.getCostType());
                byGift.put(g.getVgId(), entry);
            }
            entry.put("vg_count", entry.getIntValue("vg_count") + 1);
        }
        JSONObject vgInfo = new JSONObject();
        vgInfo.put("data", new JSONArray(new ArrayList<>(byGift.values())));
        SendVgiftParams params = new SendVgiftParams();
        // The gift picked at send time goes as the main gift, while the count is every placement
        // of any kind; the kinds and their own counts travel in the JSON passed alongside.
        params.setSendVgiftsInfo(picked);
        params.setFriendUid(to);
        params.setCount(board.placed.size());
        params.setBuyType(GiftConfig.aidou.value);
        params.setScrawlUrl(board.path());
        // The dialog passes itself as the HostContext; its showLoadingDialog and hideLoadingDialog
        // only disable and re-enable the send button.
        GiftSendRequests.sendScrawlGift(this, params, vgInfo.toJSONString(), new GiftSendRequests.GiftSendCallback() {
            @Override
            public void onSuccess(long uuid, SendVgiftParams result) {
                AppCommonUtils.showToastRes(R.string.send_gift_success);
                // Dismissing with state loss allowed avoids an exception when the reply arrives
                // after the activity has saved its state; on failure the board is left as drawn.
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                AppCommonUtils.showToast(errMsg);
            }
        });
    }

    @Override
    public void showLoadingDialog() {
        if (sendButton != null) {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (sendButton != null) {
            sendButton.setEnabled(true);
        }
    }

    /** The board: a stroke places the gift picked every STEP pixels; each is drawn as a dot with its name's first letter. */
    private class ScrawlBoard extends View {
        /**
         * placed and points are parallel: the gift at index i was placed at the point at index i,
         * and onDraw relies on this.
         */
        final List<GiftListBeanInfo> placed = new ArrayList<>();
        final List<float[]> points = new ArrayList<>();
        private final Paint dot = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        ScrawlBoard(Context context) {
            super(context);
            dot.setColor(0xFFFF5A8C);
            text.setColor(Color.WHITE);
            text.setTextSize(20f);
            text.setTextAlign(Paint.Align.CENTER);
        }

        void clear() {
            placed.clear();
            points.clear();
            invalidate();
        }

        /** The drawing as the points placed ("x,y;x,y..."), sent as the scrawl's picture. */
        String path() {
            StringBuilder sb = new StringBuilder();
            for (float[] p : points) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append((int) p[0]).append(',').append((int) p[1]);
            }
            return sb.toString();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false declines the whole gesture when there is no gift to place.
            if (picked == null) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            float[] last = points.isEmpty() ? null : points.get(points.size() - 1);
            boolean down = event.getAction() == MotionEvent.ACTION_DOWN;
            // A down always places a gift. A move places one only when there is no point yet or it
            // is at least STEP pixels from the last placed point: from (0,0), a move to (30,20) is
            // about 36.06 away and places, while (20,20) at about 28.3 does not. Up and cancel
            // never place.
            if (down || last == null || Math.hypot(x - last[0], y - last[1]) >= STEP) {
                if (down || event.getAction() == MotionEvent.ACTION_MOVE) {
                    points.add(new float[]{x, y});
                    placed.add(picked);
                    invalidate();
                    showTotal();
                }
            }
            // Consuming every event keeps the gesture's move events coming after the down.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            for (int i = 0; i < points.size(); i++) {
                float[] p = points.get(i);
                // Each dot has a 14 pixel radius, and the letter's baseline is drawn 7 pixels
                // below the centre so the 20 pixel text sits near the middle of the dot.
                canvas.drawCircle(p[0], p[1], 14f, dot);
                String name = placed.get(i).getVgName();
                if (!TextUtils.isEmpty(name)) {
                    canvas.drawText(name.substring(0, 1), p[0], p[1] + 7f, text);
                }
            }
        }
    }
}
