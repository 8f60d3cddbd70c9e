/*
 * Supplies a FragmentPagerAdapter with fragments from a list held by reference, so getItem and
 * getCount read the list as it is when the pager asks.
 */
package com.transsion.magicmovie.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** Pages over a fixed list of fragments. */
public class PlayerPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public PlayerPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
