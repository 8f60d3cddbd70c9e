/*
 * show builds a new picker on each call and keeps it in dialog. The picked date comes back through
 * DatePickedListener, and setBirthday is the entry point for it. The cancel button's listener
 * holds the context only through a WeakReference.
 */
package account.ui;

import android.content.Context;

import com.transsion.widgetslib.widget.timepicker.OSDateTimePicker;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

import app.account.PersonInfoPresenter;
import app.res.StringRes;

/**
 * Picks the birthday; the date goes to the presenter as yyyy-MM-dd.
 */
public class BirthdayPicker {
    public final PersonInfoPresenter presenter;
    public OSDateTimePicker dialog;

    public BirthdayPicker(PersonInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public void show(Context context, Calendar initial) {
        dialog = new OSDateTimePicker(context, initial, new DatePickedListener(this));
        // The negative button is replaced after construction so that its label comes from
        // xn_cancel.
        dialog.setButton(android.content.DialogInterface.BUTTON_NEGATIVE, context.getString(StringRes.xn_cancel),
                new WeakCancelListener(this, new WeakReference<>(context)));
        dialog.show();
    }

    public void setBirthday(int year, int month, int day) {
        // Locale.US keeps the digits ASCII; the year is padded to four digits and month and day to
        // two, and month is written exactly as passed, with no shift.
        presenter.modifyBirthday(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
    }
}
