/*
 * Holds its own list of call members and lays them out as pages of a 4 by 2 grid for a ViewPager.
 * instantiateItem builds each page from scratch, and cell builds one member. Because
 * getItemPosition answers POSITION_NONE, every setData rebuilds all pages and shows the members'
 * current speaking and muted states.
 */
package me.gardavo.venus.base.view.pagedgridview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import me.gardavo.venus.base.image.ImageLoader;

/**
 * Pages of the members of a voice call, a grid of 4 columns and 2 rows a page: each member's
 * avatar (ringed while speaking), name, and "muted" under a muted one.
 */
public class PagedAdapter extends PagerAdapter {

    public static final int COLUMNS = 4;
    public static final int ROWS = 2;
    /**
     * 8 members per page.
     */
    private static final int PER_PAGE = COLUMNS * ROWS;

    private final Context context;
    /**
     * Filled only by setData, which copies the references in.
     */
    private final List<VoiceCallMemberInfo> members = new ArrayList<>();

    public PagedAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VoiceCallMemberInfo> list) {
        members.clear();
        if (list != null) members.addAll(list);
        // Combined with POSITION_NONE, this makes the pager rebuild every page.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Rounds up: 9 members give (9 + 7) / 8 = 2 pages, 8 give 1, and 0 give 0.
        return (members.size() + PER_PAGE - 1) / PER_PAGE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int page) {
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int c = 0; c < COLUMNS; c++) {
                // Fills row by row. For example, page 1, row 1, column 2 is 8 + 4 + 2 = member 14.
                int index = page * PER_PAGE + r * COLUMNS + c;
                // Past the last member an empty View fills the cell, so the last page keeps four
                // equal columns.
                View cell = index < members.size() ? cell(members.get(index)) : new View(context);
                // A zero width with weight 1 gives each cell a quarter of the row.
                row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.addView(grid);
        return grid;
    }

    private View cell(VoiceCallMemberInfo m) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setPadding(0, dp(8), 0, dp(8));
        ImageView avatar = new ImageView(context);
        // The same 2dp serves as the avatar's padding and the ring's stroke, so the ring sits in
        // the padding around the round image.
        int pad = dp(2);
        avatar.setPadding(pad, pad, pad, pad);
        if (m.isSpeaking()) {
            GradientDrawable ring = new GradientDrawable();
            ring.setShape(GradientDrawable.OVAL);
            ring.setStroke(pad, 0xFF4CD964);
            avatar.setBackground(ring);
        }
        // The avatar is loaded the same way whether or not the member is speaking; only the
        // background ring differs.
        ImageLoader.loadCircle(avatar, m.getAvatarUrl(), 0);
        cell.addView(avatar, new LinearLayout.LayoutParams(dp(56), dp(56)));
        TextView name = new TextView(context);
        name.setText(m.getName());
        name.setTextColor(0xFFFFFFFF);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setSingleLine(true);
        // One line, cut at the end, so long names don't change the cell's height.
        name.setEllipsize(TextUtils.TruncateAt.END);
        name.setGravity(Gravity.CENTER);
        cell.addView(name, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adds a third line only for muted members, so their cells are taller than the others.
        if (m.isMuted()) {
            TextView muted = new TextView(context);
            muted.setText("已静音");
            muted.setTextColor(0xFFFF9500);
            muted.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            muted.setGravity(Gravity.CENTER);
            cell.addView(muted);
        }
        return cell;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
