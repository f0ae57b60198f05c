/*
 * Screen with a title bar and a tabbed ViewPager of three pages served by H5FragmentAdapter. init
 * hides the right button and the search box, wires the left button to finish, and hands the tab
 * titles to the adapter. setupWithViewPager makes the tab strip take its labels and selection from
 * the pager's adapter, so the tabs follow the order of the titles list.
 */
package com.obrinex.data.pages.main.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.adapter.H5FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * 报修：三个 H5 页面 (H5FragmentAdapter 的 211、213、212) 以标签切换
 */
public class YKBXActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbx;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("报修");
        // INVISIBLE keeps the right area's space in the layout, while GONE removes the search
        // bar's space altogether.
        llRight.setVisibility(View.INVISIBLE);
        llSearch.setVisibility(View.GONE);
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<String> titles = new ArrayList<>();
        titles.add("我要报修");
        titles.add("待处理");
        titles.add("已处理");
        mViewPager.setAdapter(new H5FragmentAdapter(getSupportFragmentManager(), titles));
        // Setting the offscreen limit to the page count keeps all three pages alive while
        // switching tabs, so a loaded page is not rebuilt when the user returns to it.
        mViewPager.setOffscreenPageLimit(titles.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
