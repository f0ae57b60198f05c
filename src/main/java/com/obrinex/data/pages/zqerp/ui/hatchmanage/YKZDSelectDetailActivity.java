/*
 * Collects egg-selection counts for one batch and sends them as a save or submit request. The
 * intent supplies the record ids, the batch as JSON and the pre-selection total. initData builds
 * fifteen form rows in a fixed order: twelve numeric counts, then date, hatchery and remark. The
 * adapter renders and edits them, and each edit of a count other than A1 comes back through
 * didEdit, which sets A1 to the pre-selection total minus the other counts and refreshes the
 * totals line. The hatchery row opens a picker backed by a lazily fetched list, and the submit
 * path needs a chosen hatchery before it confirms, posts and finishes with RESULT_OK.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKZDSelectDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKZDSelectDetailActivity extends BaseActivity {
    private static final String TAG = YKZDSelectDetailActivity.class.getSimpleName();

    /**
     * Record ids from the intent, sent unchanged as "fids"; a missing extra becomes an empty
     * string, so getParams_2 still puts the key.
     */
    String fids;
    /**
     * Batch parsed from the "curBm" extra; initViews and getParams_2 both read it, so that extra
     * must be present.
     */
    BatchModel curBm;
    /**
     * Read from the "hgTotal" extra, 0 when absent, and used as the base that A1 is derived from.
     */
    long hgTotal;//选蛋前总数
    /**
     * Rewritten by each refreshCountTv call as the sum of the first twelve rows, A1 included.
     */
    long xdTotal;//选蛋后总数

    /**
     * Row positions matter: the count loops and getParams_2 index the rows directly, with counts
     * at 0-11 and A1 at 11.
     */
    List<FormModel> data;
    YKZDSelectDetailAdapter adapter;

    /**
     * Null until the first successful fetch; it stays null after a failed fetch, so the next tap
     * retries the request.
     */
    List<HatcherModel> hatchers;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.titleTv2)
    TextView titleTv2;

    @OnClick({R.id.ll_left, R.id.leftBtn, R.id.rightBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            // initViews sets leftBtn to GONE, so on this screen a tap reaches only rightBtn, which
            // submits with fstatus 2.
            case R.id.leftBtn:
                toSaveOrSubmit(1);
                break;

            case R.id.rightBtn:
                toSaveOrSubmit(2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzdselect_detail;
    }

    /**
     * Order matters: initViews reads curBm parsed in initParams, and initBusiness hands the
     * adapter the list built by initData.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    public void initParams() {
        fids = getIntent().getStringExtra("fids");
        if (fids == null) {
            fids = "";
        }
        curBm = JSON.parseObject(getIntent().getStringExtra("curBm"), BatchModel.class);
        // With the default of 0, any non-zero other count makes the A1 result negative, so A1 is
        // then left unchanged.
        hgTotal = getIntent().getLongExtra("hgTotal", 0);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        leftBtn.setText("保存");
        leftBtn.setVisibility(View.GONE);
        rightBtn.setText("挑选");

        titleTv.setText(curBm.getFtitle());
        titleTv1.setText("上苗日期: " + curBm.getFbizdate());
    }

    /**
     * Row order is what the index-based loops rely on: 0-10 are the counts other than A1, 11 is
     * A1, then come the date (type 2), the hatchery picker (type 3) and free-text remark (type 4).
     */
    public void initData() {
        data = new ArrayList<>();

        FormModel fm = new FormModel();
        fm.setKeyName("畸形");
        fm.setKey("fvalue_3");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("小蛋");
        fm.setKey("fxegg_2");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("双黄");
        fm.setKey("fvalue_5");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("破蛋");
        fm.setKey("fvalue_4");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("损失蛋");
        fm.setKey("fvalue_16");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("差异");
        fm.setKey("fdiff");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("脏蛋");
        fm.setKey("fvalue_2");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("二级蛋");
        fm.setKey("ftwoegg_2");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("A2");
        fm.setKey("fvalue_1_4");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("A++");
        fm.setKey("fvalue_1_3");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("A+");
        fm.setKey("fvalue_1_2");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("A1");
        fm.setKey("fvalue_1_1");
        fm.setValue("");
        fm.setValueName("");
        fm.setFormType(1);
        data.add(fm);

        // The date row starts with the date from YKUtils.getDate(1), used as both its value and
        // its shown name.
        String curDate = YKUtils.getDate(1);
        fm = new FormModel();
        fm.setKeyName("选蛋日期");
        fm.setKey("fbizdate");
        fm.setValue(curDate);
        fm.setValueName(curDate);
        fm.setFormType(2);
        data.add(fm);

        // The value holds the chosen hatchery id and stays empty until one is picked, while the
        // name starts as a prompt; this is why the checks test the value and not the name.
        fm = new FormModel();
        fm.setKeyName("孵化场");
        fm.setKey("fdeptid");
        fm.setValue("");
        fm.setValueName("请选择孵化场,必选");
        fm.setFormType(3);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("备注");
        fm.setKey("fremark");
        fm.setValue("");
        fm.setValueName("");
        fm.setHint("请输入备注信息,选填");
        fm.setFormType(4);
        data.add(fm);
    }

    /**
     * Connects the list to the adapter and handles its callbacks: didEdit after a row edit, and
     * didSel when the hatchery row asks for a choice.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKZDSelectDetailAdapter(this);
        adapter.setData(data);
        mRv.setAdapter(adapter);

        adapter.addZdSelDetailListener(new YKZDSelectDetailAdapter.ZDSelDetailListener() {
            @Override
            public void didEdit(final FormModel model) {//修改其他项时重新计算A1
                // An edit to A1 itself skips the recalculation, so a hand-entered A1 stays until
                // another count changes.
                if (!model.getKey().equals("fvalue_1_1")) {
                    final FormModel fm1 = getFmVyKey("fvalue_1_1");
                    final FormModel fm2 = getFmVyKey("fvalue_3");
                    // This local sum hides the field of the same name and only decides whether to
                    // recalculate. When rows 0-10 sum to zero, A1 keeps whatever it holds.
                    long xdTotal = 0;//A1以外各项的总数
                    for (int i = 0; i < 11; i++) {
                        FormModel fm = data.get(i);
                        xdTotal += YKUtils.formatToLong(fm.getValue());
                    }
                    //总数为零时,不去计算A1
                    if (fm1 != null && fm2 != null && xdTotal != 0) {
                        //先找到A1的下标
                        final int index = data.indexOf(fm1);

                        // The same sum is computed again. Example: hgTotal 1000 with the other
                        // counts summing 120 gives A1 = 880.
                        long newXdTotal = 0;
                        for (int i = 0; i < 11; i++) {
                            FormModel fm = data.get(i);
                            newXdTotal += YKUtils.formatToLong(fm.getValue());
                        }

                        long newA1Count = hgTotal - newXdTotal;
                        // A negative result, such as other counts summing 1200 against 1000,
                        // leaves A1 at its previous value.
                        if (newA1Count >= 0) {
                            fm1.setValueName(newA1Count + "");
                            fm1.setValue(fm1.getValueName());

                            // The rebind is posted 300 ms later instead of run at once, and index
                            // is A1's position, so only that row redraws.
                            mRv.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.setData(data);
                                    adapter.notifyItemChanged(index);
                                }
                            }, 300);
                        }

                    }
                }

                //刷新选蛋前后的总数统计
                refreshCountTv();
            }

            @Override
            public void didSel() {
                //去选孵化场
                queryHatchers();
            }
        });
    }

    /**
     * Validates first and then asks for confirmation with text that depends on type; only the
     * confirm button sends the request, and cancel does nothing.
     */
    public void toSaveOrSubmit(final int type) {
        // fstatus   1 保存  2 提交
        if (!checkParmas()) {
            return;
        }

        YKUtils.tip(this, "提示", type == 1 ? "你确定要保存此条挑选记录吗?" : "你确定要提交此条挑选记录吗?", new Callback() {
            @Override
            public void click(View view) {
                toSaveOrSubmitRecord(type);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    public void toSaveOrSubmitRecord(final int type) {
        // Builds the body from the rows, then adds fstatus 1 or 2 to mark save versus submit.
        Map<String, String> params = getParams_2();
        params.put("fstatus", String.valueOf(type));
        // Both network callbacks close this loading dialog.
        showDialog();

        appAction.saveOrSubmitSelectInfo(this, TAG, params, new NetworkCallback() {
            @Override
            public void onSuccess(String bean) {
                dismissDialog();

                showToast(type == 1 ? "保存挑蛋成功" : "挑选成功");

                // Reports RESULT_OK to the launching screen and then closes this one.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Context context, String e) {
                dismissDialog();
                showInnerToast(e);

                super.onFail(context, e);
            }
        });

    }

    /**
     * Shows the pre-selection total next to the sum of the twelve count rows, A1 included; the
     * early branch covers a list that is not yet built.
     */
    public void refreshCountTv() {
        if (data == null || data.size() == 0) {
            titleTv2.setText("选蛋前数: " + String.format("%d", hgTotal) + "选蛋数: 0");
            return;
        }

        xdTotal = 0;
        // The fixed bound of 12 needs at least twelve rows, as initData builds.
        for (int i = 0; i < 12; i++) {
            FormModel fm = data.get(i);
            xdTotal += YKUtils.formatToLong(fm.getValue());
        }

        titleTv2.setText("选蛋前数: " + String.format("%d", hgTotal) + "  选蛋数: " + String.format("%d", xdTotal));
    }

    /**
     * Fetches the hatchery list at most once while it succeeds, then shows the picker; later calls
     * go straight to the dialog.
     */
    public void queryHatchers() {
        if (hatchers == null) {
            showDialog();

            appAction.queryHatchers(this, TAG, 1, cacheApi.getFcompanyId(), new NetworkCallback() {
                @Override
                public void onSuccess(String bean) {
                    dismissDialog();
                    if (!StringUtils.isBlank(bean)) {
                        // A blank body or a null parse both become an empty list. The picker then
                        // reports that none were found, and no refetch happens.
                        hatchers = JSONArray.parseArray(bean, HatcherModel.class);
                        if (hatchers == null) {
                            hatchers = new ArrayList<>();
                        }
                    } else {
                        hatchers = new ArrayList<>();
                    }

                    // Calls itself now that hatchers is non-null, which takes the else branch and
                    // opens the dialog.
                    queryHatchers();

                }

                @Override
                public void onFail(Context context, String e) {
                    dismissDialog();
                    showInnerToast(e);
                    super.onFail(context, e);

                }

            });

        } else {
            showHatchersDialog();
        }
    }

    public void showHatchersDialog() {
        if (hatchers == null || hatchers.size() == 0) {
            showToast("未查询到孵化场!");
            return;
        }

        if (!checkDialogCanShow()) {
            return;
        }

        // Titles are added in list order, so a picked position maps back to the same index in
        // hatchers.
        final List<String> strings = new ArrayList<>();
        for (int i = 0; i < hatchers.size(); i++) {
            strings.add(hatchers.get(i).getFtitle());
        }


        final FormModel fm = getFmVyKey("fdeptid");
        final int index = data.indexOf(fm);

        // The check uses the value because the name holds the prompt text before any choice; an
        // empty value shows the placeholder instead.
        String curHt = fm.getValue().length() == 0 ? "暂无" : fm.getValueName();

        // autoDismiss is off, so the cancel callback and the item callback each dismiss the dialog
        // themselves.
        new MaterialDialog.Builder(this)
                .title("选择孵化场")
                .content("当前: " + curHt)
                .items(strings)
                .listSelector(R.color.colorWhite)
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                        dialog.dismiss();

                        HatcherModel model = hatchers.get(position);

                        // Stores the id as the value sent under fdeptid and the title as the shown
                        // name, then rebinds only the hatchery row.
                        fm.setValue(model.getFid());
                        fm.setValueName(model.getFtitle());

                        adapter.setData(data);
                        adapter.notifyItemChanged(index);
                    }
                })
                .show();

    }

    /**
     * A linear scan returns the first row whose key matches; it returns null for a blank key, an
     * empty list or no match.
     */
    public FormModel getFmVyKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }

        if (data == null || data.size() == 0) {
            return null;
        }

        for (int i = 0; i < data.size(); i++) {
            FormModel temp = data.get(i);
            if (temp.getKey().equals(key)) {
                return temp;
            }
        }

        return null;
    }

    /**
     * Only the hatchery is required. A missing row and an empty value show different toasts, and
     * either one blocks the request.
     */
    public boolean checkParmas() {
        FormModel fm = getFmVyKey("fdeptid");
        if (fm == null) {
            showToast("请退出此页面重新输入!");
            return false;
        }

        if (fm.getValue().length() == 0) {
            showToast("孵化场未选!");
            return false;
        }

        return true;
    }

    /**
     * Sends the record ids and the batch fid, plus one entry per row keyed by that row's key.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fids", fids);
        params.put("fbatchcnid", curBm.getFid());

        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            // The twelve count rows are sent as numbers through formatToLong, while date, hatchery
            // id and remark are sent as raw strings.
            if (i < 12) {
                params.put(fm.getKey(), "" + YKUtils.formatToLong(fm.getValue()));
            } else {
                params.put(fm.getKey(), fm.getValue());
            }
        }

        return params;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both requests in this class pass TAG, so this cancels whichever one is still pending
        // when the screen is destroyed.
        cancelRequest(TAG);
    }
}
