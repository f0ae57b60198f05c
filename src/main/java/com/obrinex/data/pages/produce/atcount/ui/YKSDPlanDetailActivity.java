/*
 * Shows a form for creating a new 速冻库 (quick-freeze store) plan, or editing one passed in under
 * the "sm" extra, and submits it to the server. init reads the extra to choose the mode, fills the
 * form and seeds the begin and end times. The store and product-class controls load their option
 * lists from the server on first tap, keep them in fields, then open a list dialog. The chosen
 * store is also written to the activity cache, so a later form starts with it. Saving checks the
 * fields, asks for confirmation, posts the map from getParams_2 and returns RESULT_OK on success.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.produce.atcount.bean.ProductClassModel;
import com.obrinex.data.pages.produce.atcount.bean.SDPlanModel;
import com.obrinex.data.pages.produce.sdstock.bean.StockModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 新增/编辑 速冻库计划 !
public class YKSDPlanDetailActivity extends BaseActivity {

    private static final String TAG = YKSDPlanDetailActivity.class.getSimpleName();

    @BindView(R.id.botBtn)
    Button botBtn;
    @BindView(R.id.sdkBtn)
    Button sdkBtn;
    @BindView(R.id.beginBtn)
    Button beginBtn;
    @BindView(R.id.endBtn)
    Button endBtn;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.qty1Et)
    EditText qty1Et;
    @BindView(R.id.qty2Et)
    EditText qty2Et;
    @BindView(R.id.qty3Et)
    EditText qty3Et;

    /**
     * The pickers keep beginDate strictly before endDate by refusing any choice that would break
     * that order, and setDateView shows only the time of day.
     */
    Calendar beginDate, endDate; // 速冻计划时间

    int state; // 0=新增, 1=编辑
    SDPlanModel sm; // 计划项

    StockModel stock; // 缓存的速冻库

    ProductClassModel pcm; // 产品分类

    /**
     * Loaded lazily from the server: null means not fetched yet, so a tap sends a request, and an
     * empty list means fetched with nothing to offer.
     */
    List<StockModel> stocks;
    List<ProductClassModel> classes;

    @OnClick({R.id.ll_left, R.id.botBtn, R.id.sdkBtn, R.id.beginBtn, R.id.endBtn, R.id.typeTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botBtn:
                toSaveOrEdit();
                break;
            case R.id.sdkBtn:
                toSdk();
                break;
            case R.id.beginBtn:
                toBegin();
                break;
            case R.id.endBtn:
                toEnd();
                break;
            case R.id.typeTv:
                toType();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksdplan_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initParams sets state, and initViews and initBusiness both read it.
        initParams();
        initViews();
        initBusiness();
    }

    public void initParams() {
        sm = (SDPlanModel) getIntent().getSerializableExtra("sm");
        // A missing extra means a new plan, and any passed plan switches to edit mode.
        state = sm == null ? 0 : 1;
    }

    public void initViews() {
        tvTitle.setText(mTitle);

        botBtn.setText(state == 0 ? "保存" : "编辑");
    }

    public void initBusiness() {
        // Restores the store last picked in toSdk, if it is still cached, so a new plan need not
        // pick it again.
        stock = (StockModel) getACache().getAsObject(finalKey("spStock"));
        if (stock != null) {
            sdkBtn.setText(stock.getFname());
        }

        beginDate = Calendar.getInstance();
        endDate = Calendar.getInstance();

        if (state == 1) {
            // Edit mode parses the plan's times with the same pattern getParams_2 writes them in.
            beginDate.setTime(YKUtils.formatTimeToDate(sm.getFstime(), "yyyy-MM-dd HH:mm:ss") );
            endDate.setTime(YKUtils.formatTimeToDate(sm.getFetime(), "yyyy-MM-dd HH:mm:ss") );
            // The plan carries only the class name, so a model holding just that name serves as
            // the selection until the user picks another; getParams_2 reads nothing else from pcm.
            pcm = new ProductClassModel();
            pcm.setFname(sm.getFtypename());
            typeTv.setText(pcm.getFname());
            qty1Et.setText(sm.getFqty_1() + "");
            qty2Et.setText(sm.getFqty_2() + "");
            qty3Et.setText(sm.getFqty_3() + "");
        }else{
            // A new plan defaults to a one-hour span: 60 * 60 * 1000 = 3,600,000 ms, e.g. 09:15:30
            // to 10:15:30.
            endDate.setTimeInMillis(beginDate.getTimeInMillis() + 60 * 60 * 1000);
        }

        // Both buttons are filled only after the calendars are final, in either mode.
        setDateView(0); setDateView(1);
    }

    public void toSdk() {
        // On first tap, fetch and then call toSdk again from onSuccess. Every success path sets
        // the list non-null, so the second call goes on to the dialog instead of requesting again.
        // On failure stocks stays null and the next tap retries.
        if (stocks == null) {
            showDialog();
            appAction.querySDStockConfigs(this, TAG, new NetworkCallback(){
                @Override
                public void onSuccess(String   distributionModels) {
                    dismissDialog();
                    JSONObject jo = JSONObject.parseObject(distributionModels);
                    if (jo != null){
                        // The stores sit in the response object's "rows" array; a missing object
                        // or array yields an empty list.
                        JSONArray array = jo.getJSONArray("rows");
                        if (array != null){
                            stocks = JSONArray.parseArray(array.toJSONString(), StockModel.class);
                            if (stocks == null) {
                                stocks = new ArrayList<>();
                            }
                        }else{
                            stocks = new ArrayList<>();
                        }
                    }else{
                        stocks = new ArrayList<>();
                    }
                    toSdk();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            return;
        }

        if (stocks.size() == 0){
            showToast("暂无速冻库可选!");
            return;
        }

        // titles and selstocks are filled in step, so the position the dialog reports indexes the
        // matching store in selstocks.
        List titles = new ArrayList<>();
        List selstocks = new ArrayList<>();
        for (int i = 0; i < stocks.size(); i++) {
            StockModel stockModel = stocks.get(i);

            // Stores are matched by fwhcode; e.g. with stores A and B and A already chosen, only B
            // is offered, and if A is the only store nothing is left and the toast below shows.
            if (stock != null) { // 当前仓库须过滤掉
                if (!stock.getFwhcode().equals(stockModel.getFwhcode())) {
                    selstocks.add(stockModel);

                    titles.add(stockModel.getFname());
                }
            }else{
                selstocks.add(stockModel);

                titles.add(stockModel.getFname());
            }
        }

        if (titles.size() == 0){
            showToast("暂无速冻库可选!");
            return;
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择速冻库")
                .items(titles)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();

                        // Updates the selection and writes it under the same finalKey key that
                        // initBusiness reads, so the choice carries over to the next form.
                        stock = (StockModel) selstocks.get(position);
                        sdkBtn.setText(stock.getFname());

                        // 缓存 4 小时
                        getACache().put(finalKey("spStock"), stock, 14400);

                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toBegin() {
        // Only the hour and minute wheels are enabled, and the picker opens on the current begin
        // time.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A begin at or after the end is refused and beginDate keeps its value; e.g. with
                // end 10:00, choosing 10:00 shows the toast.
                if (date.getTime() >= endDate.getTime().getTime()){
                    showToast("开始时间不能晚于结束时间!");
                }else{
                    beginDate.setTime(date);
                    setDateView(0);
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(beginDate)
                .setCancelColor(-12799119)
                .setSubmitColor(-12799119)
                .build();
        pvTime.show();
    }

    public void toEnd() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Mirror of toBegin: an end at or before the begin is refused, so the two times
                // can never be equal.
                if (date.getTime() <= beginDate.getTime().getTime()){
                    showToast("结束时间不能早于开始时间!");
                }else{
                    endDate.setTime(date);
                    setDateView(1);
                }

            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setDate(endDate)
                .setCancelColor(-12799119)
                .setSubmitColor(-12799119)
                .build();
        pvTime.show();
    }

    public void setDateView(int pos) { // 0=开始时间,1=结束时间
        // Each pos updates one button from its calendar; any other value changes nothing.
        if (pos == 0) {
            Date date = beginDate.getTime();
            // 计划时间-开始时间
            beginBtn.setText(YKUtils.formatTime(date, "HH:mm:ss"));
        }

        if (pos == 1) {
            Date date = endDate.getTime();
            // 计划时间-结束时间
            endBtn.setText(YKUtils.formatTime(date, "HH:mm:ss"));
        }
    }

    public void toType() {
        if (classes == null) {
            showDialog();
            // Same lazy pattern as toSdk, but here the whole response body is parsed directly as
            // an array of classes.
            appAction.requestData(this, TAG, "20968", null, new NetworkCallback(){
                @Override
                public void onSuccess(String   distributionModels) {
                    dismissDialog();
                    classes = JSONArray.parseArray(distributionModels, ProductClassModel.class);
                    if (classes == null) {
                        classes = new ArrayList<>();
                    }
                    // classes is non-null here, so this call reaches the dialog instead of
                    // requesting again.
                    toType();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            return;
        }

        if (classes.size() == 0){
            showToast("暂无产品分类可选!");
            return;
        }

        List titles = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            titles.add(classes.get(i).getFname());
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择产品分类")
                .items(titles)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();

                        // titles was built from classes in the same order, so position picks the
                        // class whose name is shown.
                        pcm = classes.get(position);

                        typeTv.setText((CharSequence) titles.get(position));
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public boolean checkParams() { // 检查数据
        // Checks run in order store, class, quantities; the first failure shows its toast and the
        // false result stops toSaveOrEdit.
        if (stock == null) {
            showToast("速冻库未选取!");
            return false;
        }

        if (pcm == null) {
            showToast("分类未选取!");
            return false;
        }

        // Only the first two quantities are checked and the third may hold anything; e.g. 0 and 3
        // passes, 0 and 0 fails.
        double qty1 = YKUtils.formatToDouble(qty1Et.getText().toString().trim());
        double qty2 = YKUtils.formatToDouble(qty2Et.getText().toString().trim());
        if (qty1 <= 0 && qty2 <= 0){
            showToast("出入库盘数必须有至少一项大于0!");
            return false;
        }

        return true;
    }

    public Map<String, String> getParams_2() {
        Date beginDate_ = beginDate.getTime();
        Date endDate_ = endDate.getTime();

        Map<String, String> map = new HashMap<>();
        // An empty fid marks a new plan, and in edit mode the passed plan's fid is sent.
        map.put("fid", sm == null ? "" : sm.getFid()); // 编辑时候！
        map.put("fwhcode", stock.getFwhcode());
        // Times go out in the same pattern initBusiness parses in edit mode.
        map.put("fstime", YKUtils.formatTime(beginDate_, "yyyy-MM-dd HH:mm:ss"));
        map.put("fetime", YKUtils.formatTime(endDate_, "yyyy-MM-dd HH:mm:ss"));
        map.put("ftypename", pcm.getFname());
        // Quantities are sent as the trimmed typed text, not as the numbers checkParams parsed.
        map.put("fqty_1", qty1Et.getText().toString().trim());
        map.put("fqty_2", qty2Et.getText().toString().trim());
        map.put("fqty_3", qty3Et.getText().toString().trim());
        return map;
    }

    public void toSaveOrEdit() {
        if (!checkParams()) {
            return;
        }
        // With autoDismiss(false) the confirmation stays open while the request runs.
        // confirmSaveOrEdit closes it only on success, so after a failure the user can confirm
        // again or cancel.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要" + (state == 0 ? "保存" : "编辑" ) + "此速冻库计划吗?")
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
                        confirmSaveOrEdit(dialog);
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void confirmSaveOrEdit(MaterialDialog dialog) {
        showDialog();
        // The parameters are built at send time, so they match the form as it stands when confirm
        // is pressed.
        appAction.requestData(this, TAG, "20971", getParams_2(), new NetworkCallback(){
            @Override
            public void onSuccess(String   distributionModels) {
                dismissDialog();
                dialog.dismiss();

                showToast(state == 0 ? "保存成功!" : "编辑成功!");

                // RESULT_OK tells the caller a plan was saved or edited; a failure only shows the
                // message and keeps the screen open.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Every request here is issued under TAG, so cancelling by that tag targets this screen's
        // pending calls.
        cancelRequest(TAG);
    }

}
