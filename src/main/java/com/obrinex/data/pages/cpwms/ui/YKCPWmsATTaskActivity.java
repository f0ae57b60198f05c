/*
 * Hosts a three-page swipe screen: page 0 handles table tasks with barcode and RFID scans, page 1
 * takes pallet RFID reads, and page 2 lists entries for a chosen date. The current page index in
 * mPosition decides the title, the status bar colour and the visible buttons. It also decides
 * which fragment receives scan results and hardware key presses. initCW builds the date, the
 * fragment list, the circle indicator, the pager and its page listener in that order, because the
 * indicator and pager both size themselves from the fragment list. The table picker fetches its
 * options once, then passes the chosen table to the page-0 fragment.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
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

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.cpwms.fragment.tasks.YKCPWmsHtOperateFragment;
import com.obrinex.data.pages.cpwms.fragment.wtable.YKCPWmsATTaskFragment;
import com.obrinex.data.pages.cpwms.fragment.wtable.YKCPWmsATTaskListsFragment;
import com.obrinex.data.pages.cpwms.fragment.wtable.YKCPWmsATTaskPagerAdapter;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

/**
 * Overrides the base device activity's scanning hooks (scannedBar, scannedRfid, finishedRfidInit,
 * updateNavBar) so that each result is routed by the current page.
 */
public class YKCPWmsATTaskActivity extends BaseCWDeviceActivity {

    private static final String TAG = YKCPWmsATTaskActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.mvp)
    ViewPager mvp;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.addBtn)
    FloatingActionButton addBtn;

    List<Fragment> fragments;
    YKCPWmsATTaskPagerAdapter adapter;
    /**
     * Index of the page currently shown, 0 to 2; set by both page selection and indicator clicks,
     * and read by the scan, key and title handlers.
     */
    int mPosition;
    /**
     * Selected date as year-month-day with zero-padded month and day, built by setDate and passed
     * to the page-2 fragment.
     */
    String mDate;
    String htTitle;
    /**
     * Set once the base activity reports RFID ready, so that toggleSelect shows the settings
     * button on pages 0 and 1 from then on.
     */
    boolean isRfidInited;
    /**
     * Cached table options: null means not fetched yet or the last fetch failed, and an empty list
     * means the fetch returned nothing.
     */
    List<CodeModel> tables;
    CodeModel table;
    /**
     * Record to open for editing when destoryed runs; set through setIm and cleared after use.
     */
    InfoModel im;

    @OnClick({R.id.ll_left, R.id.addBtn, R.id.ll_right, R.id.setBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.addBtn:
                toTable();
                break;
            case R.id.ll_left:
                finish();
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cp_wms_at_task;
    }

    @Override
    public int getInitType() {
        return 0;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initDate();
        initFragment();
        initMagicIndicator();
        initBusiness();
        initListener();
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1.
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);

        // This unpadded form is overwritten at once by setDate with the padded form.
        mDate = y + "-" + m + "-" + d;
        setDate(y, m, d);
    }

    public void initFragment() {
        YKCPWmsATTaskFragment fnt1 = YKCPWmsATTaskFragment.newInstance();
        YKCPWmsHtOperateFragment fnt2 = YKCPWmsHtOperateFragment.newInstance();
        YKCPWmsATTaskListsFragment fnt3 = YKCPWmsATTaskListsFragment.newInstance();

        fragments = new ArrayList<>();
        fragments.add(fnt1);
        fragments.add(fnt2);
        fragments.add(fnt3);
    }

    private void initMagicIndicator() {
        // One dot per fragment. A dot click stores the index and moves the pager, and
        // ViewPagerHelper.bind makes the dots follow swipes.
        CircleNavigator circleNavigator = new CircleNavigator(this);
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setCircleColor(Color.RED);
        circleNavigator.setRadius(12);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int position) {
                mPosition = position;
                mvp.setCurrentItem(position);
            }
        });
        magicIndicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(magicIndicator, mvp);
    }

    public void initBusiness() {
        adapter = new YKCPWmsATTaskPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        mvp.setAdapter(adapter);
        // A limit of size minus one (2 for three pages) keeps all three pages attached while any
        // one of them shows.
        mvp.setOffscreenPageLimit(fragments.size() - 1);
        mPosition = 0;
        // The page listener is only added later in initListener, so page 0's header state is
        // applied here directly.
        toggleSelect(0);
    }

    public void initListener() {
        mvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                toggleSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Applies the per-page header: title, status bar colour, and which of the settings, add and
     * date buttons show. It also stops any running RFID read. Page 2 additionally stops barcode
     * scanning and reloads its list for mDate, and indexes outside 0..2 change nothing.
     */
    public void toggleSelect(int position) {
        if (position == 0) {
            tvTitle.setText("案台任务");
            setImmersiveBar(R.color.colorMainBg);
            // The settings button appears only after RFID initialisation has finished.
            setBtn.setVisibility(isRfidInited ? View.VISIBLE : View.GONE);
            addBtn.setVisibility(View.VISIBLE);
            llRight.setVisibility(View.GONE);
            closeKeyBoard();
            stopReadTag();
        }
        if (position == 1) {
            tvTitle.setText("托盘合托");
            setImmersiveBar(R.color.colorOrange);
            llRight.setVisibility(View.GONE);
            addBtn.setVisibility(View.GONE);
            setBtn.setVisibility(isRfidInited ? View.VISIBLE : View.GONE);
            closeKeyBoard();
            stopReadTag();
        }
        if (position == 2) {
            tvTitle.setText("入库清单");
            setImmersiveBar(R.color.colorBoard);
            setBtn.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
            stopReadTag();
            stopScanBarCode();
            // The cast relies on the fragment order set in initFragment.
            YKCPWmsATTaskListsFragment fnt = (YKCPWmsATTaskListsFragment) fragments.get(2);
            fnt.selectedDate(mDate);
        }
    }

    /**
     * Blank input falls back to a default title. The value is written to the title view only while
     * page 2 shows; otherwise it just stays in htTitle.
     */
    public void setHtTaskTitle(String htTaskTitle) {
        if (StringUtils.isBlank(htTaskTitle)) {
            htTaskTitle = "合托任务";
        }
        this.htTitle = htTaskTitle;
        if (mPosition == 2) {
            tvTitle.setText(htTaskTitle);
        }
    }

    @Override
    public void scannedBar(String codetext) {
        super.scannedBar(codetext);
        // Barcodes go to the page-0 fragment only; on other pages only the base handling runs.
        if (mPosition == 0) {
            YKCPWmsATTaskFragment fnt = (YKCPWmsATTaskFragment) fragments.get(0);
            fnt.scannedBar(codetext);
        }
    }

    @Override
    public void scannedRfid(String epc, String tid) {
        super.scannedRfid(epc, tid);
        // Page 0 receives both EPC and TID, page 1 only the TID, and page 2 ignores tags.
        if (mPosition == 0) {
            YKCPWmsATTaskFragment fnt = (YKCPWmsATTaskFragment) fragments.get(0);
            fnt.scannedRfid(epc, tid);
        }
        if (mPosition == 1) {
            YKCPWmsHtOperateFragment fnt = (YKCPWmsHtOperateFragment) fragments.get(1);
            fnt.scannedRfid(tid);
        }
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // Shows the settings button at once unless the list page is showing; the flag makes later
        // page switches show it too.
        if (mPosition != 2) {
            setBtn.setVisibility(View.VISIBLE);
        }
        isRfidInited = true;
    }

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // Posted through runOnUiThread so that the view changes happen on the UI thread whichever
        // thread calls this.
        YKCPWmsATTaskActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Colour chosen in two steps: page 1 gives orange, otherwise main; then page 2
                // overrides with the board colour. While scanning, red replaces either, and mTitle
                // from the base class returns afterwards.
                int bgColor = mPosition == 1 ? R.color.colorOrange : R.color.colorMainBg;
                bgColor = mPosition == 2 ? R.color.colorBoard : bgColor;
                YKCPWmsATTaskActivity.this.setImmersiveBar(isScanning ? R.color.colorRed : bgColor);
                YKCPWmsATTaskActivity.this.tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    /**
     * Works in two phases. While tables is null, it fetches the options with request 20622 for the
     * company and a fixed team name, under a progress dialog, then calls itself again to show the
     * picker.
     */
    public void toTable() {
        if (tables == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fcompanyid", cacheApi.getFcompanyId());
            params.put("fteamname", "换装间");
            appAction.requestData(this, TAG, "20622", params, new NetworkCallback() {

                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    tables = JSONArray.parseArray(data, CodeModel.class);
                    // A null parse becomes an empty list, so the repeat call shows the no-tables
                    // toast instead of fetching again.
                    if (tables == null) {
                        tables = new ArrayList<>();
                    }
                    toTable();
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    // tables stays null here, so the next tap retries the request.
                    super.onFail(context, errorMsg);
                    dismissDialog();
                    showInnerToast(errorMsg);
                }

            });
        } else {
            if (tables.size() == 0) {
                showToast("暂无换装台可选!");
                return;
            }
            List<String> items = new ArrayList<>();
            for (int i = 0; i < tables.size(); i++) {
                items.add(tables.get(i).getFNAME());
            }
            // autoDismiss(false) keeps the dialog open after a tap. Cancel dismisses it
            // explicitly, while a pick passes the dialog itself to receiveTasks along with the
            // table's FID and FNAME.
            final MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择换装台")
                    .items(items)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            // position indexes items, which were built in the same order as
                            // tables.
                            table = tables.get(position);
                            YKCPWmsATTaskFragment fnt = (YKCPWmsATTaskFragment) fragments.get(0);
                            fnt.receiveTasks(dialog, table.getFID(), table.getFNAME());
                        }
                    }).build();
            if (checkDialogCanShow()) {
                configBigMaterialDialog(dialog);
                dialog.show();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with TAG, the tag toTable uses.
        cancelRequest(TAG);
    }

    public void setIm(InfoModel im) {
        this.im = im;
    }

    @Override
    public void destoryed() {
        super.destoryed();
        // If setIm stored a record, opens the edit screen for its fid, then clears im so that the
        // launch happens once for each setIm.
        if (im != null) {
            Intent intent = new Intent();
            intent.putExtra("mTitle", "入库/加货修改");
            intent.putExtra("fid", im.getFid());
            intent.setClass(this, YKCPWmsIntAddEditActivity.class);
            startActivity(intent);
            im = null;
        }
    }

    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so one is added before formatting.
                month = month + 1;
                setDate(year, month, dayOfMonth);
                YKCPWmsATTaskListsFragment fnt = (YKCPWmsATTaskListsFragment) fragments.get(2);
                fnt.selectedDate(mDate);
            }
        });
    }

    /**
     * Shows the day and month in the header and rebuilds mDate with a two-digit month and day. For
     * example, month 3 and day 7 give "-03-07" after the year, while day 12 stays "12".
     */
    private void setDate(int year, int month, int dayOfMonth) {
        tvRight.setText("" + dayOfMonth);
        tvMonth.setText(" " + month + "月");
        String month0 = String.valueOf(month);
        String day0 = String.valueOf(dayOfMonth);
        month0 = month <= 9 ? "0" + month0 : month0;
        day0 = dayOfMonth <= 9 ? "0" + day0 : day0;
        mDate = year + "-" + month0 + "-" + day0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back keys go to the base class, and on page 2 every other key is left unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (mPosition == 2) return false;
        // 139 and 280 are the device's hardware scan keys
        if ((keyCode == 139 || keyCode == 280) && event.getRepeatCount() == 0) {
            if (mPosition == 0) {
                ScanBarcode();
            } else if (mPosition == 1) {
                readTag();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }
        // A scan-key release matters only on page 0. It stops a barcode scan in progress when the
        // scanner exists and is initialised, and the key is consumed even if nothing was running.
        if (mPosition != 1 && mPosition != 2 && (keyCode == 139 || keyCode == 280) && event.getRepeatCount() == 0) {
            if (isBarScanning && barcode2DWithSoft != null && isBarScanInit) {
                barcode2DWithSoft.stopScan();
                isBarScanning = false;
            }
            return true;
        } else {
            return false;
        }
    }

}
