/*
 * Builds a bottom popup in code from a Builder's settings. The popup has a row of cancel and
 * confirm buttons over three NumberPicker wheels for year, month and day. The start date comes
 * from dateChose or today. Whenever year or month changes, the day wheel's range is recomputed.
 * Confirm hands the three values and a zero-padded string to the listener, and both buttons
 * dismiss the popup.
 */
package com.velnerix.ziqiu.widget.pickWheel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * A popup at the bottom of the screen with year, month and day wheels and cancel / confirm
 * buttons. Confirm reports the picked date to the listener, dateDesc as yyyy-MM-dd.
 */
public class DatePickerPopWin extends PopupWindow {
    /**
     * Public, unlike the other two wheels, so outside code can reach the day wheel directly.
     */
    public final NumberPicker dayLoopView;
    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    /**
     * Must be non-null if confirm is tapped, because it is called without a check.
     */
    private final OnDatePickedListener mListener;

    public interface OnDatePickedListener {
        void onDatePickCompleted(int year, int month, int day, String dateDesc);
    }

    public static class Builder {
        private final Context context;
        private final OnDatePickedListener listener;
        private String textConfirm = "确定";
        private String textCancel = "取消";
        /**
         * Computed once when the Builder is created, so by default the newest selectable year is
         * the current year.
         */
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR);
        private int colorCancel = Color.GRAY;
        private int colorConfirm = Color.BLUE;
        private String dateChose;

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String text) {
            textConfirm = text;
            return this;
        }

        public Builder textCancel(String text) {
            textCancel = text;
            return this;
        }

        public Builder maxYear(int year) {
            maxYear = year;
            return this;
        }

        public Builder colorCancel(int color) {
            colorCancel = color;
            return this;
        }

        public Builder colorConfirm(int color) {
            colorConfirm = color;
            return this;
        }

        /** The date shown first, as year-month-day (e.g. 1995-01-01 or 2017-5-01). */
        public Builder dateChose(String date) {
            dateChose = date;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    private DatePickerPopWin(Builder builder) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListener = builder.listener;
        Context context = builder.context;
        Calendar chosen = Calendar.getInstance();
        if (builder.dateChose != null) {
            String[] parts = builder.dateChose.split("-");
            // The day is first set to 1 so that getActualMaximum below measures the chosen month.
            // Month text is 1-based and Calendar months are 0-based, hence the -1. The string
            // needs at least three dash-separated numeric parts, or parsing throws.
            chosen.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, 1);
            // Too large a day is reduced to the month's last day. For example, "2017-2-31" becomes
            // 28 February 2017.
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(Integer.parseInt(parts[2].trim()),
                    chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        // The upper bound is raised to the chosen year if that year is later than maxYear, so the
        // start date is always within the year range.
        mYear = wheel(context, 1900, Math.max(builder.maxYear, chosen.get(Calendar.YEAR)), chosen.get(Calendar.YEAR));
        mMonth = wheel(context, 1, 12, chosen.get(Calendar.MONTH) + 1);
        dayLoopView = wheel(context, 1, chosen.getActualMaximum(Calendar.DAY_OF_MONTH), chosen.get(Calendar.DAY_OF_MONTH));
        // One listener serves both year and month. It reads both wheels afresh instead of using
        // newVal, so it works whichever wheel changed. Switching to February 2019, for example,
        // sets the day maximum to 28.
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                dayLoopView.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        mYear.setOnValueChangedListener(fixDays);
        mMonth.setOnValueChangedListener(fixDays);

        LinearLayout buttons = new LinearLayout(context);
        // Zero width with weight 1 gives each button half of the row.
        buttons.addView(button(context, builder.textCancel, builder.colorCancel, false),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(context, builder.textConfirm, builder.colorConfirm, true),
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(mYear, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(mMonth, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(dayLoopView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Child order matters to callers that walk the view tree: child 0 is the button row
        // (cancel, then confirm) and child 1 is the wheel row (year, month, day).
        root.addView(buttons);
        root.addView(wheels);
        setContentView(root);
        setFocusable(true);
        // Together with the focusable flag, a tap outside the content dismisses the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static NumberPicker wheel(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private TextView button(Context context, String text, int color, final boolean confirm) {
        TextView view = new TextView(context);
        // 12 dp converted to pixels with the screen density, so the padding looks the same on any
        // display.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        // Cancel hugs the start edge and confirm hugs the end edge of their halves.
        view.setGravity(confirm ? Gravity.END : Gravity.START);
        view.setText(text);
        view.setTextColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirm) {
                    int y = mYear.getValue(), m = mMonth.getValue(), d = dayLoopView.getValue();
                    // The month from the wheel is already 1-based, so 1990, 3, 7 gives
                    // "1990-03-07". Locale.US keeps the digits ASCII whatever the device language.
                    mListener.onDatePickCompleted(y, m, d,
                            String.format(Locale.US, "%04d-%02d-%02d", y, m, d));
                }
                // Runs for cancel as well, so both buttons close the popup.
                dismiss();
            }
        });
        return view;
    }

    public void showPopWin(Activity activity) {
        // Anchoring to the decor view lets the popup span the bottom of the whole window. The
        // activity's window must already be attached.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
