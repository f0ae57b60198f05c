/*
 * Edits the settings that the local tag table keeps for one RFID tag. The screen opens empty with
 * a placeholder model. A tag read stops the reader and fills the form from the matching
 * ATRfidModel row, or from a fresh model when none exists. The pickers change curModel in place:
 * the type comes from types already in the table, the table from a server list fetched once, and
 * the product from the materials screen's result. Saving copies the text fields into curModel and
 * writes it with insertOrReplace. curModel is never null after initCW, so every picker can write
 * to it even before a tag has been read.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.produce.atcount.bean.ATInfoModel;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModel;
import com.obrinex.data.pages.produce.atcount.bean.ATRfidModelDao;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 案台RFID标签设置: reads a tag, then sets its name, type, table, product and plan values
 * (盘数, 盘重, 时长). The settings are kept in the local tag table that the count pads look
 * tags up in (ATRfidModelDao, by RfidNo).
 */
public class YKATCountSetActivity extends BaseCWDeviceActivity {
    private static final String TAG = YKATCountSetActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toggleBtn)
    Button toggleBtn;
    @BindView(R.id.rfidNoTv)
    TextView rfidNoTv;
    @BindView(R.id.bglayout)
    ConstraintLayout bglayout;
    @BindView(R.id.alaisDetailTv)
    TextView alaisDetailTv;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.alaisEt)
    EditText alaisEt;
    @BindView(R.id.tableTv)
    TextView tableTv;
    @BindView(R.id.productTv)
    TextView productTv;
    @BindView(R.id.psEt)
    EditText psEt;
    @BindView(R.id.pzEt)
    EditText pzEt;
    @BindView(R.id.setBtn)
    ImageButton setBtn;
    @BindView(R.id.timeEt)
    EditText timeEt;

    /**
     * Request code passed to startActivityForResult in toSelProduct; onActivityResult only accepts
     * the product pick when this code comes back.
     */
    private final int REQ_PRODUCT = 1;

    /**
     * Filled lazily by getRfidDao from mDaoSession; code here always goes through the getter,
     * because the field stays null until the first call.
     */
    ATRfidModelDao rfidDao;
    /*当前标签号*/
    String rfidNo;
    /*当前标签的设置*/
    ATRfidModel curModel;
    /*案台*/
    List<ATInfoModel> atLists;

    public ATRfidModelDao getRfidDao() {
        if (rfidDao == null) {
            rfidDao = mDaoSession.getATRfidModelDao();
        }
        return rfidDao;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_set;
    }

    @Override
    public int getInitType() {
        // RFID only; every tag read goes to scannedRfid(String), which looks it up in ATRfidModel
        return 5;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        // Falls back to a fixed title when no mTitle was supplied or it is blank.
        tvTitle.setText(StringUtils.isBlank(mTitle) ? "案台设置" : mTitle);
        // The power button stays hidden until finishedRfidInit reports the reader ready, so
        // toSetPower cannot be tapped before then.
        setBtn.setVisibility(View.INVISIBLE);
        // With rfidNo still null this shows the read-tag prompt and installs an empty curModel,
        // which the pickers rely on being non-null.
        showModel(null);
    }

    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        setBtn.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ll_left, R.id.toggleBtn, R.id.typeTv, R.id.tableTv, R.id.productTv, R.id.setBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        // One handler serves every bound click view, chosen by view id. Ids not listed fall
        // through and do nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.toggleBtn:
                readTag();
                break;
            case R.id.typeTv:
                toSelType();
                break;
            case R.id.tableTv:
                toSelTable();
                break;
            case R.id.productTv:
                toSelProduct();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.confirmBtn:
                toSave();
                break;
        }
    }

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // The UI changes are posted with runOnUiThread, because this callback may run off the main
        // thread. While scanning, the bar turns red and the button offers to stop.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorRed : R.color.colorMainBg);
                toggleBtn.setText(isScanning ? "停止读取" : "读取标签");
            }
        });
    }

    /**
     * One tag at a time: reading stops at the first tag, whose saved settings are shown.
     */
    @Override
    public void scannedRfid(final String stid) {
        super.scannedRfid(stid);
        // Blank reads are ignored and do not stop scanning.
        if (StringUtils.isBlank(stid)) return;
        // Reading stops at the first tag, so a second tag in range cannot replace the one being
        // edited.
        stopReadTag();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                strongTip();
                // rfidNo must be set before showModel, because showModel reads the field both for
                // the label and when it builds a fresh model for an unknown tag.
                rfidNo = stid;
                // Looks up by tag number; if several rows share it, only the first is shown and
                // edited.
                List<ATRfidModel> list = getRfidDao().queryBuilder().where(ATRfidModelDao.Properties.RfidNo.eq(stid)).build().list();
                showModel(list == null || list.size() == 0 ? null : list.get(0));
            }
        });
    }

    /*显示标签设置*/
    public void showModel(ATRfidModel model) {
        // A new model gets the current tag number but no id. Its null id is what makes the detail
        // line say the tag is not set up.
        if (model == null) {
            model = new ATRfidModel();
            model.setRfidNo(rfidNo);
        }
        curModel = model;
        rfidNoTv.setText(StringUtils.isBlank(rfidNo) ? "请读取RFID标签" : rfidNo);
        alaisEt.setText(model.getFname());
        // The detail text has three cases. A stored row shows name plus type name. A read but
        // unsaved tag shows "此标签未设置". Before any read it is empty.
        alaisDetailTv.setText(model.getId() == null ? (StringUtils.isBlank(rfidNo) ? "" : "此标签未设置")
                : model.getFname() + " " + model.getFctypename());
        typeTv.setText(StringUtils.isBlank(model.getFctypename()) ? "选择类型" : model.getFctypename());
        tableTv.setText(StringUtils.isBlank(model.getFwtablename()) ? "选择案台" : model.getFwtablename());
        productTv.setText(StringUtils.isBlank(model.getFproductname()) ? "选择产品" : model.getFproductname());
        psEt.setText(model.getFvalue_1());
        pzEt.setText(model.getFvalue_2());
        timeEt.setText(model.getFvalue_3());
    }

    /**
     * The types offered are those of the tags synced to this device (type no and name).
     */
    public void toSelType() {
        // Types come from every locally stored tag, not from a server list.
        List<ATRfidModel> all = getRfidDao().loadAll();
        final List<Integer> types = new ArrayList<>();
        final List<String> names = new ArrayList<>();
        for (ATRfidModel m : all) {
            // The list is de-duplicated by type number, keeping the first name seen. Tags with a
            // blank type name are skipped. For example, rows (1,"A"), (1,"B") and (2,"") give only
            // [1] with ["A"].
            if (!types.contains(m.getFctype()) && !StringUtils.isBlank(m.getFctypename())) {
                types.add(m.getFctype());
                names.add(m.getFctypename());
            }
        }
        // An empty table, or one without named types, offers nothing and asks for a sync first.
        if (names.size() == 0) {
            showToast("暂无类型可选,请先同步托盘资料!");
            return;
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择类型")
                .items(names)
                .negativeText("取消")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // types and names are filled in step, so the same position picks a
                        // matching number and name.
                        curModel.setFctype(types.get(position));
                        curModel.setFctypename(names.get(position));
                        typeTv.setText(names.get(position));
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /*选择案台*/
    public void toSelTable() {
        // atLists doubles as a cache. It is null until a fetch succeeds, and a failed fetch leaves
        // it null, so the next tap tries again.
        if (atLists == null) {
            showDialog();
            appAction.requestData(this, TAG, "20621", null, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    // A null parse result becomes an empty list, so it is not fetched again, and
                    // the next step shows the "none available" toast instead.
                    atLists = JSONArray.parseArray(result, ATInfoModel.class);
                    if (atLists == null) {
                        atLists = new ArrayList<>();
                    }
                    // Calls itself again now that atLists is set, which goes on to the empty check
                    // or the picker dialog.
                    toSelTable();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
            return;
        }
        if (atLists.size() == 0) {
            showToast("暂无案台可选!");
            return;
        }
        List<String> ls = new ArrayList<>();
        for (int i = 0; i < atLists.size(); i++) {
            // Picker rows follow atLists order, so the position from the callback indexes straight
            // back into atLists.
            ls.add(atLists.get(i).getFtitle());
        }
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择案台")
                .items(ls)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Only the table title is kept on the model; no id from ATInfoModel is
                        // stored.
                        curModel.setFwtablename(atLists.get(position).getFtitle());
                        tableTv.setText(atLists.get(position).getFtitle());
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /*选择产品, the pick comes back as JSON in "content"*/
    public void toSelProduct() {
        Intent intent = new Intent();
        intent.setClass(this, YKMaterialsActivity.class);
        // The extras set the materials screen's mode and orientation. The chosen product comes
        // back in the result under "content".
        intent.putExtra("type", 2);
        intent.putExtra("isLandScape", true);
        startActivityForResult(intent, REQ_PRODUCT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests, a cancelled pick, or a missing Intent are ignored, and so
        // is a missing "content" extra.
        if (requestCode == REQ_PRODUCT && resultCode == Activity.RESULT_OK && data != null) {
            String materialJson = data.getStringExtra("content");
            if (materialJson != null) {
                MaterialsModel mm = JSON.parseObject(materialJson, MaterialsModel.class);
                // Stores both the product id and the title, and shows the title in the form.
                curModel.setFsourceid(mm.getFid());
                curModel.setFproductname(mm.getFtitle());
                productTv.setText(mm.getFtitle());
            }
        }
    }

    /*保存标签设置*/
    public void toSave() {
        // Saving needs a read tag and a non-blank name. The other text fields may be saved empty.
        if (StringUtils.isBlank(rfidNo)) {
            showToast("请先读取RFID标签!");
            return;
        }
        String name = alaisEt.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            showToast("请输入名称!");
            return;
        }
        // rfidNo is copied into the model again, so a model set up by the pickers before any tag
        // was read still gets the current tag.
        curModel.setRfidNo(rfidNo);
        curModel.setFname(name);
        curModel.setFvalue_1(psEt.getText().toString().trim());
        curModel.setFvalue_2(pzEt.getText().toString().trim());
        curModel.setFvalue_3(timeEt.getText().toString().trim());
        // insertOrReplace writes a new row or overwrites the stored one. Values are taken from the
        // form only at this point, so text typed but not saved is lost when another tag is read.
        getRfidDao().insertOrReplace(curModel);
        showToast("保存成功!");
        // Refreshes the form from the saved model, so the detail line and field texts match what
        // was stored.
        showModel(curModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests sent under TAG, which is the tag the table-list fetch in toSelTable
        // uses.
        cancelRequest(TAG);
    }
}
