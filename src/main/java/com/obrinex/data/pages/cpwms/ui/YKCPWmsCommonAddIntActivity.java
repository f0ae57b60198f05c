/*
 * Runs a three-page pallet intake screen: a ViewPager holds a fixed list of fragments, a circle
 * indicator is bound to it, and mPosition records the visible page. initCW builds everything in
 * order, then every page change goes through toggleSelect, which sets the title, bar colour and
 * button visibility and stops scanners on the list page. Barcode and RFID results reach the
 * activity and are passed only to the page 0 or page 1 fragment, depending on mPosition. The list
 * page filters by mDate, which the date picker updates. After the screen closes, destoryed opens
 * the edit screen if setIm stored a record.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.cpwms.fragment.intadd.YKCPWmsAddDetailFragment;
import com.obrinex.data.pages.cpwms.fragment.intadd.YKCPWmsAddIntListsFragment;
import com.obrinex.data.pages.cpwms.fragment.intadd.YKCPWmsCommonAddIntAdapter;
import com.obrinex.data.pages.cpwms.fragment.intadd.YKCPWmsIntAddFragment;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class YKCPWmsCommonAddIntActivity extends BaseCWDeviceActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.mvp)
    ViewPager mvp;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private static final String TAG = YKCPWmsCommonAddIntActivity.class.getSimpleName();

    /**
     * Fixed order: index 0 intake fragment, 1 detail fragment, 2 list fragment; every cast below
     * relies on it.
     */
    List<Fragment> fragments;
    /**
     * Current page index, set by circle clicks, the page listener and the delayed modify-mode
     * switch; it decides where scans go and whether keys are handled.
     */
    int mPosition;
    YKCPWmsCommonAddIntAdapter adapter;

    /**
     * Read from the intent extra, default 0; the value 1 makes the screen open on the list page.
     */
    int modify;
    /**
     * Date sent to the list fragment, stored as year-month-day with month and day zero-padded by
     * setDate.
     */
    String mDate;
    InfoModel im;

    /**
     * Set once finishedRfidInit has run; until then toggleSelect keeps setBtn hidden on pages 0
     * and 1.
     */
    boolean isRfidInited;

    @Override
    public void initCW(Bundle savedInstanceState) {
        // Order matters: modify must be read before initBusiness checks it, and fragments must
        // exist before the indicator counts them and the adapter receives them.
        super.initCW(savedInstanceState);
        initParams();
        initDate();
        initData();
        initMagicIndicator();
        initBusiness();
        initListener();
    }

    public void initParams() {
        modify = getIntent().getIntExtra("modify", 0);
    }

    public void initDate() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the calendar month.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);

        mDate = year + "-" + month + "-" + day;

        // Overwrites the unpadded mDate above with the zero-padded form and fills the day and
        // month labels.
        setDate(year, month, day);
    }

    public void initData() {
        fragments = new ArrayList<>();
        YKCPWmsIntAddFragment fragment1 = YKCPWmsIntAddFragment.newInstance();
        YKCPWmsAddDetailFragment fragment2 = YKCPWmsAddDetailFragment.newInstance();
        YKCPWmsAddIntListsFragment fragment3 = YKCPWmsAddIntListsFragment.newInstance();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
    }

    private void initMagicIndicator() {
        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One circle per fragment, three here.
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setCircleColor(Color.RED);
        circleNavigator.setRadius(12);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                mPosition = index;
                mvp.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, mvp);
    }

    public void initBusiness() {
        adapter = new YKCPWmsCommonAddIntAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        mvp.setAdapter(adapter);
        // A limit of size minus one, 2 for three pages, keeps every page retained, so the
        // fragments cast below stay in the pager.
        mvp.setOffscreenPageLimit(fragments.size() - 1);
        if (modify == 1) {
            // In modify mode the switch to the list page waits 800 ms; mPosition and toggleSelect
            // are also set directly, not left only to the page listener.
            mvp.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mvp.setCurrentItem(2);
                    mPosition = 2;
                    toggleSelect(2);
                }
            }, 800);
        } else {
            // toggleSelect is called directly because the pager reports no page selection for its
            // starting page.
            mPosition = 0;
            toggleSelect(0);
        }
    }

    public void initListener() {
        mvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPosition = i;
                toggleSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    public void toggleSelect(int i) {
        if (i == 0) {
            tvTitle.setText("托盘入库");
            // Each page has its own bar colour; updateNavBar restores these same colours when
            // scanning stops.
            setImmersiveBar(R.color.colorMainBg);
            setBtn.setVisibility(isRfidInited ? View.VISIBLE : View.GONE);
            llRight.setVisibility(View.GONE);
            closeKeyBoard();
        }
        if (i == 1) {
            tvTitle.setText("托盘加货");
            setImmersiveBar(R.color.colorOrange);
            llRight.setVisibility(View.GONE);
            closeKeyBoard();
            // On the detail page, RFID is allowed only when checkShowCommit passes; otherwise the
            // button is hidden and any tag reading is stopped.
            if (checkShowCommit()) {
                setBtn.setVisibility(isRfidInited ? View.VISIBLE : View.GONE);
            } else {
                setBtn.setVisibility(View.GONE);
                stopReadTag();
            }
        }
        if (i == 2) {
            tvTitle.setText("入库加货清单");
            setImmersiveBar(R.color.colorBoard);
            setBtn.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
            // Leaving for the list page stops both scanners unless the screen was opened in modify
            // mode.
            if (modify != 1) {
                modify = 0;
                stopReadTag();
                stopScanBarCode();
            }
            ((YKCPWmsAddIntListsFragment) fragments.get(2)).selectedDate(mDate);
        }
        // Cached so updateNavBar can put the page title back after showing the scanning text.
        mTitle = tvTitle.getText().toString();
    }

    @Override
    public void scannedBar(String data) {
        super.scannedBar(data);
        // Barcode results go only to pages 0 and 1; on page 2 they are handled only by the base
        // class.
        if (mPosition == 0) {
            ((YKCPWmsIntAddFragment) fragments.get(0)).scannedBar(data);
        }
        if (mPosition == 1) {
            ((YKCPWmsAddDetailFragment) fragments.get(1)).scannedBar(data);
        }
    }

    @Override
    public void scannedRfid(String epcId, String tidUserData) {
        super.scannedRfid(epcId, tidUserData);
        if (mPosition == 0) {
            ((YKCPWmsIntAddFragment) fragments.get(0)).scannedRfid(epcId, tidUserData);
        }
        // RFID results reach the detail page only under the same company check that shows its
        // button.
        if (mPosition == 1 && checkShowCommit()) {
            ((YKCPWmsAddDetailFragment) fragments.get(1)).scannedRfid(epcId, tidUserData);
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The button is shown only if the current page allows it; the flag lets a later
        // toggleSelect show it on other pages.
        if (mPosition == 0 || (mPosition == 1 && checkShowCommit())) {
            setBtn.setVisibility(View.VISIBLE);
        }
        isRfidInited = true;
    }

    @Override
    public void updateNavBar(boolean isScanning) {
        super.updateNavBar(isScanning);
        // View changes are posted to the UI thread whatever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Page 1 is orange, page 2 uses the board colour, and any other value uses the
                // main background.
                int normalbg = mPosition == 1 ? R.color.colorOrange : (mPosition == 2 ? R.color.colorBoard : R.color.colorMainBg);
                setImmersiveBar(isScanning ? R.color.colorRed : normalbg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added before formatting.
                setDate(year, month + 1, dayOfMonth);
                ((YKCPWmsAddIntListsFragment) fragments.get(2)).selectedDate(mDate);
            }
        });
    }

    private void setDate(int year, int month, int dayOfMonth) {
        tvRight.setText(dayOfMonth + "");
        tvMonth.setText(" " + month + "月");
        // Months or days up to 9 get a leading zero: month 9 becomes "09", month 10 stays "10".
        mDate = year + "-" + (month <= 9 ? "0" + month : month) + "-" + (dayOfMonth <= 9 ? "0" + dayOfMonth : dayOfMonth);
    }

    public void toInt(MaterialsModel materialsModel) {
        mvp.setCurrentItem(0);
        // The pager has already moved to page 0 before this guard, so it switches even when
        // configInt is skipped.
        if (null == fragments || fragments.size() != 3) return;
        ((YKCPWmsIntAddFragment) fragments.get(0)).configInt(materialsModel);
    }

    public void resetAdd() {
        // Unlike toInt, this guard runs first, so a bad fragment list leaves the page unchanged.
        if (null == fragments || fragments.size() != 3) return;
        mvp.setCurrentItem(1);
        ((YKCPWmsAddDetailFragment) fragments.get(1)).resetUI(2);
    }

    public boolean checkShowCommit() {
        // Compares the cached company id with two fixed values; the result gates RFID on the
        // detail page.
        return cacheApi.getFcompanyId().equals("1078") || cacheApi.getFcompanyId().equals("1079");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with this class's simple name.
        cancelRequest(TAG);
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_common_add_int;
    }

    /**
     * A record stored here makes destoryed open the edit screen for it.
     */
    public void setIm(InfoModel im) {
        this.im = im;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            // Back is always passed to the base class, even on the list page.
            return super.onKeyDown(keyCode, event);
        }
        // On the list page every other key goes unhandled and starts no scan.
        if (mPosition == 2) {
            return false;
        }
        // Hardware scan keys start the barcode scanner
        if ((keyCode == 280 || keyCode == KeyEvent.KEYCODE_F9) && event.getRepeatCount() == 0) {
            // Repeat events are ignored, so holding the key starts only one scan.
            ScanBarcode();
            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        if (mPosition == 2) {
            return false;
        }
        if ((keyCode == 280 || keyCode == KeyEvent.KEYCODE_F9) && event.getRepeatCount() == 0) {
            // The scan is stopped only if it is running and the scanner is initialised; the key-up
            // is consumed either way.
            if (isBarScanning && barcode2DWithSoft != null && isBarScanInit) {
                barcode2DWithSoft.stopScan();
                isBarScanning = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void destoryed() {
        super.destoryed();
        // Opens the edit screen in modify mode with the stored record's fid, then clears im so
        // this happens only once.
        if (im != null) {
            Intent intent = new Intent();
            intent.putExtra("mTitle", "入库/加货修改");
            intent.putExtra("fid", im.getFid());
            intent.putExtra("modify", 1);
            intent.setClass(YKCPWmsCommonAddIntActivity.this, YKCPWmsIntAddEditActivity.class);
            startActivity(intent);
            im = null;
        }
    }

}
