/*
 * Provides a single-line account ID field with a clear button, a character counter and an
 * underline whose colour follows focus. The attribute-set constructor inflates the layout and
 * applies the hint and line visibility from the InputView attributes before it binds the views.
 * After that, a text watcher shows or hides the clear button and refreshes the counter on every
 * edit, and a focus listener recolours the underline.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import pr.ColorRes;
import pr.LayoutIdRes;
import pr.StyleableAttrRes;
import pr.ViewIdRes;

public class AccountIdInput extends FrameLayout {

  public EditText editText;
  public View deleteAllButton;
  public TextView countText;

  /**
   * Only the attribute-set constructor inflates the layout and binds the fields, so after this
   * constructor editText, deleteAllButton and countText stay null.
   */
  public AccountIdInput(@NonNull Context context) {
    super(context);
  }

  public AccountIdInput(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIdRes.xn_account_id_input, this, true);
    // The attributes are applied before initViews runs, so applyAttributes has to look the edit
    // view up by id because editText is still null at that point.
    applyAttributes(context.obtainStyledAttributes(attrs, StyleableAttrRes.InputView));
    initViews();
  }

  public final void initViews() {
    deleteAllButton = findViewById(ViewIdRes.xn_delete_all);
    deleteAllButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clearing the text fires the watcher, which hides this button again and resets the
        // counter to "0 / 50".
        editText.setText("");
      }
    });
    countText = findViewById(ViewIdRes.num);
    editText = findViewById(ViewIdRes.edit);
    editText.setOnFocusChangeListener(new AccountIdFocusListener());
    editText.addTextChangedListener(new AccountIdTextWatcher());
  }

  public final void applyAttributes(TypedArray attributes) {
    String hint = attributes.getString(StyleableAttrRes.InputView_hint_resource);
    // The line is shown unless show_line is false, and INVISIBLE rather than GONE keeps its space
    // in the layout.
    boolean showLine = attributes.getBoolean(StyleableAttrRes.InputView_show_line, true);
    findViewById(ViewIdRes.line).setVisibility(showLine ? VISIBLE : INVISIBLE);
    if (hint != null && !hint.isEmpty()) {
      EditText edit = findViewById(ViewIdRes.edit);
      edit.setHint(hint);
    }
    // The TypedArray is recycled here, so it must not be read after this call.
    attributes.recycle();
  }


  public class AccountIdFocusListener implements View.OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      findViewById(ViewIdRes.line).setBackgroundColor(getResources().getColor(hasFocus ? ColorRes.xn_line_s : ColorRes.xn_line));
    }
  }


  public class AccountIdTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence chars, int start, int before, int count) {
      // Text made only of whitespace, such as "   ", trims to length 0 and hides the clear button.
      if (count >= 0 && chars.toString().trim().length() > 0) {
        deleteAllButton.setVisibility(VISIBLE);
      } else {
        deleteAllButton.setVisibility(INVISIBLE);
      }
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // Shows the current length against the limit of 50 characters
      String tip = String.format(Locale.getDefault(), "%d / %d", getText().length(), 50);
      countText.setText(tip);
    }
  }


  public EditText getEdit() {
    return this.editText;
  }

  public String getText() {
    return editText.getText().toString();
  }

  public void setText(String text) {
    editText.setText(text);
    // Puts the cursor after the new text; for example, after setText("abc") the selection sits at
    // 3.
    editText.setSelection(editText.getText().length());
  }

}
