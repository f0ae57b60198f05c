/*
 * Shows and edits one egg-handover record for a batch as a vertical form of FormModel rows,
 * rendered by YKBreedJDDetailAdapter. init runs initParams, initViews, initData, initBusiness and
 * initListener in that order. A new record (empty fid) builds its rows from the prefilled addJm
 * counts, while an existing one is fetched by queryJDDetail and rebuilt in dealData. The shared
 * data list holds the form state: the adapter edits its rows, refreshCountTv and getParams_2 read
 * its first ten rows by position, and getFmVyKey finds other rows by key. Company and hatchery
 * pickers write back into rows, and a successful save, submit or delete finishes the screen with
 * RESULT_OK.
 */
package com.obrinex.data.pages.zqerp.ui.breedservce;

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
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.zqerp.adapter.breedservce.YKBreedJDDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JCDetailModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBreedJDDetailActivity extends BaseActivity {
    /**
     * Passed as the tag on every appAction request in this class, so onDestroy can cancel all of
     * them with one call.
     */
    private static final String TAG = YKBreedJDDetailActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.titleTv1)
    TextView titleTv1;
    @BindView(R.id.countTv)
    TextView countTv;
    @BindView(R.id.createTv)
    TextView createTv;

    /**
     * Batch parsed from the "batch" intent extra; supplies the two header texts and, for new
     * records, the fbatchcnid sent by toSaveOrSubmit.
     */
    BatchModel curBm;

    /**
     * Prefilled counts for a new record, read by initData only when fid is empty; its fids value
     * is also sent by getParams_2 whenever it is non-null.
     */
    JCDetailModel addJm;
    //外部item id
    String fid;
    /**
     * Defaults to 1, and only 1 keeps the bottom buttons visible; 3 makes dealData add the
     * qualified, by-product, returned-basket and sign-date rows and makes refreshCountTv read
     * totals from those rows.
     */
    int fstatus;

    YKBreedJDDetailAdapter adapter;
    /**
     * Form rows in display order; the first ten must be the ten egg-count rows because
     * refreshCountTv and getParams_2 address them by index. Stays null until queryJDDetail returns
     * when an existing record is opened.
     */
    List<FormModel> data;

    /**
     * Lazily filled company list: null means not fetched yet, an empty list means fetched with no
     * results.
     */
    List<MaterialsModel> companys;

    /**
     * Existing record returned by queryJDDetail; editJd takes fbatchcnid and fsmdate from it.
     */
    JCDetailModel jm;

    //合格蛋、副产蛋总和
    long hgTotal, fcTotal;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykbreed_jddetail;
    }

    /**
     * Order matters: initViews and initData need the extras read by initParams, initBusiness hands
     * data to a new adapter, and initListener needs that adapter to exist.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initData();
        initBusiness();
        initListener();
    }

    public void initParams() {
        // initViews reads the title and remark from this model straight away, and toSaveOrSubmit
        // reads its fid, so the extra has to be present.
        curBm = JSONObject.parseObject(getIntent().getStringExtra("batch"), BatchModel.class);
        fid = getIntent().getStringExtra("fid");
        // Normalised to "" so the many fid.length() checks that choose between new and existing
        // behaviour never see null.
        if (fid == null) fid = "";
        fstatus = getIntent().getIntExtra("fstatus", 1);
        // May be null for an existing record; only the new-record path of initData dereferences it
        // directly.
        addJm = (JCDetailModel) getIntent().getSerializableExtra("addJm");
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        rightBtn.setBackgroundColor(getResources().getColor(R.color.colorJd));

        // A non-empty fid means an existing record, so the left button deletes it instead of
        // saving a draft; the right button submits in both cases.
        if (fid.length() > 0) {
            leftBtn.setText("删除");
            rightBtn.setText("提交");
        } else {
            leftBtn.setText("保存");
            rightBtn.setText("提交");
        }
        // Any status other than 1 hides the whole bottom bar, so none of the save, submit or
        // delete paths can be reached.
        if (fstatus != 1) {
            ((LinearLayout) findViewById(R.id.botBtns)).setVisibility(View.GONE);
        }

        titleTv.setText(curBm.getFtitle());
        titleTv1.setText(curBm.getFremark());

        setImmersiveBar(R.color.colorJd);
    }

    public void initData() {
        // The existing-record branch only starts an asynchronous fetch, so data is still null when
        // initBusiness runs and is filled later by dealData.
        if (fid.length() > 0) {
            queryJDDetail();
        } else {
            // Ten count rows come first in a fixed order, six counted as qualified and four as
            // by-product by refreshCountTv. Then come the basket count, date, company, hatchery
            // and remark, so row 10 is fvalue_17.
            data = new ArrayList<>();

            //A++
            FormModel ja = new FormModel();
            ja.setKeyName("A++");
            ja.setKey("fvalue_1_3");
            ja.setValue(addJm.getFvalue_1_3());
            ja.setValueName(ja.getValue());
            ja.setFormType(1);
            data.add(ja);

            //A+
            FormModel jaa = new FormModel();
            jaa.setKeyName("A+");
            jaa.setKey("fvalue_1_2");
            jaa.setValue(addJm.getFvalue_1_2());
            jaa.setValueName(jaa.getValue());
            jaa.setFormType(1);
            data.add(jaa);

            //A1
            FormModel ja1 = new FormModel();
            ja1.setKeyName("A1");
            ja1.setKey("fvalue_1_1");
            ja1.setValue(addJm.getFvalue_1_1());
            ja1.setValueName(ja1.getValue());
            ja1.setFormType(1);
            data.add(ja1);

            //A2
            FormModel ja2 = new FormModel();
            ja2.setKeyName("A2");
            ja2.setKey("fvalue_1_4");
            ja2.setValue(addJm.getFvalue_1_4());
            ja2.setValueName(ja2.getValue());
            ja2.setFormType(1);
            data.add(ja2);

            //脏蛋
            FormModel jm0 = new FormModel();
            jm0.setKeyName("脏蛋");
            jm0.setKey("fvalue_2");
            jm0.setValue(addJm.getFvalue_2());
            jm0.setValueName(jm0.getValue());
            jm0.setFormType(1);
            data.add(jm0);

            //二级蛋
            FormModel jm2 = new FormModel();
            jm2.setKeyName("二级蛋");
            jm2.setKey("ftwoegg_1");
            jm2.setValue(addJm.getFtwoegg_1());
            jm2.setValueName(jm2.getValue());
            jm2.setFormType(1);
            data.add(jm2);

            //畸形
            FormModel ym = new FormModel();
            ym.setKeyName("畸形");
            ym.setKey("fvalue_3");
            ym.setValue(addJm.getFvalue_3());
            ym.setValueName(ym.getValue());
            ym.setFormType(1);
            data.add(ym);

            //小蛋
            FormModel xd = new FormModel();
            xd.setKeyName("小蛋");
            xd.setKey("fxegg_1");
            xd.setValue(addJm.getFxegg_1());
            xd.setValueName(xd.getValue());
            xd.setFormType(1);
            data.add(xd);

            //双黄
            FormModel sh = new FormModel();
            sh.setKeyName("双黄");
            sh.setKey("fvalue_5");
            sh.setValue(addJm.getFvalue_5());
            sh.setValueName(sh.getValue());
            sh.setFormType(1);
            data.add(sh);

            //破蛋
            FormModel jm5 = new FormModel();
            jm5.setKeyName("破蛋");
            jm5.setKey("fvalue_4");
            jm5.setValue(addJm.getFvalue_4());
            jm5.setValueName(jm5.getValue());
            jm5.setFormType(1);
            data.add(jm5);

            //筐数
            FormModel lsNum = new FormModel();
            // The basket count starts empty rather than from addJm, and as index 10 it is the row
            // getParams_2 sends at the top level.
            lsNum.setKeyName("筐数");
            lsNum.setKey("fvalue_17");
            lsNum.setValue("");
            lsNum.setValueName(lsNum.getValue());
            lsNum.setFormType(1);
            data.add(lsNum);

            //交蛋日期
            String date = YKUtils.getDate(1);
            FormModel sdate = new FormModel();
            sdate.setKeyName("交蛋日期");
            sdate.setKey("fbizdate");
            sdate.setValue(date);
            sdate.setValueName(date);
            sdate.setFormType(2);
            data.add(sdate);

            //公司
            FormModel fcompanyidName = new FormModel();
            fcompanyidName.setKeyName("公司");
            fcompanyidName.setKey("fcompanyid");
            // A new record starts with the cached company preselected, so queryHatchers can run
            // without the user picking a company first.
            fcompanyidName.setValue(cacheApi.getFcompanyId());
            fcompanyidName.setValueName(cacheApi.getFcompanyName());
            fcompanyidName.setFormType(3);
            data.add(fcompanyidName);

            //孵化场
            FormModel fdeptidName = new FormModel();
            fdeptidName.setKeyName("孵化场");
            fdeptidName.setKey("fdeptid");
            // An empty value with a prompt as its display name; checkParmas blocks save and submit
            // until a hatchery is chosen and this value becomes non-empty.
            fdeptidName.setValue("");
            fdeptidName.setValueName("请选择孵化场,必选");
            fdeptidName.setFormType(3);
            data.add(fdeptidName);

            //备注
            FormModel remark = new FormModel();
            remark.setKeyName("备注");
            remark.setKey("fremark");
            remark.setValue("");
            remark.setValueName(remark.getValue());
            remark.setHint("请输入备注信息,选填");
            remark.setFormType(4);
            data.add(remark);
        }
    }

    /**
     * Attaches a fresh adapter and passes it fstatus alongside the rows; for an existing record
     * the rows are still null here and dealData sets them again later.
     */
    public void initBusiness() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mRv.setLayoutManager(llm);
        adapter = new YKBreedJDDetailAdapter(this, fstatus);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    public void initListener() {
        // Any edit in a row recomputes the totals line; a tap on a selection row is routed by its
        // key, and keys other than company and hatchery are ignored.
        adapter.addJdDetailListener(new YKBreedJDDetailAdapter.JDDetailListener() {
            @Override
            public void didEdit() {
                refreshCountTv();
            }

            @Override
            public void didSel(FormModel fm) {
                if (fm.getKey().equals("fcompanyid")) {
                    queryCompanys();
                }
                if (fm.getKey().equals("fdeptid")) {
                    queryHatchers();
                }
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.leftBtn, R.id.rightBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.leftBtn:
                clickedLeftBtn();
                break;
            case R.id.rightBtn:
                clickedRightBtn();
                break;
        }
    }

    /**
     * Loads the existing record by fid; an empty response leaves the form empty and shows a toast,
     * and a non-empty one is parsed into jm and turned into rows by dealData.
     */
    public void queryJDDetail() {
        showDialog();
        appAction.queryJDAndCheckDetail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String fvalue) {
                dismissDialog();
                if (!StringUtils.isEmpty(fvalue)) {
                    jm = JSONObject.parseObject(fvalue, JCDetailModel.class);
                    dealData();
                } else showToast("未获取到交蛋详情!");
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * Rebuilds data from jm with the same ten count rows first as initData, so the positional
     * logic in refreshCountTv and getParams_2 still holds. Without fstatus 3 the order matches the
     * new-record layout exactly.
     */
    public void dealData() {
        if (jm == null) return;
        data = new ArrayList<>();

        //A++
        FormModel ja = new FormModel();
        ja.setKeyName("A++");
        ja.setKey("fvalue_1_3");
        ja.setValue(jm.getFvalue_1_3());
        ja.setValueName(jm.getFvalue_1_3());
        ja.setFormType(1);
        data.add(ja);

        //A+
        FormModel jaa = new FormModel();
        jaa.setKeyName("A+");
        jaa.setKey("fvalue_1_2");
        jaa.setValue(jm.getFvalue_1_2());
        jaa.setValueName(jm.getFvalue_1_2());
        jaa.setFormType(1);
        data.add(jaa);

        //A1
        FormModel ja1 = new FormModel();
        ja1.setKeyName("A1");
        ja1.setKey("fvalue_1_1");
        ja1.setValue(jm.getFvalue_1_1());
        ja1.setValueName(jm.getFvalue_1_1());
        ja1.setFormType(1);
        data.add(ja1);

        //A2
        FormModel ja2 = new FormModel();
        ja2.setKeyName("A2");
        ja2.setKey("fvalue_1_4");
        ja2.setValue(jm.getFvalue_1_4());
        ja2.setValueName(jm.getFvalue_1_4());
        ja2.setFormType(1);
        data.add(ja2);

        //脏蛋
        FormModel jm0 = new FormModel();
        jm0.setKeyName("脏蛋");
        jm0.setKey("fvalue_2");
        jm0.setValue(jm.getFvalue_2());
        jm0.setValueName(jm.getFvalue_2());
        jm0.setFormType(1);
        data.add(jm0);

        //二级蛋
        FormModel jm2 = new FormModel();
        jm2.setKeyName("二级蛋");
        jm2.setKey("ftwoegg_1");
        jm2.setValue(jm.getFtwoegg_1());
        jm2.setValueName(jm.getFtwoegg_1());
        jm2.setFormType(1);
        data.add(jm2);

        //畸形
        FormModel ym = new FormModel();
        ym.setKeyName("畸形");
        ym.setKey("fvalue_3");
        ym.setValue(jm.getFvalue_3());
        ym.setValueName(jm.getFvalue_3());
        ym.setFormType(1);
        data.add(ym);

        //小蛋
        FormModel xd = new FormModel();
        xd.setKeyName("小蛋");
        xd.setKey("fxegg_1");
        xd.setValue(jm.getFxegg_1());
        xd.setValueName(jm.getFxegg_1());
        xd.setFormType(1);
        data.add(xd);

        //双黄
        FormModel sh = new FormModel();
        sh.setKeyName("双黄");
        sh.setKey("fvalue_5");
        sh.setValue(jm.getFvalue_5());
        sh.setValueName(jm.getFvalue_5());
        sh.setFormType(1);
        data.add(sh);

        //破蛋
        FormModel jm5 = new FormModel();
        jm5.setKeyName("破蛋");
        jm5.setKey("fvalue_4");
        jm5.setValue(jm.getFvalue_4());
        jm5.setValueName(jm.getFvalue_4());
        jm5.setFormType(1);
        data.add(jm5);

        // With fstatus 3 the order becomes ten counts, fvalue_6, fvalue_19, fvalue_17, fvalue_18,
        // then dates and the rest, so index 10 is the qualified-egg row instead of the basket
        // count.
        if (fstatus == 3) {
            //合格蛋
            FormModel hgd = new FormModel();
            hgd.setTintColor(R.color.colorJd);
            hgd.setKeyName("合格蛋");
            hgd.setKey("fvalue_6");
            hgd.setValue(jm.getFvalue_6());
            hgd.setValueName(jm.getFvalue_6());
            hgd.setFormType(1);
            hgd.setEnabled(true);
            data.add(hgd);

            //副产蛋
            FormModel fcd = new FormModel();
            fcd.setTintColor(R.color.colorJd);
            fcd.setKeyName("副产蛋");
            fcd.setKey("fvalue_19");
            fcd.setValue(jm.getFvalue_19());
            fcd.setValueName(jm.getFvalue_19());
            fcd.setFormType(1);
            fcd.setEnabled(true);
            data.add(fcd);
        }

        //筐数
        FormModel lsNum = new FormModel();
        if (fstatus == 3) lsNum.setTintColor(R.color.colorJd);
        lsNum.setKeyName("筐数");
        lsNum.setKey("fvalue_17");
        lsNum.setValue(jm.getFvalue_17());
        lsNum.setValueName(jm.getFvalue_17());
        lsNum.setFormType(1);
        data.add(lsNum);

        if (fstatus == 3) {
            FormModel lsbNum = new FormModel();
            lsbNum.setTintColor(R.color.colorJd);
            lsbNum.setKeyName("返回筐数");
            lsbNum.setKey("fvalue_18");
            lsbNum.setValue(jm.getFvalue_18());
            lsbNum.setValueName(jm.getFvalue_18());
            lsbNum.setFormType(1);
            lsbNum.setEnabled(true);
            data.add(lsbNum);
        }

        //交蛋日期
        FormModel sdate = new FormModel();
        sdate.setKeyName("交蛋日期");
        sdate.setKey("fbizdate");
        sdate.setValue(jm.getFbizdate());
        sdate.setValueName(jm.getFbizdate());
        sdate.setFormType(2);
        sdate.setEnabled(false);
        data.add(sdate);

        if (fstatus == 3) {
            //签收日期
            FormModel qsdate = new FormModel();
            qsdate.setKeyName("签收日期");
            qsdate.setKey("fqsdate");
            qsdate.setValue(jm.getFqsdate());
            qsdate.setValueName(jm.getFqsdate());
            qsdate.setFormType(2);
            qsdate.setEnabled(false);
            data.add(qsdate);
        }

        //公司
        FormModel fcompanyidName = new FormModel();
        fcompanyidName.setKeyName("公司");
        fcompanyidName.setKey("fcompanyid");
        // Unlike initData, the company starts empty here, so the user must pick a company before
        // queryHatchers will open the hatchery list, even though the hatchery row is already
        // filled from jm.
        fcompanyidName.setValue("");
        fcompanyidName.setValueName("请选择公司");
        fcompanyidName.setFormType(3);
        data.add(fcompanyidName);

        //孵化场
        FormModel fdeptidName = new FormModel();
        fdeptidName.setKeyName("孵化场");
        fdeptidName.setKey("fdeptid");
        fdeptidName.setValue(jm.getFdeptid());
        // An empty hatchery name is shown as "暂无" while the value keeps jm's fdeptid, which is
        // what checkParmas tests.
        fdeptidName.setValueName(jm.getFdeptname().length() == 0 ? "暂无" : jm.getFdeptname());
        fdeptidName.setFormType(3);
        data.add(fdeptidName);

        //备注
        FormModel remark = new FormModel();
        remark.setKeyName("备注");
        remark.setKey("fremark");
        remark.setValue(jm.getFremark().length() == 0 ? "暂无备注" : jm.getFremark());
        remark.setValueName(remark.getValue());
        remark.setHint("请输入备注信息,选填");
        remark.setFormType(4);
        data.add(remark);

        // A full refresh is needed because the list object itself was replaced.
        adapter.setData(data);
        adapter.notifyDataSetChanged();

        createTv.setText("制单人: " + jm.getFcreateusername());
    }

    /**
     * For an existing record the left button asks to delete it; otherwise it validates first and
     * then asks to save the new record with status 1.
     */
    public void clickedLeftBtn() {
        if (fid.length() > 0) {//删除
            YKUtils.tip(this, "提示", "你确定要删除此条交蛋记录吗?", new Callback() {
                @Override
                public void click(View v) {
                    delJd();
                }

                @Override
                public void onCancel() {
                }
            });
        } else {//保存
            // Validation runs only on the save path; deleting needs no hatchery.
            if (!checkParmas()) return;

            YKUtils.tip(this, "提示", "你确定要保存此条交蛋记录吗?", new Callback() {
                @Override
                public void click(View v) {
                    toSaveOrSubmit(1);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    /**
     * Both branches validate the hatchery first; an existing record is submitted through editJd
     * and a new one through toSaveOrSubmit with status 2.
     */
    public void clickedRightBtn() {
        if (!checkParmas()) return;

        if (fid.length() > 0) {//提交
            YKUtils.tip(this, "提示", "你确定要提交此条交蛋记录吗?", new Callback() {
                @Override
                public void click(View v) {
                    editJd();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {//新建提交
            YKUtils.tip(this, "提示", "你确定要提交此条交蛋记录吗?", new Callback() {
                @Override
                public void click(View v) {
                    toSaveOrSubmit(2);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Sends the delete for fid. On success the caller gets RESULT_OK and the screen closes; on
     * failure it stays open and shows the message.
     */
    public void delJd() {
        showDialog();
        appAction.deleteOrBackJd(this, TAG, fid, 0, "", new NetworkCallback() {
            @Override
            public void onSuccess(String fvalue) {
                dismissDialog();
                showToast("删除交蛋成功!");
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

    /**
     * Submits changes to an existing record. It sends the shared parameter map without the
     * company, with fstatus "2", the record's fid, and fbatchcnid and fsmdate copied from jm, so
     * it depends on queryJDDetail having filled jm.
     */
    public void editJd() {
        Map<String, String> paramsAll = getParams_2();
        // The company row only drives the hatchery lookup; both senders drop it from the request.
        paramsAll.remove("fcompanyid");
        paramsAll.put("fstatus", "2");
        paramsAll.put("fid", fid);
        paramsAll.put("fbatchcnid", jm.getFbatchcnid());
        paramsAll.put("fsmdate", jm.getFsmdate());

        showDialog();
        appAction.editJdAndCheck(this, TAG, paramsAll, new NetworkCallback() {
            @Override
            public void onSuccess(String fvalue) {
                dismissDialog();

                showToast("提交交蛋成功");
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

    /**
     * type is sent as fstatus and picks the success toast: 1 saves a draft and 2 submits. Unlike
     * editJd, the batch id comes from curBm, since a new record has no jm.
     */
    public void toSaveOrSubmit(int type) {
        Map<String, String> paramsAll = getParams_2();
        paramsAll.remove("fcompanyid");
        paramsAll.put("fstatus", String.valueOf(type));
        paramsAll.put("fbatchcnid", curBm.getFid());

        showDialog();
        appAction.saveOrSubmitJDInfo(this, TAG, paramsAll, new NetworkCallback() {
            @Override
            public void onSuccess(String fvalue) {
                dismissDialog();

                showToast(type == 1 ? "保存交蛋成功" : "提交交蛋成功");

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

    /**
     * Recomputes the totals line from the current rows after each edit.
     */
    public void refreshCountTv() {
        // Covers an existing record opened before dealData has filled data.
        if (data == null || data.size() == 0) {
            if (fstatus == 3) {
                countTv.setText("合格蛋: 0  副产蛋: 0筐数: 0");
            } else {
                countTv.setText("合格蛋: 0  副产蛋: 0");
            }
            return;
        }

        // With fstatus 3 the totals are read from the dedicated qualified, by-product and basket
        // rows that dealData adds, instead of being summed.
        if (fstatus == 3) {
            FormModel fmHg = getFmVyKey("fvalue_6");
            FormModel fmFc = getFmVyKey("fvalue_19");
            FormModel fmNum = getFmVyKey("fvalue_17");
            // YKUtils.formatToLong turns each row's text into a number; the result feeds both the
            // label and the hgTotal and fcTotal fields.
            hgTotal = YKUtils.formatToLong(fmHg.getValue());
            fcTotal = YKUtils.formatToLong(fmFc.getValue());
            long numTotal = YKUtils.formatToLong(fmNum.getValue());

            countTv.setText("合格蛋: " + String.format("%d", hgTotal) + "  副产蛋: " + String.format("%d", fcTotal)
                    + "  筐数: " + String.format("%d", numTotal));
        } else {
            hgTotal = 0;
            fcTotal = 0;
            // Sums the first ten count rows by position; both builders add them first, so indices
            // 0 to 9 exist whenever data is non-empty.
            for (int i = 0; i < 10; i++) {
                FormModel fm = data.get(i);
                // Indices 0 to 5 are A++, A+, A1, A2, 脏蛋 and 二级蛋, counted as qualified; 6 to 9 are
                // 畸形, 小蛋, 双黄 and 破蛋, counted as by-product. Example: 10, 20, 0, 5, 1, 2 and 3, 0,
                // 1, 4 give 合格蛋: 38 and 副产蛋: 8.
                if (i < 6) {
                    hgTotal += YKUtils.formatToLong(fm.getValue());
                } else {
                    fcTotal += YKUtils.formatToLong(fm.getValue());
                }
            }

            countTv.setText("合格蛋: " + String.format("%d", hgTotal) + "  副产蛋: " + String.format("%d", fcTotal));
        }
    }

    //查询公司
    public void queryCompanys() {
        // Works in two phases. The first call fetches the companies, stores them and calls itself
        // again, and that call takes the dialog branch. A failed fetch leaves companys null so the
        // next tap retries, while a successful one is kept for the life of the screen.
        if (companys == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fvalue", "");
            params.put("ftype", "");
            appAction.requestData(this, TAG, "10015", params, new NetworkCallback() {
                @Override
                public void onSuccess(String fvalue) {
                    dismissDialog();
                    // A null parse result is stored as an empty list, so the recursive call shows
                    // the no-companies toast instead of fetching again.
                    companys = JSONArray.parseArray(fvalue, MaterialsModel.class);
                    if (companys == null) companys = new ArrayList<>();
                    queryCompanys();
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        } else {
            if (companys.size() == 0) {
                showToast("暂无公司可选择!");
                return;
            }

            List<String> items = new ArrayList<>();
            for (int i = 0; i < companys.size(); i++) {
                items.add(companys.get(i).getFtitle());
            }

            MaterialDialog md = new MaterialDialog.Builder(this)
                    .title("选择公司")
                    .items(items)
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
                            MaterialsModel item = companys.get(position);
                            FormModel fm = getFmVyKey("fcompanyid");
                            FormModel fmDept = getFmVyKey("fdeptid");

                            // Only a change of company resets the hatchery, since queryHatchers
                            // looks hatcheries up by the company value; choosing the same company
                            // leaves both rows and the adapter untouched.
                            if (!item.getFid().equals(fm.getValue())) {//公司发生变化
                                fm.setValue(item.getFid());
                                fm.setValueName(item.getFtitle());

                                // Clearing the value makes checkParmas reject save and submit
                                // until a hatchery is picked for the new company.
                                fmDept.setValue("");
                                fmDept.setValueName("请选择孵化场,必选");

                                adapter.setData(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    })
                    .build();

            if (checkDialogCanShow()) md.show();
        }
    }

    //查询孵化场
    public void queryHatchers() {
        // Needs the company row to exist and hold a value, since that value is sent with the
        // query; unlike companies, hatcheries are fetched again on every tap.
        FormModel fmCompany = getFmVyKey("fcompanyid");
        if (fmCompany == null) {
            showToast("请退出此页面重新输入!");
            return;
        }

        if (fmCompany.getValue().length() == 0) {
            showToast("请先选择公司!");
            return;
        }

        showDialog();
        appAction.queryHatchers(this, TAG, 1, fmCompany.getValue(), new NetworkCallback() {
            @Override
            public void onSuccess(String fvalue) {
                dismissDialog();

                List<HatcherModel> hatchers = JSONArray.parseArray(fvalue, HatcherModel.class);
                showHatchersDialog(hatchers);
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    public void showHatchersDialog(List<HatcherModel> hatchers) {
        // A null or empty result only shows a toast and opens nothing.
        if (hatchers == null || hatchers.size() == 0) {
            showToast("未查询到孵化场!");
            return;
        }

        // Bails out before building anything when no dialog may be shown; the same check guards
        // show() below.
        if (!checkDialogCanShow()) return;

        List<String> items = new ArrayList<>();
        for (int i = 0; i < hatchers.size(); i++) {
            items.add(hatchers.get(i).getFtitle());
        }

        FormModel fm = getFmVyKey("fdeptid");
        // The hatchery row's position is captured so that a selection refreshes only that row. fm
        // is the same object held in data, so setting its value updates the list directly.
        int index = data.indexOf(fm);
        // The dialog reports "暂无" as current when no hatchery value is set, even though the row
        // itself displays its prompt text.
        String curName = fm.getValue().length() == 0 ? "暂无" : fm.getValueName();

        MaterialDialog md = new MaterialDialog.Builder(this)
                .title("选择孵化场")
                .content("当前: " + curName)
                .items(items)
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

                        HatcherModel item = hatchers.get(position);
                        fm.setValue(item.getFid());
                        fm.setValueName(item.getFtitle());

                        adapter.setData(data);
                        adapter.notifyItemChanged(index);
                    }
                })
                .build();

        if (checkDialogCanShow()) md.show();
    }

    /**
     * A linear search that returns the first row whose key matches. It returns null for a blank
     * key, a missing or empty list, or no match, and checkParmas and queryHatchers turn that null
     * into a toast.
     */
    public FormModel getFmVyKey(String key) {
        if (StringUtils.isBlank(key)) return null;
        if (data == null || data.size() == 0) return null;

        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            if (fm.getKey().equals(key)) return fm;
        }
        return null;
    }

    /**
     * The only check before save or submit is that the hatchery row exists and has a value; the
     * count rows are not checked.
     */
    public boolean checkParmas() {
        FormModel fmDept = getFmVyKey("fdeptid");
        if (fmDept == null) {
            showToast("请退出此页面重新输入!");
            return false;
        }
        if (fmDept.getValue().length() == 0) {
            showToast("孵化场未选!");
            return false;
        }

        return true;
    }

    /**
     * Builds the request map from the rows by position. Rows 0 to 9 go into one detail object, row
     * 10 goes to the top level as a number, and later rows go to the top level as typed.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> paramsAll = new HashMap<>();

        //前10项为明细, 第11项按数字提交, 其余原样提交
        Map<String, String> params = new HashMap<>();
        // The detail list holds exactly one object, so its sequence is fixed at "1".
        params.put("fseq", "1");
        for (int i = 0; i < data.size(); i++) {
            FormModel fm = data.get(i);
            if (i < 10) {
                // Example: an A++ row holding "12" becomes "fvalue_1_3":"12" inside the detail
                // object.
                params.put(fm.getKey(), "" + YKUtils.formatToLong(fm.getValue()));
            } else if (i == 10) {
                // In the fstatus 1 layouts, the only ones with visible buttons, this row is the
                // basket count fvalue_17.
                paramsAll.put(fm.getKey(), "" + YKUtils.formatToLong(fm.getValue()));
            } else {
                // fbizdate, fcompanyid, fdeptid and fremark pass through as raw strings; callers
                // remove fcompanyid afterwards.
                paramsAll.put(fm.getKey(), fm.getValue());
            }
        }

        List<Map<String, String>> params_2 = new ArrayList<>();
        params_2.add(params);

        // Sent as a JSON array holding one object, for example
        // [{"fseq":"1","fvalue_1_3":"12",...}].
        paramsAll.put("detailJson", JSON.toJSONString(params_2));

        // An existing record opened without addJm sends an empty fids string.
        paramsAll.put("fids", addJm != null ? addJm.getFids() : "");

        return paramsAll;
    }

    /**
     * Hands TAG, the tag every request in this class uses, to cancelRequest when the screen is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
