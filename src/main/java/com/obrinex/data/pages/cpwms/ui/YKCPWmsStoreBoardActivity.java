/*
 * Shows a warehouse dashboard as four swipeable pages (charts, two detail lists and a main board)
 * with a row of dots under them. One request with code "90103" feeds the first three pages, and
 * the main page then loads its own data. init must run its steps in order: fragments is filled
 * before the indicator and adapter read its size. The right-hand icon toggles a spinning manual
 * sync that sends the same request under a second tag. stopImgAnimate cancels that request, and
 * onDestroy cancels it as well.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.cpwms.bean.BoardChartModel;
import com.obrinex.data.pages.cpwms.bean.SaleListModel;
import com.obrinex.data.pages.cpwms.bean.StockPieModel;
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;
import com.obrinex.data.pages.cpwms.fragment.storeboard.YKStoreBoardChartsFragment;
import com.obrinex.data.pages.cpwms.fragment.storeboard.YKStoreBoardDetailsFragment;
import com.obrinex.data.pages.cpwms.fragment.storeboard.YKStoreBoardMainFragment;
import com.obrinex.data.pages.cpwms.fragment.storeboard.YKStoreBoardPageAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * 仓库看板-首页
 */
public class YKCPWmsStoreBoardActivity extends BaseActivity {

    /**
     * Tag for the initial board request. Sync requests use TAG + "sync" so each kind can be
     * cancelled on its own.
     */
    private static final String TAG = YKCPWmsStoreBoardActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.mvp)
    ViewPager mvp;
    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;

    /**
     * True from startImgAnimate until stopImgAnimate. toHandSync reads it, so a second tap cancels
     * the running sync instead of starting another one.
     */
    boolean isAmimate;//是否处于旋转
    /**
     * The order is fixed: index 0 is the charts page, 1 and 2 are the two details pages, 3 is the
     * main page. updateChart, updateDayStock, updateMain and toggleSelect cast by these indices,
     * so reordering the list breaks those casts.
     */
    List<Fragment> fragments;//页面数据
    YKStoreBoardPageAdapter adapter;
    /**
     * Kept in step with the pager: dot clicks, page changes and initBusiness all set it.
     */
    int mPosition;//当前位置

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_store_board;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initData must run before initMagicIndicator and initBusiness, because both call
        // fragments.size().
        initViews();
        initData();
        initMagicIndicator();
        initListener();
        initBusiness();
    }

    public void initViews() {
        // Joins the company name from the cache with mTitle from BaseActivity.
        tvTitle.setText(cacheApi.getFcompanyName() + " - " + mTitle);
    }

    public void initData() {
        YKStoreBoardChartsFragment chartsFragment = YKStoreBoardChartsFragment.newInstance();
        // The two details pages differ only by the argument 1 or 2. The first receives dataList_1
        // and the second dataList_2.
        YKStoreBoardDetailsFragment detailsFragment = YKStoreBoardDetailsFragment.newInstance(1);
        YKStoreBoardDetailsFragment detailsFragment2 = YKStoreBoardDetailsFragment.newInstance(2);
        YKStoreBoardMainFragment mainFragment = YKStoreBoardMainFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(chartsFragment);
        fragments.add(detailsFragment);
        fragments.add(detailsFragment2);
        fragments.add(mainFragment);
    }

    /**
     * 初始化magicindicator
     */
    private void initMagicIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One dot per fragment, so four dots.
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setCircleColor(Color.GRAY);
        circleNavigator.setRadius(12);     //点的半径大小
        // A dot click moves the pager, and the page-change listener then restyles the screen for
        // the new page.
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() { //设置点击事件
            @Override
            public void onClick(int index) {
                mPosition = index;
                mvp.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        // Binding makes the highlighted dot follow swipes as well as clicks.
        ViewPagerHelper.bind(magicIndicator, mvp);
    }

    public void initListener() {
        mvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Every selection changes the bar and background colours. Selecting index 3 also
                // reloads the main page.
                mPosition = position;
                toggleSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void initBusiness() {
        adapter = new YKStoreBoardPageAdapter(getSupportFragmentManager(), YKCPWmsStoreBoardActivity.this);
        adapter.setFragments(fragments);
        mvp.setAdapter(adapter);
        // With size - 1 = 3, all four fragments stay alive, so data pushed from fetchData reaches
        // pages that are not on screen.
        mvp.setOffscreenPageLimit(fragments.size() - 1);

        // The first page is styled directly rather than through the listener.
        mPosition = 0;
        toggleSelect(mPosition);

        fetchData();
    }

    /**
     * 获取仓库看板数据
     */
    public void fetchData() {
        // Requests board data code "90103" for the cached company id, with no extra parameters.
        appAction.requestTvData(this, TAG, "90103", cacheApi.getFcompanyId(), null, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                final JSONObject jsonObject = JSONObject.parseObject(s);

                // A null parse result skips every page update, with no message to the user.
                if (jsonObject != null) {
                    // Runs the updates on the main thread 400 ms later. fetchData is first called
                    // right after the adapter is set, so the delay gives the fragments time to
                    // attach before their update methods are called.
                    ivRight.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //表格数据
                            updateChart(jsonObject);

                            //日库存看板
                            updateDayStock(jsonObject);

                            //主看板
                            updateMain();

                        }
                    }, 400);
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // Shows the message, then passes the failure on to the base callback.
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 初始化charts数据
     *
     * @param data
     */
    public void updateChart(final JSONObject data) {
        // detailList feeds the pie chart and detailList2 feeds the line chart.
        final List<StockPieModel> pieModels = JSONArray.parseArray(data.getJSONArray("detailList").toJSONString(), StockPieModel.class);
        final List<BoardChartModel> chartModels = JSONArray.parseArray(data.getJSONArray("detailList2").toJSONString(), BoardChartModel.class);

        //其他数据
        YKStoreBoardChartsFragment fragment = (YKStoreBoardChartsFragment) fragments.get(0);
        String fvalue_1 = data.getString("fvalue_1");       //当日入库量
        String fvalue_2 = data.getString("fvalue_2");       //当日出库量
        // The third value passed to updateOther is read from the key fvalue_4.
        String fvalue_3 = data.getString("fvalue_4");       //累计损耗率
        String fzcjl = data.getString("fzcjl");               //周出勤率
        // The values are passed as raw strings. A missing key arrives as null.
        fragment.updateOther(fvalue_1, fvalue_2, fvalue_3, fzcjl);

        //饼图
        fragment.updatePieCharts(pieModels);

        //折线图
        fragment.updateLineCharts(chartModels);
    }

    /**
     * 日库存
     *
     * @param jsonObject
     */
    public void updateDayStock(final JSONObject jsonObject) {

        /**
         * 第一页 库存明细
         **/
        List<SaleListModel> data1 = JSONArray.parseArray(jsonObject.getJSONArray("dataList_1").toJSONString(), SaleListModel.class);
        // Replaces a null list with an empty one so the loop and setData always get a list.
        if (data1 == null) data1 = new ArrayList<>();
        for (int i = 0; i < data1.size(); i++) {
            SaleListModel prductModel = data1.get(i);
            // Zebra rows: even indices get colorWebBg and odd ones colorWhite. For example, three
            // rows come out as bg, white, bg.
            prductModel.setColor(i % 2 == 0 ? R.color.colorWebBg : R.color.colorWhite);
        }

        /**
         * 第二页 在库明细
         */
        List<SaleListModel> data2 = JSONArray.parseArray(jsonObject.getJSONArray("dataList_2").toJSONString(), SaleListModel.class);
        if (data2 == null) data2 = new ArrayList<>();
        for (int i = 0; i < data2.size(); i++) {
            SaleListModel prductModel = data2.get(i);
            prductModel.setColor(i % 2 == 0 ? R.color.colorWebBg : R.color.colorWhite);
        }

        // Copied into final locals so the anonymous Runnables can capture them.
        final List<SaleListModel> finalData = data1;
        // The two pages are filled at 200 ms and 500 ms. When called from fetchData these delays
        // add to its 400 ms, so the pages update about 600 ms and 900 ms after the response.
        tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                YKStoreBoardDetailsFragment fragment2 = (YKStoreBoardDetailsFragment) fragments.get(1);
                // Passes the ftext_1 string together with the list.
                fragment2.setData(finalData, jsonObject.getString("ftext_1"));
            }
        }, 200);
        final List<SaleListModel> finalData2 = data2;
        tvTitle.postDelayed(new Runnable() {
            @Override
            public void run() {
                YKStoreBoardDetailsFragment fragment3 = (YKStoreBoardDetailsFragment) fragments.get(2);
                fragment3.setData(finalData2, jsonObject.getString("ftext_2"));
            }
        }, 500);

    }

    /**
     * 主看板
     */
    public void updateMain() {
        // The response is not passed on; the main page runs its own request.
        YKStoreBoardMainFragment mainFragment = (YKStoreBoardMainFragment) fragments.get(3);
        mainFragment.fetchData();
    }

    /**
     * 处理点击事件
     */
    @OnClick({R.id.ll_left, R.id.iv_right})
    public void onViewClicked(View view) {
        // ll_left closes the screen and iv_right toggles the manual sync.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right:
                toHandSync();
                break;
        }
    }

    public void toHandSync() {
        // A tap while the icon is spinning cancels the sync instead of starting another.
        if (isAmimate) {
            stopImgAnimate();
        } else {
            startImgAnimate();
        }
    }

    /**
     * 开启同步动画
     */
    public void startImgAnimate() {
        isAmimate = true;

        // The linear interpolator keeps the spin at a constant speed.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
        ivRight.startAnimation(animation);

        // Same request as fetchData but under its own tag, and here the pages update at once,
        // without the 400 ms delay.
        appAction.requestTvData(this, TAG + "sync", "90103", cacheApi.getFcompanyId(), null, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                JSONObject jsonObject = JSONObject.parseObject(s);

                if (jsonObject != null) {
                    //表格数据
                    updateChart(jsonObject);
                    //日库存看板
                    updateDayStock(jsonObject);
                    //主看板
                    updateMain();
                }
                // Stops the spin after any success, even when the response parses to null.
                stopImgAnimate();
            }

            @Override
            public void onFail(Context context, String msg) {
                // Stops the spin before reporting, so the icon never stays spinning after a
                // failure.
                stopImgAnimate();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * 关闭同步动画
     */
    public void stopImgAnimate() {
        // Clears the spin, cancels any sync still in flight and resets the flag. Both the second
        // tap and the sync callbacks call it.
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
    }

    /**
     * 切换选中的View
     *
     * @param position pager
     */
    public void toggleSelect(int position) {
        // Each index sets a status bar colour and a background; indices outside 0..3 leave both
        // unchanged. For example, index 1 gives a red bar on a white background.
        if (position == 0) {
            setImmersiveBar(R.color.colorZbHome);
            bglayout.setBackgroundResource(R.color.colorZbHome);
        }
        if (position == 1) {
            setImmersiveBar(R.color.colorRed);
            bglayout.setBackgroundResource(R.color.colorWhite);
        }
        if (position == 2) {
            setImmersiveBar(R.color.colorOrange);
            bglayout.setBackgroundResource(R.color.colorWhite);
        }
        if (position == 3) {
            setImmersiveBar(R.color.colorMainBg);
            bglayout.setBackgroundResource(R.color.colorWhite);
            YKStoreBoardMainFragment mainFragment = (YKStoreBoardMainFragment) fragments.get(3);
            // The main page reloads every time it is selected, in addition to the reload from
            // updateMain.
            mainFragment.fetchData();
        }
    }

    /**
     * 查看仓库明细
     */
    public void toViewStore(StoreBoardModel model) {
        // YKCPWmsStoreBoardDetailActivity reads fname and fid from these extras in initParams;
        // mTitle is passed along too.
        Intent intent = new Intent();
        intent.putExtra("mTitle", mTitle);
        intent.putExtra("fname", model.getFname());
        intent.putExtra("fid", model.getFid());
        intent.setClass(this, YKCPWmsStoreBoardDetailActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //取消网络请求
        cancelRequest(TAG);
        // Both tags are cancelled so no callback touches views after the screen is destroyed.
        cancelRequest(TAG + "sync");
    }

}
