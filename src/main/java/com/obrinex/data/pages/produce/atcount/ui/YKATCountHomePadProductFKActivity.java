/*
 * Keeps the list of product rows stored under the current user's "fk" key. Rows are read from
 * ATProductModelDao, shown in a RecyclerView, and added, edited or deleted through dialogs. Adding
 * starts YKMaterialActivity for a pick, parses the returned JSON into a MaterialsModel, rejects a
 * product whose Fid is already listed, and then asks for the values in a custom dialog. The field
 * data is both the list handed to the adapter and the one findProduct checks for duplicates, so
 * each change updates it as well as the database. Every insert, update or delete sets RESULT_OK so
 * the caller can tell the configuration changed.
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

/**
 * 鸡线封口产品配置 Activity
 *
 */
public class YKATCountHomePadProductFKActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Set to type 1 in initBusiness; the adapter reports row clicks back through an RLListenner.
     */
    YKATCountHomePadProductAdapter adapter;

    /**
     * Created lazily by getAtProductModelDao, so go through that getter rather than reading the
     * field directly.
     */
    ATProductModelDao atProductModelDao;

    /**
     * Request code for the product pick; onActivityResult handles only results that carry this
     * code.
     */
    final int REQ_GOODS = 1; //选择产品

    /**
     * Current rows for this user's key, shared by the adapter, findProduct and the delete and edit
     * callbacks; each full requery replaces it.
     */
    List<ATProductModel> data;

    /**
     * Fetches the DAO from mDaoSession on first use and caches it, so later calls reuse the same
     * instance.
     */
    public ATProductModelDao getAtProductModelDao() {
        if (atProductModelDao == null) {
            atProductModelDao = mDaoSession.getATProductModelDao();
        }
        return atProductModelDao;
    }

    @OnClick({R.id.ll_left, R.id.addBtn})
    public void onViewClicked(View view) {
        // Both clicks arrive here through the view binding; ll_left closes the screen and addBtn
        // starts the product pick.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.addBtn:
                toAddProduct();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("鸡线封口产品配置");
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKATCountHomePadProductAdapter(this);
        adapter.setType(1);
        mRv.setAdapter(adapter);

        // Loads only rows whose FuniqueId equals userId followed by "fk", sorted by Extra and then
        // by Fseq within each Extra; for a userId of 12 the key is "12fk".
        data = getAtProductModelDao().queryBuilder()
                .where(ATProductModelDao.Properties.FuniqueId.eq(userId + "fk"))
                .orderAsc(ATProductModelDao.Properties.Extra)
                .orderAsc(ATProductModelDao.Properties.Fseq)
                .build().list();
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // keys 0 means delete and keys 1 means edit; any other value is ignored. The object is
        // cast to ATProductModel, so the adapter must pass a row from data.
        adapter.setAppListener(new RLListenner() {
            @Override
            public void clicked(int keys, Object object) {
                ATProductModel am = (ATProductModel) object;
                if (keys == 0) {
                    //删除
                    data.remove(am);
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    getAtProductModelDao().delete(am);
                    setResult(RESULT_OK);
                }
                if (keys == 1) {
                    //编辑
                    toEditAm(am);
                }
            }
        });
    }

    //选择产品
    public void toAddProduct() {
        // Opens YKMaterialActivity with type 2 as the picker; the chosen item comes back in the
        // "content" extra.
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQ_GOODS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is ignored unless it is OK, an Intent came back, the request code matches and
        // the "content" extra is present; the parameter named data here hides the list field.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQ_GOODS) {
                String goodsString = data.getStringExtra("content");
                if (goodsString != null) {
                    // The extra is a JSON string, parsed with fastjson into a MaterialsModel
                    // before the duplicate check.
                    MaterialsModel goods = JSON.parseObject(goodsString, MaterialsModel.class);
                    selectedGoods(goods);
                }
            }
        }
    }

    //选择的产品
    public void selectedGoods(MaterialsModel goods) {
        // A product already in data with the same Fid gets a toast instead of the dialog, so each
        // Fid appears at most once for this user.
        ATProductModel am = findProduct(goods);
        if (am == null) {
            //不存在
            MaterialDialog afDialog = new MaterialDialog.Builder(this)
                    .title("新增 - " + goods.getFtitle())
                    .autoDismiss(false)
                    .customView(R.layout.at_set_fk_product_view, true)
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
                            // autoDismiss(false) keeps the dialog open when a check below fails
                            // and returns, so the user can correct the field; only a successful
                            // save or the negative button dismisses it.
                            View view = dialog.getCustomView();
                            EditText pzEt = view.findViewById(R.id.pzEt);
                            EditText timeEt = view.findViewById(R.id.timeEt);
                            EditText seqEt = view.findViewById(R.id.seqEt);
                            EditText classEt = view.findViewById(R.id.classEt);
                            // Checks run in this order and stop at the first failure: pzEt parsed
                            // as a double must be above 0, timeEt above 0, seqEt parsed as an int
                            // from 1 to 900 inclusive, and classEt must not be blank after
                            // trimming. For example, a seqEt of "0" or "901" is rejected and "900"
                            // passes.
                            if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {
                                showToast("盘重不能小于等于0!");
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
                            if (classEt.getText().toString().trim().length() == 0) {
                                showToast("类别名不能为空!");
                                return;
                            }
                            ATProductModel am = new ATProductModel();
                            am.setFid(goods.getFid());
                            am.setFtitle(goods.getFtitle());
                            // Fpqty is always 1 here, so Fweight equals Fpweight; a pzEt of "2.5"
                            // stores 2.5 in both.
                            am.setFpqty(1);
                            am.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                            am.setFweight(am.getFpqty() * am.getFpweight());
                            // Fminute stores the raw text of timeEt, not the parsed number.
                            am.setFminute(timeEt.getText().toString());
                            // This is the same key the query filters on, so the next load finds
                            // the new row.
                            am.setFuniqueId(userId + "fk");
                            am.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                            am.setExtra(classEt.getText().toString().trim());
                            getAtProductModelDao().insert(am);
                            dialog.dismiss();
                            // The list is requeried instead of appended to, so the new row lands
                            // in its Extra and Fseq position and findProduct sees it on the next
                            // duplicate check.
                            data = getAtProductModelDao().queryBuilder()
                                    .where(ATProductModelDao.Properties.FuniqueId.eq(userId + "fk"))
                                    .orderAsc(ATProductModelDao.Properties.Extra)
                                    .orderAsc(ATProductModelDao.Properties.Fseq)
                                    .build().list();
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                            setResult(RESULT_OK);
                        }
                    })
                    .build();
            // Nothing opens when checkDialogCanShow returns false; otherwise the seqEt hint and
            // keyboard focus are set after show().
            if (checkDialogCanShow()){
                afDialog.show();
                View customView = afDialog.getCustomView();
                EditText pzEt = (EditText) customView.findViewById(R.id.pzEt);
                EditText edValue2 = (EditText) customView.findViewById(R.id.seqEt);
                edValue2.setHint("请输入序号, 1-900");
                showKeyBoard(pzEt);
            }
        } else {
            showToast("已存在此产品!");
        }
    }

    //编辑
    public void toEditAm(ATProductModel am) {
        // Uses the same layout and checks as the add dialog, but the positive button changes the
        // passed row in place and updates it instead of inserting a new one.
        MaterialDialog afDialog = new MaterialDialog.Builder(this)
                .title("编辑 - " + am.getFtitle())
                .autoDismiss(false)
                .customView(R.layout.at_set_fk_product_view, true)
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
                        View view = dialog.getCustomView();
                        EditText pzEt = view.findViewById(R.id.pzEt);
                        EditText timeEt = view.findViewById(R.id.timeEt);
                        EditText seqEt = view.findViewById(R.id.seqEt);
                        EditText classEt = view.findViewById(R.id.classEt);
                        if (YKUtils.formatToDouble(pzEt.getText().toString()) <= 0) {
                            showToast("盘重不能小于等于0!");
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
                        if (classEt.getText().toString().trim().length() == 0) {
                            showToast("类别名不能为空!");
                            return;
                        }
                        // am is the same object held in data, so these setters change the
                        // displayed row directly; Fid, Ftitle and FuniqueId keep their values.
                        am.setFpqty(1);
                        am.setFpweight(YKUtils.formatToDouble(pzEt.getText().toString()));
                        am.setFweight(am.getFpqty() * am.getFpweight());
                        am.setFminute(timeEt.getText().toString());
                        am.setFseq(YKUtils.formatToInt(seqEt.getText().toString()));
                        am.setExtra(classEt.getText().toString().trim());

                        getAtProductModelDao().update(am);
                        dialog.dismiss();
                        // With no requery, the list keeps its current order even if Fseq or Extra
                        // changed; it is re-sorted only by a later load.
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        setResult(RESULT_OK);
                    }
                })
                .build();
        if (checkDialogCanShow()){
            afDialog.show();
            View view = afDialog.getCustomView();
            EditText pzEt = (EditText) view.findViewById(R.id.pzEt);
            // Prefills from the stored row: a Fpweight of 2.5 becomes "2.5", and the cursor is
            // moved to its end before the keyboard opens.
            pzEt.setText("" + am.getFpweight());
            EditText seqEt = (EditText) view.findViewById(R.id.seqEt);
            seqEt.setHint("请输入序号, 1-900");
            seqEt.setText("" + am.getFseq());
            EditText timeEt = (EditText) view.findViewById(R.id.timeEt);
            timeEt.setText(am.getFminute());
            pzEt.setSelection(pzEt.getText().toString().length());
            EditText classEt = (EditText) view.findViewById(R.id.classEt);
            classEt.setText(am.getExtra());
            showKeyBoard(pzEt);
        }
    }

    //查找产品
    public ATProductModel findProduct(MaterialsModel goods) {
        // Linear scan over data by Fid. Returns null when data is null or empty or nothing
        // matches, and the last match if several rows share a Fid. equals is called on each stored
        // row's Fid, so that value must not be null.
        ATProductModel am = null;
        if (data == null) {
            return am;
        }
        if (data.size() == 0) {
            return am;
        }
        for (ATProductModel atProductModel : data) {
            if (atProductModel.getFid().equals(goods.getFid())) {
                am = atProductModel;
            }
        }
        return am;
    }

    @Override
    public int getLayoutId() {
        // BaseActivity inflates this layout, and it must contain tv_title, mRv, ll_left and addBtn
        // for the binding to succeed.
        return R.layout.activity_ykatcount_home_pad_product1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
