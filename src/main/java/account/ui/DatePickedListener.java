/*
 * Passes the picked date to the BirthdayPicker with 1 added to the month, so a month of 0 arrives
 * as 1. Hour, minute, second and the initial calendar are ignored.
 */
package account.ui;

import app.loading.DateTimePicker;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import java.util.Calendar;

public class DatePickedListener implements DateTimePicker.OnDateSetListener {
    public final BirthdayPicker owner;

    public DatePickedListener(BirthdayPicker owner) {
        this.owner = owner;
    }

    @Override
    public void onDatePicked(OSDateTimePicker dialog, Calendar initial, int year, int month, int day,
                             int hour, int minute, int second) {
        owner.setBirthday(year, month + 1, day);
    }
}
