// Stand-in for banner's DefaultTransformer (library not served by the registry).
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Plain slide between pages: leaves each page as the pager places it.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
