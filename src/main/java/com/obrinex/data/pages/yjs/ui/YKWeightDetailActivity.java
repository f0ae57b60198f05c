/*
 * Shows one weighing record, passed in through the Intent, as a list of FormModel rows in a
 * RecyclerView, and lets the user edit and save it. The record's fisedit flag decides the mode: 0
 * gives a read-only list, and any other value gives an editable form. Startup builds the shared
 * data list from wm and type and hands it to YKWeightDetailAdapter. The adapter's callbacks lead
 * back here to queryData, the line and workshop pickers, toGalleryOrTake and the large-image
 * viewer, and each of these changes the rows in place and resends the list. Saving validates the
 * rows, asks for confirmation, and uploads the rows from index 2 up to the next-to-last one as
 * fields, with the photo as a multipart file.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.yjs.adapter.YKWeightDetailAdapter;
import com.obrinex.data.pages.yjs.bean.WeightInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YKWeightDetailActivity extends BaseActivity {

    private static final String TAG = YKWeightDetailActivity.class.getSimpleName();
    /**
     * Views injected by ButterKnife from the layout returned by getLayoutId; they are usable once
     * init runs.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.botBtn)
    Button botBtn;

    /**
     * Created in initBusiness; initListener and every later refresh depend on it existing, so it
     * must not be used before initBusiness runs.
     */
    YKWeightDetailAdapter adapter;
    /**
     * The single list of form rows that the adapter shows and that the pickers, queryData and the
     * photo callback change in place. Its first two rows always have key "" and its last row
     * always has key "fimage", which the index ranges in checkParams and getParams_2 rely on.
     */
    List<FormModel> data;
    /**
     * Read from the "content" extra. initData calls its getters without a null check, so the
     * caller must always supply it.
     */
    WeightInfoModel wm; //传过来的过磅单信息
    int type; //1 胴体 其他 棚前
    List<CodeModel> allLines; //所有生产线
    List<CodeModel> allCjs; //所有车间

    //传递进来的参数
    int flnumber;
    String mDate; //时间
    /**
     * Set in queryData just before the request is sent and cleared 1200 ms after the response or
     * failure arrives, so repeated triggers in that window are ignored.
     */
    boolean isRequesting; //是否正在发请求

    /**
     * The order matters: rows must exist before initBusiness gives them to the adapter, and the
     * adapter must exist before initListener registers on it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initData();
        initBusiness();
        initListener();
    }

    /**
     * Missing extras fall back to defaults: type 1, flnumber 1 and an empty date. flnumber is also
     * clamped, so a passed 0 or -3 becomes 1.
     */
    public void initParams() {
        type = getIntent().getIntExtra("type", 1);
        flnumber = getIntent().getIntExtra("flnumber", 1); //至少为1
        if (flnumber < 1) {
            flnumber = 1;
        }
        mDate = getIntent().getStringExtra("mDate");
        if (mDate == null) {
            mDate = "";
        }
        wm = (WeightInfoModel) getIntent().getSerializableExtra("content");
    }

    /**
     * In view mode the save button is removed, so onViewClicked can only reach toSave when the
     * record is editable.
     */
    public void initViews() {
        tvTitle.setText(type == 1 ? "胴体过磅单" : "棚前过磅单");
        setImmersiveBar(R.color.colorSpringGreen);
        if (wm != null && wm.getFisedit() == 0) { //查看模式,不需要按钮
            botBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the rows from wm in a fixed order: plate number, customer, then the weight rows for
     * the chosen type, then remark and picture. View mode gives every weight row form type 1. Edit
     * mode gives them form type 2, together with a tip, a hint and a keyboard input type. The row
     * keys match the request field names that getParams_2 later sends.
     */
    public void initData() {
        data = new ArrayList<>();

        // The first two rows use key "" and are skipped by the index-2 loops in checkParams and
        // getParams_2, so they are never validated or uploaded. getFmByKey also cannot find them,
        // because it rejects a blank key.
        FormModel typeTip = new FormModel();
        typeTip.setKeyName("车牌号");
        typeTip.setKey("");
        typeTip.setValue(wm.getFtitle());
        typeTip.setValueName(typeTip.getValue());
        typeTip.setFormType(1);
        data.add(typeTip);

        FormModel hokeTip = new FormModel();
        hokeTip.setKeyName("养殖户");
        hokeTip.setKey("");
        hokeTip.setValue(wm.getFcustomer());
        hokeTip.setValueName(hokeTip.getValue());
        hokeTip.setFormType(1);
        data.add(hokeTip);

        // fisedit 0 means view mode here, consistent with initViews hiding the button.
        if (wm.getFisedit() == 0) { //查看模式
            if (type == 1) { //胴体
                FormModel scx = new FormModel(); //生产线
                scx.setKeyName("生产线");
                scx.setKey("fline");
                // Any line that YKUtils.formatToInt reports as 1 or less is shown as "1". For
                // example, an fline of "2" stays "2" and, for a company other than "24", is
                // labelled 二线 by getLineCorName.
                scx.setValue(YKUtils.formatToInt(wm.getFline()) <= 1 ? "1" : wm.getFline());
                scx.setValueName(getLineCorName(scx.getValue()));
                scx.setFormType(1);
                data.add(scx);

                // The workshop row is added only when fcompanyid is exactly "24", in both view and
                // edit mode.
                if (wm.getFcompanyid().equals("24")) { //24有车间
                    FormModel cj = new FormModel(); //车间
                    cj.setKeyName("生产车间");
                    cj.setKey("fdeptid");
                    cj.setValue(wm.getFdeptid());
                    cj.setValueName(wm.getFdeptname());
                    cj.setFormType(1);
                    data.add(cj);
                }

                FormModel cc = new FormModel(); //车次
                cc.setKeyName("车次");
                cc.setKey("fvnumber");
                cc.setValue(wm.getFvnumber());
                cc.setValueName(cc.getValue());
                cc.setFormType(1);
                data.add(cc);

                FormModel ylson = new FormModel(); //一级线上只数
                ylson.setKeyName("一级线上只数");
                ylson.setKey("fqty_11");
                ylson.setValue(wm.getFqty_11());
                ylson.setValueName(ylson.getValue());
                ylson.setFormType(1);
                data.add(ylson);

                // The off-line count row fqty_12 appears only when ftype is not 1. The same test
                // is applied in edit mode, so both layouts show the same set of rows.
                if (wm.getFtype() != 1) {
                    FormModel ylxson = new FormModel(); //一级线下只数
                    ylxson.setKeyName("一级线下只数");
                    ylxson.setKey("fqty_12");
                    ylxson.setValue(wm.getFqty_12());
                    ylxson.setValueName(ylxson.getValue());
                    ylxson.setFormType(1);
                    data.add(ylxson);
                }

                FormModel yltz = new FormModel(); //一级线上重量
                yltz.setKeyName("一级胴体(kg)");
                yltz.setKey("fvalue_11");
                yltz.setValue(wm.getFvalue_11());
                yltz.setValueName(yltz.getValue());
                yltz.setFormType(1);
                data.add(yltz);

                FormModel yltzson = new FormModel(); //一级调整只数
                yltzson.setKeyName("一级调整只数");
                yltzson.setKey("fqty_14");
                yltzson.setValue(wm.getFqty_14());
                yltzson.setValueName(yltzson.getValue());
                yltzson.setFormType(1);
                data.add(yltzson);

                FormModel yltztz = new FormModel(); //一级调整重量
                yltztz.setKeyName("一级调整胴体(kg)");
                yltztz.setKey("fvalue_14");
                yltztz.setValue(wm.getFvalue_14());
                yltztz.setValueName(yltztz.getValue());
                yltztz.setFormType(1);
                data.add(yltztz);

                FormModel elson = new FormModel(); //二级只数
                elson.setKeyName("二级只数");
                elson.setKey("fqty_2");
                elson.setValue(wm.getFqty_2());
                elson.setValueName(elson.getValue());
                elson.setFormType(1);
                data.add(elson);

                FormModel eltz = new FormModel(); //二级重量
                eltz.setKeyName("二级重量(kg)");
                eltz.setKey("fvalue_2");
                eltz.setValue(wm.getFvalue_2());
                eltz.setValueName(eltz.getValue());
                eltz.setFormType(1);
                data.add(eltz);

                FormModel fyson = new FormModel(); //仔鸭只数
                fyson.setKeyName("仔鸭只数");
                fyson.setKey("fqty_13");
                fyson.setValue(wm.getFqty_13());
                fyson.setValueName(fyson.getValue());
                fyson.setFormType(1);
                data.add(fyson);

                FormModel yltouz = new FormModel(); //一级头重量
                yltouz.setKeyName("一级头(kg)");
                yltouz.setKey("fvalue_12");
                yltouz.setValue(wm.getFvalue_12());
                yltouz.setValueName(yltouz.getValue());
                yltouz.setFormType(1);
                data.add(yltouz);

                FormModel yltwz = new FormModel(); //一级尾重量
                yltwz.setKeyName("一级尾(kg)");
                yltwz.setKey("fvalue_15");
                yltwz.setValue(wm.getFvalue_15());
                yltwz.setValueName(yltwz.getValue());
                yltwz.setFormType(1);
                data.add(yltwz);

                FormModel fyson1 = new FormModel(); //废弃只数
                fyson1.setKeyName("废弃只数");
                fyson1.setKey("fqty_3");
                fyson1.setValue(wm.getFqty_3());
                fyson1.setValueName(fyson1.getValue());
                fyson1.setFormType(1);
                data.add(fyson1);

            } else { //棚前
                FormModel pqTip = new FormModel();
                pqTip.setKeyName("棚前毛重(kg)");
                pqTip.setKey("fvalue_3");
                pqTip.setValue(wm.getFvalue_3());
                pqTip.setValueName(pqTip.getValue());
                pqTip.setFormType(1);
                data.add(pqTip);
            }

            // An empty remark is replaced by a placeholder text for display. getFremark must not
            // return null, because length() is called on it.
            FormModel remark = new FormModel();
            remark.setKey("fremark");
            remark.setValue(wm.getFremark().length() == 0 ? "暂无备注" : wm.getFremark());
            remark.setValueName(remark.getValue());
            remark.setFormType(4);
            data.add(remark);

            // Form type 6 carries the stored image path. In edit mode, type 5 is used instead so
            // that a new photo can be attached.
            FormModel pic = new FormModel();
            pic.setKey("fimage");
            pic.setValue(wm.getFpath());
            pic.setValueName(pic.getValue());
            pic.setFormType(6); //图片url
            data.add(pic);
        } else { //编辑模式
            if (type == 1) { //胴体
                // When flnumber is 1 (the clamped minimum), the line is fixed to "1" with form
                // type 7. Otherwise it gets form type 8, and initListener opens toLine when a row
                // with key fline is clicked.
                if (flnumber <= 1) {
                    FormModel scx = new FormModel(); //生产线 固定为1
                    scx.setKeyName("生产线");
                    scx.setKey("fline");
                    scx.setValue("1");
                    scx.setValueName(getLineCorName(scx.getValue()));
                    scx.setFormType(7);
                    data.add(scx);
                } else {
                    FormModel scx = new FormModel();
                    scx.setKeyName("生产线");
                    scx.setKey("fline");
                    scx.setValue(YKUtils.formatToInt(wm.getFline()) <= 1 ? "1" : wm.getFline());
                    scx.setValueName(getLineCorName(scx.getValue()));
                    scx.setFormType(8);
                    data.add(scx);
                }

                if (wm.getFcompanyid().equals("24")) { //24有车间 车间可选
                    FormModel cj = new FormModel();
                    cj.setKeyName("生产车间");
                    cj.setKey("fdeptid");
                    // A record with no workshop yet defaults to id "25" with the matching name,
                    // which is also the first choice toCj offers.
                    cj.setValue(wm.getFdeptid().length() == 0 ? "25" : wm.getFdeptid());
                    cj.setValueName(wm.getFdeptname().length() == 0 ? "示例鸭线" : wm.getFdeptname());
                    cj.setFormType(8);
                    data.add(cj);
                }

                FormModel cc = new FormModel();
                cc.setKeyName("车次");
                cc.setKey("fvnumber");
                // An empty fvnumber falls back to the record's fseq number converted to text. For
                // example, fvnumber "" with fseq 7 gives "7".
                cc.setValue(wm.getFvnumber().length() > 0 ? wm.getFvnumber() : wm.getFseq() + "");
                cc.setValueName(cc.getValue());
                cc.setFormType(2);
                cc.setTip("车次不能为空!");
                cc.setHint("请输入车次,必填");
                cc.setInputType(InputType.TYPE_CLASS_NUMBER);
                data.add(cc);

                FormModel ylsone = new FormModel(); //一级线上只数
                ylsone.setKeyName("一级线上只数");
                ylsone.setKey("fqty_11");
                ylsone.setValue(wm.getFqty_11());
                ylsone.setValueName(ylsone.getValue());
                ylsone.setFormType(2);
                ylsone.setTip("一级线上只数不能为空!");
                ylsone.setHint("请输入一级线上只数,必填");
                ylsone.setInputType(InputType.TYPE_CLASS_NUMBER);
                data.add(ylsone);

                if (wm.getFtype() != 1) {
                    FormModel ylsone2 = new FormModel(); //一级线下只数
                    ylsone2.setKeyName("一级线下只数");
                    ylsone2.setKey("fqty_12");
                    ylsone2.setValue(wm.getFqty_12());
                    ylsone2.setValueName(ylsone2.getValue());
                    ylsone2.setFormType(2);
                    ylsone2.setTip("一级线下只数不能为空!");
                    ylsone2.setHint("请输入一级线下只数");
                    ylsone2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    data.add(ylsone2);
                }

                FormModel ylstztzone = new FormModel(); //一级胴体
                ylstztzone.setKeyName("一级胴体(kg)");
                ylstztzone.setKey("fvalue_11");
                ylstztzone.setValue(wm.getFvalue_11());
                ylstztzone.setValueName(ylstztzone.getValue());
                ylstztzone.setFormType(2);
                ylstztzone.setTip("一级胴体不能为空!");
                ylstztzone.setHint("请输入一级胴体,必填,最多两位小数");
                ylstztzone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                data.add(ylstztzone);

                FormModel ylstztz = new FormModel(); //一级调整只数
                ylstztz.setKeyName("一级调整只数");
                ylstztz.setKey("fqty_14");
                ylstztz.setValue(wm.getFqty_14());
                ylstztz.setValueName(ylstztz.getValue());
                ylstztz.setFormType(2);
                ylstztz.setTip("一级调整只数不能为空!");
                ylstztz.setHint("请输入一级调整只数");
                // The adjustment rows fqty_14 and fvalue_14 also allow a minus sign
                // (TYPE_NUMBER_FLAG_SIGNED), unlike the other count and weight rows.
                ylstztz.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
                data.add(ylstztz);

                FormModel ylztztz = new FormModel(); //一级调整胴体
                ylztztz.setKeyName("一级调整胴体(kg)");
                ylztztz.setKey("fvalue_14");
                ylztztz.setValue(wm.getFvalue_14());
                ylztztz.setValueName(ylztztz.getValue());
                ylztztz.setFormType(2);
                ylztztz.setTip("一级调整胴体不能为空!");
                ylztztz.setHint("请输入一级调整胴体");
                ylztztz.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                data.add(ylztztz);

                FormModel esoneone = new FormModel(); //二级只数
                esoneone.setKeyName("二级只数");
                esoneone.setKey("fqty_2");
                esoneone.setValue(wm.getFqty_2());
                esoneone.setValueName(esoneone.getValue());
                esoneone.setFormType(2);
                esoneone.setTip("二级只数不能为空!");
                esoneone.setHint("请输入二级只数");
                esoneone.setInputType(InputType.TYPE_CLASS_NUMBER);
                data.add(esoneone);

                FormModel esonetwo = new FormModel(); //二级重量
                esonetwo.setKeyName("二级重量(kg)");
                esonetwo.setKey("fvalue_2");
                esonetwo.setValue(wm.getFvalue_2());
                esonetwo.setValueName(esonetwo.getValue());
                esonetwo.setFormType(2);
                esonetwo.setTip("二级重量不能为空!");
                esonetwo.setHint("请输入二级重量,最多两位小数");
                esonetwo.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                data.add(esonetwo);

                FormModel yslszson = new FormModel(); //仔鸭只数
                yslszson.setKeyName("仔鸭只数");
                yslszson.setKey("fqty_13");
                yslszson.setValue(wm.getFqty_13());
                yslszson.setValueName(yslszson.getValue());
                yslszson.setFormType(2);
                yslszson.setTip("仔鸭只数不能为空!");
                yslszson.setHint("请输入仔鸭只数");
                yslszson.setInputType(InputType.TYPE_CLASS_NUMBER);
                data.add(yslszson);

                // For fcompanyid "32" through "36", the head and tail rows fvalue_12 and fvalue_15
                // are left out, so getParams_2 sends neither field for those companies.
                if (wm.getFcompanyid().equals("32") || wm.getFcompanyid().equals("33") || wm.getFcompanyid().equals("34") || wm.getFcompanyid().equals("35") || wm.getFcompanyid().equals("36")) {
                    //这些公司没有头和尾
                } else { //其余
                    FormModel yslztzone = new FormModel(); //一级头重量
                    yslztzone.setKeyName("一级头(kg)");
                    yslztzone.setKey("fvalue_12");
                    yslztzone.setValue(wm.getFvalue_12());
                    yslztzone.setValueName(yslztzone.getValue());
                    yslztzone.setFormType(2);
                    yslztzone.setTip("一级头不能为空!");
                    yslztzone.setHint("请输入一级头,最多两位小数");
                    yslztzone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    data.add(yslztzone);

                    FormModel yslwzone = new FormModel(); //一级尾重量
                    yslwzone.setKeyName("一级尾(kg)");
                    yslwzone.setKey("fvalue_15");
                    yslwzone.setValue(wm.getFvalue_15());
                    yslwzone.setValueName(yslwzone.getValue());
                    yslwzone.setFormType(2);
                    yslwzone.setTip("一级尾不能为空!");
                    yslwzone.setHint("请输入一级尾,最多两位小数");
                    yslwzone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    data.add(yslwzone);
                }

                FormModel fypson = new FormModel(); //废弃只数
                fypson.setKeyName("废弃只数");
                fypson.setKey("fqty_3");
                fypson.setValue(wm.getFqty_3());
                fypson.setValueName(fypson.getValue());
                fypson.setFormType(2);
                fypson.setTip("废弃只数不能为空!");
                fypson.setHint("请输入废弃只数");
                fypson.setInputType(InputType.TYPE_CLASS_NUMBER);
                data.add(fypson);
            } else { //棚前
                FormModel pqTip = new FormModel();
                pqTip.setKeyName("棚前毛重(kg)");
                pqTip.setKey("fvalue_3");
                pqTip.setValue(wm.getFvalue_3());
                pqTip.setValueName(pqTip.getValue());
                pqTip.setFormType(2);
                pqTip.setTip("棚前毛重不能为空!");
                pqTip.setHint("请输入棚前毛重,最多两位小数");
                pqTip.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                data.add(pqTip);
            }

            // In edit mode the remark is kept as entered, even when empty. It is the next-to-last
            // row, so getParams_2 uploads it while checkParams never requires it.
            FormModel remark = new FormModel();
            remark.setKey("fremark");
            remark.setValue(wm.getFremark());
            remark.setValueName(remark.getValue());
            remark.setHint("请输入备注信息");
            remark.setFormType(3); //备注
            remark.setTip("备注信息为空!");
            data.add(remark);

            // The picture row is always last. Saving reads its bitmap rather than the stored path,
            // so a record opened for editing still needs a photo attached before confirmDt or
            // confirmPq will upload.
            FormModel pic = new FormModel();
            pic.setKey("fimage");
            pic.setValue(wm.getFpath());
            pic.setValueName(pic.getValue());
            pic.setFormType(5); //图片
            pic.setTip("照片为空!");
            data.add(pic);
        }
    }

    /**
     * The same list instance is given to the adapter here and again after each change, so any
     * change to a row only shows after setData and a notify call.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKWeightDetailAdapter(this);
        mRv.setAdapter(adapter);
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Connects the adapter's four callbacks: the object click opens the photo chooser, the
     * position click reloads online counts, the footer click enlarges an image URL, and the
     * position-plus-row click opens a picker based on the row key.
     */
    public void initListener() {
        adapter.addDtListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                toGalleryOrTake();
            }

            @Override
            public void clicked(int position) {
                queryData();
            }

            @Override
            public void clickedFooter(Object imgUrl) {
                String url = (String) imgUrl;
                showLargeImg(url);
            }

            @Override
            public void clicked(int position, Object data) {
                FormModel fm = (FormModel) data;
                // Only rows with key fline or fdeptid open a picker. Clicks on any other row are
                // ignored here.
                if (fm.getKey().equals("fline")) { //生产线 选择
                    toLine();
                } else if (fm.getKey().equals("fdeptid")) { //车间选择
                    toCj();
                }
            }
        });
    }

    /**
     * Set only in queryData's success handler: "1" when both reloaded values are positive and
     * ftext_1 is 0 or 1, and "" when either value is non-positive. confirmDt sends it, and
     * checkParams skips the photo error when it is not blank.
     */
    String fsmode; //是否符合两行都可以编辑的规则 1：符合

    /**
     * Reloads the online count and carcass weight for the current date, trip number and line from
     * request code "20320". Only the carcass edit layout has an fvnumber row, and it also always
     * has an fline row, so the vnumber null check also guarantees that line is not null when the
     * request is built.
     */
    private void queryData() {
        FormModel vnumber = getFmByKey("fvnumber"); //车次
        FormModel line = getFmByKey("fline"); //生产线
        if (wm.getFisedit() == 0) {
            return; //查看模式
        }
        if (vnumber == null) {
            return;
        }
        if (isRequesting) {
            return;
        }
        FormModel son = getFmByKey("fqty_11"); //一级线上只数
        FormModel tz = getFmByKey("fvalue_11"); //一级线上胴体
        // Both values are zeroed and shown before the request, so the UI never shows counts that
        // belong to a previous trip or line while the reply is pending.
        if (son != null) {
            son.setValue("0");
            son.setValueName("0");
        }
        if (tz != null) {
            tz.setValue("0");
            tz.setValueName("0");
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        isRequesting = true;

        Map<String, String> params = new HashMap<>();
        params.put("fbizdate", mDate);
        params.put("fvnumber", vnumber.getValue());
        params.put("fline", line.getValue());

        appAction.requestData(YKWeightDetailActivity.this, TAG, "20320", params, new NetworkCallback() {
            @Override
            public void onSuccess(String json) {
                // The rows are looked up again, and the defaults are their current values,
                // normally the "0" written just before the request. These defaults are kept when
                // the reply is an empty array.
                FormModel son = getFmByKey("fqty_11"); //一级线上只数
                FormModel tz = getFmByKey("fvalue_11"); //一级线上胴体
                String sVlue = son == null ? "" : son.getValue(); //默认是上一次的只数
                String tzVlue = tz == null ? "" : tz.getValue(); //胴体的上一次值
                JSONArray array = JSONArray.parseArray(json);
                if (array != null && array.size() > 0) {
                    // This JSONObject named wm exists only inside the block. The later
                    // wm.getFtext_1() calls read the activity's weighing record.
                    JSONObject wm = array.getJSONObject(0);
                    if (wm != null) {
                        sVlue = wm.getString("FQTY_11");
                        tzVlue = wm.getString("FVALUE_11");
                    }
                }
                if (son != null) {
                    son.setValue(sVlue);
                    son.setValueName(son.getValue());
                }
                if (tz != null) {
                    tz.setValue(tzVlue);
                    tz.setValueName(tz.getValue());
                }
                // The checks run in sequence, and later ones override earlier ones. For example,
                // with FQTY_11 "120", FVALUE_11 "0" and ftext_1 0, neither positive-pair branch
                // applies, the weight row becomes form type 2, and fsmode ends as "". With both
                // values positive and ftext_1 1, both rows become form type 1 and fsmode becomes
                // "1".
                if (YKUtils.formatToDouble(sVlue) > 0 && YKUtils.formatToDouble(tzVlue) > 0 && wm.getFtext_1() == 0) { //符合规则
                    son.setFormType(2); //可编辑
                    tz.setFormType(2); //可编辑
                    fsmode = "1";
                }
                if (YKUtils.formatToDouble(sVlue) > 0 && YKUtils.formatToDouble(tzVlue) > 0 && wm.getFtext_1() == 1) {
                    son.setFormType(1);
                    tz.setFormType(1);
                    fsmode = "1";
                }
                if (YKUtils.formatToDouble(sVlue) <= 0) {
                    son.setFormType(2);
                    fsmode = "";
                }
                if (YKUtils.formatToDouble(tzVlue) <= 0) {
                    tz.setFormType(2);
                    fsmode = "";
                }
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                // Clearing isRequesting after a 1200 ms delay, rather than at once, keeps adapter
                // clicks made during the refresh from starting another request straight away.
                mRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRequesting = false;
                    }
                }, 1200);
            }

            @Override
            public void onFail(Context context, String error) {
                super.onFail(context, error);
                showInnerToast(error); //内部的toast
                mRv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isRequesting = false;
                    }
                }, 1200);
            }
        });
    }

    /**
     * Offers exactly two lines, ids "1" and "2", named by getLineCorName so the labels match the
     * company. autoDismiss(false) means each callback has to dismiss the dialog itself.
     */
    private void toLine() {
        FormModel fm = getFmByKey("fline"); //生产线
        if (fm == null) {
            return;
        }

        allLines = new ArrayList<>();
        CodeModel c1 = new CodeModel();
        c1.setFid("1");
        c1.setFname(getLineCorName(c1.getFid()));
        CodeModel c2 = new CodeModel();
        c2.setFid("2");
        c2.setFname(getLineCorName(c2.getFid()));
        allLines.add(c1);
        allLines.add(c2);

        List<String> codes = new ArrayList<>();
        for (CodeModel codeModel : allLines) {
            codes.add(codeModel.getFname());
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择生产线")
                .items(codes)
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
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();
                        CodeModel codeModel = allLines.get(which);
                        // The row is only written and redrawn when a different line is chosen.
                        // Picking the current value just closes the dialog.
                        if (!codeModel.getFid().equals(fm.getValue())) {
                            fm.setValue(codeModel.getFid());
                            fm.setValueName(codeModel.getFname());
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * For fcompanyid "24", line "1" or "" maps to 东线 and anything else to 西线. For any other
     * company, the same split gives 一线 and 二线. For example, "3" at company "24" gives 西线.
     */
    private String getLineCorName(String fLine) {
        if (wm != null && wm.getFcompanyid().equals("24")) {
            if ("1".equals(fLine) || "".equals(fLine)) {
                return "东线";
            } else {
                return "西线";
            }
        }
        if ("1".equals(fLine) || "".equals(fLine)) {
            return "一线";
        } else {
            return "二线";
        }
    }

    /**
     * Offers two fixed workshops, ids "25" and "27". The chosen id goes into the fdeptid row's
     * value and its name into the display name, and both are sent on save because that row lies
     * inside the getParams_2 range.
     */
    private void toCj() { //24需要编辑车间
        FormModel fm = getFmByKey("fdeptid");
        if (fm == null) {
            return;
        }

        allCjs = new ArrayList<>();
        CodeModel c1 = new CodeModel();
        c1.setFid("25");
        c1.setFname("示例鸭线");

        CodeModel c2 = new CodeModel();
        c2.setFid("27");
        c2.setFname("示例分部");

        allCjs.add(c1);
        allCjs.add(c2);

        List<String> codes = new ArrayList<>();
        for (CodeModel codeModel : allCjs) {
            codes.add(codeModel.getFname());
        }

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .title("选择生产车间")
                .items(codes)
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
                    public void onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        dialog.dismiss();
                        CodeModel codeModel = allCjs.get(which);
                        if (!codeModel.getFid().equals(fm.getValue())) {
                            fm.setValue(codeModel.getFid());
                            fm.setValueName(codeModel.getFname());
                            adapter.setData(data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Only the first Uri of the result is used. It is attached to the fimage row, and only that
     * row is redrawn, through notifyItemChanged with its position in data.
     */
    @Override
    public void bdGalleryedOrTaked(List<Uri> galleryResult) {
        super.bdGalleryedOrTaked(galleryResult);
        Uri uri = galleryResult.get(0);
        FormModel fmd = getFmByKey("fimage");
        if (fmd == null) {
            return;
        }
        int position = data.indexOf(fmd);
        fmd.setUri(uri);
        adapter.setData(data);
        adapter.notifyItemChanged(position);
    }

    /**
     * Linear scan that returns the first row whose key matches. It returns null for an empty list,
     * a blank key, or no match, and callers must check for that.
     */
    public FormModel getFmByKey(String key) {
        if (data == null || data.size() == 0) {
            return null;
        }
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (int i = 0; i < data.size(); i++) {
            FormModel m = data.get(i);
            if (m.getKey().equals(key)) {
                return m;
            }
        }
        return null;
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
     * Validation runs first. Only after the user confirms the dialog is the save started, for a
     * carcass or a pre-shed record depending on type.
     */
    public void toSave() { //保存
        if (checkParams()) { //通过
            YKUtils.tip(context, "提示", "你确定要保存" + (type == 1 ? "胴体" : "棚前") + "过磅单吗?", new Callback() {
                @Override
                public void click(View view) {
                    if (type == 1) { //胴体
                        confirmDt();
                    } else {
                        confirmPq();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Runs on a new background thread. The fields come from getParams_2, plus fid and fsmode,
     * where a null fsmode is sent as "".
     */
    public void confirmDt() { //确认胴体过磅单
        new Thread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("", false);
                Map<String, String> params = getParams_2();
                params.put("fid", wm == null ? "" : wm.getFid()); //过磅单id
                params.put("fsmode", fsmode == null ? "" : fsmode); //是否符合规则

                Map<String, RequestBody> fileMap = new HashMap<>();
                FormModel img = getFmByKey("fimage");
                if (img != null && img.getBitmap() != null) {
                    // The part name embeds a quote and a filename, so the multipart header carries
                    // a file name. The bitmap is encoded by YKUtils.getBytesByBitmap2 with the
                    // argument 20.
                    fileMap.put("file\"; filename=\"jpg", RequestBody.create(MediaType.parse("multipart/form-data"), YKUtils.getBytesByBitmap2(img.getBitmap(), 20)));
                    appAction.saveDtWeight(YKWeightDetailActivity.this, TAG, params, fileMap, new NetworkCallback() {
                        @Override
                        public void onSuccess(String json) {
                            dismissDialog();
                            showToast("保存胴体过磅单成功!");
                            setResult(RESULT_OK);
                            // Only the success path closes the screen. The failure path leaves the
                            // form open so the user can retry.
                            finish();
                        }

                        @Override
                        public void onFail(Context context, String error) {
                            dismissDialog();
                            super.onFail(context, error);
                            showToast(error);
                            setResult(RESULT_OK);
                        }
                    });
                } else {
                    dismissDialog();
                    showToast("照片为空或未选取!");
                }
            }
        }).start();
    }

    /**
     * Same flow as confirmDt, using savePqWeight, but it does not send fsmode.
     */
    public void confirmPq() { //确认棚前过磅单
        new Thread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("", false);
                Map<String, String> params = getParams_2();
                params.put("fid", wm == null ? "" : wm.getFid()); //过磅单id

                Map<String, RequestBody> fileMap = new HashMap<>();
                FormModel img = getFmByKey("fimage");
                if (img != null && img.getBitmap() != null) {
                    fileMap.put("file\"; filename=\"jpg", RequestBody.create(MediaType.parse("multipart/form-data"), YKUtils.getBytesByBitmap2(img.getBitmap(), 20)));
                    appAction.savePqWeight(YKWeightDetailActivity.this, TAG, params, fileMap, new NetworkCallback() {
                        @Override
                        public void onSuccess(String json) {
                            dismissDialog();
                            showToast("保存棚前过磅单成功!");
                            setResult(RESULT_OK);
                            finish();
                        }

                        @Override
                        public void onFail(Context context, String error) {
                            dismissDialog();
                            super.onFail(context, error);
                            showToast(error);
                            setResult(RESULT_OK);
                        }
                    });
                } else {
                    dismissDialog();
                    showToast("照片为空或未选取!");
                }
            }
        }).start();
    }

    /**
     * The photo is required unless fsmode is not blank. Among rows from index 2 up to the
     * next-to-last one, only the listed required keys are checked for an empty value, so optional
     * rows such as fqty_14 or the remark may be blank.
     */
    public boolean checkParams() {
        if (data == null || data.size() == 0) {
            return false;
        }
        FormModel img = getFmByKey("fimage");
        if (img == null || img.getBitmap() == null) {
            if (StringUtils.isBlank(fsmode)) { //不是特殊的情况 才有必要显示照片的错误提示
                showToast(img.getTip());
                return false;
            }
        }

        // In the 16-row carcass edit form (fixed line, no workshop, ftype 1, head and tail shown),
        // this covers indices 2 to 14, from fline through fremark, and leaves out the fimage row.
        for (int i = 2; i < data.size() - 1; i++) {
            FormModel entity = data.get(i);
            if (entity.getKey().equals("fvnumber") || entity.getKey().equals("fqty_1") || entity.getKey().equals("fvalue_1") || entity.getKey().equals("fvalue_3") || entity.getKey().equals("fvalue_11") || entity.getKey().equals("fqty_11")) { //需要填写的内容 才需要检查
                if (entity.getValue().length() == 0) {
                    showToast(entity.getTip());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Copies key and value for each row from index 2 up to the next-to-last one. This leaves out
     * the two unkeyed header rows and the picture, which is sent separately as a file. An empty or
     * null list gives an empty map.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> map = new HashMap<>();
        if (data == null || data.size() == 0) {
            return map;
        }
        for (int i = 2; i < data.size() - 1; i++) {
            FormModel entity = data.get(i);
            map.put(entity.getKey(), entity.getValue());
        }
        return map;
    }

    /**
     * Cancels any request tagged with TAG, including the queryData reload and the saves, so their
     * callbacks do not run against a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykweightdetail;
    }
}
