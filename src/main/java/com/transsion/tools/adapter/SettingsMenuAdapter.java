package com.transsion.tools.adapter;

import menu.SettingsMenuItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import toolsres.ToolsIds;
import toolsres.ToolsLayouts;

/**
 * Binds each SettingsMenuItem to the settings_menu_item layout; a row shows only the item's name
 * and state text.
 */
public class SettingsMenuAdapter extends BaseQuickAdapter<SettingsMenuItem, BaseViewHolder> {

    public SettingsMenuAdapter() {
        super(ToolsLayouts.settings_menu_item);
    }

    @Override
    public void convert(BaseViewHolder holder, SettingsMenuItem item) {
        holder.setText(ToolsIds.tv_setting_menu_name, item.name);
        holder.setText(ToolsIds.tv_setting_menu_state, item.state);
    }
}
