/*
 * Feeds a ViewPager from a list of Fragments supplied through setFragments. The list reference is
 * kept as given, getCount reports 0 while none is set, and getItem indexes straight into it.
 */
package com.obrinex.data.pages.box.fragment.bh;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YKBoxBHDetailsPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    /**
     * Replacing the list does not itself notify the pager.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    public YKBoxBHDetailsPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    /*
    从横向滚动的ViewPage中移除Fragment的方法
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
