/*
 * Shows a list of format strings through FormatAdapter and can mark one of them as an error.
 * setFormats creates and attaches the adapter on its first call; later calls replace the list and
 * refresh it. The style and error setters depend on that first call having run.
 */
package com.transsion.xuanniao.account.comm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import pr.LayoutIdRes;
import pr.ViewIdRes;

import app.widget.FormatAdapter;

public class FormatView extends FrameLayout {

  public ListView listView;
  public FormatAdapter adapter;


  public FormatView(@NonNull Context context) {
    super(context);
  }

  public FormatView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Inflates through the application context's inflater service.
    LayoutInflater inflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(LayoutIdRes.xn_format_view, this, true);
    initViews();
  }

  public final void initViews() {
    listView = findViewById(ViewIdRes.listView);
  }

  public void setFormats(ArrayList<String> formats) {
    if (adapter == null) {
      adapter = new FormatAdapter(getContext());
      // The list reference is stored in the adapter exactly as the caller passed it.
      adapter.formats = formats;
      listView.setAdapter(adapter);
    } else {
      adapter.formats = formats;
      adapter.notifyDataSetChanged();
    }
  }

  public void setError(int position) {
    // Before the first setFormats there is no adapter, so the error position is dropped.
    if (adapter != null) {
      this.adapter.errorPosition = position;
      adapter.notifyDataSetChanged();
    }
  }

  public void setTextStyle(int style) {
    // Requires setFormats to have run first, because the adapter is only created there. No
    // notifyDataSetChanged call is made here.
    adapter.textStyle = style;
  }

  public void setTextStyleError(int style) {
    adapter.textStyleError = style;
  }

}
