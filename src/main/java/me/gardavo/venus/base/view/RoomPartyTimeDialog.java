/*
 * Shows a three-wheel picker dialog and reports the three selected strings through
 * OnClickThreeColumnCListener when btnSure is tapped. The left wheel holds caller-supplied
 * entries, the center wheel two-digit hours ending in 时, and the right wheel two-digit minutes
 * ending in 分. When startTime and endTime are both positive, the hours and minutes are cut so the
 * first left entry begins at the start time and the last ends at the end time. Callers set the
 * lists, bounds and initial texts, then call show(). onCreate wires the views and listeners,
 * show() builds the adapters, and a finished scroll on the left or center wheel rebuilds the
 * wheels to its right. Methods with logic first ask PatchProxy.proxy and return its result instead
 * when isSupported is set.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.venus.base.ResourceIds;
import me.gardavo.venus.base.view.wheelview.AbstractWheelTextAdapter;
import me.gardavo.venus.base.view.wheelview.OnWheelScrollListener;
import me.gardavo.venus.base.view.wheelview.WheelView;

/**
 * Call order: setLeftList, setStartTime and setEndTime, then setListData, then show(). show()
 * reads leftTxt, centerTxt and rightTxt to position the wheels, and setListData's fallbacks read
 * whichever lists are set at the moment it runs.
 */
public class RoomPartyTimeDialog extends Dialog implements
        View.OnClickListener {
    /**
     * Passed to the PatchProxy.proxy calls of the dialog's own methods and of its lambdas.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Outer layout; a click on it reaches the dismiss branch of onClick.
     */
    private View lyChangeAddress;
    /**
     * Inner panel; onClick catches its clicks and ignores them, so taps on the panel do not
     * dismiss the dialog.
     */
    private View lyChangeAddressChild;
    private WheelView wvLeft;
    private WheelView wvCenter;
    private WheelView wvRight;
    private TextView btnSure;
    private TextView tvTitle;
    private TextView titleTipsView;
    private OnClickThreeColumnCListener mOnClickThreeColumnCListener;
    /**
     * The hour and minute trimming treats the first entry as the one holding startTime and the
     * last entry as the one holding endTime.
     */
    private List<String> leftList = new ArrayList<String>();
    private List<String> centerList = new ArrayList<String>();
    private List<String> rightList = new ArrayList<String>();
    /**
     * All sixty minute labels, built in onCreate. getRightSubList returns this list or subList
     * views of it, so it must not be structurally modified while a trimmed list is on the wheel.
     */
    private List<String> rightDefaultList = new ArrayList<String>();
    /**
     * All 24 hour labels, which show() uses when no time bounds are set.
     */
    private List<String> centerDefaultList = new ArrayList<String>();
    /**
     * Current selections, sent to the listener on confirm. The wheel listeners keep them in step
     * with the wheels, and show() uses them to choose each wheel's starting row.
     */
    private String leftTxt = "";
    private String centerTxt = "";
    private String rightTxt = "";
    private TextAdapter textleftAdapter;
    private TextAdapter textcenterAdapter;
    private TextAdapter textrightAdapter;
    /**
     * Sizes for the selected row and the other rows in setTextviewSize. Both are 14, so the
     * selected row currently looks the same as the rest.
     */
    private int maxsize = 14;
    private int minsize = 14;
    private String titleStr;
    private String titleTips;
    private String leftBtnStr;
    private String rightBtnStr;
    /**
     * Copied into each WheelView's centerDrawableResId in onCreate; changing these afterwards does
     * not reach the wheels.
     */
    int leftDrawableResId = ResourceIds.DrawableIds.leftCenterDrawable;
    int centerDrawableResId = ResourceIds.DrawableIds.centerCenterDrawable;
    int rightDrawableResId = ResourceIds.DrawableIds.rightCenterDrawable;

    /**
     * Bounds in epoch milliseconds, where 0 means unset. show() and the scroll listeners require
     * both to be positive; getRightSubList returns an empty list if either is zero.
     */
    long startTime = 0;
    long endTime = 0;

    /**
     * Stays false until the left wheel first settles. That first event only sets the flag, and
     * later events rebuild the center and right wheels. No shown method resets it.
     */
    private boolean updateCenterRightList = false;

    /**
     * Only stores the context. Views are looked up in onCreate, which Dialog runs on the first
     * show().
     */
    public RoomPartyTimeDialog(Context context) {
        super(context, ResourceIds.StyleIds.dialogTheme);
        this.context = context;
    }

    /**
     * Builds hour labels for left row leftIndex, using the hour of day of startTime and endTime in
     * the default time zone. With a single left entry it gives start..end inclusive. Otherwise row
     * 0 gives start..23, the last row gives 0..end, and any middle row gives all 24. Example:
     * start 22:15 and end 01:40 with two entries gives 22时, 23时 for row 0 and 00时, 01时 for row 1.
     * A null or empty leftList gives an empty list, and so does a single entry whose end hour is
     * below its start hour.
     */
    private List<String> getCenterSubList(int leftIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(leftIndex)}, this, changeQuickRedirect, false, 13227, new Class[]{Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> subList = new ArrayList<>();
        if (leftList != null && !leftList.isEmpty()) {
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(startTime);
            int start = startCalendar.get(Calendar.HOUR_OF_DAY);

            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(endTime);
            int end = endCalendar.get(Calendar.HOUR_OF_DAY);

            if (leftList.size() == 1) {
                for (int i = start; i <= end; i++) {
                    // Zero-pads to two digits, so 7 becomes 07时. getDefaultCenterList uses the
                    // same format, so labels from either source compare equal in getCenterItem.
                    subList.add((i < 10 ? "0" : "") + i + "时");
                }
            } else {
                if (leftIndex == 0) {
                    for (int i = start; i < 24; i++) {
                        subList.add((i < 10 ? "0" : "") + i + "时");
                    }
                } else if (leftIndex == leftList.size() - 1) {
                    for (int i = 0; i <= end; i++) {
                        subList.add((i < 10 ? "0" : "") + i + "时");
                    }
                } else {
                    for (int i = 0; i < 24; i++) {
                        subList.add((i < 10 ? "0" : "") + i + "时");
                    }
                }
            }
        }
        return subList;
    }

    private List<String> getDefaultCenterList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13232, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> subList = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            subList.add((i < 10 ? "0" : "") + i + "时");
        }
        return subList;
    }

    /**
     * The index of each label equals its minute. getRightSubList relies on this when it cuts the
     * list at positions from getRightListIndex.
     */
    private List<String> getDefaultRightList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13231, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<String> subList = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            subList.add((i < 10 ? "0" : "") + i + "分");
        }
        return subList;
    }

    /**
     * Returns the minute of timeInMillis in the default time zone. Every minute from 0 to 59
     * matches one loop step, so 14:37 gives 37.
     */
    private int getRightListIndex(long timeInMillis) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(timeInMillis)}, this, changeQuickRedirect, false, 13229, new Class[]{Long.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(timeInMillis);
        int minute = startCalendar.get(Calendar.MINUTE);
        int index = 0;
        for (int i = 0; i < 60; i++) {
            if (i == minute) {
                index = i;
                return index;
            }
        }
        return index;
    }

    /**
     * Returns the minute labels for center row index. On the first left entry at hour row 0, the
     * minutes run from startTime's minute to 59. On the last left entry at the last hour row,
     * provided there are at least two hour rows, they run from 00 to endTime's minute. Every other
     * case gets all sixty. Example: a start minute of 15 gives 15分..59分. The trimmed results are
     * subList views of rightDefaultList; the untrimmed result is that list itself.
     */
    private List<String> getRightSubList(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 13228, new Class[]{Integer.TYPE}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // An unset bound or a missing default list yields an empty list, which leaves the minute
        // wheel with no rows.
        if (startTime == 0 || endTime == 0 || rightDefaultList == null || rightDefaultList.isEmpty()) {
            return new ArrayList<>();
        }

        List<String> subList;
        int start = getRightListIndex(startTime);
        int end = getRightListIndex(endTime);
        // Compares leftTxt, not the left wheel's position, so leftTxt must already match the left
        // wheel when this runs.
        if (leftList != null && !leftList.isEmpty() && TextUtils.equals(leftTxt, leftList.get(0)) && index == 0
                && start < rightDefaultList.size()) {
            subList = rightDefaultList.subList(start, rightDefaultList.size());
        } else if (centerList != null && centerList.size() > 1 && index == centerList.size() - 1
                && leftList != null && !leftList.isEmpty()
                && TextUtils.equals(leftTxt, leftList.get(leftList.size() - 1))
                && end < rightDefaultList.size()) {
            subList = rightDefaultList.subList(0, end + 1);
        } else {
            subList = rightDefaultList;
        }
        return subList;
    }

    /**
     * Linear search of centerList for the first entry equal to centerStr. A miss returns 0, which
     * looks the same as a match on row 0.
     */
    public int getCenterItem(String centerStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{centerStr}, this, changeQuickRedirect, false, 13237, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int rValue = 0;
        int count = centerList.size();
        for (int i = 0; i < count; i++) {
            String temp = centerList.get(i);
            if (TextUtils.equals(centerStr, temp)) {
                return rValue;
            } else {
                rValue++;
            }
        }
        return 0;
    }

    /**
     * Same search over leftList; an unmatched leftStr selects row 0.
     */
    public int getLeftItem(String leftStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{leftStr}, this, changeQuickRedirect, false, 13236, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int rValue = 0;
        int count = leftList.size();
        for (int i = 0; i < count; i++) {
            String temp = leftList.get(i);
            if (TextUtils.equals(leftStr, temp)) {
                return rValue;
            } else {
                rValue++;
            }
        }
        return 0;
    }

    /**
     * Same search over rightList. show() calls it after replacing rightList, so the index fits the
     * adapter that was just built.
     */
    public int getRightItem(String rightStr) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rightStr}, this, changeQuickRedirect, false, 13238, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int rValue = 0;
        int count = rightList.size();
        for (int i = 0; i < count; i++) {
            String temp = rightList.get(i);
            if (TextUtils.equals(rightStr, temp)) {
                return rValue;
            } else {
                rValue++;
            }
        }
        return 0;
    }

    /**
     * Confirm forwards the three current texts and does not dismiss the dialog. Of the three views
     * registered in onCreate, only lyChangeAddress reaches the dismiss branch.
     */
    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 13234, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (view == btnSure) {
            if (mOnClickThreeColumnCListener != null) {
                mOnClickThreeColumnCListener.onClick(leftTxt, centerTxt,
                        rightTxt);
            }
        } else if (view == lyChangeAddressChild) {
            return;
        } else {
            dismiss();
        }
    }

    /**
     * Looks up the views, attaches the click targets, and styles the wheels. It also builds the
     * default hour and minute lists and installs a changing listener and a scroll-finished
     * listener on each wheel. show() calls super.show() first, so this runs before the adapters
     * are set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 13226, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutIds.dialogLayout);

        wvLeft = findViewById(ResourceIds.ViewIds.leftWheel);
        wvCenter = findViewById(ResourceIds.ViewIds.centerWheel);
        wvRight = findViewById(ResourceIds.ViewIds.rightWheel);
        lyChangeAddress = findViewById(ResourceIds.ViewIds.changeAddressLayout);
        lyChangeAddressChild = findViewById(ResourceIds.ViewIds.changeAddressChildLayout);
        btnSure = findViewById(ResourceIds.ViewIds.btnSure);
        tvTitle = findViewById(ResourceIds.ViewIds.tvTitle);
        titleTipsView = findViewById(ResourceIds.ViewIds.titleTips);

        lyChangeAddress.setOnClickListener(this);
        lyChangeAddressChild.setOnClickListener(this);
        btnSure.setOnClickListener(this);

        wvLeft.centerDrawableResId = leftDrawableResId;
        wvCenter.centerDrawableResId = centerDrawableResId;
        wvRight.centerDrawableResId = rightDrawableResId;
        // Each wheel gets its own three-entry shadow array, with all three entries set to the same
        // color.
        wvLeft.bgShadowsColors = new int[]{0xEE222134, 0xEE222134, 0xEE222134};
        wvCenter.bgShadowsColors = new int[]{0xEE222134, 0xEE222134, 0xEE222134};
        wvRight.bgShadowsColors = new int[]{0xEE222134, 0xEE222134, 0xEE222134};

        // show() and getRightSubList read these lists, so they must be built before show() fills
        // the wheels.
        rightDefaultList = getDefaultRightList();
        centerDefaultList = getDefaultCenterList();

        // Lambdas call PatchProxy.proxy with the dialog as this. While the left wheel moves,
        // leftTxt follows the selected row and the row text sizes are refreshed.
        wvLeft.addChangingListener((wheel, oldValue, newValue) -> {
            if (PatchProxy.proxy(new Object[]{wheel, new Integer(oldValue), new Integer(newValue)}, this, changeQuickRedirect, false, 13241, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            leftTxt = (String) textleftAdapter.getItemCharSequence(wheel.getCurrentItem());
            setTextviewSize(leftTxt, textleftAdapter);
        });
        wvLeft.addScrollingListener(new OnWheelScrollListener() {
            // This anonymous listener declares its own changeQuickRedirect, which shadows the
            // dialog's field in its PatchProxy.proxy call.
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 13244, new Class[]{WheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Re-reads the row once scrolling settles. getRightSubList below compares leftTxt
                // with the first and last left entries, so leftTxt must be current before that
                // call.
                String currentText = (String) textleftAdapter.getItemCharSequence(wheel.getCurrentItem());
                leftTxt = currentText;
                setTextviewSize(leftTxt, textleftAdapter);
                if (updateCenterRightList) {
                    // 中间 小时 更新
                    if (startTime > 0 && endTime > 0) {
                        centerList = getCenterSubList(wheel.getCurrentItem());
                    }
                    // Without bounds, centerList is reused unchanged, but a new adapter is still
                    // built and the wheel moves back to row 0.
                    textcenterAdapter = new TextAdapter(context, centerList, 0, maxsize, minsize);
                    wvCenter.setVisibleItems(5);
                    wvCenter.setViewAdapter(textcenterAdapter);
                    wvCenter.setCurrentItem(0);

                    // 右边 分钟 更新
                    if (startTime > 0 && endTime > 0) {
                        // Hour row 0 is selected above, so its index is passed here, and the
                        // first-day trim applies when the first day is chosen.
                        rightList = getRightSubList(0);
                    }
                    textrightAdapter = new TextAdapter(context, rightList, 0, maxsize, minsize);
                    wvRight.setVisibleItems(5);
                    wvRight.setViewAdapter(textrightAdapter);
                    wvRight.setCurrentItem(0);
                }
                updateCenterRightList = true;
            }
        });

        // Keeps centerTxt on the selected hour row while the hour wheel moves.
        wvCenter.addChangingListener((wheel, oldValue, newValue) -> {
            if (PatchProxy.proxy(new Object[]{wheel, new Integer(oldValue), new Integer(newValue)}, this, changeQuickRedirect, false, 13240, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            centerTxt = (String) textcenterAdapter.getItemCharSequence(wheel.getCurrentItem());
            setTextviewSize(centerTxt, textcenterAdapter);
        });
        wvCenter.addScrollingListener(new OnWheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 13245, new Class[]{WheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                // After the hour wheel settles, the minutes are cut again for the chosen hour row,
                // because only the first and last hour rows are trimmed. For example, when
                // startTime's minute is 15, the first hour of the first entry shows 15分 at row 0.
                String currentText = (String) textcenterAdapter.getItemCharSequence(wheel.getCurrentItem());
                centerTxt = currentText;
                setTextviewSize(centerTxt, textcenterAdapter);
                // 右边 分钟 更新
                if (startTime > 0 && endTime > 0) {
                    rightList = getRightSubList(wheel.getCurrentItem());
                    textrightAdapter = new TextAdapter(context, rightList, 0, maxsize, minsize);
                    wvRight.setVisibleItems(5);
                    wvRight.setViewAdapter(textrightAdapter);
                    wvRight.setCurrentItem(0);
                }
            }
        });

        // No wheel depends on the minutes, so the right wheel's listeners only track rightTxt and
        // the text sizes.
        wvRight.addChangingListener((wheel, oldValue, newValue) -> {
            if (PatchProxy.proxy(new Object[]{wheel, new Integer(oldValue), new Integer(newValue)}, this, changeQuickRedirect, false, 13239, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            rightTxt = (String) textrightAdapter.getItemCharSequence(wheel.getCurrentItem());
            setTextviewSize(rightTxt, textrightAdapter);
        });
        wvRight.addScrollingListener(new OnWheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingStarted(WheelView wheel) {
            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                if (PatchProxy.proxy(new Object[]{wheel}, this, changeQuickRedirect, false, 13246, new Class[]{WheelView.class}, Void.TYPE).isSupported) {
                    return;
                }
                String currentText = (String) textrightAdapter.getItemCharSequence(wheel.getCurrentItem());
                rightTxt = currentText;
                setTextviewSize(rightTxt, textrightAdapter);
            }
        });
    }

    /**
     * show() replaces centerList in both of its branches, so a list set here only feeds
     * setListData's fallback when that runs before show().
     */
    public void setCenterList(List<String> centerList) {
        this.centerList = centerList;
    }

    /**
     * Must be positive, and set together with setStartTime before show(), for the hour and minute
     * lists to be trimmed.
     */
    public void setEndTime(long endTimeMillis) {
        this.endTime = endTimeMillis;
    }

    public void setLeftButton(String leftBtnStr) {
        this.leftBtnStr = leftBtnStr;
    }

    /**
     * Kept by reference and used directly as the left wheel's data; set it before setListData and
     * show().
     */
    public void setLeftList(List<String> leftList) {
        this.leftList = leftList;
    }

    /**
     * Sets the initial selections. A null or empty argument falls back to the first entry of the
     * matching list as it stands now. If that list is null or empty, the text keeps its previous
     * value. show() later maps each text to a row, and unmatched text lands on row 0.
     */
    public void setListData(String left, String center, String right) {
        if (PatchProxy.proxy(new Object[]{left, center, right}, this, changeQuickRedirect, false, 13235, new Class[]{String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(left)) {
            leftTxt = left;
        } else if (leftList != null && !leftList.isEmpty()) {
            leftTxt = leftList.get(0);
        }
        if (!TextUtils.isEmpty(center)) {
            centerTxt = center;
        } else if (centerList != null && !centerList.isEmpty()) {
            centerTxt = centerList.get(0);
        }
        if (!TextUtils.isEmpty(right)) {
            rightTxt = right;
        } else if (rightList != null && !rightList.isEmpty()) {
            rightTxt = rightList.get(0);
        }
    }

    public void setOnClickThreeColumnCListener(
            OnClickThreeColumnCListener mOnClickThreeColumnCListener) {
        this.mOnClickThreeColumnCListener = mOnClickThreeColumnCListener;
    }

    /**
     * Becomes btnSure's text in show(); an empty value keeps the layout's own text.
     */
    public void setRightButton(String rightBtnStr) {
        this.rightBtnStr = rightBtnStr;
    }

    /**
     * As with setCenterList, show() overwrites rightList, so this only affects setListData's
     * fallback.
     */
    public void setRightList(List<String> rightList) {
        this.rightList = rightList;
    }

    public void setStartTime(long startTimeMillis) {
        this.startTime = startTimeMillis;
    }

    /**
     * Walks the text views from adapter.getTestViews(). Views whose text equals curriteItemText
     * get maxsize and the rest get minsize. Matching is by text, so every view showing the same
     * label is enlarged. curriteItemText must not be null, because equals is called on it.
     */
    public void setTextviewSize(String curriteItemText, TextAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{curriteItemText, adapter}, this, changeQuickRedirect, false, 13233, new Class[]{String.class, TextAdapter.class}, Void.TYPE).isSupported) {
            return;
        }
        ArrayList arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize(maxsize);
            } else {
                textvew.setTextSize(minsize);
            }
        }
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument picks this version, which only
     * stores the text for show(); an empty value makes show() hide the title with GONE.
     */
    public void setTitle(String titleStr) {
        this.titleStr = titleStr;
    }

    /**
     * An empty value makes show() hide the tips view with INVISIBLE, so it keeps its space, unlike
     * the title.
     */
    public void setTitleTips(String titleTips) {
        this.titleTips = titleTips;
    }

    /**
     * super.show() comes first, so onCreate has run and the wheels exist before their adapters are
     * set. With bounds set, the center list is always built for left row 0 and the right list for
     * hour row 0. Each wheel's starting row comes from looking up its current text in the list
     * just installed.
     */
    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.show();

        textleftAdapter = new TextAdapter(context, leftList, getLeftItem(leftTxt), maxsize, minsize);
        wvLeft.setVisibleItems(5);
        wvLeft.setViewAdapter(textleftAdapter);
        wvLeft.setCurrentItem(getLeftItem(leftTxt));

        if (startTime > 0 && endTime > 0) {
            centerList = getCenterSubList(0);
        } else {
            centerList = centerDefaultList;
        }
        // getCenterItem runs after centerList is replaced, so centerTxt is looked up in the same
        // list the adapter shows.
        textcenterAdapter = new TextAdapter(context, centerList, getCenterItem(centerTxt), maxsize, minsize);
        wvCenter.setVisibleItems(5);
        wvCenter.setViewAdapter(textcenterAdapter);
        wvCenter.setCurrentItem(getCenterItem(centerTxt));

        if (startTime > 0 && endTime > 0) {
            rightList = getRightSubList(0);
        } else {
            rightList = rightDefaultList;
        }
        textrightAdapter = new TextAdapter(context, rightList, getRightItem(rightTxt), maxsize, minsize);
        wvRight.setVisibleItems(5);
        wvRight.setViewAdapter(textrightAdapter);
        wvRight.setCurrentItem(getRightItem(rightTxt));

        if (!TextUtils.isEmpty(titleStr)) {
            tvTitle.setText(titleStr);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(titleTips)) {
            titleTipsView.setText(titleTips);
        } else {
            titleTipsView.setVisibility(View.INVISIBLE);
        }
        if (btnSure != null && !TextUtils.isEmpty(rightBtnStr)) {
            btnSure.setText(rightBtnStr);
        }
    }

    /**
     * Receives the three selected labels in left, center, right order; the hour and minute values
     * arrive as labels such as 09时 and 05分.
     */
    public interface OnClickThreeColumnCListener {
        void onClick(String left, String center, String right);
    }

    /**
     * Wheel adapter over a list of strings that uses the item layout and text view ids from
     * ResourceIds. It keeps the list by reference rather than copying it.
     */
    public class TextAdapter extends AbstractWheelTextAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<String> list;

        public TextAdapter(Context context, List<String> list,
                           int currentItem, int maxsize, int minsize) {
            super(context, ResourceIds.LayoutIds.itemLayout, 0,
                    currentItem, maxsize, minsize);
            this.list = list;
            setItemTextResource(ResourceIds.ViewIds.itemText);
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), convertView, parent}, this, changeQuickRedirect, false, 13247, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            return super.getItem(index, convertView, parent);
        }

        @Override
        public int getItemsCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13248, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // The row count is the list size, so an empty list gives a wheel with no rows.
            return list.size();
        }

        /**
         * String concatenation turns a null entry into the text "null". An index outside the list
         * throws IndexOutOfBoundsException.
         */
        public CharSequence getItemCharSequence(int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 13249, new Class[]{Integer.TYPE}, CharSequence.class);
            if (result.isSupported) {
                return (CharSequence) result.result;
            }
            return "" + list.get(index);
        }

        /**
         * Delegates to getItemCharSequence, so getItemText and the listeners' reads return the
         * same text for a row.
         */
        @Override
        public Object getItemText(int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 13250, new Class[]{Integer.TYPE}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            return getItemCharSequence(index);
        }
    }
}
