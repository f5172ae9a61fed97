/*
 * Renders auction ranking rows from SaleRank items. Each row has a place badge and a level icon
 * chosen by the auction's level label. It also has a sentence saying who bought whose auction
 * content, with that content highlighted, and two avatars that open user profiles. Rows show "你"
 * in place of a nickname when the current account is the buyer or the seller. displayMode and
 * groupId are set from outside and read at bind time. Mode 4 hides the mode bar and lets the end
 * time show.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.therouter.TheRouter;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.lover.SaleRank;
import me.venus.base.util.DateTimeUtil;
import me.gardavo.venus.base.view.HeadWithWidgetView;
import me.gardavo.venus.module.common.adapter.BaseSmartAdapter;
import me.gardavo.venus.module.common.helper.AccountUtils;

public class SaleRankAdapter extends BaseSmartAdapter<SaleRank> {
    /**
     * Only the value 4 changes a bind: it hides modeBar and permits the end time to show.
     */
    public int displayMode;
    /**
     * Passed as "groupId" with both profile navigations. It stays null until setGroupId is called.
     */
    private String groupId;

    public SaleRankAdapter(Context context) {
        super(context);
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    @Override
    public int[] getAllLayoutIds() {
        return new int[]{ResourceIds.LayoutIds.saleRankItem};
    }

    @Override
    public BaseSmartAdapter.SmartAdapterHolder getNewHolder(View view, int viewType) {
        return new SaleRankHolder(view);
    }

    public class SaleRankHolder extends BaseSmartAdapter<SaleRank>.BaseSmartHolder {
        HeadWithWidgetView leftHead,rightHead;
        TextView rankView, rankBadge, firepowerText, contentText, endTimeText;
        ImageView levelIcon;
        View modeBar;

        public SaleRankHolder(View view) {
            super(view);
            leftHead = view.findViewById(ResourceIds.ViewIds.leftHead);
            rightHead = view.findViewById(ResourceIds.ViewIds.rightHead);
            rankView = view.findViewById(ResourceIds.ViewIds.rankView);
            rankBadge = view.findViewById(ResourceIds.ViewIds.rankBadge);
            levelIcon = view.findViewById(ResourceIds.ViewIds.levelIcon);
            modeBar = view.findViewById(ResourceIds.ViewIds.modeBar);
            firepowerText = view.findViewById(ResourceIds.ViewIds.firepowerText);
            contentText = view.findViewById(ResourceIds.ViewIds.contentText);
            endTimeText = view.findViewById(ResourceIds.ViewIds.endTimeText);
        }

        @Override
        public void setItemData(int position) {
            final SaleRank rank = getItem(position);
            // Cleared first so a recycled holder that showed a number keeps no text on a top-three
            // badge.
            rankBadge.setText("");
            // Places 1 to 3 get badge drawables with no text. Later places get no background and a
            // 1-based number; position 5, for example, shows "6".
            if (position == 0) {
                rankBadge.setBackgroundResource(ResourceIds.DrawableIds.rankBgFirst);
            } else if (position == 1) {
                rankBadge.setBackgroundResource(ResourceIds.DrawableIds.rankBgSecond);
            } else if (position == 2) {
                rankBadge.setBackgroundResource(ResourceIds.DrawableIds.rankBgThird);
            } else {
                rankBadge.setBackgroundResource(0);
                rankBadge.setText(String.valueOf(position + 1));
            }

            if(displayMode == 4){
                modeBar.setVisibility(View.GONE);
            }

            // Matched against four fixed level labels. A label outside them leaves levelIcon with
            // whatever image it already had.
            switch (rank.auctionLevel){
                case "地阶拍卖":{
                    levelIcon.setImageResource(ResourceIds.DrawableIds.auctionLevelLow);
                } break;
                case "天阶拍卖":{
                    levelIcon.setImageResource(ResourceIds.DrawableIds.auctionLevelSky);
                } break;
                case "普通拍卖":{
                    levelIcon.setImageResource(ResourceIds.DrawableIds.auctionLevelNormal);
                } break;
                case "至尊拍卖":{
                    levelIcon.setImageResource(ResourceIds.DrawableIds.auctionLevelTop);
                } break;
            }

            // The buyer slot uses "你" when the current uid equals auctionUid, and the seller slot
            // uses "你" when it equals uid. The content is wrapped in the quote marks the highlight
            // span looks for.
            String temp = String.format(("%s拍下了%s的“%s”"),
                    AccountUtils.getCurrentUid() == rank.auctionUid ? "你" : rank.auctionNickname,
                    AccountUtils.getCurrentUid() != rank.uid ? rank.nickname : "你",
                    rank.auctionContent);

            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(temp);
            // The span runs from the last opening quote to the end, so it colours the quoted
            // content with its quotes. If the content itself holds that quote mark, the span
            // starts at the later one.
            stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(ResourceIds.ColorIds.highlightColor)),
                    temp.lastIndexOf("“"),temp.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Concatenation turns the numeric firepower into text.
            firepowerText.setText(rank.auctionFirepower+"");
            contentText.setText(stringBuilder);
            leftHead.setHeadAndWidgetData(rank.headImgUrl);
            // The left avatar is the seller: it opens /user/info with uid and nickname, plus the
            // current groupId.
            leftHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TheRouter.build("/user/info")
                            .withInt("uid",rank.getUid())
                            .withString("nickname",rank.getNickname())
                            .withString("groupId",groupId)
                            .navigation();
                }
            });
            rightHead.setHeadAndWidgetData(rank.auctionHeadImgUrl);
            // The right avatar is the buyer: it opens the same route with auctionUid and
            // auctionNickname.
            rightHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TheRouter.build("/user/info")
                            .withInt("uid",rank.auctionUid)
                            .withString("nickname",rank.auctionNickname)
                            .withString("groupId",groupId)
                            .navigation();
                }
            });

            // Shown only with a positive end time in mode 4. Otherwise INVISIBLE keeps its space,
            // so the row layout does not shift.
            if(rank.auctionEndTime > 0 && displayMode == 4){
                endTimeText.setVisibility(View.VISIBLE);
                endTimeText.setText(DateTimeUtil.formatTime(DateTimeUtil.getCurrentTime(),rank.auctionEndTime));
            } else {
                endTimeText.setVisibility(View.INVISIBLE);
            }
            // The rank text view is hidden on every bind; the badge above carries the place
            // instead.
            rankView.setVisibility(View.GONE);
        }
    }
}
