/*
 * Moves a view along with a running window-insets animation and passes the resulting offset to an
 * OSBottomSheetPanel as its keyboard height. On each frame, onProgress subtracts the persistent
 * insets from the deferred ones, clamps each side at zero, and turns the result into X and Y
 * translation of animatedView. On large screens, the Y offset also has the sum of two dimension
 * resources subtracted from it, scaled in over the first 300 pixels of travel. The panel is laid
 * out again only when the height it receives changes.
 */
package com.transsion.widgetsbottomsheet.followsoft;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.transsion.widgetsbottomsheet.bottomsheet.OSBottomSheetPanel;

import dimenres.DimenRes;

import java.util.List;

import utils.OSDeviceUtils;

public class BottomSheetTranslateDeferringInsetsAnimationCallback extends WindowInsetsAnimationCompat.Callback {

  /**
   * Inset type mask whose insets move the view; it must share no bits with persistentInsetTypes.
   */
  public int deferredInsetTypes;
  /**
   * Inset type mask subtracted from the deferred insets, so only the part beyond it moves the
   * view.
   */
  public int persistentInsetTypes;
  public View animatedView;
  public OSBottomSheetPanel panel;

  public BottomSheetTranslateDeferringInsetsAnimationCallback(
      View animatedView,
      OSBottomSheetPanel panel,
      int persistentInsetTypes,
      int deferredInsetTypes,
      int overriddenDispatchMode) {
    // The dispatch mode goes straight to WindowInsetsAnimationCompat.Callback, where it decides
    // whether child views also receive these callbacks.
    super(overriddenDispatchMode);
    this.deferredInsetTypes = deferredInsetTypes;
    this.persistentInsetTypes = persistentInsetTypes;
    this.animatedView = animatedView;
    // The check is bitwise, so sharing even one type bit, such as the same type in both masks, is
    // rejected.
    if ((persistentInsetTypes & deferredInsetTypes) != 0) {
      throw new IllegalArgumentException(
          "persistentInsetTypes and deferredInsetTypes can not contain any of "
              + " same WindowInsetsCompat.Type values");
    }
    this.panel = panel;
  }

  public void applySoftKeyboardHeight(int insetsHeight) {
    if (panel == null) {
      return;
    }
    // The offset arrives negative when the view moves up, so its magnitude is stored; an equal
    // value returns early and skips a needless requestLayout.
    int keyboardHeight = Math.abs(insetsHeight);
    if (panel.getSoftKeyboardHeight() == keyboardHeight) {
      return;
    }
    panel.setSoftKeyboardHeight(keyboardHeight);
    panel.requestLayout();
  }

  @NonNull
  @Override
  public WindowInsetsCompat onProgress(
      @NonNull WindowInsetsCompat insets,
      @NonNull List<WindowInsetsAnimationCompat> runningAnimations) {
    Insets deferredInsets = insets.getInsets(deferredInsetTypes);
    Insets persistentInsets = insets.getInsets(persistentInsetTypes);
    // Worked per side: a deferred bottom of 800 and a persistent bottom of 100 give 700; a
    // persistent inset larger than the deferred one gives a negative value, which the next step
    // clamps to 0.
    Insets diff =
        Insets.of(
            deferredInsets.left - persistentInsets.left,
            deferredInsets.top - persistentInsets.top,
            deferredInsets.right - persistentInsets.right,
            deferredInsets.bottom - persistentInsets.bottom);
    Insets reduced =
        Insets.of(
            Math.max(diff.left, 0),
            Math.max(diff.top, 0),
            Math.max(diff.right, 0),
            Math.max(diff.bottom, 0));

    // A left inset pushes the view right and a right inset pushes it left; if both are equal, the
    // view stays put.
    animatedView.setTranslationX(reduced.left - reduced.right);
    // Bottom insets give a negative value, moving the view up: with a reduced bottom of 700 and a
    // top of 0, distance is -700.
    int distance = reduced.top - reduced.bottom;
    // Fraction of the extra large-screen offset applied, reaching full strength after 300px of travel
    float progress = Math.abs(distance) > 300 ? 1.0f : Math.abs(distance) / 300.0f;
    if (OSDeviceUtils.isLargeScreen(animatedView.getContext())) {
      Resources resources = animatedView.getContext().getResources();
      int bottom = resources.getDimensionPixelSize(DimenRes.os_bottom_sheet_large_screen_bottom_padding);
      int softInput = resources.getDimensionPixelSize(DimenRes.os_bottom_sheet_large_screen_soft_input);
      int softKeyboardPadding;
      if (distance != 0) {
        // With distance -700, progress is 1, so the full sum of the two dimensions is subtracted;
        // with distance -150, progress is 0.5 and only half that sum is subtracted.
        softKeyboardPadding = (int) (distance - (bottom + softInput) * progress);
      } else {
        // With no movement the large-screen adjustment is not applied, so the view sits at 0 and
        // the panel gets height 0.
        softKeyboardPadding = 0;
      }
      animatedView.setTranslationY(softKeyboardPadding);
      applySoftKeyboardHeight(softKeyboardPadding);
    } else {
      animatedView.setTranslationY(distance);
      applySoftKeyboardHeight(distance);
    }
    return insets;
  }

  /**
   * Nothing is reset here, so the view keeps the translation and the panel keeps the height from
   * the last progress frame.
   */
  @Override
  public void onEnd(@NonNull WindowInsetsAnimationCompat animation) {
  }
}
