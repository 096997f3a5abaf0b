// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (Android-PickerView is not served by any
// registry): show() opens the platform date picker dialog within the range given; a pick hands the Date (start of that
// day) to the listener.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar date;
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, Calendar startDate, Calendar endDate, Calendar date, OnTimeSelectListener listener) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.date = date;
        this.listener = listener;
    }

    public void show() {
        Calendar selected = date != null ? date : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            if (listener != null) {
                listener.onTimeSelect(picked.getTime(), view);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (startDate != null) {
            dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        }
        dialog.show();
    }
}
