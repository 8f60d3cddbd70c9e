/*
 * Builds and shows a name editor dialog in code. It has a text field capped at 50 characters with
 * a clear icon, an underline that recolors with focus, and an "n / 50" counter. The watcher keeps
 * the icon and counter in step with the text. The clear, cancel and confirm listeners all receive
 * this panel and read editText, dialog and callback from it.
 */
package account.ui;

import android.widget.LinearLayout;
import android.widget.ImageView;
import android.text.InputFilter;
import android.content.DialogInterface;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.loading.AppDialog;
import app.res.ColorRes2;

import java.util.Locale;

public class LimitedInputPanel {
    public Context context;
    public LimitedPanelCallback callback;
    public AppDialog dialog;
    public EditText editText;
    public View clearIcon;
    public View lineView;
    public TextView counterText;
    public Button button;

    public class FocusPanelListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Uses xn_line_s while the field has focus and xn_line otherwise.
            int color = hasFocus ? ColorRes2.xn_line_s : ColorRes2.xn_line;
            lineView.setBackgroundColor(context.getResources().getColor(color));
        }
    }

    public class CounterPanelTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The icon is visible only when the text has a non-blank character: "  a" shows it and
            // "   " hides it.
            if (count >= 0 && s.toString().trim().length() > 0) {
                clearIcon.setVisibility(View.VISIBLE);
            } else {
                clearIcon.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Counts characters after every change, so "Anna" gives "4 / 50". The 50 matches the
            // length filter.
            counterText.setText(String.format(Locale.getDefault(), "%d / %d", s.toString().length(), 50));
        }
    }

    public interface LimitedPanelCallback {
    }
    /**
     * Shows the name editor (up to 50 characters) with the current name.
     */
    public void show(Context context, String title, String text, LimitedPanelCallback callback) {
        // Every call builds a new layout and dialog and overwrites these fields, so the listeners
        // always act on the latest editor.
        this.context = context;
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        editText = new EditText(context);
        // The filter also applies to setText below, so a longer starting name is cut to its first
        // 50 characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        row.addView(editText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageView clear = new ImageView(context);
        clear.setImageResource(app.res2.DrawableIds.xn_reduction);
        clearIcon = clear;
        row.addView(clearIcon);
        layout.addView(row);
        lineView = new View(context);
        layout.addView(lineView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 2));
        counterText = new TextView(context);
        layout.addView(counterText);
        editText.setOnFocusChangeListener(new FocusPanelListener());
        editText.addTextChangedListener(new CounterPanelTextWatcher());
        clearIcon.setOnClickListener(new ClearLimitedPanelListener(this));
        dialog = new AppDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(title)
                .setPositiveButton(context.getString(app.res.StringRes.xn_confirm), null)
                .setNegativeButton(context.getString(app.res.StringRes.xn_cancel), new CancelDialogListener(this, context))
                .create();
        dialog.setView(layout);
        // Set after the watcher is registered, so the counter and clear icon already match the
        // starting name when the dialog opens.
        editText.setText(text);
        dialog.show();
        button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // The positive button was built with a null listener. Its handler is attached here after
        // show(), and ConfirmLimitedPanelListener dismisses the dialog itself.
        button.setOnClickListener(new ConfirmLimitedPanelListener(this, context));
    }
}
