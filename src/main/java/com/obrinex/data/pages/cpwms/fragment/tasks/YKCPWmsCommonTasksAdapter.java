/*
 * Pager adapter that serves a fragment list supplied after construction; it reports zero pages
 * until setFragments is called.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class YKCPWmsCommonTasksAdapter extends FragmentPagerAdapter {

    Context context;
    List<Fragment> fragments;

    public YKCPWmsCommonTasksAdapter(FragmentManager fm,Context context) {
        super(fm);
        this.context=context;
    }

    public void setFragments(List<Fragment> fs){
        // The list is kept by reference and the pager is not notified of the change here.
        this.fragments = fs;
    }

    @Override
    public int getCount() {
        if(fragments==null){
            return 0;
        }
        return fragments.size();
    }
    @Override
    public Fragment getItem(int position) {
        // Indexes the list directly, so positions must lie below getCount.
        return fragments.get(position);
    }
    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        super.destroyItem(container, position, object);
    }

}
