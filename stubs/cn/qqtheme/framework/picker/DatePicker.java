/* Stand-in for the AndroidPicker library (cn.qqtheme.framework): a year/month/day picker dialog. */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker. {@link #show()} opens an AlertDialog with three NumberPickers (year, month, day)
 * limited to the range set with {@link #setRangeStart}/{@link #setRangeEnd} (default 1970-01-01
 * to 2099-12-31) and to the real length of each month. It starts on the selected item (default
 * today), clamped into the range. OK passes the picked date to the listener as strings: the
 * year in full, month and day zero-padded to two digits.
 */
public class DatePicker {

    /** Receives the picked date. */
    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private int startYear = 1970;
    private int startMonth = 1;
    private int startDay = 1;
    private int endYear = 2099;
    private int endMonth = 12;
    private int endDay = 31;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setSelectedItem(int year, int month, int day) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    /** Opens the picker dialog. */
    public void show() {
        if (key(startYear, startMonth, startDay) > key(endYear, endMonth, endDay)) {
            int y = startYear, m = startMonth, d = startDay;
            setRangeStart(endYear, endMonth, endDay);
            setRangeEnd(y, m, d);
        }
        int selected = key(selectedYear, selectedMonth, selectedDay);
        if (selected < key(startYear, startMonth, startDay)) {
            setSelectedItem(startYear, startMonth, startDay);
        } else if (selected > key(endYear, endMonth, endDay)) {
            setSelectedItem(endYear, endMonth, endDay);
        }

        final NumberPicker yearPicker = newPicker();
        final NumberPicker monthPicker = newPicker();
        final NumberPicker dayPicker = newPicker();
        setRange(yearPicker, startYear, endYear);
        yearPicker.setValue(selectedYear);
        updateMonthRange(yearPicker.getValue(), monthPicker);
        monthPicker.setValue(selectedMonth);
        updateDayRange(yearPicker.getValue(), monthPicker.getValue(), dayPicker);
        dayPicker.setValue(selectedDay);

        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == yearPicker) {
                    updateMonthRange(yearPicker.getValue(), monthPicker);
                }
                updateDayRange(yearPicker.getValue(), monthPicker.getValue(), dayPicker);
            }
        };
        yearPicker.setOnValueChangedListener(onChange);
        monthPicker.setOnValueChangedListener(onChange);

        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.addView(yearPicker);
        row.addView(monthPicker);
        row.addView(dayPicker);

        // The dialog here is a plain AlertDialog holding three NumberPickers, while the
        // AndroidPicker library draws its own wheel views in a popup dialog at the bottom of the
        // screen.
        new AlertDialog.Builder(activity)
                .setView(row)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedYear = yearPicker.getValue();
                        selectedMonth = monthPicker.getValue();
                        selectedDay = dayPicker.getValue();
                        if (listener != null) {
                            listener.onDatePicked(String.valueOf(selectedYear),
                                    String.format(Locale.US, "%02d", selectedMonth),
                                    String.format(Locale.US, "%02d", selectedDay));
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private NumberPicker newPicker() {
        NumberPicker picker = new NumberPicker(activity);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private void updateMonthRange(int year, NumberPicker monthPicker) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        setRange(monthPicker, min, max);
    }

    private void updateDayRange(int year, int month, NumberPicker dayPicker) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        int min = year == startYear && month == startMonth ? Math.min(startDay, max) : 1;
        setRange(dayPicker, min, max);
    }

    /** Narrows a picker to [min, max]; NumberPicker moves the current value into the range. */
    private static void setRange(NumberPicker picker, int min, int max) {
        picker.setMinValue(Math.min(min, picker.getMinValue()));
        picker.setMaxValue(max);
        picker.setMinValue(min);
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }
}
