/*
 * Supplies a ViewPager with fragments from a list given through setFragments. getCount reports 0
 * until that list is set, and getItem returns the list entry at the requested position.
 */
package com.obrinex.data.pages.box.fragment.out;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 出货包箱明细的viewpager
 */

public class YKBoxOutDetailsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public YKBoxOutDetailsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Needs setFragments to have been called with a list that reaches this position.
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
