/*
 * Shows one weighing record as a quality-inspection form and, when the record is editable, lets
 * the user enter a deduction, a reason and a photo and upload them. initData builds a list of
 * FormModel rows that the adapter renders. The first five rows are always display-only, and the
 * last three carry the keys fvalue_3, fremark and fimage, which later methods find by key or by
 * index. Picking a photo updates the fimage row. The save button runs checkParams, then a confirm
 * dialog, then confirmQL, which sends rows 5 to size-2 as text fields and the row's bitmap as a
 * file part.
 */
package com.obrinex.data.pages.yjs.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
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
import com.obrinex.data.pages.yjs.adapter.YKQuanlityDetailAdapter;
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YKQuanlityDetailActivity extends BaseActivity {

    private static final String TAG = YKQuanlityDetailActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botBtn)
    Button botBtn;
    YKQuanlityDetailAdapter adapter;
    /**
     * Rows shown by the adapter; their positions matter, because checkParams and getParams_2 start
     * reading at index 5.
     */
    List<FormModel> data;
    /**
     * Record read from the "content" extra; its fisedit value chooses the read-only form (0) or
     * the editable one.
     */
    WeightInfoModel wm;

    /**
     * The back area closes the screen without setting a result; the bottom button starts the save
     * flow.
     */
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykquanlity_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: wm must be read before initViews and initData use it, and data must exist
        // before initBusiness hands it to the adapter.
        initParams();
        initViews();
        initData();
        initBusiness();
        initListener();
    }


    public void initParams() {
        wm = (WeightInfoModel) getIntent().getSerializableExtra("content");
    }

    public void initViews() {
        tvTitle.setText("质检处理");
        setImmersiveBar(R.color.colorOrange);
        // The save button stays visible unless a record is present with fisedit 0, which is the
        // read-only case.
        if (wm == null || wm.getFisedit() != 0) {
        } else {
            botBtn.setVisibility(View.GONE);
        }
    }

    public void initData() {
        // The five info rows get empty keys and come first, so the keyed rows start at index 5.
        data = new ArrayList<>();

        FormModel fm = new FormModel();
        fm.setKeyName("养殖户");
        fm.setKey("");
        fm.setValue(wm.getFtitle());
        fm.setValueName(fm.getValue());
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("养殖地址");
        fm.setKey("");
        fm.setValue(wm.getFaddress());
        fm.setValueName(fm.getValue());
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("车辆信息");
        fm.setKey("");
        fm.setValue(wm.getFvehicle());
        fm.setValueName(fm.getValue());
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("合格胴体");
        fm.setKey("");
        // For example, quantity 12 and value 30.5 display as "12 只 30.5 kg".
        fm.setValue(wm.getFqty_1() + " 只 " + wm.getFvalue_1() + " kg");
        fm.setValueName(fm.getValue());
        fm.setFormType(1);
        data.add(fm);

        fm = new FormModel();
        fm.setKeyName("二级胴体");
        fm.setKey("");
        fm.setValue(wm.getFqty_2() + " 只 " + wm.getFvalue_2() + " kg");
        fm.setValueName(fm.getValue());
        fm.setFormType(1);
        data.add(fm);

        // With fisedit 0 the stored deduction, remark and image path are shown, and an empty
        // remark gets a placeholder text; otherwise the same three keys are added as blank inputs
        // with hints and validation tips.
        if (wm.getFisedit() == 0) {
            // read-only deduction
            fm = new FormModel();
            fm.setKeyName("质检扣款");
            fm.setKey("fvalue_3");
            fm.setValue(wm.getFvalue());
            fm.setValueName(fm.getValue());
            fm.setFormType(1);
            data.add(fm);

            //remark
            fm = new FormModel();
            fm.setKey("fremark");
            fm.setValue(wm.getFremark().length() == 0 ? "暂无扣款原因" : wm.getFremark());
            fm.setValueName(fm.getValue());
            fm.setFormType(4);
            data.add(fm);

            //image
            fm = new FormModel();
            fm.setKey("fimage");
            String imgUrl = wm.getFpath();
            fm.setValue(imgUrl);
            fm.setValueName(fm.getValue());
            fm.setFormType(6);
            data.add(fm);

        } else {
            // editable deduction
            fm = new FormModel();
            fm.setKeyName("质检扣款");
            fm.setKey("fvalue_3");
            fm.setValue("");
            fm.setValueName(fm.getValue());
            fm.setFormType(2);
            fm.setTip("质检扣款不能为空!");
            fm.setHint("请输入质检扣款,最多两位小数");
            // Numeric keyboard that also allows a decimal point.
            fm.setInputType(
                    InputType.TYPE_CLASS_NUMBER
                            | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            data.add(fm);

            //remark
            fm = new FormModel();
            fm.setKey("fremark");
            fm.setValue("");
            fm.setValueName(fm.getValue());
            fm.setHint("请输入扣款原因");
            fm.setFormType(3);
            fm.setTip("扣款原因至少2个字!");
            data.add(fm);

            //image
            fm = new FormModel();
            fm.setKey("fimage");
            fm.setValue("");
            fm.setValueName(fm.getValue());
            fm.setFormType(5);
            fm.setTip("照片为空!");
            data.add(fm);
        }
    }

    /**
     * The adapter is given this same list, so later changes to a row, such as a new Uri, show once
     * it is notified.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKQuanlityDetailAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();

    }

    public void initListener() {
        // clicked opens the gallery or camera; clickedFooter receives an image URL string and
        // shows it enlarged.
        adapter.addQlListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                toGalleryOrTake();
            }

            @Override
            public void clickedFooter(Object obj) {
                String url = (String) obj;
                showLargeImg(url);
            }
        });
    }

    @Override
    public void bdGalleryedOrTaked(List<Uri> uris) {
        super.bdGalleryedOrTaked(uris);
        // Only the first returned Uri is used.
        Uri uri =
                uris.get(0);
        FormModel keyByModel = getFmByKey("fimage");
        if (keyByModel != null) {
            // The index is looked up so that only the image row is redrawn, not the whole list.
            int indexOf = data.indexOf(keyByModel);
            keyByModel.setUri(uri);
            adapter.setData(data);
            adapter.notifyItemChanged(indexOf);
        }
    }

    public FormModel getFmByKey(String key) {
        // Returns null for a missing or empty list or a blank key; a blank key would otherwise
        // match the five info rows, whose keys are empty.
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) {
            return null;
        }

        // Linear scan in which the first match wins; initData gives each non-empty key to one row
        // only.
        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            if (fm.getKey().equals(key)) {
                return fm;
            }
        }
        return null;
    }

    public void toSave() {
        // The confirm dialog appears only when validation passes, and cancelling it does nothing.
        if (checkParams()) {
            YKUtils.tip(context, "提示", "你确定要保存质检处理单吗?", new Callback() {
                @Override
                public void click(View v) {
                    confirmQL();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    public void confirmQL() {
        // The upload is built on a new thread, from the row values as they are at confirm time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("", false);
                Map<String, String> params = getParams_2();
                // fid comes from the record, or is an empty string when there is no record.
                params.put("fid", wm != null ? wm.getFid() : "");

                Map<String, RequestBody> images = new HashMap<>();
                FormModel formModel = getFmByKey("fimage");
                // The upload reads the row's bitmap; without one it stops with a toast and sends
                // nothing.
                if (formModel == null || formModel.getBitmap() == null) {
                    dismissDialog();
                    showToast("照片为空或未选取!");
                    return;
                }

                RequestBody requestBody = RequestBody.create(
                        MediaType.parse("multipart/form-data"), YKUtils.getBytesByBitmap2(formModel.getBitmap(), 20));


                images.put("file\"; filename=\"jpg", requestBody);
                // The request is tagged with TAG so that onDestroy can cancel it by that tag.
                appAction.saveQl(YKQuanlityDetailActivity.this, TAG, params, images, new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        dismissDialog();
                        showToast("保存质检处理单成功!");
                        // RESULT_OK is returned on both success and failure, so the caller
                        // refreshes either way.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String msg) {
                        dismissDialog();
                        super.onFail(context, msg);
                        showToast(msg);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }).start();

    }

    /**
     * An empty deduction, or one that YKUtils.formatToDouble turns into 0 (for example "0.00"),
     * returns true at once with no photo or remark check. Otherwise a photo is required, and then
     * the keyed rows are checked.
     */
    public boolean checkParams() {
        if (data == null || data.size() == 0) {
            return false;
        }

        FormModel kM = getFmByKey("fvalue_3");
        if (kM.getValue().length() == 0) {
            return true;
        }

        if (YKUtils.formatToDouble(kM.getValue()) == 0) {
            return true;
        }

        FormModel pathM = getFmByKey("fimage");
        if (pathM == null || pathM.getBitmap() == null) {
            showToast(pathM.getTip());
            return false;
        }

        boolean b = true;
        // With eight rows the loop visits indices 5 and 6 (fvalue_3 and fremark) and skips the
        // last row, fimage. The first rule that fails shows its tip and ends the loop.
        for (int i = 5; i < data.size() - 1; i++) {
            FormModel fm = data.get(i);
            if (fm.getKey().equals("fvalue_3")) {
                if (fm.getValue().length() == 0) {
                    showToast(fm.getTip());
                    b = false;
                    break;
                }
            }
            if (fm.getKey().equals("fremark")) {
                if (fm.getValue().length() < 2) {
                    showToast(fm.getTip());
                    b = false;
                    break;
                }
            }
        }

        return b;
    }

    public Map<String, String> getParams_2() {
        Map<String, String> cMap = new HashMap<>();
        if (data == null || data.size() == 0) {
            return cMap;
        }
        // Same index range as checkParams. For example, it yields {fvalue_3: "12.5", fremark:
        // reason}; the image is sent separately as a file part.
        for (int i = 5; i < data.size() - 1; i++) {
            FormModel fm = data.get(i);
            cMap.put(fm.getKey(), fm.getValue());
        }
        return cMap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels network requests registered under TAG, the tag the save request was given.
        this.cancelRequest(TAG);
    }


}
