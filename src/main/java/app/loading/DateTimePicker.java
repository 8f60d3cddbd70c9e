package app.loading;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import java.util.Calendar;

/**
 * What a date picker reports once a date is set.
 */
public class DateTimePicker {
    public interface OnDateSetListener {
        void onDatePicked(OSDateTimePicker dialog, Calendar initial, int year, int month, int day,
                          int hour, int minute, int second);
    }
}
