/*
 * Binds each hot keyword to a row showing its rank and its text, and tags the row view with the
 * keyword object so a click handler can read which keyword was tapped.
 */
package me.gardavo.venus.module.chat.adapter.room;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.gardavo.venus.base.model.chat.HotRoomKeyword;
import me.gardavo.venus.module.common.adapter.BaseRecyclerAdapter;
import me.gardavo.venus.module.room.R;

/**
 * The hot words of the room search, ranked; each row carries its keyword as tag for the click.
 */
public class SearchHotTagAdapter extends BaseRecyclerAdapter<HotRoomKeyword> {

    public SearchHotTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int[] getLayoutIds() {
        return new int[]{R.layout.item_search_hot_keyword};
    }

    @Override
    public BaseRecyclerHolder getNewHolder(View itemView, int viewType) {
        return new KeywordHolder(itemView);
    }

    class KeywordHolder extends BaseRecyclerHolder {
        final TextView rankView;
        final TextView wordView;

        KeywordHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.hot_keyword_rank);
            wordView = itemView.findViewById(R.id.hot_keyword_word);
        }

        @Override
        public void setItemData(int position) {
            HotRoomKeyword keyword = getItem(position);
            // The rank is the 1-based position; for example, the item at position 0 shows 1.
            rankView.setText(String.valueOf(position + 1));
            // The first three are marked.
            rankView.setTextColor(position < 3 ? 0xFFFF5A5A : 0xFF999999);
            wordView.setText(keyword.getKeyword());
            // The tag is replaced on every bind, so a recycled row carries the keyword it
            // currently shows.
            getItemView().setTag(keyword);
        }
    }
}
