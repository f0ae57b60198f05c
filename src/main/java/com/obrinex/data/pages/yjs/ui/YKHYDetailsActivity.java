/*
 * Turns the sample from the intent into a list of FormModel rows and shows them through
 * YKHYDetailsAdapter. In edit mode it sends the entered result, indicator values and reason to the
 * server. The data list is shared with the adapter: the adapter listener asks to add or remove
 * indicator rows, and each change edits the list and sets it on the adapter again. toSubmit reads
 * the same list, so the rows' keys and form types decide which values are sent. A submit first
 * asks for confirmation and, once the server accepts it, closes the screen with RESULT_OK.
 */
package com.obrinex.data.pages.yjs.ui;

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

import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.adapter.YKHYDetailsAdapter;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 化验详情: one signed sample (the "im" extra, an InfoModel). Status 2 lets the tester enter the
 * result (合格/不合格), the indicator values ("zb" rows) and the failure reason (ftestinfo); status 3
 * only shows them. Returns RESULT_OK after a submit.
 */
public class YKHYDetailsActivity extends BaseActivity {

    /**
     * Tags every request from this screen so onDestroy can cancel them together.
     */
    private static final String TAG = YKHYDetailsActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botBtn)
    Button botBtn;

    YKHYDetailsAdapter adapter;
    List<FormModel> data;
    /**
     * Null when the intent has no "im" extra; initData then leaves the list empty and isEdit stays
     * false.
     */
    InfoModel im;
    // Only a signed sample (status 2) takes results.
    boolean isEdit;

    @OnClick({R.id.ll_left, R.id.botBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botBtn:
                toSubmit();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yjs_activity_ykhydetails;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initData reads isEdit set by initParams, and initBusiness hands the list
        // built by initData to the adapter.
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    public void initParams() {
        im = (InfoModel) getIntent().getSerializableExtra("im");
        isEdit = im != null && im.getFstatus() == 2;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        botBtn.setText("提交");
        // Read-only samples have no submit button, so toSubmit is reached only while isEdit is
        // true and im is set.
        if (!isEdit) {
            botBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Sample rows first, then photos and remark, then the result, the "zb" rows and ftestinfo;
     * the adapter hides the separators of the rows between "zb" and "ftestinfo".
     */
    public void initData() {
        data = new ArrayList<>();
        if (im == null) {
            return;
        }
        addShow("样品编号", im.getFnumber(), 1);
        addShow("采样日期", im.getFbizdate(), 1);
        addShow("客户", im.getFtitle(), 1);
        addShow("化验公司", im.getFcompanyname(), 1);
        addShow("地址", im.getFaddress(), 4);

        if (im.getFpath().length() > 0 || im.getFpath_1().length() > 0) {
            FormModel fm = new FormModel();
            fm.setKey("fpath");
            fm.setValue(im.getFpath());
            fm.setValue1(im.getFpath_1());
            fm.setFormType(6);
            data.add(fm);
        }
        if (im.getFremark().length() > 0) {
            FormModel fm = new FormModel();
            fm.setKey("fremark");
            fm.setValue(im.getFremark());
            fm.setFormType(7);
            data.add(fm);
        }

        if (isEdit) {
            // selIndex 0 is 合格 ("1"), 1 is 不合格 ("0").
            FormModel fm = new FormModel();
            fm.setKey("ftestres");
            fm.setKeyName("检验结果");
            fm.setKeyName1("合格");
            fm.setKeyName2("不合格");
            Map<String, String> relation = new HashMap<>();
            relation.put("0", "1");
            relation.put("1", "0");
            fm.setSelRelation(relation);
            // An empty or "1" result selects index 0 and anything else selects index 1; for
            // example "0" gives index 1, which maps to the value "0".
            fm.setSelIndex(im.getFtestres().length() == 0 || im.getFtestres().equals("1") ? 0 : 1);
            // The value is seeded from the index, so a submit without touching the choice still
            // sends a result.
            fm.setValue(relation.get("" + fm.getSelIndex()));
            fm.setFormType(10);
            data.add(fm);

            // Header row of the indicator block; a tap on it reaches addZb through the adapter
            // listener.
            fm = new FormModel();
            fm.setKey("zb");
            fm.setKeyName("化验指标");
            fm.setFormType(12);
            data.add(fm);

            fm = new FormModel();
            fm.setKey("ftestinfo");
            fm.setHint("请输入不合格原因");
            fm.setValue(im.getFtestinfo());
            fm.setValueName(im.getFtestinfo());
            fm.setFormType(11);
            data.add(fm);
        } else {
            // An empty result shows blank, "1" shows 合格 and every other value shows 不合格.
            addShow("检验结果", im.getFtestres().length() == 0 ? "" : (im.getFtestres().equals("1") ? "合格" : "不合格"), 1);
            addShow("不合格原因", im.getFtestinfo(), 1);
        }
    }

    /**
     * The empty key keeps these display rows out of toSubmit and out of the listener's key checks.
     */
    private void addShow(String keyName, String value, int formType) {
        FormModel fm = new FormModel();
        fm.setKey("");
        fm.setKeyName(keyName);
        fm.setValue(value);
        fm.setValueName(value);
        fm.setFormType(formType);
        data.add(fm);
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKHYDetailsAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setHydListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                FormModel fm = (FormModel) obj;
                // Form type 13 marks the added indicator rows, so a tap on one of them deletes
                // that row.
                if (fm.getKey().equals("zb")) {
                    addZb();
                } else if (fm.getFormType() == 13) {
                    delZb(fm);
                }
            }

            @Override
            public void clickedFooter(Object obj) {
                // The footer event carries an image path string for the enlarged view.
                showLargeImg((String) obj);
            }
        });
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * A new indicator row goes right before ftestinfo, so it stays inside the "zb" block.
     */
    public void addZb() {
        // Inserting at ftestinfo's index pushes it down one place, so new rows appear in tap order
        // just above it.
        int ftIndex = adapter.indexOfKey("ftestinfo", data);
        FormModel fm = new FormModel();
        fm.setKey("zbitem");
        fm.setKeyName("指标");
        fm.setHint("请输入指标值");
        fm.setFormType(13);
        data.add(ftIndex, fm);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void delZb(FormModel fm) {
        data.remove(fm);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void toSubmit() {
        Map<String, String> params = new HashMap<>();
        StringBuilder zb = new StringBuilder();
        // A single pass puts the result and reason in by key. Non-blank indicator values are
        // trimmed and joined with commas in list order, so " 3.2", "" and "5" become "3.2,5".
        for (FormModel fm : data) {
            if (fm.getKey().equals("ftestres") || fm.getKey().equals("ftestinfo")) {
                params.put(fm.getKey(), fm.getValue());
            } else if (fm.getFormType() == 13 && fm.getValue().trim().length() > 0) {
                if (zb.length() > 0) zb.append(",");
                zb.append(fm.getValue().trim());
            }
        }
        // A failed sample needs its reason.
        if ("0".equals(params.get("ftestres"))
                && (params.get("ftestinfo") == null || params.get("ftestinfo").trim().length() == 0)) {
            showToast("请输入不合格原因!");
            return;
        }
        // im is non-null here because the button is visible only in edit mode.
        params.put("fid", im.getFid());
        params.put("fzb", zb.toString());
        // The sample's status command (20332, which signs with "2") takes the results with "3".
        params.put("fstatus", "3");
        // Nothing is sent until the user confirms; cancelling leaves the form as it is.
        YKUtils.tip(context, "提示", "你确定要提交化验结果吗?", new Callback() {
            @Override
            public void click(View v) {
                showDialog();
                appAction.requestData(YKHYDetailsActivity.this, TAG, "20332", params, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        showToast("提交成功!");
                        // RESULT_OK tells the opening screen that the results were saved.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String response) {
                        dismissDialog();
                        showInnerToast(response);
                        super.onFail(context, response);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with TAG once the screen is gone.
        cancelRequest(TAG);
    }
}
