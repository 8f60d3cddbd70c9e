package com.transsion.widgetslib.widget.timepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

import app.loading.DateTimePicker;

/**
 * Stand-in for the vendor's date-time picker dialog (not public): the platform's date picker,
 * reporting the date with a zero time.
 */
public class OSDateTimePicker extends DatePickerDialog {
    public OSDateTimePicker(Context context, final Calendar initial, final DateTimePicker.OnDateSetListener listener) {
        super(context, null, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        final OSDateTimePicker self = this;
        setOnDateSetListener(new OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                if (listener != null) listener.onDatePicked(self, initial, year, month, day, 0, 0, 0);
            }
        });
    }
}
