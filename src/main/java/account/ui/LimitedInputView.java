/*
 * Builds and shows a signature editor dialog in code. It has a text field capped at 50 characters
 * with a clear icon, an underline that recolors with focus, and an "n / 50" counter. The watcher
 * keeps the icon and counter in step with the text. The clear, cancel and confirm listeners all
 * receive this view and read editText, dialog and callback from it.
 */
package account.ui;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.text.InputFilter;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.loading.AppDialog;
import app.res.ColorRes2;

import com.transsion.xuanniao.account.comm.mvpbase.BaseActivity;

import java.util.Locale;

public class LimitedInputView {
    public BaseActivity activity;
    public EditText editText;
    public View clearIcon;
    public View lineView;
    public TextView counterText;
    public Button button;
    public LimitedInputCallback callback;

    public AppDialog dialog;

    public class FocusLineListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Uses xn_line_s while the field has focus and xn_line otherwise, with colors resolved
            // through the activity's resources.
            int color = hasFocus ? ColorRes2.xn_line_s : ColorRes2.xn_line;
            lineView.setBackgroundColor(activity.getResources().getColor(color));
        }
    }

    public class CounterTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The icon is visible only when the text has a non-blank character: " x" shows it and
            // "  " hides it.
            if (count >= 0 && s.toString().trim().length() > 0) {
                clearIcon.setVisibility(View.VISIBLE);
            } else {
                clearIcon.setVisibility(View.INVISIBLE);
            }
        }
        @Override
        public void afterTextChanged(Editable s) {
            // Counts characters after every change, so "hello" gives "5 / 50". The 50 matches the
            // length filter.
            counterText.setText(String.format(Locale.getDefault(), "%d / %d", s.toString().length(), 50));
        }
    }

    public interface LimitedInputCallback {
    }
    /**
     * Shows the signature editor (up to 50 characters) with the current signature.
     */
    public void show(BaseActivity activity, String title, String text, LimitedInputCallback callback) {
        // Every call builds a new layout and dialog and overwrites these fields, so the listeners
        // always act on the latest editor.
        this.activity = activity;
        this.callback = callback;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(activity);
        editText = new EditText(activity);
        // The filter also applies to setText below, so a longer starting signature is cut to its
        // first 50 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        row.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView clear = new ImageView(activity);
        clear.setImageResource(app.res2.DrawableIds.xn_reduction);
        clearIcon = clear;
        row.addView(clearIcon);
        layout.addView(row);
        lineView = new View(activity);
        layout.addView(lineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        counterText = new TextView(activity);
        layout.addView(counterText);
        editText.setOnFocusChangeListener(new FocusLineListener());
        editText.addTextChangedListener(new CounterTextWatcher());
        clearIcon.setOnClickListener(new ClearLimitedInputListener(this));
        dialog = new AppDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(title)
                .setPositiveButton(activity.getString(app.res.StringRes.xn_confirm), null)
                .setNegativeButton(activity.getString(app.res.StringRes.xn_cancel), new CancelPanelListener(this, activity))
                .create();
        dialog.setView(layout);
        // Set after the watcher is registered, so the counter and clear icon already match the
        // starting signature.
        editText.setText(text);
        dialog.show();
        button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button was built with a null listener. Its handler is attached here after
        // show(), and ConfirmLimitedInputListener dismisses the dialog itself.
        button.setOnClickListener(new ConfirmLimitedInputListener(this, activity));
    }
}
