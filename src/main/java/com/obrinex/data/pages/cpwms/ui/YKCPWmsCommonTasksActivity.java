/*
 * Drives a three-page swipe screen for warehouse tasks that reads RFID tags and forwards them to
 * the page in view. Views are injected by ButterKnife. initCW builds the fragment list, then the
 * circle indicator, then the pager, and toggleSelect styles the header for page 0. mPosition is
 * kept in step by circle clicks and page swipes, and it is the shared state that decides which
 * fragment gets scanned EPCs, which header buttons show, the bar colour and whether scan keys are
 * handled. The date picked in the header is kept as mDate and handed to the first page.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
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
import com.obrinex.data.pages.cpwms.fragment.tasks.YKCPWmsAddTaskFragment;
import com.obrinex.data.pages.cpwms.fragment.tasks.YKCPWmsCommonTasksAdapter;
import com.obrinex.data.pages.cpwms.fragment.tasks.YKCPWmsHtOperateFragment;
import com.obrinex.data.pages.cpwms.fragment.tasks.YKCPWmsHtTaskFragment;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class YKCPWmsCommonTasksActivity extends BaseCWDeviceActivity{

    private static final String TAG = YKCPWmsCommonTasksActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_month)
    TextView tvMonth;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.setBtn)
    ImageButton setBtn;

    @BindView(R.id.houseBtn)
    ImageButton houseBtn;


    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;



    @BindView(R.id.mvp)
    ViewPager mvp;


    /**
     * The order is fixed: index 0 is the add-task fragment, 1 the HtOperate fragment and 2 the
     * HtTask fragment. Every cast on fragments.get(n) in this class depends on that order.
     */
    List<Fragment> fragments;

    YKCPWmsCommonTasksAdapter adapter;


    /**
     * Index of the page in view, 0 to 2. It is read by scannedRfid, the key handlers, updateNavBar
     * and setHtTaskTitle.
     */
    int mPosition;


    /**
     * Selected day as year-MM-dd, with month and day padded to two digits by setDate.
     */
    String mDate;

    /**
     * Set once finishedRfidInit runs. Until then, toggleSelect keeps the settings button hidden on
     * pages 0 and 1.
     */
    boolean isRfidInited;

    /**
     * Last title given to setHtTaskTitle, shown whenever page 2 is selected.
     */
    String htTitle;



    /**
     * Each click view wired by the binding class reaches this method through its debouncing
     * listener.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.setBtn, R.id.houseBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                //返回
                finish();

                break;
            case R.id.ll_right:
                //切换月
                toDate();

                break;
            case R.id.setBtn:
                //配置面板
                toSetPower();

                break;
            case R.id.houseBtn:
                //选择仓
                toHouse();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_common_tasks;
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


    @Override
    public int getInitType() {
        return 2;
    }

    public void initDate(){

        Calendar calendar=Calendar.getInstance();

        int mYear = calendar.get(Calendar.YEAR);

        // Calendar months count from 0, so the third month arrives as 2 and is shifted to 3.
        int mMonth = calendar.get(Calendar.MONTH)+1;

        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        mDate=mYear+"-"+mMonth+"-"+mDay;

        // setDate fills the header and overwrites mDate with the padded form, so month 3 is stored
        // as "03".
        setDate(mYear,mMonth,mDay);
    }

    public void initFragment(){

        fragments=new ArrayList<>();
        YKCPWmsAddTaskFragment addTaskFragment=YKCPWmsAddTaskFragment.newInstance();

        YKCPWmsHtOperateFragment htOperateFragment=YKCPWmsHtOperateFragment.newInstance();

        YKCPWmsHtTaskFragment htTaskFragment=YKCPWmsHtTaskFragment.newInstance();

        fragments.add(addTaskFragment);
        fragments.add(htOperateFragment);
        fragments.add(htTaskFragment);
    }

    private void initMagicIndicator() {

        CircleNavigator circleNavigator = new CircleNavigator(this);
        // One circle per fragment, so adding a page in initFragment adds a dot.
        circleNavigator.setCircleCount(fragments.size());
        circleNavigator.setCircleColor(Color.RED);
        circleNavigator.setRadius(12);

        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {

                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // restyles the header.
                mPosition =index;

                mvp.setCurrentItem(index);

            }
        });


        magicIndicator.setNavigator(circleNavigator);

        // Makes the dots follow swipes of the pager.
        ViewPagerHelper.bind(magicIndicator, mvp);


    }


    public void initBusiness(){

        adapter=new YKCPWmsCommonTasksAdapter(getSupportFragmentManager(),this);

        adapter.setFragments(fragments);

        mvp.setAdapter(adapter);

        // With three pages, a limit of 2 keeps every page's view alive off screen, so the
        // fragments reached by cast keep their views while another page is shown.
        mvp.setOffscreenPageLimit(fragments.size()-1);

        // The page listener is not attached yet, and the pager starts at page 0 without calling
        // onPageSelected, so the first styling is applied here directly.
        mPosition =0;

        toggleSelect(0);
    }

    public void initListener(){

        //监听左右滑动
        mvp.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                mPosition =position;

                toggleSelect(mPosition);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    //选中项
    public void toggleSelect(int position){

        // Restyles the header for the selected page: bar colour, title, and which of the date
        // area, settings button and house button show. Pages 0 and 1 show the settings button only
        // after RFID init.
        if(position==0){

//            加货
            tvTitle.setText("加货任务");

            setImmersiveBar(R.color.colorMainBg);

            llRight.setVisibility(View.VISIBLE);

            if(isRfidInited){

                setBtn.setVisibility(View.VISIBLE);

            }else {

                setBtn.setVisibility(View.GONE);

            }

            houseBtn.setVisibility(View.GONE);


            closeKeyBoard();
        }


        if(position==1){
//                        合托盘
            tvTitle.setText("托盘合托");

            setImmersiveBar(R.color.colorOrange);

            llRight.setVisibility(View.GONE);

            houseBtn.setVisibility(View.GONE);

            if(isRfidInited){

                setBtn.setVisibility(View.VISIBLE);

            }else {

                setBtn.setVisibility(View.GONE);

            }

            closeKeyBoard();
        }


        // Page 2 hides settings and the date, shows the house button, stops tag reading and tells
        // the task fragment it was entered. Routing htTitle through setHtTaskTitle falls back to
        // the default title while none has been set.
        if(position==2){

            setHtTaskTitle(htTitle);



            setImmersiveBar(R.color.colorBoard);
//               合托任务
            setBtn.setVisibility(View.GONE);

            llRight.setVisibility(View.GONE);

            houseBtn.setVisibility(View.VISIBLE);

            stopReadTag();

            ((YKCPWmsHtTaskFragment) fragments.get(2)).enteredPage();



        }



    }


    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();

        // On page 2 the settings button stays hidden, matching toggleSelect.
        if(mPosition !=2){
            setBtn.setVisibility(View.VISIBLE);
        }



        isRfidInited=true;


        // Hands the current date to the add-task fragment 300 ms later, on the UI thread via the
        // pager.
        mvp.postDelayed(new Runnable() {
            @Override
            public void run() {

                ((YKCPWmsAddTaskFragment) fragments.get(0)).setmDate(mDate);
            }
        },300);


    }


    @Override
    public void updateNavBar(final boolean isStart) {
        super.updateNavBar(isStart);

        // Views are changed on the UI thread whichever thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {




                // Resting bar colour per page: board colour for 2, orange for 1, main colour
                // otherwise.
                int color=mPosition ==2?R.color.colorBoard:
                        mPosition ==1?R.color.colorOrange:R.color.colorMainBg;

                setImmersiveBar(isStart?R.color.colorRed:color);


                // While scanning, the bar is red and the title shows the scanning text. Afterwards
                // mTitle is shown.
                tvTitle.setText(isStart?"扫描RFID中...":mTitle);
            }
        });
    }

    public void toDate(){

        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months are zero-based, so 0 becomes 1 before formatting.
                month=month+1;

                // setDate rebuilds mDate first, so the add-task page receives the newly picked
                // day.
                setDate(year,month,dayOfMonth);


                ((YKCPWmsAddTaskFragment) fragments.get(0)).setmDate(mDate);



            }
        });

    }

    /**
     * Shows day and month unpadded in the header but stores them padded in mDate: month 4 and day
     * 12 give "-04-12".
     */
    private void setDate(int year,int month,int dayOfMonth){

        tvRight.setText(dayOfMonth+"");

        tvMonth.setText(" "+month+"月");

        String monthStr=String.valueOf(month);

        // Values 1 to 9 gain a leading zero; 10 and above are left as they are.
        if(month<=9){

            monthStr="0"+monthStr;

        }


        String dayOfMonthStr=String.valueOf(dayOfMonth);


        if(dayOfMonth<=9){

            dayOfMonthStr="0"+dayOfMonthStr;
        }

        mDate=year+"-"+monthStr+"-"+dayOfMonthStr;


    }

    /**
     * The house button is visible only on page 2, so this delegates to the task fragment.
     */
    public void toHouse(){

        ((YKCPWmsHtTaskFragment)fragments.get(2)).toWhouse();

    }

    public void setHtTaskTitle(String title){

        // Null or blank titles fall back to the default task title, so page 2 never shows an empty
        // header.
        if(StringUtils.isBlank(title)){

            title="合托任务";

        }

        htTitle=title;


        // Only touches the header while page 2 is in view. Other pages keep their own title until
        // toggleSelect(2) shows the stored one.
        if(mPosition ==2){
            tvTitle.setText(htTitle);
        }


    }

    /**
     * Clears the task fragment's refresh flag through setHasRefresh(false).
     */
    public void refreshHtTasks(){

        ((YKCPWmsHtTaskFragment)fragments.get(2)).setHasRefresh(false);

    }



    @Override
    public void scannedRfid(String source,String epc) {
        super.scannedRfid(source, epc);

        // Pages 0 and 1 each pass the EPC to their own fragment; on page 2 scanned tags are not
        // forwarded.
        if(mPosition ==0){

            ((YKCPWmsAddTaskFragment)fragments.get(0)).scannedRfid(epc);


        }

        if(mPosition ==1){

            ((YKCPWmsHtOperateFragment)fragments.get(1)).scannedRfid(epc);

        }


    }


    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Cancels requests registered under this class's simple name.
        cancelRequest(TAG);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always goes to the base handler, so the activity can finish from any page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 直接往上抛 finish Activity
            return super.onKeyDown(keyCode, event);
        }


        // Off page 1, other keys return false as unhandled and skip the base handler.
        if (mPosition != 1) {

            return false;
        }


        switch (keyCode) {
            // F9 and key code 280 both start a tag read on page 1. Only the first down event
            // triggers it; held-key repeats fall through to the base handler.
            case KeyEvent.KEYCODE_F9:
            case 280:
                if (event.getRepeatCount() == 0) {
                    //扫描按键按下
                    readTag();
                    return true;
                }
                break;

            default:
                break;
        }





        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 直接往上抛 finish Activity
            return super.onKeyUp(keyCode, event);
        }

        // Mirrors onKeyDown: key releases reach the base only for back, or while on page 1.
        if (mPosition != 1) {

            return false;
        }

        return super.onKeyUp(keyCode, event);
    }




}
