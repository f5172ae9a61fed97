/*
 * Builds a date picker in code: a sure label above three equally wide NumberPickers for year,
 * month and day. The year wheel runs from 1950 to this year plus the offset. The stored date,
 * 1995-01-01 unless setDate is called, is applied by select at the end of onCreate, or at once by
 * setDate when the wheels exist. Changing the year or month runs fitDays so the day wheel ends on
 * that month's last day. The sure button passes the three wheel values as plain decimal strings,
 * so month and day are not zero-padded.
 */
package me.gardavo.venus.base.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import me.venus.base.R;
import me.venus.base.ResourceIds;

/**
 * The birthday picker: year, month and day wheels up to this year plus the year offset (e.g. -18
 * for adults only); the sure button hands the date to the listener and closes.
 */
public class ChangeBirthDialog extends Dialog {

    public interface OnBirthListener {
        void onClick(String year, String month, String day);
    }

    private final int lastYear;
    private OnBirthListener listener;
    private NumberPicker yearView;
    private NumberPicker monthView;
    private NumberPicker dayView;
    private int year = 1995;
    private int month = 1;
    private int day = 1;

    public ChangeBirthDialog(Context context, int yearOffset) {
        super(context, ResourceIds.StyleIds.dialogTheme);
        // This is the current year read at construction plus the offset, and both the year wheel
        // and setDate cap at it.
        lastYear = Calendar.getInstance().get(Calendar.YEAR) + yearOffset;
    }

    public void setBirthdayListener(OnBirthListener listener) {
        this.listener = listener;
    }

    public void setDate(int year, int month, int day) {
        // Only the year is capped here; month and day go straight to the wheels, which clamp
        // values outside their range when wrapping is off.
        this.year = Math.min(year, lastYear);
        this.month = month;
        this.day = day;
        if (yearView != null) {
            select();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView sure = new TextView(context);
        sure.setText(R.string.address_sure);
        sure.setTextColor(0xFFFF5A8C);
        sure.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        // This padding is in raw pixels, not dp.
        sure.setPadding(0, 24, 32, 24);
        root.addView(sure);
        LinearLayout wheels = new LinearLayout(context);
        yearView = wheel(wheels, 1950, lastYear);
        monthView = wheel(wheels, 1, 12);
        dayView = wheel(wheels, 1, 31);
        root.addView(wheels);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        NumberPicker.OnValueChangeListener fitDays = (picker, oldVal, newVal) -> fitDays();
        yearView.setOnValueChangedListener(fitDays);
        monthView.setOnValueChangedListener(fitDays);
        sure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(String.valueOf(yearView.getValue()), String.valueOf(monthView.getValue()),
                        String.valueOf(dayView.getValue()));
            }
            dismiss();
        });
        select();
    }

    private static NumberPicker wheel(LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's text field from taking focus and opening the
        // keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void select() {
        // The year is set first because fitDays reads the year wheel.
        yearView.setValue(year);
        monthView.setValue(month);
        // The day range is fitted before the day is set, so day 31 for a June date becomes 30 as
        // the wheel clamps to its new maximum.
        fitDays();
        dayView.setValue(day);
    }

    /** The day wheel ends on the last day of the chosen month. */
    private void fitDays() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at 0, hence the -1, and day 1 keeps the lenient calendar from
        // rolling into the next month. February gives 29 in a leap year and 28 otherwise.
        calendar.set(yearView.getValue(), monthView.getValue() - 1, 1);
        dayView.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
