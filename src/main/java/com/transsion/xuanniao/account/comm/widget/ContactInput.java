/*
 * Builds a name entry row around the fullNameEdit EditText, with a start icon, an end logo and an
 * underline. The attribute-set constructor inflates the layout and applies the hint and line
 * visibility before it binds the edit view. When focus changes, the underline and start icon are
 * recoloured. If a focus holder is registered, the change is also reported to EditAddressActivity
 * through the holder's activity. Taps on the end logo are debounced and passed to clickListener.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import account.ui.ContactInputCallback;

import com.transsion.xuanniao.account.center.view.EditAddressActivity;

import pr.ColorRes;
import pr.LayoutIdRes;
import pr.StyleableAttrRes;
import pr.ViewIdRes;

import app.widget.DebouncedClickListener;

public class ContactInput extends FrameLayout {
  public EditText editText;
  public ContactClickCallback clickListener;
  public ContactEditFocusListener editFocusListener;

  /**
   * Only the attribute-set constructor inflates the layout, so after this constructor editText
   * stays null.
   */
  public ContactInput(@NonNull Context context) {
    super(context);
  }

  public ContactInput(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIdRes.xn_contact_input, this, true);
    applyAttributes(context.obtainStyledAttributes(attrs, StyleableAttrRes.InputView));
    initViews();
  }

  public final void initViews() {
    editText = findViewById(ViewIdRes.fullNameEdit);
    editText.setOnFocusChangeListener(new ContactFocusListener());
    // The logo starts INVISIBLE, and an invisible view receives no touch events, so the listener
    // set next fires only once its visibility changes.
    findViewById(ViewIdRes.logo).setVisibility(INVISIBLE);
    findViewById(ViewIdRes.logo).setOnClickListener(new ContactLogoClickListener());
  }

  public final void applyAttributes(TypedArray attributes) {
    String hint = attributes.getString(StyleableAttrRes.InputView_hint_resource);
    boolean showLine = attributes.getBoolean(StyleableAttrRes.InputView_show_line, true);
    findViewById(ViewIdRes.line).setVisibility(showLine ? VISIBLE : INVISIBLE);
    if (hint != null && !hint.isEmpty()) {
      // The hint goes to fullNameEdit, the same view that initViews binds as editText.
      EditText edit = findViewById(ViewIdRes.fullNameEdit);
      edit.setHint(hint);
    }
    attributes.recycle();
  }

  public EditText getEdit() {
    return this.editText;
  }

  public String getText() {
    return editText.getText().toString();
  }

  public void setText(String text) {
    editText.setText(text);
    editText.setSelection(editText.getText().length());
  }

  public void setStartLogoVisible(int visible) {
    // Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
    findViewById(ViewIdRes.startLogo).setVisibility(visible);
  }

  public void setClickContact(ContactClickCallback callback) {
    this.clickListener = callback;
  }


  public interface ContactClickCallback {
    void onContactClick();
  }


  public void setEditFocus(ContactEditFocusListener editFocusListener) {
    this.editFocusListener = editFocusListener;
  }

  /**
   * A marker with no methods; the focus listener requires the instance to be a
   * ContactInputCallback.
   */
  public interface ContactEditFocusListener {
  }


  public class ContactFocusListener implements OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      int res = hasFocus ? ColorRes.xn_line_s : ColorRes.xn_line;
      findViewById(ViewIdRes.line).setBackgroundColor(getResources().getColor(res));
      ((AppCompatImageView) findViewById(ViewIdRes.startLogo)).
        getDrawable().setTint(getResources().getColor(hasFocus ? ColorRes.xn_input_logo_color_s : ColorRes.xn_input_logo_color, null));

      if (editFocusListener != null) {
        // Reports both gaining and losing focus, and passes the callback's activity as the target.
        EditAddressActivity.onNameFocusChanged(((ContactInputCallback) editFocusListener).activity, hasFocus);
      }
    }
  }


  public class ContactLogoClickListener extends DebouncedClickListener {

    @Override
    public void onDebouncedClick(View view) {
      // The tap is dropped while no ContactClickCallback is set.
      if (clickListener != null) {
        clickListener.onContactClick();
      }
    }
  }

}
