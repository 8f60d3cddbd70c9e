/*
 * Binds the views of the os_bottom_sheet_container layout to typed final fields, so callers reach
 * the sheet's container, panel, drag areas and content without repeated lookups. inflate builds
 * the layout and passes its root to bind. bind looks up each required child by id and returns a
 * binding with every field filled, or throws naming the first id it could not find. The root must
 * be an OSBottomSheetContainer and is exposed twice, as rootView and as container.
 */
package com.transsion.widgetsbottomsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.widgetsbottomsheet.bottomsheet.OSBSContainerFrameLayout;
import com.transsion.widgetsbottomsheet.bottomsheet.OSBottomSheetContainer;
import com.transsion.widgetsbottomsheet.bottomsheet.OSBottomSheetPanel;

import sheetres.Layouts;
import sheetres.ViewIds;

public final class OsBottomSheetContainerBinding implements ViewBinding {

  @NonNull
  public final OSBottomSheetContainer rootView;

  /**
   * Same object as rootView: the layout root doubles as the container, so bind makes no separate
   * lookup for it.
   */
  @NonNull
  public final OSBottomSheetContainer container;

  @NonNull
  public final RelativeLayout contentBg;

  @NonNull
  public final LinearLayout contentVisible;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final OSBottomSheetPanel dragPanel;

  @NonNull
  public final FrameLayout dragRect;

  @NonNull
  public final OSBSContainerFrameLayout panelContent;

  @NonNull
  public final View pullRect;

  @NonNull
  public final View touchOutside;

  /**
   * Stores the views as given; bind is the normal way to get here, with every argument already
   * checked non-null.
   */
  public OsBottomSheetContainerBinding(@NonNull OSBottomSheetContainer rootView,
      @NonNull OSBottomSheetContainer container, @NonNull RelativeLayout contentBg,
      @NonNull LinearLayout contentVisible, @NonNull ImageView dragHandler,
      @NonNull OSBottomSheetPanel dragPanel, @NonNull FrameLayout dragRect,
      @NonNull OSBSContainerFrameLayout panelContent, @NonNull View pullRect,
      @NonNull View touchOutside) {
    this.rootView = rootView;
    this.container = container;
    this.contentBg = contentBg;
    this.contentVisible = contentVisible;
    this.dragHandler = dragHandler;
    this.dragPanel = dragPanel;
    this.dragRect = dragRect;
    this.panelContent = panelContent;
    this.pullRect = pullRect;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public OSBottomSheetContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static OsBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout parameters; attaching
    // is done by hand below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(Layouts.os_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OsBottomSheetContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the missing view. Lookups run in a fixed order, so when several views are absent only
    // the first in that order is reported.
    missingId: {
      // Fails with ClassCastException before any lookup if the root is not an
      // OSBottomSheetContainer.
      final OSBottomSheetContainer container = (OSBottomSheetContainer) rootView;

      id = ViewIds.content_bg_drawable;
      // The contentBg field is filled from the content_bg_drawable id, not from an id matching the
      // field's name.
      RelativeLayout contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = ViewIds.content_visible;
      LinearLayout contentVisible = ViewBindings.findChildViewById(rootView, id);
      if (contentVisible == null) {
        break missingId;
      }

      id = ViewIds.drag_handler;
      ImageView dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = ViewIds.drag_panel;
      OSBottomSheetPanel dragPanel = ViewBindings.findChildViewById(rootView, id);
      if (dragPanel == null) {
        break missingId;
      }

      id = ViewIds.drag_rect;
      FrameLayout dragRect = ViewBindings.findChildViewById(rootView, id);
      if (dragRect == null) {
        break missingId;
      }

      id = ViewIds.panel_content;
      OSBSContainerFrameLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = ViewIds.pull_rect;
      View pullRect = ViewBindings.findChildViewById(rootView, id);
      if (pullRect == null) {
        break missingId;
      }

      id = ViewIds.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      return new OsBottomSheetContainerBinding((OSBottomSheetContainer) rootView, container,
          contentBg, contentVisible, dragHandler, dragPanel, dragRect, panelContent, pullRect,
          touchOutside);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
