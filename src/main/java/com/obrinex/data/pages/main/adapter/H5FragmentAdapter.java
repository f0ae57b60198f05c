/*
 * Supplies the pages of a fragment pager. Each position maps to a type code that is passed to
 * YKHtml5FragmentYK.newInstance. Each created fragment is cached in a map under that code, so
 * later getItem calls for the same position return the same instance. The page count and the page
 * titles both come from the title list given to the constructor.
 */
package com.obrinex.data.pages.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obrinex.data.fragments.YKHtml5FragmentYK;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class H5FragmentAdapter extends FragmentPagerAdapter {
    private Map<String, YKHtml5FragmentYK> fragmentMap;
    private List<String> mTitles;

    public H5FragmentAdapter(FragmentManager fm, List<String> mTitles) {
        super(fm);
        this.mTitles = mTitles;
        fragmentMap = new HashMap<>();
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 0, 1 and 2 map to types 211, 213 and 212. Any other position keeps the default
        // 211, so it shares position 0's cached fragment.
        String key = "211";
        int type = 211;
        switch (position) {
            case 0:
                key = "211";
                type = 211;
                break;
            case 1:
                key = "213";
                type = 213;
                break;
            case 2:
                key = "212";
                type = 212;
                break;
        }
        YKHtml5FragmentYK fragment = fragmentMap.get(key);
        if (fragment != null) {
            return fragment;
        } else {
            YKHtml5FragmentYK fragmentIndex = (YKHtml5FragmentYK) YKHtml5FragmentYK.newInstance(type);
            if (fragmentMap == null) {
                fragmentMap = new HashMap<>();
            }
            fragmentMap.put(key, fragmentIndex);
            return fragmentIndex;
        }

    }

    @Override
    public int getCount() {
        // A null title list yields no pages.
        if (mTitles == null) {
            return 0;
        }
        return mTitles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are read by position, so the list must hold an entry for every position that
        // getCount reports.
        return mTitles.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
}
