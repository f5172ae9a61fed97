/*
 * Lists order comment tags as text chips. Only in display mode 6 can the user toggle them, up to
 * three at once, with the chosen tag ids kept in selectedTagIds. The selection lives in two places
 * that the code keeps in step. One is the list of ids, which setItemData reads when a row is
 * bound. The other is each TextView's selected flag, which the click handler reads to decide
 * whether to select or clear. Calling setData empties the list, so a new set of tags starts with
 * nothing chosen.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.model.chat.OrderCommentTag;
import me.venus.base.util.AppCommonUtils;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;

public class OrderMsgLableAdapter extends BaseRecyclerAdapter<OrderCommentTag> {

    /**
     * Holds the ids of the chosen tags in click order. getSelectedTagIds returns this same list
     * rather than a copy, so callers see later clicks too.
     */
    List<Integer> selectedTagIds = new ArrayList<>();

    private int displayMode;

    private static final int maxSelectedTags = 3; //最多选三个标签

    public OrderMsgLableAdapter(Context context) {
        super(context);
    }

    public List<Integer> getSelectedTagIds() {
        return selectedTagIds;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{ResourceIds.layout.order_msg_lable};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View view, int i) {
        return new QuickItemHolder(view);
    }

    @Override
    public void setData(List<OrderCommentTag> list) {
        //重置
        selectedTagIds.clear();
        super.setData(list);
    }

    public class QuickItemHolder extends BaseRecyclerHolder {

        TextView tagText;

        public QuickItemHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(ResourceIds.id.text);
        }

        @Override
        public void setItemData(int position) {
            OrderCommentTag orderCommentTag = getItem(position);
            tagText.setText(orderCommentTag.content);
            // Resets the row to unselected black before applying the mode, because holders are
            // reused and a row would otherwise keep the look of the tag it showed before.
            tagText.setSelected(false);
            tagText.setTextColor(mContext.getResources().getColor(ResourceIds.color.black));
            if (displayMode == 6) {
                if (selectedTagIds.contains(orderCommentTag.id)) {
                    tagText.setSelected(true);
                    tagText.setTextColor(mContext.getResources().getColor(ResourceIds.color.dark_pink));
                }
                // The listener is set again at every bind, so it always acts on the tag this row
                // currently shows.
                getItemView().setOnClickListener(v -> onTagClick(orderCommentTag, v));
            } else {
                // Modes 4 and 5 only tint the text pink; nothing there can be toggled.
                if (displayMode == 4 || displayMode == 5) {
                    tagText.setTextColor(mContext.getResources().getColor(ResourceIds.color.dark_pink));
                }
                // Clears the listener so that a reused row bound earlier in mode 6 does not keep
                // its toggle handler.
                getItemView().setOnClickListener(null);
            }
        }

        private void onTagClick(OrderCommentTag commentTag, View v) {
            // The view's selected flag was set during binding from selectedTagIds, and it decides
            // whether this click clears the tag or adds it.
            if (tagText.isSelected()) {
                //取消选中
                tagText.setSelected(false);
                tagText.setTextColor(mContext.getResources().getColor(ResourceIds.color.black));
                if (selectedTagIds != null && !selectedTagIds.isEmpty() && selectedTagIds.contains(commentTag.id)) {
                    // Boxing the id selects remove(Object), so the id is removed by value; a plain
                    // int would call remove(int) and be treated as a list index.
                    selectedTagIds.remove(Integer.valueOf(commentTag.id));
                }
            } else {
                //判断最大选中数
                if (selectedTagIds != null && selectedTagIds.size() >= maxSelectedTags) {
                    AppCommonUtils.showToast(getContext().getString(ResourceIds.string.max_select));
                    return;
                }
                tagText.setSelected(true);
                tagText.setTextColor(mContext.getResources().getColor(ResourceIds.color.dark_pink));
                //添加进列表
                selectedTagIds.add(commentTag.id);
            }

        }
    }


}
