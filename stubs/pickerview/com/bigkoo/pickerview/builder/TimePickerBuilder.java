// Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView is not served by any
// registry): collects the range, the preset date and the listener, and builds a TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Kept for the caller; the platform date dialog used by TimePickerView draws its own text. */
    public TimePickerBuilder setContentTextSize(int textSizeContent) {
        // Ignores the size, unlike Android-PickerView, which sets the wheel text size.
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, startDate, endDate, date, listener);
    }
}
