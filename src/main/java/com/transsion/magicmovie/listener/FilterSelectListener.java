package com.transsion.magicmovie.listener;

/** The filter panel's choice. */
public interface FilterSelectListener {
    void onFilterSelected(String filter, int index);

    int getSelectedIndex();
}
