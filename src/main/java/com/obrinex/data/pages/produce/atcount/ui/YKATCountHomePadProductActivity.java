/*
 * Lets a user maintain a per-user list of product settings stored through ATProductModelDao. On
 * start it loads the rows whose FuniqueId equals userId, sorted by Fseq, into a RecyclerView
 * adapter. The add button opens YKMaterialActivity to pick a material. Its JSON result is parsed
 * and checked against the loaded list for a duplicate Fid, then a dialog collects weight, duration
 * and sequence before a row is inserted. Adapter callbacks either delete a row or open the same
 * dialog pre-filled for editing. The field data is shared by the adapter, findProduct and both
 * dialogs, and each change calls setResult(RESULT_OK) so the caller can tell the configuration
 * changed.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.produce.atcount.adapter.YKATCountHomePadProductAdapter;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModel;
import com.obrinex.data.pages.produce.atcount.bean.ATProductModelDao;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

public class YKATCountHomePadProductActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Mode taken from the launching intent, defaulting to 1. A value of 1 picks the
     * at_set_product_view dialog layout and its weight message, and any other value picks
     * at_set_d_product_view; the adapter receives it too.
     */
    int type;

    YKATCountHomePadProductAdapter adapter;

    /**
     * Rows currently loaded for userId. The list is passed back to the adapter after each change,
     * and findProduct searches it for duplicates.
     */
    List<ATProductModel> data;
    /**
     * Request code that onActivityResult matches to recognise the material picker's result.
     */
    final int REQ_GOODS = 1;

    ATProductModelDao atProductModelDao;

    /**
     * Fetches the DAO from mDaoSession on first use and caches it, so each later call returns the
     * same instance.
     */
    public ATProductModelDao getAtProductModelDao() {
        if (atProductModelDao == null) {
            atProductModelDao = mDaoSession.getATProductModelDao();
        }
        return atProductModelDao;
    }

    @OnClick({R.id.ll_left, R.id.addBtn})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                toAddProduct();
                break;
        }
    }

    /**
     * Order matters: initParams must read type before initBusiness hands it to the adapter.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
    }

    public void initParams() {

        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykatcount_home_pad_product;
    }

    public void initViews() {

        tvTitle.setText("鸡鸭案台产品配置");
    }

    public void initBusiness() {

        mRv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new YKATCountHomePadProductAdapter(this);
        adapter.setType(type);
        mRv.setAdapter(adapter);

        // Loads only this user's rows in ascending Fseq order, so a product with sequence 3 is
        // listed before one with 10.
        data = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).orderAsc(ATProductModelDao.Properties.Fseq).build().list();
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        // Inside the callback the parameter type shadows the activity's type field. A value of 0
        // deletes the row and 1 opens the edit dialog; other values do nothing.
        adapter.setAppListener(new RLListenner() {
            @Override
            public void clicked(int type, Object object) {

                ATProductModel model = (ATProductModel) object;
                if (type == 0) {

                    // The row is removed from the in-memory list and redrawn before the database
                    // delete, then RESULT_OK marks that the configuration changed.
                    data.remove(model);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    getAtProductModelDao().delete(model);
                    setResult(RESULT_OK);
                }

                if (type == 1) {

                    toEditAm(model);
                }
            }
        });
    }


    //跳转增加商品的界面
    public void toAddProduct() {

        // Opens the picker with type 2 and waits for its result under REQ_GOODS.
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQ_GOODS);
    }


    //选择商品回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result with a non-null intent and a non-null content extra is acted on. A
        // cancelled pick or any other request code is ignored.
        if (resultCode == RESULT_OK) {

            if (data != null) {

                switch (requestCode) {

                    case REQ_GOODS:

                        String content = data.getStringExtra("content");

                        if (content != null) {

                            // The content extra holds the picked material as JSON, which fastjson
                            // parses into a MaterialsModel.
                            MaterialsModel mb = JSON.parseObject(content, MaterialsModel.class);
                            selectedGoods(mb);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }


    //选择的商品结果处理
    public void selectedGoods(MaterialsModel mb) {

        // A material whose Fid is already in data is rejected with a toast, so the same material
        // is not added twice from this screen.
        ATProductModel am = findProduct(mb);

        if (am != null) {

            showToast("已存在此产品!");
            return;
        }

        // autoDismiss(false) keeps the dialog open when validation fails, so each button has to
        // dismiss it explicitly.
        final MaterialDialog editDialog = new MaterialDialog.Builder(this).title("新增 - " + mb.getFtitle()).autoDismiss(false).customView(type == 1 ? R.layout.at_set_product_view : R.layout.at_set_d_product_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {

                dialog.dismiss();
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {

                View view = dialog.getCustomView();
                EditText pzEt = view.findViewById(R.id.pzEt);
                EditText timeEt = view.findViewById(R.id.timeEt);
                EditText seqEt = view.findViewById(R.id.seqEt);

                //检查数据
                if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {

                    // Returning here leaves the dialog open because autoDismiss is off. The
                    // message wording depends on type.
                    showToast(type == 1 ? "盘重不能小于等于0!" : "袋重不能小于等于0!");
                    return;
                }

                if (YKUtils.formatToDouble(timeEt.getText().toString()) <= 0) {

                    showToast("时长不能小于等于0!");
                    return;
                }

                // The sequence must lie between 1 and 900 inclusive. An entry of 0 or 901 shows a
                // toast and keeps the dialog open, while 1 or 900 passes.
                if (YKUtils.formatToInt(seqEt.getText().toString()) < 1 || YKUtils.formatToInt(seqEt.getText().toString()) > 900) {

                    showToast("序号范围, 1-900!");
                    return;
                }

                ATProductModel model = new ATProductModel();
                model.setFid(mb.getFid());
                model.setFtitle(mb.getFtitle());
                // The piece count is fixed at 1, so Fweight equals Fpweight. For example, an entry
                // of 2.5 stores Fpweight 2.5 and Fweight 1 × 2.5 = 2.5.
                model.setFpqty(1);
                model.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                model.setFweight(model.getFpqty() * model.getFpweight());
                // The duration is stored as the raw text typed, not as the parsed number that was
                // validated.
                model.setFminute(timeEt.getText().toString());
                model.setFuniqueId(userId);
                model.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                getAtProductModelDao().insert(model);
                dialog.dismiss();

                // Reloads from the database instead of appending, so the new row takes its place
                // in Fseq order.
                data = getAtProductModelDao().queryBuilder().where(ATProductModelDao.Properties.FuniqueId.eq(userId)).orderAsc(ATProductModelDao.Properties.Fseq).build().list();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK);
            }
        }).build();

        // The dialog is shown only when checkDialogCanShow returns true. The hint and keyboard
        // focus are set up after show.
        if (checkDialogCanShow()) {

            editDialog.show();

            View view = editDialog.getCustomView();
            final EditText pzEt = view.findViewById(R.id.pzEt);
            final EditText seqEt = view.findViewById(R.id.seqEt);
            seqEt.setHint("请输入序号, 1-900");
            showKeyBoard(pzEt);
        }
    }

    //编辑配置
    public void toEditAm(final ATProductModel am) {

        // Uses the same layout choice and validation as the add dialog, but confirming updates the
        // passed row instead of inserting a new one.
        final MaterialDialog editDialog = new MaterialDialog.Builder(this).title("编辑 - " + am.getFtitle()).autoDismiss(false).customView(type == 1 ? R.layout.at_set_product_view : R.layout.at_set_d_product_view, true).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {

                dialog.dismiss();
            }
        }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {

                View view = dialog.getCustomView();
                EditText pzEt = view.findViewById(R.id.pzEt);
                EditText timeEt = view.findViewById(R.id.timeEt);
                EditText seqEt = view.findViewById(R.id.seqEt);

                //检查数据
                if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {

                    showToast(type == 1 ? "盘重不能小于等于0!" : "袋重不能小于等于0!");
                    return;
                }

                if (YKUtils.formatToDouble(timeEt.getText().toString()) <= 0) {

                    showToast("时长不能小于等于0!");
                    return;
                }

                if (YKUtils.formatToInt(seqEt.getText().toString()) < 1 || YKUtils.formatToInt(seqEt.getText().toString()) > 900) {

                    showToast("序号范围, 1-900!");
                    return;
                }

                am.setFpqty(1);
                am.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                am.setFweight(am.getFpqty() * am.getFpweight());
                am.setFminute(timeEt.getText().toString());
                am.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                getAtProductModelDao().update(am);
                dialog.dismiss();

                // The list is redrawn from data without re-querying the database.
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                setResult(RESULT_OK);
            }
        }).build();

        if (checkDialogCanShow()) {

            editDialog.show();

            View view = editDialog.getCustomView();
            final EditText pzEt = view.findViewById(R.id.pzEt);

            // Pre-fills the fields from the row; the weight is turned into text by concatenating
            // it with an empty string.
            pzEt.setText(am.getFpweight() + "");
            EditText seqEt = view.findViewById(R.id.seqEt);

            seqEt.setHint("请输入序号, 1-900");
            seqEt.setText(am.getFseq() + "");

            EditText tiemEt = view.findViewById(R.id.timeEt);
            tiemEt.setText(am.getFminute());

            // Puts the cursor after the pre-filled weight so typing appends to it.
            pzEt.setSelection(pzEt.getText().toString().length());
            showKeyBoard(pzEt);
        }
    }

    //查找已存在的产品
    public ATProductModel findProduct(MaterialsModel mb) {

        // Scans the whole list without stopping, so if several rows share the Fid the last one is
        // returned. Null means no match, which includes the case where data is null or empty.
        ATProductModel model = null;

        if (data == null || data.size() == 0) {

            return model;
        }

        for (ATProductModel am : data) {

            if (am.getFid().equals(mb.getFid())) {

                model = am;
            }
        }
        return model;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
