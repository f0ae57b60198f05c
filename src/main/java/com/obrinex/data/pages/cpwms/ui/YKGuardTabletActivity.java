/*
 * Shows a guard screen for vehicles on a chosen day, split into two lists: cards whose ftitle
 * marks them as in transit go left, all others go right. fetchData requests cards for mDate,
 * refills both adapters and updates the header counts. It runs on resume, on pull-to-refresh,
 * every minute from a timer, after a date is picked and after a gate action succeeds. Tapping a
 * card opens showDealVm, which decides entry or exit from fctl, asks for confirmation, and then
 * sends the action through dealVm. mDate is the shared state: setDate writes it and every request
 * reads it.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.salesout.adapter.YKGuardAdapter;
import com.obrinex.data.pages.produce.salesout.bean.VehicleCardModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @description 门卫管理(平板)
 */

public class YKGuardTabletActivity extends BaseActivity {
    private static final String TAG = YKGuardTabletActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.leftTv)
    TextView leftTv;
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.rightTv)
    TextView rightTv;
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    /**
     * Both adapters are the same type; only the list they receive in fetchData differs, and both
     * route clicks to showDealVm.
     */
    YKGuardAdapter leftAdapter,rightAdapter;
    String mDate;
    List<VehicleCardModel> leftData,rightData;
    /**
     * Interval in milliseconds between automatic refreshes.
     */
    long refTime = 60000;
    CountDownTimer refTimer;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ykguard_tablet;
    }

    @OnClick({R.id.ll_left, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added before formatting.
                        setDate(year,monthOfYear+1,dayOfMonth);
                        // The isRefreshing check keeps a second request from starting while one is
                        // already loading; the timer and onResume use the same guard.
                        if(!refreshlayout.isRefreshing()){
                            startRefresh(refreshlayout);
                            fetchData();
                        }

                    }
                });
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initDate();
        initListener();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        refreshlayout.setColorSchemeResources(R.color.colorSpringGreen);
    }
    public void initDate() {

        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR); //获取年份
        // Calendar.MONTH is zero-based, hence the +1.
        int month = c.get(Calendar.MONTH)+1;//获取月份
        int day = c.get(Calendar.DATE);//获取日

        // This unpadded value is overwritten straight away by setDate, which zero-pads month and
        // day.
        mDate = year+"-"+month+"-"+day;

        setDate(year,month,day);

    }
    public void initListener() {
     refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public void onRefresh() {
             fetchData();
         }
     });
    }

    public void initBusiness() {
        leftRv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new YKGuardAdapter(this);
        leftRv.setAdapter(leftAdapter);
        leftAdapter.setGuListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                VehicleCardModel vm = (VehicleCardModel) obj;
                showDealVm(vm);
            }
        });

        rightRv.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new YKGuardAdapter(this);
        rightRv.setAdapter(rightAdapter);
        rightAdapter.setGuListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                VehicleCardModel vm = (VehicleCardModel) obj;
                showDealVm(vm);
            }
        });

        // Total length is 60000 × 24 × 365 × 60 = 31,536,000,000 ms, one year, so in practice it
        // keeps ticking once a minute while the activity lives.
        refTimer = new CountDownTimer(refTime*24*365*60,refTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(!refreshlayout.isRefreshing()){
                    startRefresh(refreshlayout);
                    fetchData();
                }
            }
            @Override
            public void onFinish() {

            }
        };
        refTimer.start();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!refreshlayout.isRefreshing()){
            startRefresh(refreshlayout);
            fetchData();
        }
    }

    public void fetchData() {
        appAction.queryNewVehicleCards(this, TAG,mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                stopRefresh(refreshlayout);
                 // A null parse result becomes an empty list, so both panels are cleared and both
                 // headers show no count.
                 List<VehicleCardModel> vmList =  JSONArray.parseArray(data,VehicleCardModel.class);
                if (vmList==null) {
                    vmList =new ArrayList<>();
                }
                // Fresh lists are built on every response, so each refresh replaces the previous
                // contents rather than adding to them.
                leftData =new ArrayList<>();
                rightData =new ArrayList<>();
                for (int i = 0; i <vmList.size() ; i++) {
                    VehicleCardModel vm = vmList.get(i);
                    if(vm.getFtitle().equals("在途未入")){
                        leftData.add(vm);
                    }else{
                        rightData.add(vm);
                    }
                }
                // The count in parentheses is added only when it is non-zero.
                leftTv.setText(leftData.size()==0?"在途未入":"在途未入"+" ( "+leftData.size()+" )");
                // The right header counts only cards still inside. Cards whose ftitle is the exit
                // title stay in the right list but are left out of this count.
                int rightInside = 0;
                for (int i = 0; i <rightData.size() ; i++) {
                    if(!rightData.get(i).getFtitle().equals("车辆出厂")){
                        rightInside++;
                    }
                }
                rightTv.setText(rightInside ==0?"厂内":"厂内"+" ( "+rightInside +" )");
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context ctx, String msg) {
                stopRefresh(refreshlayout);
                showInnerToast(msg);
                super.onFail(ctx, msg);
            }
        });
    }

    /**
     * fctl decides the outcome. A value of 1 shows a toast that exit is temporarily blocked. A
     * value of 9 shows a toast that the vehicle has already left. A value of 2 sends exit code 2.
     * Any other value sends entry code 0. The code also picks which question the confirmation
     * dialog asks.
     */
    public void showDealVm(final VehicleCardModel vm) {
        if(vm.getFctl()==1){
            showToast(vm.getFcarno()+"暂时禁止出厂");
            return;
        }
        final int fctl = vm.getFctl()==2 ? 2:0;

        if(vm.getFctl()==9){
            showToast(vm.getFcarno()+"已出厂");
            return;
        }

        if (!checkDialogCanShow()) return;

        String messa = fctl==0? "进厂吗?":"出厂吗?";
        // autoDismiss(false) keeps the dialog open after the positive button, so it closes only on
        // success in dealVm or on cancel, and a failed request leaves it open for another try.
        final MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要让"+vm.getFcarno()+messa)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                         dealVm(fctl,vm,dialog);
                    }
                })
                .build();
        if(checkDialogCanShow()) {
            configBigMaterialDialog(dialog);
            dialog.show();
        }
    }
    /**
     * Sends the plate number and fctl code for mDate. On success it closes both the progress
     * dialog and the confirmation dialog and reloads the lists. On failure only the progress
     * dialog closes.
     */
    public void dealVm(final int fctl, VehicleCardModel vm , final MaterialDialog dialog ){
        showDialog();
        appAction.vehicleNewDeals(this, TAG,mDate, vm.getFcarno(),fctl, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                dialog.dismiss();
                showToast(fctl==0?"已进厂!":"已出厂!");
                startRefresh(refreshlayout);
                fetchData();
            }

            @Override
            public void onFail(Context ctx, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(ctx, msg);
            }
        });
    }

    /**
     * Updates the day and month labels and stores mDate as year-MM-DD. For example, month 3 and
     * day 5 become "03" and "05".
     */
    private void setDate(int year, int monthOfYear, int dayOfMonth) {

        tvRight.setText(""+dayOfMonth);
        tvMonth.setText(" "+monthOfYear+"月");
        String month = String.valueOf(monthOfYear);
        if(monthOfYear<=9){
            month = "0"+month;
        }
        String day = String.valueOf(dayOfMonth);
        if(dayOfMonth<=9){
            day = "0"+day;
        }

        mDate = year+"-"+month+"-"+day;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops later ticks from calling fetchData on a destroyed activity.
        // cancelRequest drops the requests issued with TAG.
        if(refTimer!=null){
            refTimer.cancel();
            refTimer =null;
        }
        cancelRequest(TAG);
    }
}
