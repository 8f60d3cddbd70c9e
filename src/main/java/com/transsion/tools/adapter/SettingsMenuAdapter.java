/*
 * Binds each SettingsMenuItem to a row inflated from the settings_menu_item layout, putting the
 * item's public name and state fields into the row's two text views.
 */
package com.transsion.tools.adapter;

import menu.SettingsMenuItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import res.R;

public class SettingsMenuAdapter extends BaseQuickAdapter<SettingsMenuItem, BaseViewHolder> {

    public SettingsMenuAdapter() {
        super(R.layout.settings_menu_item);
    }

    @Override
    public void convert(BaseViewHolder holder, SettingsMenuItem item) {
        holder.setText(R.id.tv_setting_menu_name, item.name);
        holder.setText(R.id.tv_setting_menu_state, item.state);
    }
}
