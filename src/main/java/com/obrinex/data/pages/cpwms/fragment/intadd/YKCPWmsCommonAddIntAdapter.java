/*
 * Serves a list of page fragments, given through setFragments after construction, to a
 * FragmentPagerAdapter.
 */
package com.obrinex.data.pages.cpwms.fragment.intadd;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YKCPWmsCommonAddIntAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public YKCPWmsCommonAddIntAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // Reports no pages until setFragments has been called.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Needs the list to be set and position to be within its range.
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Keeps the default FragmentPagerAdapter behaviour, which detaches the page's fragment
        // rather than removing it.
        super.destroyItem(container,position,object);
    }
}
