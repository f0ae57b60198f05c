/*
 * Supplies a pager with fragments from a list set by setFragments. getCount reports 0 until a list
 * is set, and getItem indexes that list directly, so positions must lie within its size.
 */
package com.obrinex.data.pages.cpwms.fragment.wtable;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YKCPWmsATTaskPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public YKCPWmsATTaskPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // A null list yields an empty pager instead of an exception.
        if (fragments == null) {
            return 0;
        } else {
            return fragments.size();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
