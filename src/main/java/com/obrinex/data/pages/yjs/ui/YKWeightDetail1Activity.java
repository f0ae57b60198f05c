/*
 * Shows one weighing record as a vertical form and can save a single count field for it. The
 * record arrives as the serializable "content" extra. initData turns its fields into FormModel
 * rows for the adapter, and the save button goes through checkParams, a confirmation prompt and
 * one network request. The record's fisedit flag decides whether the count row is read-only and
 * whether the save button is shown. A successful save sets RESULT_OK so the caller can reload.
 */
package com.obrinex.data.pages.yjs.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.yjs.adapter.YKWeightDetailAdapter;
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKWeightDetail1Activity extends BaseActivity {
    private static final String TAG = YKWeightDetail1Activity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botBtn)
    Button botBtn;
    YKWeightDetailAdapter adapter;
    List<FormModel> data;
    WeightInfoModel wm;
    String mDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_weight_detail1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    public void initParams() {
        mDate = getIntent().getStringExtra("mDate");
        if (mDate == null) {
            mDate = "";
        }
        // wm may be null if the extra is absent; initViews checks for that, but initData reads its
        // fields directly.
        wm = (WeightInfoModel) getIntent().getSerializableExtra("content");
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
        // A record with fisedit 0 is read-only, so the save button is hidden; toSave then cannot
        // be reached from the button.
        if (wm != null && wm.getFisedit() == 0) {
            botBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the rows in display order. Each row shows its value as valueName and uses form type
     * 1. The first two rows have an empty key, so getFmByKey can never find them.
     */
    public void initData() {
        data = new ArrayList<>();

        FormModel f1 = new FormModel();
        f1.setKeyName("车牌号");
        f1.setKey("");
        f1.setValue(wm.getFtitle());
        f1.setValueName(f1.getValue());
        f1.setFormType(1);
        data.add(f1);

        FormModel f7 = new FormModel();
        f7.setKeyName("养殖户");
        f7.setKey("");
        f7.setValue(wm.getFcustomer());
        f7.setValueName(f7.getValue());
        f7.setFormType(1);
        data.add(f7);

        FormModel f2 = new FormModel();
        f2.setKeyName("生产线");
        f2.setKey("fline");
        f2.setValue(wm.getFline());
        f2.setValueName(f2.getValue());
        f2.setFormType(1);
        data.add(f2);

        FormModel f3 = new FormModel();
        f3.setKeyName("车次");
        f3.setKey("fcc");
        f3.setValue(wm.getFcc());
        f3.setValueName(f3.getValue());
        f3.setFormType(1);
        data.add(f3);

        FormModel f4 = new FormModel();
        f4.setKeyName("入厂时间");
        f4.setKey("ftime_1");
        f4.setValue(wm.getFtime_1());
        f4.setValueName(f4.getValue());
        f4.setFormType(1);
        data.add(f4);

        FormModel f5 = new FormModel();
        f5.setKeyName("宰杀开始时间");
        f5.setKey("ftime_2");
        f5.setValue(wm.getFtime_2());
        f5.setValueName(f5.getValue());
        f5.setFormType(1);
        data.add(f5);

        FormModel f6 = new FormModel();
        f6.setKeyName("宰杀结束时间");
        f6.setKey("ftime_3");
        f6.setValue(wm.getFtime_3());
        f6.setValueName(f6.getValue());
        f6.setFormType(1);
        data.add(f6);

        FormModel f5_30 = new FormModel();
        f5_30.setKeyName("离厂时间");
        f5_30.setKey("ftime_4");
        f5_30.setValue(wm.getFtime_4());
        f5_30.setValueName(f5_30.getValue());
        f5_30.setFormType(1);
        data.add(f5_30);

        // The count row, keyed "fvalue_9", is the only one that changes with fisedit. When fisedit
        // is 0 it is a plain type 1 row. Otherwise it is type 2 and carries the empty-value tip, a
        // hint and a numeric input type. It is tinted red in both cases.
        if (wm.getFisedit() == 0) {
            FormModel f8 = new FormModel();
            f8.setKeyName("物理致死只数");
            f8.setKey("fvalue_9");
            f8.setValue(wm.getFvalue_9());
            f8.setValueName(f8.getValue());
            f8.setFormType(1);
            f8.setTintColor(R.color.colorRed);
            data.add(f8);
        } else {
            FormModel f8 = new FormModel();
            f8.setKeyName("物理致死只数");
            f8.setKey("fvalue_9");
            f8.setValue(wm.getFvalue_9());
            f8.setValueName(f8.getValue());
            f8.setFormType(2);
            f8.setTip("物理致死只数不能为空!");
            f8.setHint("请输入物理致死只数");
            f8.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_NORMAL);
            f8.setTintColor(R.color.colorRed);
            data.add(f8);
        }
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKWeightDetailAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.ll_left, R.id.botBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botBtn:
                toSave();
                break;
        }
    }

    /**
     * Linear scan that returns the first row whose key matches. It returns null for a blank key,
     * an empty or null list, or no match.
     */
    public FormModel getFmByKey(String key) {
        FormModel item = null;
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) {
            return item;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getKey().equals(key)) {
                item = data.get(i);
                break;
            }
        }
        return item;
    }

    public void toSave() {
        if (checkParams()) {
            // The request is sent only after the user confirms the prompt; cancelling does
            // nothing.
            YKUtils.tip(context, "提示", "你确定要完成宰杀吗?", new Callback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void click(View view) {
                    confirmDt();
                }
            });
        }
    }

    public void confirmDt() {
        showDialog();
        // Sends the request with code "21437". The failure path keeps the screen open with the
        // message, so the user can retry.
        appAction.requestData(this, TAG, "21437", getParams_2(), new NetworkCallback() {
            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
                dismissDialog();
                showToast(msg);
            }

            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("完成宰杀成功!");
                // The result must be set before finish; YKWeightActivity reloads its list only on
                // RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Blocks saving only when the fvalue_9 row exists and its value is empty, and shows that row's
     * tip. Any other value, including non-numeric text, passes.
     */
    public boolean checkParams() {
        FormModel fm = getFmByKey("fvalue_9");
        if (fm != null && fm.getValue().length() == 0) {
            showToast(fm.getTip());
            return false;
        }
        return true;
    }

    /**
     * Sends the record id (empty if wm is null), the current value of the fvalue_9 row, and
     * ftime_3 as returned by YKUtils.formatTime with the pattern "yyyy-MM-dd HH:mm:ss".
     */
    public Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        map.put("fid", wm == null ? "" : wm.getFid());
        map.put("fvalue_9", (getFmByKey("fvalue_9") == null) ? "" : getFmByKey("fvalue_9").getValue());
        map.put("ftime_3", YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
        return map;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending save tagged with TAG when the screen closes.
        cancelRequest(TAG);
    }
}
