/*
 * Shows a sampling-record form for a contract in a list, lets the user complete and check it, and
 * uploads it with up to two photos. In add mode, the contract passed as "addIm" seeds the rows and
 * the device location fills the address; in edit mode, "editIm" fills every row and its edit flag
 * decides whether rows stay editable. initData builds the rows in a fixed order that checkParams
 * and getParams_2 read by index. Taps from the adapter lead to the company picker, a phone call or
 * the photo picker, and their results are written back into the shared row list before the
 * matching adapter item is refreshed. The right-hand button then checks the rows and sends them on
 * a background thread.
 */
package com.obrinex.data.pages.yjs.ui;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.PhoneUtils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.pages.yjs.adapter.YKZQQYRecordAdapter;
import com.obrinex.data.pages.yjs.listener.MyLocationListener;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YKZQQYRecordActivity extends BaseActivity {
    private static final String TAG = YKZQQYRecordActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Renders the rows in data and reports company, phone, image and photo-slot taps back through
     * the listener set in initBusiness.
     */
    YKZQQYRecordAdapter adapter;

    /**
     * editIm is the existing record when editing and is null when adding; im is the source
     * contract for a new record. Most add-mode code reads im without a null check, so an add
     * launch needs "addIm" in the intent.
     */
    InfoModel editIm, im;

    /**
     * Form rows shared with the adapter; entries are changed in place and then re-sent with
     * setData. Rows are looked up by position in checkParams and getParams_2 and by key in
     * getFmByKey, so the order set in initData must be kept.
     */
    List<FormModel> data;

    /**
     * Testing companies loaded once per screen; it stays null until a fetch succeeds, which makes
     * the next picker tap fetch again.
     */
    List<CodeModel> companys;

    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.locBtn)
    FloatingActionButton locBtn;

    /**
     * Photo slot (0 or 1) chosen in the adapter, read later when the picked image comes back in
     * bdGalleryedOrTaked.
     */
    int pos;

    @OnClick({R.id.ll_left, R.id.rightBtn, R.id.locBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.rightBtn:
                toRight();
                break;
            case R.id.locBtn:
                // Stops a second location request while one is still running; the flag is cleared
                // by the permission result or by the location callbacks.
                if (isLocing) {
                    showToast("正在定位中...");
                    return;
                }
                showToast("重新定位中...");
                configLoc();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: the intent extras must be read before views and rows depend on them, and
        // rows must exist before initBusiness hands them to the adapter and configAddIm looks them
        // up.
        initParams();
        initViews();
        initData();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykzqqy_record;
    }

    public void initParams() {
        editIm = (InfoModel) getIntent().getSerializableExtra("editIm");
        im = (InfoModel) getIntent().getSerializableExtra("addIm");
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorPurple);
        rightBtn.setBackground(getResources().getDrawable(R.color.colorPurple));
        leftBtn.setVisibility(View.GONE);
        // The right button label set here is also the state that toRight reads: the save label
        // means add, the edit label means an editable record, and a record that can't be edited
        // hides the button.
        if (editIm == null) {
            rightBtn.setText("保存");
        } else {
            if (editIm.isFisedit()) {
                rightBtn.setText("编辑");
                locBtn.setVisibility(View.GONE);
            } else {
                rightBtn.setVisibility(View.GONE);
                locBtn.setVisibility(View.GONE);
            }
        }
    }

    public void initData() {
        data = new ArrayList<>();

        // Both branches add the same 13 rows in the same order. Index 4 is the contact phone, 7
        // the company, 8 the house, 9 the sample count, 10 the trip remark, 11 the address and 12
        // the photos. checkParams and getParams_2 rely on these positions.
        if (editIm == null) {
            {
                FormModel fm = new FormModel();
                fm.setKeyName("样本编号");
                fm.setKey("fnumber");
                fm.setValue("");
                fm.setValueName("");
                fm.setFormType(9);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("合同单号");
                // An empty key leaves this row out of getParams_2 and out of key lookup, because
                // getFmByKey returns null for a blank key.
                fm.setKey("");
                fm.setValue(im.getFbatchcn());
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                // Farmer, contract count and phone start empty here and are filled from im by
                // configAddIm after the adapter exists.
                fm.setKeyName("养殖户");
                fm.setTip("合同未选取!");
                fm.setKey("fyzh");
                fm.setValue("");
                fm.setValueName("");
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("合同只数");
                fm.setTip("合同未选取!");
                fm.setKey("fhty");
                fm.setValue("");
                fm.setValueName("");
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("联系电话");
                fm.setTip("联系电话为空或格式不正确!");
                fm.setKey("ftelno");
                fm.setValue("");
                fm.setValueName("");
                fm.setInputType(InputType.TYPE_CLASS_PHONE);
                fm.setHint("请输入联系电话,必填");
                fm.setFormType(2);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("业务员");
                fm.setKey("");
                fm.setValue(im.getFsaleman());
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("业务员电话");
                fm.setKey("");
                fm.setValue(im.getFtelno_2());
                fm.setValueName(fm.getValue());
                fm.setFormType(8);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setTip("化验公司不能为空!");
                fm.setKeyName("化验公司");
                fm.setKey("fcompanyid");
                // Defaults the company to the last one picked (cached for two hours by the picker)
                // only when the contract has no company of its own. For example, with an empty
                // company id on the contract and a cached entry, the cached id and name are used;
                // with neither, the row shows the prompt text and stays empty, so checkParams
                // rejects it.
                CodeModel cm = (CodeModel) getACache().getAsObject(finalKey("zqqyCompany"));
                if (im.getFcompanyid().length() == 0) {
                    if (cm != null) {
                        fm.setValue(cm.getFid());
                        fm.setValueName(cm.getFname());
                    } else {
                        fm.setValue("");
                        fm.setValueName("请选择化验公司,必选");
                    }
                } else {
                    fm.setValue(im.getFcompanyid());
                    fm.setValueName(im.getFcompanyname().length() == 0 ? "请选择化验公司,必选" : im.getFcompanyname());
                }
                fm.setFormType(8);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("取样栋舍");
                fm.setTip("取样栋舍为空!");
                fm.setKey("fhouse");
                fm.setValue("");
                fm.setValueName("");
                fm.setHint("请输入取样栋舍,必填");
                fm.setInputType(InputType.TYPE_CLASS_TEXT);
                fm.setFormType(2);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("取样只数");
                fm.setTip("取样只数为空!");
                fm.setKey("fqty");
                fm.setValue("");
                fm.setValueName("");
                fm.setHint("请输入取样只数,必填");
                fm.setInputType(InputType.TYPE_CLASS_NUMBER);
                fm.setFormType(2);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setTip("行程说明为空!");
                fm.setKey("fremark");
                fm.setValue("");
                fm.setValueName("");
                fm.setHint("请输入行程说明,必填");
                fm.setFormType(3);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("定位地址");
                fm.setTip("定位地址为空!");
                fm.setKey("faddress");
                fm.setValue("");
                fm.setValueName("");
                fm.setFormType(4);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKey("fimage");
                fm.setTip("照片未选取!");
                fm.setValue("");
                fm.setValueName("");
                fm.setFormType(5);
                data.add(fm);
            }

        } else {
            {
                FormModel fm = new FormModel();
                fm.setKeyName("样本编号");
                fm.setKey("fnumber");
                fm.setValue(editIm.getFnumber());
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("合同单号");
                fm.setKey("");
                fm.setValue(editIm.getFbatchcn());
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("养殖户");
                fm.setTip("合同未选取!");
                fm.setKey("fyzh");
                fm.setValue(editIm.getFtitle());
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("合同只数");
                fm.setTip("合同未选取!");
                fm.setKey("fhty");
                // The count is cast to int before being turned into text, so a value such as 150.0
                // is shown as "150" and not "150.0".
                fm.setValue(((int) editIm.getFhtsl()) + "");
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("联系电话");
                fm.setTip("联系电话为空或格式不正确!");
                fm.setKey("ftelno");
                fm.setValue(editIm.getFtelno());
                fm.setValueName(fm.getValue());
                fm.setInputType(InputType.TYPE_CLASS_PHONE);
                fm.setHint("请输入联系电话,必填");
                // The form type depends on the edit flag here and on the rows below, so a locked
                // record shows its values without the editable row types used in add mode.
                fm.setFormType(editIm.isFisedit() ? 2 : 1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("业务员");
                fm.setKey("");
                fm.setValue(editIm.getFsaleman());
                fm.setValueName(fm.getValue());
                fm.setFormType(1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("业务员电话");
                fm.setKey("");
                fm.setValue(editIm.getFtelno_2());
                fm.setValueName(fm.getValue());
                fm.setFormType(8);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setTip("化验公司不能为空!");
                fm.setKeyName("化验公司");
                fm.setKey("fcompanyid");
                fm.setValue(editIm.getFcompanyid());
                fm.setValueName(editIm.getFcompanyname());
                fm.setFormType(editIm.isFisedit() ? 8 : 1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("取样栋舍");
                fm.setTip("取样栋舍为空!");
                fm.setKey("fhouse");
                fm.setValue(editIm.getFhouse());
                fm.setValueName(fm.getValue());
                fm.setHint("请输入取样栋舍,必填");
                fm.setInputType(InputType.TYPE_CLASS_TEXT);
                fm.setFormType(editIm.isFisedit() ? 2 : 1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("取样只数");
                fm.setTip("取样只数为空!");
                fm.setKey("fqty");
                // The sample count passes through formatToInt so the value is a whole number, the
                // same form that checkParams tests for being above zero.
                fm.setValue(YKUtils.formatToInt(editIm.getFvalue() + "") + "");
                fm.setValueName(fm.getValue());
                fm.setHint("请输入取样只数,必填");
                fm.setInputType(InputType.TYPE_CLASS_NUMBER);
                fm.setFormType(editIm.isFisedit() ? 2 : 1);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setTip("行程说明为空!");
                fm.setKey("fremark");
                fm.setValue(editIm.getFremark1());
                fm.setValueName(fm.getValue());
                fm.setHint("请输入行程说明,必填");
                fm.setFormType(editIm.isFisedit() ? 3 : 7);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKeyName("定位地址");
                fm.setTip("定位地址为空!");
                fm.setKey("faddress");
                fm.setValue(editIm.getFaddress());
                fm.setValueName(fm.getValue());
                // In edit mode the address is never refreshed, because onResume starts location
                // only when editIm is null.
                fm.setFormType(4);
                data.add(fm);
            }
            {
                FormModel fm = new FormModel();
                fm.setKey("fimage");
                fm.setTip("照片未选取!");
                // Edit mode shows the stored photo paths. confirmHt attaches files only in add
                // mode, so an edit sends no new images.
                fm.setValue(editIm.getFpath_1());
                fm.setValueName(fm.getValue());
                fm.setValue1(editIm.getFpath_2());
                fm.setValueName1(fm.getValue1());
                fm.setFormType(6);
                data.add(fm);
            }
        }
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKZQQYRecordAdapter(this);
        mRv.setAdapter(adapter);

        // The single-argument click handles two rows: the company row opens the picker, and any
        // other row passed here has its value treated as a phone number to dial.
        adapter.addCaaListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                FormModel fm = (FormModel) object;
                if (fm.getKey().equals("fcompanyid")) {
                    toSelCompanys();
                } else {
                    callYwy(fm.getValue());
                }
            }

            @Override
            public void clickedFooter(Object object) {
                showLargeImg((String) object);
            }

            @Override
            public void clicked(int pos, Object object) {
                // Stores the slot before opening the picker, because the chosen image comes back
                // later through bdGalleryedOrTaked without the slot.
                YKZQQYRecordActivity.this.pos = pos;
                toGalleryOrTake();
            }
        });

        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // Runs after setData so the rows it fills are refreshed in the adapter that now holds
        // them.
        configAddIm();
    }

    public void toSelCompanys() {
        // On the first tap the list is fetched, then this method calls itself to show the picker.
        // A null parse result becomes an empty list, so later taps show the "no companies" toast
        // and don't fetch again.
        if (companys == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            // The company type comes from the record being edited, or from the source contract
            // when adding.
            params.put("ftype", editIm == null ? im.getFtype() : editIm.getFtype());
            appAction.requestData(YKZQQYRecordActivity.this, TAG, "20333", params, new NetworkCallback() {
                @Override
                public void onSuccess(String model) {
                    dismissDialog();
                    companys = JSONArray.parseArray(model, CodeModel.class);
                    if (companys == null) {
                        companys = new ArrayList<>();
                    }
                    toSelCompanys();
                }

                @Override
                public void onFail(Context context, String error) {
                    dismissDialog();
                    showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        } else {
            if (companys.size() == 0) {
                showToast("暂无化验公司可选!");
                return;
            }
            List<String> items = new ArrayList<>();
            for (int a = 0; a < companys.size(); a++) {
                items.add(companys.get(a).getFname());
            }
            // autoDismiss is off, so each callback closes the dialog itself.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .title("选择化验公司")
                    .items(items)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                            dialog.dismiss();
                            // which is the index in items, and items was built in the same order
                            // as companys, so it picks the matching company.
                            CodeModel cm = companys.get(which);


                            FormModel fm = getFmByKey("fcompanyid");
                            fm.setValue(cm.getFid());
                            fm.setValueName(cm.getFname());

                            adapter.setData(data);
                            // indexOf finds the row by identity, because getFmByKey returned the
                            // same object that data holds.
                            adapter.notifyItemChanged(data.indexOf(fm));

                            // cache the chosen company for two hours
                            getACache().put(finalKey("zqqyCompany"), cm, 7200);
                        }
                    })
                    .build();
            if (checkDialogCanShow()) {
                dialog.show();
            }
        }
    }

    /**
     * Asks for confirmation and then for the call permission. If the permission is denied, the
     * user is sent to settings instead of the call being made.
     */
    public void callYwy(final String ywyPhone) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要拨打电话: " + ywyPhone + "吗?")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        new RxPermissions(YKZQQYRecordActivity.this)
                                .request(Manifest.permission.CALL_PHONE)
                                .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        PhoneUtils.call(ywyPhone);
                                    } else {
                                        YKUtils.toSetting(YKZQQYRecordActivity.this, "拨打电话");
                                    }
                                });
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only add mode locates, and it does so on every resume, because onStop releases the
        // location client each time the screen is hidden.
        if (editIm == null) {
            configLoc();
        }
    }

    public void configAddIm() {
        if (im != null) {
            // The three looked-up rows sit at indices 2, 3 and 4, which is why the refresh below
            // covers a range starting at 2 with a count of 3.
            FormModel fm = getFmByKey("fyzh");
            FormModel fm1 = getFmByKey("fhty");
            FormModel fm2 = getFmByKey("ftelno");
            fm.setValue(im.getFtitle());
            fm.setValueName(fm.getValue());

            fm1.setValue(((int) im.getFqty()) + "");
            fm1.setValueName(fm1.getValue());

            fm2.setValue(im.getFtelno());
            fm2.setValueName(fm2.getValue());

            adapter.setData(data);
            adapter.notifyItemRangeChanged(2, 3);
        }
    }

    public void configLoc() {
        isLocing = true;
        // RxPermissions emits true only when all five permissions are granted. If any is refused,
        // the busy flag is cleared so the locate button works again.
        new RxPermissions(this)
                .request(Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        startGetAddress();
                    } else {
                        isLocing = false;
                    }
                });
    }

    public void toRight() {
        // Chooses the action from the label set in initViews. Only one label can match, so at most
        // one of the two branches runs.
        if (rightBtn.getText().toString().equals("保存")) {
            toSave();
        }
        if (rightBtn.getText().toString().equals("编辑")) {
            toEdit();
        }
    }

    public void toSave() {
        if (!checkParams()) {
            return;
        }
        YKUtils.tip(context, "提示", "你确定要保存此纪录吗?", new Callback() {
            @Override
            public void click(View v) {
                confirmHt(1);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void toEdit() {
        if (!checkParams()) {
            return;
        }
        YKUtils.tip(context, "提示", "你确定要编辑此纪录吗?", new Callback() {
            @Override
            public void click(View v) {
                confirmHt(2);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * type only chooses the toast text (1 for save, 2 for edit); the same request handles both.
     * The request is built off the main thread, where the bitmaps are turned into bytes.
     */
    public void confirmHt(final int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("", false);
                Map<String, String> params_2 = getParams_2();

                // A record can carry both ids: fid names the record being changed and fsourceid
                // links it to the contract it came from.
                if (editIm != null) {
                    params_2.put("fid", editIm.getFid());
                }
                if (im != null) {
                    params_2.put("fsourceid", im.getFid());
                }

                Map<String, RequestBody> files = new HashMap<>();
                if (editIm == null) {
                    FormModel fm = getFmByKey("fimage");
                    // getFmByKey returns null only when no row has this key; the rows built in
                    // initData always include one.
                    if (fm == null) {
                        dismissDialog();
                        showToast("照片为空或未选取!");
                        return;
                    }
                    if (fm.getBitmap() != null) {
                        // The map key puts the part name "file" and a filename ("0jpg" for slot 0,
                        // "1jpg" for slot 1) into a single string. A slot with no bitmap adds no
                        // part, so zero, one or two files may be sent.
                        files.put("file\"; filename=\"0" + "jpg",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        YKUtils.getBytesByBitmap2(fm.getBitmap(), 20)));
                    }
                    if (fm.getBitmap1() != null) {
                        files.put("file\"; filename=\"1" + "jpg",
                                RequestBody.create(MediaType.parse("multipart/form-data"),
                                        YKUtils.getBytesByBitmap2(fm.getBitmap1(), 20)));
                    }
                }

                appAction.addOrModifyContractAssay(YKZQQYRecordActivity.this, TAG, params_2, files, new NetworkCallback() {
                    @Override
                    public void onSuccess(String model) {
                        dismissDialog();
                        showToast(type == 1 ? "保存纪录成功!" : "编辑纪录成功!");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Context context, String error) {
                        dismissDialog();
                        // A blank server error is replaced by a local message that matches the
                        // action type.
                        String errorTip = type == 1 ? "保存纪录出错，请点击保存重试!" : "编辑纪录出错，请点击保存重试!";
                        showToast(StringUtils.isBlank(error) ? errorTip : error);
                        super.onFail(context, error);
                    }
                });
            }
        }).start();
    }

    /**
     * Returns at the first failing row and shows that row's tip. The checks use fixed indices, so
     * they assume the row order from initData. For example, a phone value of "1380000" has 7
     * characters and fails the check for exactly 11, and a sample count of "0" fails the check for
     * a value above zero.
     */
    public boolean checkParams() {
        if (data == null || data.size() == 0) {
            return false;
        } else {
            FormModel fm4 = data.get(4);
            if (fm4.getValue().length() != 11) {
                showToast(fm4.getTip());
                return false;
            }
            FormModel fm7 = data.get(7);
            if (fm7.getValue().length() == 0) {
                showToast(fm7.getTip());
                return false;
            }
            FormModel fm8 = data.get(8);
            if (fm8.getValue().length() == 0) {
                showToast(fm8.getTip());
                return false;
            }
            FormModel fm9 = data.get(9);
            int v = YKUtils.formatToInt(fm9.getValue());
            if (v <= 0) {
                showToast(fm9.getTip());
                return false;
            }
            FormModel fm10 = data.get(10);
            if (fm10.getValue().length() == 0) {
                showToast(fm10.getTip());
                return false;
            }
            FormModel fm11 = data.get(11);
            if (fm11.getValue().length() == 0) {
                showToast(fm11.getTip());
                return false;
            }
            FormModel fm12 = data.get(12);
            // The photo row passes if either a freshly picked bitmap or a stored path (edit mode)
            // is present.
            if (fm12.getBitmap() == null && fm12.getValue().length() == 0) {
                showToast(fm12.getTip());
                return false;
            }
            return true;
        }
    }

    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();

        if (data == null || data.size() == 0) {
            return params;
        }
        // Sends only rows 0, 2, 3, 4 and 7 to 11, whose keys aren't empty. Rows 1, 5 and 6 carry
        // empty keys and are for display only, and the photo row travels as files instead.
        params.put(data.get(0).getKey(), data.get(0).getValue());
        params.put(data.get(2).getKey(), data.get(2).getValue());
        params.put(data.get(3).getKey(), data.get(3).getValue());
        params.put(data.get(4).getKey(), data.get(4).getValue());
        params.put(data.get(7).getKey(), data.get(7).getValue());
        params.put(data.get(8).getKey(), data.get(8).getValue());
        params.put(data.get(9).getKey(), data.get(9).getValue());
        params.put(data.get(10).getKey(), data.get(10).getValue());
        params.put(data.get(11).getKey(), data.get(11).getValue());
        return params;
    }

    @Override
    public void bdGalleryedOrTaked(List<Uri> uris) {
        super.bdGalleryedOrTaked(uris);
        // Only the first returned image is used, and it is put into the slot saved in pos. A pos
        // other than 0 or 1 changes nothing but still refreshes the row.
        Uri u = uris.get(0);
        FormModel fm = getFmByKey("fimage");

        if (fm != null) {
            int position = data.indexOf(fm);
            if (pos == 0) {
                fm.setUri(u);
            }
            if (pos == 1) {
                fm.setUri1(u);
            }

            adapter.setData(data);
            adapter.notifyItemChanged(position);
        }
    }

    public FormModel getFmByKey(String key) {
        // Returns the first row whose key matches. A blank key always returns null, so rows with
        // an empty key can't be found this way.
        if (data == null || data.size() == 0 || StringUtils.isBlank(key)) {
            return null;
        } else {
            FormModel fm;
            for (int a = 0; a < data.size(); a++) {
                fm = data.get(a);
                if (fm.getKey().equals(key)) {
                    return fm;
                }
            }
            return null;
        }
    }

    LocationClient mLocationClient = null;
    MyLocationListener myLocationListener = null;
    /**
     * True while a permission request or location fix is in progress; the locate button reads it
     * to ignore repeat taps.
     */
    boolean isLocing;

    //开启定位
    public void startGetAddress() {
        // After onStop the client is null, so the next start builds a new client and listener. The
        // restart branch is used only when the client is still alive, such as a tap on the locate
        // button after a fix.
        if (mLocationClient == null) {
            isLocing = true;
            mLocationClient = new LocationClient(getApplicationContext());
            myLocationListener = new MyLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    String address = location.getAddrStr();
                    // A fix without an address leaves the address row unchanged, and checkParams
                    // then blocks the save until a later fix fills it.
                    if (StringUtils.isBlank(address)) {
                        isLocing = false;
                        return;
                    }
                    // Relies on the faddress row existing, which both branches of initData add.
                    FormModel fmEntity = getFmByKey("faddress");
                    fmEntity.setValue(address);
                    fmEntity.setValueName(fmEntity.getValue());
                    adapter.setData(data);
                    adapter.notifyItemChanged(data.indexOf(fmEntity));
                    isLocing = false;
                }

                @Override
                public void onLocDiagnosticMessage(int errorCode, int locType, String diagnosticMessage) {
                    // A diagnostic callback ends the attempt without an address, so the user can
                    // start another fix with the locate button.
                    isLocing = false;
                }
            };
            mLocationClient.registerLocationListener(myLocationListener);    //注册监听函数

            LocationClientOption mOption = new LocationClientOption();
            mOption.setIsNeedAddress(true);//获取地址
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
            mOption.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
            //bd09ll：百度经纬度坐标；
            mOption.setScanSpan(0);//可选，设置发起定位请求的间隔，int类型，单位ms
            //设置为0，则代表单次定位，即仅定位一次

            mOption.setOpenGps(true);//可选，设置是否使用gps
            mOption.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            mOption.setIgnoreKillProcess(false);

            mOption.SetIgnoreCacheException(false);

            mOption.setWifiCacheTimeOut(5 * 60 * 1000);//可选，WiFi缓存有效期，单位ms

            mOption.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果
            mLocationClient.setLocOption(mOption);

            mLocationClient.start();
        } else {
            isLocing = true;
            mLocationClient.restart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping and clearing the client here is what makes onResume and startGetAddress build a
        // fresh one the next time the screen is shown.
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        myLocationListener = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still tagged with this screen's TAG, such as the company fetch or
        // the upload, so its callbacks don't run after the screen is gone.
        cancelRequest(TAG);
    }
}
