/*
 * Builds a captcha entry row: an EditText next to a captcha image the user can tap, plus an
 * underline and a logo whose colours follow focus. The attribute-set constructor inflates the
 * layout and applies the hint and line visibility before it binds the views and listeners. Taps on
 * the image are debounced and passed to captchaListener. The picture itself is supplied from
 * outside through setImageResource or setImageBitmap.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import pr.ColorRes;
import pr.LayoutIdRes;
import pr.StyleableAttrRes;
import pr.ViewIdRes;

import app.widget.DebouncedClickListener;

public class CaptchaCodeInput extends FrameLayout {

  public EditText editText;
  public ImageView captchaView;
  public CaptchaListener captchaListener;

  /**
   * Only the two-argument constructor inflates and binds the views, so after this constructor
   * editText and captchaView stay null.
   */
  public CaptchaCodeInput(Context context) {
    super(context);
  }

  public CaptchaCodeInput(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIdRes.xn_view_captcha_input, this, true);
    // The attributes come first, so applyAttributes finds the edit view by id instead of through
    // editText, which is still null at that point.
    applyAttributes(context.obtainStyledAttributes(attrs, StyleableAttrRes.InputView));
    initViews();

  }

  public final void initViews() {
    editText = findViewById(ViewIdRes.edit);
    captchaView = findViewById(ViewIdRes.captcha);

    captchaView.setOnClickListener(new CaptchaClickListener());

    editText.setOnFocusChangeListener(new CaptchaFocusListener());

    // Keep the captcha image aligned to the end side in both layout directions
    int layoutDirectionRtl = View.LAYOUT_DIRECTION_RTL;
    // The layout direction is read once here, so a later configuration change does not reset the
    // scale type.
    Configuration config = getContext().getResources().getConfiguration();
    int layoutDirection = config.getLayoutDirection();
    if (layoutDirection == layoutDirectionRtl) {
      // ScaleType ignores layout direction: FIT_START always pins the image to the left, which is
      // the end side in RTL, and FIT_END pins it to the right, which is the end side in LTR.
      captchaView.setScaleType(ImageView.ScaleType.FIT_START);
    } else {
      captchaView.setScaleType(ImageView.ScaleType.FIT_END);
    }
  }

  public final void applyAttributes(TypedArray attributes) {
    String hint = attributes.getString(StyleableAttrRes.InputView_hint_resource);
    boolean showLine = attributes.getBoolean(StyleableAttrRes.InputView_show_line, true);
    // When show_line is false, INVISIBLE keeps the line's space in the layout.
    findViewById(ViewIdRes.line).setVisibility(showLine ? VISIBLE : INVISIBLE);
    if (hint != null && !hint.isEmpty()) {
      EditText edit = findViewById(ViewIdRes.edit);
      edit.setHint(hint);
    }
    // The TypedArray is recycled here and must not be read afterwards.
    attributes.recycle();
  }


  public class CaptchaClickListener extends DebouncedClickListener {

    @Override
    public void onDebouncedClick(View view) {
      int id = view.getId();
      // Only the captcha image carries this listener, and the tap does nothing while no
      // captchaListener is set.
      if (id == ViewIdRes.captcha) {
        if (captchaListener != null) {
          captchaListener.onCaptchaClick();
        }
      }
    }
  }

  public class CaptchaFocusListener implements OnFocusChangeListener {
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
      int res = hasFocus ? ColorRes.xn_line_s : ColorRes.xn_line;
      // The underline and the captcha logo switch together between the selected and normal
      // colours.
      findViewById(ViewIdRes.line).setBackgroundColor(getResources().getColor(res));
      ((AppCompatImageView) findViewById(ViewIdRes.captchaLogo)).
        getDrawable().setTint(getResources().getColor(hasFocus ? ColorRes.xn_input_logo_color_s : ColorRes.xn_input_logo_color, null));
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
    // Puts the cursor after the new text so that typing continues at the end.
    editText.setSelection(editText.getText().length());
  }


  public void setImageResource(int id) {
    captchaView.setImageResource(id);
  }

  public void setImageBitmap(Bitmap bitmap) {
    captchaView.setImageBitmap(bitmap);
  }


  public void setCaptchaListener(CaptchaListener captchaListener) {
    this.captchaListener = captchaListener;
  }

  public CaptchaListener getCaptchaListener() {
    return captchaListener;
  }

  public interface CaptchaListener {
    void onCaptchaClick();
  }

}
