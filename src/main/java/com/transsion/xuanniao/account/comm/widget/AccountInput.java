/*
 * Classifies what the user types in a login field as a phone number, an e-mail or an account ID,
 * and changes the field to match. Each edit goes through the text watcher into updateFilters. That
 * method switches between the country-code block and an icon, sets the length cap to 15, 100 or
 * 50, and opens or closes an e-mail suggestion popup backed by EmailSuggestionAdapter. The
 * supportUserName flag changes what counts as e-mail, while canShowPopView and skipNextPopup
 * decide when the popup may appear. On focus changes the field recolours its underlines and logo,
 * reports a fill event to SeltaLioTracker when focus leaves, and records a focus time on the
 * registered holder.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.BidiFormatter;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.transsion.effectengine.bounceeffect.OverScrollDecorHelper;

import listener.ActivityFocusHolder;

import pr.ColorRes;
import pr.CountryFlagRes;
import pr.DrawableRes;
import pr.LayoutIdRes;
import pr.StyleRes;
import pr.StyleableAttrRes;
import pr.ViewIdRes;

import rg.DisplayUtils;

import app.seltalio.SeltaLioTracker;

import app.widget.DebouncedClickListener;
import app.widget.EmailSuggestionAdapter;

public class AccountInput extends FrameLayout {

  public RelativeLayout leftLayout;
  public TextView ccText;
  public ImageView logoView;
  public EditText editText;
  /**
   * Holds the text length captured in beforeTextChanged, so afterTextChanged can measure how many
   * characters one edit added.
   */
  public int lastLength;
  public boolean canShowPopView = false;
  public boolean supportUserName = false;
  public BidiFormatter bidiFormatter;
  public PopupWindow popupWindow;
  public EmailSuggestionAdapter suggestAdapter;

  public AccountInputListener inputListener;

  public AccountEditFocusListener editFocusListener;

  // Set when a suggestion was picked, so the resulting text change does not reopen the popup
  public boolean skipNextPopup = false;


  /**
   * Only the attribute-set constructor inflates the layout, binds the views and creates
   * bidiFormatter, and setCc needs that formatter.
   */
  public AccountInput(@NonNull Context context) {
    super(context);
  }

  public AccountInput(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIdRes.xn_account_input, this, true);
    applyAttributes(context.obtainStyledAttributes(attrs, StyleableAttrRes.InputView));
    initViews();
    bidiFormatter = BidiFormatter.getInstance();
  }


  public final void initViews() {
    editText = findViewById(ViewIdRes.edit);
    leftLayout = findViewById(ViewIdRes.accountLeftL);
    ccText = findViewById(ViewIdRes.cc);
    logoView = findViewById(ViewIdRes.logo);

    ccText.setOnClickListener(new AccountClickListener());
    editText.setOnFocusChangeListener(new AccountFocusListener());
    editText.addTextChangedListener(new AccountTextWatcher());
  }


  public class AccountClickListener extends DebouncedClickListener {

    @Override
    public void onDebouncedClick(View view) {
      int id = view.getId();
      // Taps on the country code go to inputListener, and they are dropped when no listener is
      // set.
      if (id == ViewIdRes.cc) {
        if (inputListener != null) {
          inputListener.onCcClick();
        }
      }
    }
  }

  public class AccountFocusListener implements OnFocusChangeListener {

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      int res = hasFocus ? ColorRes.xn_line_s : ColorRes.xn_line;
      findViewById(ViewIdRes.line).setBackgroundColor(getResources().getColor(res));
      findViewById(ViewIdRes.line1).setBackgroundColor(getResources().getColor(res));
      if (!hasFocus) {
        // Tracking needs non-username mode and non-empty text. The label comes from isPhoneNumber,
        // so "12", which has only two digits, is reported as "Mail".
        if (!supportUserName && !TextUtils.isEmpty(getText())) {
          String label = isPhoneNumber(getText()) ? "Phone" : "Mail";
          SeltaLioTracker.getInstance(getContext()).trackAccountFillClick(label, getText().length());
        }
        dismissPopup();
      }
      setLogoColor(hasFocus);

      // editFocusListener must be an ActivityFocusHolder for the cast below to work; its
      // fragment's timer gets the current time on both gaining and losing focus.
      if (editFocusListener != null) {
        ((ActivityFocusHolder) editFocusListener).fragment.timer.focusTime = System.currentTimeMillis();
      }
    }
  }


  public void showPopup() {

    // Consumes the flag set by onSuggestionSelected, so the setText of a chosen suggestion returns
    // here once without reopening the list.
    if (skipNextPopup) {
      skipNextPopup = false;
      return;
    }

    // A new PopupWindow and adapter are built whenever the popup is missing or hidden, so each
    // reopening starts from a fresh list.
    if (popupWindow == null || !popupWindow.isShowing()) {
      View view = LayoutInflater.from(getContext()).inflate(LayoutIdRes.xn_email_association, null);
      popupWindow = new PopupWindow(getContext(), null, 0, StyleRes.OsListPopupWindowStyle);
      // INPUT_METHOD_NEEDED keeps the soft keyboard up while the list is shown.
      popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
      popupWindow.setWidth(DisplayUtils.getScreenWidth() - DisplayUtils.dpToPx(32));
      popupWindow.setContentView(view);

      ListView listView = view.findViewById(ViewIdRes.listView);
      suggestAdapter = new EmailSuggestionAdapter(getContext());
      listView.setAdapter(suggestAdapter);
      listView.setOnItemClickListener(this::onSuggestionSelected);

      OverScrollDecorHelper.setUpOverScroll(listView);
    }

    // updateFilter reports whether any suggestion matches the current text. An open popup closes
    // when nothing matches, and a hidden one is scheduled to open only when something does.
    boolean isMatched = suggestAdapter.updateFilter(getText());
    if (popupWindow.isShowing()) {
      if (!isMatched) {
        popupWindow.dismiss();
      }
    } else if (isMatched) {
      // After 200ms every condition is checked again, because focus, text or canShowPopView may
      // have changed in the meantime. The filter is rerun on the text as it is then, before the
      // list is shown below the line view.
      findViewById(ViewIdRes.line).postDelayed(new Runnable() {
        @Override
        public void run() {
          try {
            if (canShowPopView && editText.hasFocus() && !TextUtils.isEmpty(getText())) {
              if (suggestAdapter.updateFilter(getText())) {
                popupWindow.showAsDropDown(findViewById(ViewIdRes.line), 0, DisplayUtils.dpToPx(0), Gravity.START);
              }
            }
          } catch (Exception e) {
            // Any failure while showing is printed and otherwise ignored, which leaves the popup
            // hidden.
            e.printStackTrace();
          }
        }
      }, 200);
    }
  }


  private void onSuggestionSelected(AdapterView parent, View view, int position, long id) {
    // While this flag is set, a text change that reaches showPopup clears it and returns. Picking
    // a suggestion usually adds several characters, so delta is above 1 and showPopup is never
    // called; that is why the flag is also reset right after setText.
    skipNextPopup = true;
    setText(suggestAdapter.buildSuggestion(position));
    skipNextPopup = false;
    popupWindow.dismiss();
  }

  public class AccountTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      lastLength = getText().length();
    }

    @Override
    public void onTextChanged(CharSequence chars, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
      // delta is the net change in length: typing one character gives 1, deleting gives a negative
      // value, and pasting "ab@cd" into an empty field gives 5.
      int delta = editable.length() - lastLength;
      updateFilters(delta);
    }
  }

  public void dismissPopup() {
    if (popupWindow != null && popupWindow.isShowing()) {
      popupWindow.dismiss();
    }
  }

  public final void updateFilters(int delta) {
    // Phone is tested first, so text of three or more characters that are all digits never reaches
    // the e-mail branch.
    if (isPhoneNumber(getText())) {
      logoView.setVisibility(GONE);
      leftLayout.setVisibility(VISIBLE);
      dismissPopup();
      // A new filter caps only later edits and does not shorten text that is already in the field.
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    } else if (isEmailInput(getText())) {
      logoView.setVisibility(VISIBLE);
      leftLayout.setVisibility(GONE);
      logoView.setImageResource(DrawableRes.xn_icon_email);
      // Only typing (not pasting several characters) opens the suggestions
      if (delta <= 1) {
        showPopup();
      }
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
      setLogoColor(true);
    } else {
      logoView.setVisibility(VISIBLE);
      leftLayout.setVisibility(GONE);
      logoView.setImageResource(DrawableRes.xn_icon_account);
      // The account-ID branch closes the suggestions as well, so switching from e-mail to plain
      // text hides the list.
      dismissPopup();
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
      setLogoColor(true);
    }
  }


  public final boolean isEmailInput(String account) {
    if (TextUtils.isEmpty(account)) {
      return false;
    }

    // When user names are allowed, only an "@" marks e-mail. Otherwise any non-empty text that is
    // not all digits counts, so "ab" is treated as e-mail.
    if (supportUserName) {
      return account.contains("@");
    } else {
      return !(!TextUtils.isEmpty(account) ? account.matches("[0-9]+") : false);
    }
  }

  public boolean isPhoneNumber(String account) {
    // Needs at least three characters, all of them ASCII digits: "123" is a phone number, while
    // "12" and "12a" are not.
    return !TextUtils.isEmpty(account) && account.length() >= 3 ? account.matches("[0-9]+") :
      false;
  }

  public final void applyAttributes(TypedArray attributes) {
    String hint = attributes.getString(StyleableAttrRes.InputView_hint_resource);
    boolean showLine = attributes.getBoolean(StyleableAttrRes.InputView_show_line, true);
    findViewById(ViewIdRes.line).setVisibility(showLine ? VISIBLE : INVISIBLE);
    if (hint != null && !hint.isEmpty()) {
      EditText edit = findViewById(ViewIdRes.edit);
      edit.setHint(hint);
    }
    attributes.recycle();
  }


  public void setLogoColor(boolean isFoucs) {
    // Tints the logo drawable and switches the country-code text between two appearances. Focus
    // changes and the e-mail and account branches of updateFilters both call this.
    AppCompatImageView imageView = findViewById(ViewIdRes.logo);
    imageView.getDrawable().setTint(
      getResources().getColor(isFoucs ? ColorRes.xn_input_logo_color_s : ColorRes.xn_input_logo_color, null));
    ccText.setTextAppearance(isFoucs ? StyleRes.font_black_14 : StyleRes.font_black_14_t40);
  }


  public EditText getEdit() {
    return this.editText;
  }

  // 3: phone number, 2: e-mail, 1: account id
  public int getType() {
    // With user names off, a two-digit text such as "12" is neither a phone number nor an e-mail,
    // so it returns 1.
    if (isPhoneNumber(getText())) {
      return 3;
    } else if (isEmailInput(getText())) {
      return 2;
    } else {
      return 1;
    }
  }

  public String getText() {
    return editText.getText().toString();
  }

  public String getCc() {
    return ccText.getText().toString();
  }

  /**
   * canShowPopView is read only inside the delayed show, so setting it to false stops the popup
   * from opening but leaves an open one showing.
   */
  public void setCanShowPopView(boolean canShowHint) {
    this.canShowPopView = canShowHint;
  }

  public void setInputListener(AccountInputListener listener) {
    this.inputListener = listener;
  }

  public void setOnlyPhoneNum() {
    editText.setHint(CountryFlagRes.xn_phone_num);
    editText.setInputType(InputType.TYPE_CLASS_PHONE);
    // Limits input to digits through the key listener and a phone keypad, and updateFilters still
    // runs on every change.
    editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
  }

  public void setEditFocus(AccountEditFocusListener editFocusListener) {
    this.editFocusListener = editFocusListener;
  }

  public void setSupportUserName(boolean support) {
    supportUserName = support;
    // Passing 2 reclassifies the current text without opening suggestions, because showPopup needs
    // a delta of 1 or less.
    updateFilters(2);
  }

  public void setHint(String hint) {
    editText.setHint(hint);
  }

  public void setText(String text) {
    // TextView.setText runs the new text through the current filters, so the cap must fit the
    // value first; for example, a 60-character e-mail under the 50 cap would be cut to 50. E-mail
    // is tested before phone here, which is the reverse of updateFilters.
    if (isEmailInput(text)) {
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
    } else if (isPhoneNumber(text)) {
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
    } else {
      editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
    }

    editText.setText(text);
    editText.setSelection(editText.getText().length());
  }

  public void setCc(String cc) {
    // The code is wrapped as left-to-right, so a value such as "+86" keeps its plus sign in front
    // in right-to-left layouts.
    ccText.setText(bidiFormatter.unicodeWrap(cc, TextDirectionHeuristics.LTR));
    if (TextUtils.isEmpty(cc) || TextUtils.isEmpty(cc.trim())) {
      return;
    }
    int len = cc.trim().length();
    // Padding shrinks as the trimmed code gets longer. "+1" (length 2) gets 16dp at the start and
    // 10dp at the end, and "+852" (length 4) gets 6dp and 5dp. Lengths outside 2 to 5 keep the
    // current padding.
    switch (len) {
      case 2: {
        ccText.setPadding(DisplayUtils.dpToPx(16), 0, DisplayUtils.dpToPx(10), 0);
        break;
      }
      case 3: {
        ccText.setPadding(DisplayUtils.dpToPx(10), 0, DisplayUtils.dpToPx(8), 0);
        break;
      }
      case 4: {
        ccText.setPadding(DisplayUtils.dpToPx(6), 0, DisplayUtils.dpToPx(5), 0);
        break;
      }
      case 5: {
        ccText.setPadding(DisplayUtils.dpToPx(2), 0, DisplayUtils.dpToPx(1), 0);
        break;
      }
    }
  }

  public interface AccountInputListener {
    void onCcClick();
  }

  /**
   * A marker with no methods; the focus listener requires the instance to be an
   * ActivityFocusHolder.
   */
  public interface AccountEditFocusListener {
  }

}
