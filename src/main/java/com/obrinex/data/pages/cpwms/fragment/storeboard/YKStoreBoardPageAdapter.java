/*
 * Gives a ViewPager a fixed list of fragments supplied through setFragments. Until the list is
 * set, getCount reports zero, so the pager requests no items; after that getItem indexes the list
 * by position. destroyItem only hands off to FragmentPagerAdapter, which detaches the fragment
 * instead of removing it.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YKStoreBoardPageAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments;
    Context context;

    public YKStoreBoardPageAdapter(FragmentManager fm, Context ctx) {
        super(fm);
        context = ctx;
    }

    public void setFragments(List<Fragment> fms) {
        fragments = fms;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions run from 0 to getCount() - 1, so this lookup stays within the list the pager
        // was given.
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
