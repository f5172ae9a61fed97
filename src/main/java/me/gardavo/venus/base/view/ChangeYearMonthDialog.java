package me.gardavo.venus.base.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.gardavo.venus.base.view.wheelview.WheelView;

/** Picks a year (from the smallest year set to this one) and a month on two wheels; confirm hands both, as text, to the listener. */
public class ChangeYearMonthDialog extends WheelBottomDialog {

    /** Hears the picked year and month ("2024", "3"). */
    public interface OnBirthdayListener {
        void onBirthday(String year, String month);
    }

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();
    private int minYear = 1970;
    private int year;
    private int month;
    private OnBirthdayListener listener;

    /** style 0 is the light sheet, any other the dark one. */
    public ChangeYearMonthDialog(Context context, int style) {
        super(context, style != 0);
        yearWheel = addColumn();
        monthWheel = addColumn();
        for (int m = 1; m <= 12; m++) {
            months.add(String.valueOf(m));
        }
        fill();
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBirthday(years.get(Math.max(0, yearWheel.getCurrentItem())), months.get(Math.max(0, monthWheel.getCurrentItem())));
            }
        });
    }

    public void setBirthdayListener(OnBirthdayListener listener) {
        this.listener = listener;
    }

    /** The year and month the wheels open on. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        fill();
    }

    public void setMinYear(int minYear) {
        this.minYear = minYear;
        fill();
    }

    private void fill() {
        years.clear();
        for (int y = minYear; y <= Calendar.getInstance().get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        bind(yearWheel, years, String.valueOf(year));
        bind(monthWheel, months, String.valueOf(month));
    }
}
