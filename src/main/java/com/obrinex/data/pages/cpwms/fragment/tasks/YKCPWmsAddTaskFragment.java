/*
 * Lists task rows for a chosen date in a pull-to-refresh list and walks the user through adding
 * goods to a tagged pallet. Tapping a row makes it curIm and has the host start or repeat a tag
 * read. The tag arrives through scannedRfid and is checked against live stock in queryLiveStore. A
 * match opens a quantity dialog whose confirmation posts through confirmAdd. Reloads from page one
 * go through getUpdate, which rebinds curIm, and the shared dialog field blocks timer refreshes
 * and scans while it is showing.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsAddTaskHomeAdapter;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonTasksActivity;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Must be hosted by YKCPWmsCommonTasksActivity, since onActivityCreated casts the activity to it
 * and every toast, dialog and tag read goes through it.
 */
public class YKCPWmsAddTaskFragment extends Fragment {

    private static final String TAG = YKCPWmsAddTaskFragment.class.getSimpleName();

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;

    Unbinder unbinder;
    YKCPWmsCommonTasksActivity mContext;
    AppAction appAction;

    YKCPWmsAddTaskHomeAdapter adapter;
    /**
     * Null until the first load returns; getUpdate replaces the whole list and getMore appends to
     * it.
     */
    List<InfoModel> data;

    /**
     * The row the user last tapped; rebindCurIm carries it across reloads and sets it to null if
     * the row is gone.
     */
    InfoModel curIm;

    /**
     * Next page to request; getUpdate resets it to 1 and each page that returns rows advances it
     * by one.
     */
    int page=1;
    String mDate;
    /**
     * -1 means no page has returned rows yet, so getMore keeps requesting without a limit.
     */
    int totalPages=-1;
    CountDownTimer refTimer;
    /**
     * Two minutes in milliseconds, used as the timer's tick interval.
     */
    long refTime=1000*60*2;

    public static YKCPWmsAddTaskFragment newInstance (){
        YKCPWmsAddTaskFragment fragment = new YKCPWmsAddTaskFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykcpwms_add_task,container,false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = (YKCPWmsCommonTasksActivity) getActivity();
        appAction = ((YKApp)mContext.getApplication()).getAppAction();
        init();
    }

    /**
     * The timer starts last, after the list and its adapter exist, because its ticks can trigger a
     * refresh that fills the adapter.
     */
    public void init(){
        initViews();
        initListener();
        initBusiness();
        initTimer();
    }

    public void initViews(){
        ProgressLayout headerView = new ProgressLayout(mContext);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setAutoLoadMore(true);
    }

    public void initListener(){
        // Pull-down reloads from page one; reaching the end of the list (auto load-more is on)
        // fetches the next page.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUpdate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMore();
            }
        });
    }

    public void initBusiness(){
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YKCPWmsAddTaskHomeAdapter(mContext);
        // Tapping a row's add control makes it the only selected row, redraws the list, then
        // starts or repeats a tag read for it.
        adapter.setAddListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                InfoModel im = (InfoModel) o;

                for(int i=0;i<data.size();i++){
                    data.get(i).setSelect(false);
                }
                im.setSelect(true);
                adapter.setData(data);
                adapter.notifyDataSetChanged();

                toReadTag(im);
            }
        });
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void initTimer(){
        // Total length is refTime*24*30 = 120000*720 = 86,400,000 ms, so it ticks every 2 minutes
        // for 24 hours; onFinish is empty, so automatic refreshes stop after that.
        refTimer = new CountDownTimer(refTime * 24 * 30, refTime) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A tick is skipped while the add dialog is showing and before any date has been
                // set through setmDate.
                if (dialog==null || !dialog.isShowing()) {
                    if (refreshLayout!=null){
                        if (!StringUtils.isBlank(mDate)){
                            refreshLayout.startRefresh();
                        }
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        refTimer.start();
    }

    /**
     * Reloads page one for mDate; startRefresh calls from the timer, setmDate and confirmAdd all
     * reach this method through the refresh listener.
     */
    public void getUpdate(){
        page=1;
        if (refreshLayout!=null){
            // Load-more is re-enabled here because getMore switches it off once the last page has
            // been passed.
            refreshLayout.setEnableLoadmore(true);
        }
        appAction.queryIntDetails(mContext, TAG, "", page, mDate, 1, "2", null,new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isBlank(s)) {
                    JSONObject respanse = JSONObject.parseObject(s);
                    if (respanse != null) {
                        // This replaces the whole list; rebindCurIm below points curIm at the
                        // current task's new row and marks it selected again.
                        data = respanse.getJSONArray("rows") == null ? null : JSONArray.parseArray(respanse.getJSONArray("rows").toJSONString(),InfoModel.class);
                        if (data == null){
                            data = new ArrayList<>();
                        }
                        rebindCurIm();
                        // Example: page 1 returns rows with totalPages 3, so page becomes 2; an
                        // empty page leaves page at 1 and totalPages unchanged.
                        if (data.size()>0){
                            page++;
                            totalPages = respanse.getIntValue("totalPages");
                        }
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        if (refreshLayout!=null){
                            refreshLayout.finishRefreshing();
                        }
                    }
                }else{
                    // A blank response empties the list, and rebindCurIm then clears curIm because
                    // no row can match.
                    data = new ArrayList<>();
                    rebindCurIm();
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    if (refreshLayout!=null){
                        refreshLayout.finishRefreshing();
                    }
                }
            }
            @Override
            public void onFail(Context context, String s) {
                if (refreshLayout!=null){
                    refreshLayout.finishRefreshing();
                }
                mContext.showInnerToast(s);
                super.onFail(context, s);
            }
        });
    }

    /**
     * Looks up the row in the new data whose fid equals curIm's. Rows with a null fid never match.
     * With no match curIm becomes null, so the next tap starts a fresh tag read instead of
     * repeating one.
     */
    private void rebindCurIm(){
        if (curIm == null){
            return;
        }
        InfoModel match = null;
        for (int i=0;i<data.size();i++){
            if (data.get(i).getFid()!=null && data.get(i).getFid().equals(curIm.getFid())){
                match = data.get(i);
                break;
            }
        }
        curIm = match;
        if (curIm != null){
            curIm.setSelect(true);
        }
    }

    /**
     * Example: with totalPages 3, loading page 3 leaves page at 4, so 4 > 3 ends loading and
     * disables load-more; while totalPages is still -1 a request is always sent.
     */
    public void getMore(){
        if (page>totalPages&&totalPages!=-1){
            if (refreshLayout!=null){
                refreshLayout.finishLoadmore();
                refreshLayout.setEnableLoadmore(false);
            }
        }else{
            appAction.queryIntDetails(mContext, TAG, "", page, mDate, 1, "2", null, new NetworkCallback() {
                @Override
                public void onSuccess(String s) {
                    if (!StringUtils.isBlank(s)) {
                        JSONObject respanse = JSONObject.parseObject(s);
                        if (respanse != null) {
                            List<InfoModel> tmp = respanse.getJSONArray("rows") == null ? null : JSONArray.parseArray(respanse.getJSONArray("rows").toJSONString(),InfoModel.class);
                            if (tmp == null){
                                tmp = new ArrayList<>();
                            }
                            // Only a page that returns rows advances the counter, so an empty page
                            // is requested again on the next load-more.
                            if (tmp.size()>0){
                                page++;
                                totalPages = respanse.getIntValue("totalPages");
                            }
                            // data can still be null here if load-more runs before any refresh has
                            // succeeded.
                            if (data == null){
                                data = new ArrayList<>();
                            }
                            data.addAll(tmp);
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            if (refreshLayout!=null){
                                refreshLayout.finishLoadmore();
                            }
                        }
                    }else{
                        if (refreshLayout!=null){
                            refreshLayout.finishLoadmore();
                        }
                    }
                }

                @Override
                public void onFail(Context context, String s) {
                    if (refreshLayout!=null){
                        refreshLayout.finishLoadmore();
                    }
                    mContext.showInnerToast(s);
                    super.onFail(context, s);
                }
            });
        }
    }

    /**
     * A first tap, or a tap on a row with a different fid, makes that row current and starts a new
     * tag read; tapping the current row again only asks the activity to read again.
     */
    public void toReadTag(InfoModel im){
        if (curIm == null){
            curIm = im;
            mContext.startReadTag();
        }else{
            if (im.getFid().equals(curIm.getFid())){
                mContext.readTag();
            }else{
                curIm = im;
                mContext.startReadTag();
            }
        }
    }


    /**
     * The host passes the chosen date here; startRefresh reaches getUpdate through onRefresh, and
     * a non-blank date also lets the timer's ticks refresh.
     */
    public void setmDate(String date){
        mDate = date;
        if (refreshLayout!=null){
            refreshLayout.startRefresh();
        }
    }

    /**
     * Tags read by the activity enter here; a scan is dropped while the add dialog is showing or
     * when no row is selected.
     */
    public void scannedRfid(String rfid){
        if (dialog!=null && dialog.isShowing()){
            return;
        }
        if (curIm !=null){
            queryLiveStore(rfid);
        }
    }

    public void queryLiveStore(final String rfid){
        // This exact tag value is ignored.
        if ("9999".equals(rfid)){
            return;
        }
        if (curIm == null){
            return;
        }

        mContext.showDialog();
        // Asks for the stock currently on the tag; only the first entry returned is compared.
        appAction.queryLiveStock(mContext, TAG, rfid, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                mContext.dismissDialog();
                List<StoreInfo> sis = JSONArray.parseArray(s,StoreInfo.class);
                // A tag with no stock is accepted: it is stored in curIm's Ftext_11, curIm is
                // reselected and the quantity dialog opens.
                if (sis == null || sis.size() ==0){
                    curIm.setFtext_11(rfid);
                    for(int i=0;i<data.size();i++){
                        data.get(i).setSelect(false);
                    }
                    curIm.setSelect(true);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();

                    toWCAlert(curIm,rfid);
                    return;
                }

                StoreInfo si = sis.get(0);
                // A tag that already holds stock is accepted only when its product id equals
                // Ftext_2 and its brand equals Ftext_3; otherwise one of three red toasts reports
                // which differs, and nothing is stored.
                if (si.getFproductid().equals(curIm.getFtext_2()) && si.getFbrand().equals(curIm.getFtext_3())){
                    curIm.setFtext_11(rfid);
                    for(int i=0;i<data.size();i++){
                        data.get(i).setSelect(false);
                    }
                    curIm.setSelect(true);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();

                    toWCAlert(curIm,rfid);
                }else{
                    if (si.getFproductid().equals(curIm.getFtext_2()) && !si.getFbrand().equals(curIm.getFtext_3())){
                        mContext.showToast(rfid + "-托盘上产品品牌不匹配,请扫描其他托盘!",30, Gravity.CENTER, R.color.colorRed);
                    }
                    if (!si.getFproductid().equals(curIm.getFtext_2()) && si.getFbrand().equals(curIm.getFtext_3())){
                        mContext.showToast(rfid + "-托盘上产品名称不匹配,请扫描其他托盘!",30, Gravity.CENTER, R.color.colorRed);
                    }
                    if (!si.getFproductid().equals(curIm.getFtext_2()) && !si.getFbrand().equals(curIm.getFtext_3())){
                        mContext.showToast(rfid + "-托盘上产品和品牌都不匹配,请扫描其他托盘!",30, Gravity.CENTER, R.color.colorRed);
                    }
                }
            }

            @Override
            public void onFail(Context context, String s) {
                mContext.dismissDialog();
                mContext.showInnerToast(s);
                super.onFail(context, s);
            }
        });
    }

    MaterialDialog dialog;
    /**
     * autoDismiss(false) and cancelable(false) keep the prompt open until a button closes it, so a
     * rejected quantity stays on screen for correction.
     */
    public void toWCAlert(final InfoModel im,final String rfid){
        dialog = new MaterialDialog.Builder(mContext)
                .title("提示")
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .content(im.getFtext_4() + im.getFtitle() + " - 加到托盘: " + rfid + "?")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("输入加货件数", im.getFvalue(), false, new MaterialDialog.InputCallback() {
                    // Left empty because the positive button reads the input field itself.
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull final MaterialDialog sdialog, @NonNull DialogAction which) {
                        EditText editText = sdialog.getInputEditText();
                        String sq = editText.getText().toString().trim();
                        // Example: with Fvalue "10", input "0" is rejected, "12" is rejected and
                        // reset to 10 with the cursor at the end, and "7" is sent.
                        if (YKUtils.formatToInt(sq)<=0){
                            mContext.showToast("加货件数必须大于0!");
                            return;
                        }
                        if (YKUtils.formatToInt(sq) > YKUtils.formatToInt(im.getFvalue())){
                            mContext.showToast("加货件数不能大于"+ im.getFvalue() +"!");
                            editText.setText(im.getFvalue());
                            editText.setSelection(editText.getText().toString().length());
                            return;
                        }
                        // Sends curIm, whose Ftext_11 holds the tag stored by queryLiveStore.
                        confirmAdd(curIm,sq,sdialog);
                    }
                })
                .build();
        // The dialog is assigned to the field even when the activity disallows showing it;
        // isShowing then stays false, so ticks and scans are not blocked.
        if (mContext.checkDialogCanShow()){
            if(dialog.getTitleView()!=null){
                dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogTitleTextSize));
            }
            if(dialog.getContentView()!=null){
                dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogContentTextSize));
            }
            if(dialog.getInputEditText()!=null){
                dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogInputTextSize));
            }
            if(dialog.getActionButton(DialogAction.NEGATIVE)!=null){
                dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            if(dialog.getActionButton(DialogAction.POSITIVE)!=null){
                dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimension(R.dimen.dialogBtnTextSize));
            }
            dialog.show();
        }
    }

    /**
     * Posts the row's fid, the tag as fcontainerid and the quantity as fpqty under request code
     * 20908. On success it closes the prompt, clears the dialog field, gives toast, vibration and
     * sound feedback, and reloads the list. On failure the prompt stays open for another try.
     */
    public void confirmAdd(final InfoModel im, String fpqty, final MaterialDialog sdialog){
        Map<String,String> pam = new HashMap<>();
        pam.put("fid",im.getFid());
        pam.put("fcontainerid",im.getFtext_11());
        pam.put("fpqty",fpqty);

        mContext.showDialog();
        appAction.requestData(mContext, TAG, "20908", pam, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                mContext.dismissDialog();
                sdialog.dismiss();
                dialog = null;
                mContext.showToast(im.getFtext_4() + im.getFtitle() + "加货完成!");
                mContext.toVibrate(100);
                mContext.playOkAudio();
                if (refreshLayout!=null){
                    refreshLayout.startRefresh();
                }
            }

            @Override
            public void onFail(Context context, String s) {
                mContext.dismissDialog();
                mContext.showInnerToast(s);
                super.onFail(context, s);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending requests tagged with TAG when the page leaves the foreground.
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer stops ticks from reaching released views; unbind sets mRv and
        // refreshLayout to null, which the refreshLayout null checks elsewhere allow for.
        super.onDestroyView();
        if (refTimer!=null){
            refTimer.cancel();
            refTimer = null;
        }
        mContext.cancelRequest(TAG);
        if (unbinder!=null){
            unbinder.unbind();
        }
    }
}
