/*
 * Screen for entering, editing, deleting or revoking one incubation record made of rows, each row
 * tied to a card of the selected hatch box and numbered "card.sub". Intent extras set the mode
 * (type), the hatcher and optionally an existing record; with a record the detail is fetched and
 * turned into rows by dealData, without one the hatcher's first box is loaded by initBox. Rows
 * live in the shared data list, which addNewXdsdf grows, the adapter callbacks and picker results
 * edit, and getParmas serialises for the network calls. Every save, submit, delete and revoke is
 * confirmed through YKUtils.tip first and ends with RESULT_OK and finish on success.
 */
package com.obrinex.data.pages.zqerp.ui.hatchmanage;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.zqerp.adapter.hatchmanage.YKSDSFDetailAdapter;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.pages.zqerp.bean.HatchBoxModel;
import com.obrinex.data.pages.zqerp.bean.HatcherModel;
import com.obrinex.data.pages.zqerp.bean.JDInfoModel;
import com.obrinex.data.pages.zqerp.bean.SDSFDetailModel;
import com.obrinex.data.pages.zqerp.bean.SZLCDetailModel;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKXDSFDetailActivity extends BaseActivity {
    private static final String TAG = YKXDSFDetailActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.topLeftBtn)
    Button topLeftBtn;
    @BindView(R.id.topRightBtn)
    Button topRightBtn;
    @BindView(R.id.botLeftBtn)
    Button botLeftBtn;
    @BindView(R.id.botRightBtn)
    Button botRightBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Created in initBusiness and used by every later step that redraws rows, so nothing may touch
     * it before init has reached initBusiness.
     */
    YKSDSFDetailAdapter adapter;
    /**
     * Incubation date shown on botLeftBtn and sent as fbizdate; initViews sets it first, then
     * dealData or the date picker may replace it.
     */
    String fdate;
    /**
     * Screen mode from the intent: 0 offers save and submit, 1 offers delete and submit of an
     * existing record, 2 is read-only and offers only revoke. A missing extra falls back to 0.
     */
    int type;
    /**
     * One request code serves both the batch picker and the box picker; onActivityResult tells
     * them apart by the class of the returned extra.
     */
    final int REQ_ZQSEARCH = 1;
    /**
     * Row that opened the batch picker, remembered so onActivityResult knows which row gets the
     * chosen batch.
     */
    SDSFDetailModel itemsm;
    /**
     * Selected hatch box; its cardnum is always derived as Ftext_2 / Ftext_1 before use, e.g.
     * capacity 1200 over 4 cards gives 300 per card. Ftext_1 acts as the card count, since the
     * card sequence is compared against it, and Ftext_3 equal to "1" marks the box as full. Null
     * until a box is loaded, picked or rebuilt from a record.
     */
    HatchBoxModel curBox;
    /**
     * Hatcher parsed from the intent; initBox, dealData, toSelectHatchBox and getParmas read or
     * change it, so most of those paths need the extra to be present.
     */
    HatcherModel curHm;
    /**
     * Existing record passed in; when present the screen loads its detail and delete and revoke
     * act on its fid.
     */
    JDInfoModel jim;
    /**
     * Detail returned by queryDetail; getParmas copies most of its header fields when building the
     * edit request.
     */
    SZLCDetailModel szlcDetailModel;
    /**
     * Rows in display order, null until the first row is added or a record is loaded; the last
     * element is the one addNewXdsdf and checkParams inspect.
     */
    List<SDSFDetailModel> data;
    /**
     * Egg type codes, fetched once and cached for later picks.
     */
    List<CodeModel> eggTypes;
    /**
     * Passed to the adapter; true for modes 0 and 1 and false for mode 2.
     */
    boolean isInterface;

    @OnClick({R.id.ll_left, R.id.leftBtn, R.id.rightBtn,R.id.topRightBtn,R.id.botLeftBtn})
    public void onViewClicked(View view) {
        // The card and sequence labels on the other two buttons are set in code only. In mode 2
        // the date and box buttons are disabled, so their handlers are not reached.
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.leftBtn:
                toClickedLeftBtn();
                break;
            case R.id.rightBtn:
                toClickedRightBtn();
                break;
            case R.id.topRightBtn:
                toSelectHatchBox();
                break;
            case R.id.botLeftBtn:
                toSelectHatchDate();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykxdsfdetail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initParams fills type and curHm, which initViews reads, and initBusiness
        // creates the adapter that initListener attaches to, so swapping those two would hit a
        // null adapter.
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    public void initParams() {
        type = getIntent().getIntExtra("type",0);
        String hatcherStr = getIntent().getStringExtra("hatcher");
        curHm = JSONObject.parseObject(hatcherStr,HatcherModel.class);
        String jiStr = getIntent().getStringExtra("jim");
        jim = JSONObject.parseObject(jiStr,JDInfoModel.class);
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        rightBtn.setBackgroundColor(getResources().getColor(R.color.colorOrange));
        setImmersiveBar(R.color.colorOrange);
        // The three blocks are independent ifs, so a type other than 0, 1 or 2 leaves the button
        // texts from the layout and isInterface false.
        if(type  == 0) {
            leftBtn.setText("保存");
            rightBtn.setText("提交");
            isInterface = true;
        }
        if(type == 1) {
            leftBtn.setText("删除");
            rightBtn.setText("提交");
            isInterface = true;
        }
        if(type == 2) {
            leftBtn.setVisibility(View.GONE);
            rightBtn.setText("撤销");
            isInterface = false;
            botLeftBtn.setEnabled(false);
            topRightBtn.setEnabled(false);
        }
        if(curHm != null) {
            topLeftBtn.setText(curHm.getFtitle());
        }
        // Uses the record's date for an existing record; dealData later overrides it with the
        // fetched detail.
        if(jim != null) {
            fdate = jim.getFbizdate();
        }else {
            fdate = YKUtils.getDate(1);
        }
        botLeftBtn.setText("入孵日期 " + fdate);
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKSDSFDetailAdapter(this,isInterface);
        mRv.setAdapter(adapter);
        // Chooses the path: an existing record fetches its detail, a new one only needs a box to
        // start adding rows.
        if(jim != null) {
            queryDetail(); // 查询上孵记录详情
        }else { // 查询孵化设备箱
            initBox();
        }
    }

    public void initListener() {
        adapter.addSdsfDetailListener(new YKSDSFDetailAdapter.SDSFDetailListener() {
            @Override
            public void clickedDel(SDSFDetailModel sm) {
                delLast(sm);
            }

            @Override
            public void clickedBatch(SDSFDetailModel sm) {
                queryXdsfBatchs(sm);
            }

            @Override
            public void clickedEggType(SDSFDetailModel sm) {
                queryEggTypes(sm);
            }

            @Override
            public void clickedFoot() {
                addNewXdsdf();
            }
        });
    }

    /**
     * Fetches the hatcher's boxes and preselects the first one; an empty or unparsable list leaves
     * curBox null, so adding a row asks the user to pick a box first.
     */
    public void initBox() {
        showDialog();
        appAction.queryHatchBoxs(this, TAG, "", curHm.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                List<HatchBoxModel> boxList = JSONArray.parseArray(result, HatchBoxModel.class);
                if (boxList == null) boxList = new ArrayList<>();
                if(boxList.size() > 0) {
                    curBox = boxList.get(0);
                    // cardnum must be set here because the box list does not carry it and
                    // addNewXdsdf uses it as the default count and maximum for a new card.
                    curBox.setCardnum(curBox.getFtext_2() / curBox.getFtext_1());
                    topRightBtn.setText("孵化箱 " + curBox.getFvalue());
                    botRightBtn.setText("容量 " + curBox.getFtext_2());
                }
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
     * After confirmation removes the given row object from data and redraws the whole list;
     * nothing is renumbered, so later rows keep their card.sub numbers.
     */
    public void delLast(SDSFDetailModel sm) {
        YKUtils.tip(context, getString(R.string.tip), "你确定要撤销最后一条吗?", new Callback() {
            @Override
            public void click(View v) {
                data.remove(sm);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Appends the next row after the last one passes its checks. A row holds part or all of one
     * card: if the last row did not use its maximum, the remainder continues on the same card as
     * the next sub number, otherwise a new card starts with the full per-card count. Example with
     * cardnum 300: row 1.1 set to 200 yields 1.2 with value and maximum 100; once 1.2 holds 100
     * the next row is 2.1 with 300.
     */
    public void addNewXdsdf() {
        if(curBox == null) {
            showToast("请先选择孵化箱!");
            return;
        }
        if(data == null) data = new ArrayList<>();
        closeKeyBoard();
        // First row always starts card 1, sub 1, prefilled with the full per-card count.
        if(data.size() == 0) { // 新增开始第一条
            SDSFDetailModel sm = new SDSFDetailModel();
            sm.setCardseq(1);
            sm.setSubseq(1);
            sm.setFcarnum(sm.getCardseq() + "." + sm.getSubseq());
            sm.setFvalue_1(curBox.getCardnum());
            sm.setMaxvalue(curBox.getCardnum());
            data.add(sm);
        }else {
            SDSFDetailModel lastSm = data.get(data.size() - 1);
            // 检查上一条批次编号和种蛋型号是否未选择
            if(lastSm.getFbatchcnid().length() == 0) {
                showToast(lastSm.getFcarnum() + " 批次未选!");
                return;
            }
            if(lastSm.getFeggtypename().length() == 0) {
                showToast(lastSm.getFcarnum() + " 种蛋型号未选!");
                return;
            }
            // 检查入孵数目是否为0(入孵数目可以小于最大容量)
            if(lastSm.getFvalue_1() == 0) {
                showToast(lastSm.getFcarnum() + " 入孵数不能为0!");
                return;
            }
            // 检查数目是否填满
            if(lastSm.getFvalue_1() == lastSm.getMaxvalue()) {
                // 检查是否为最后一张卡片
                if(lastSm.getCardseq() == curBox.getFtext_1()) { // 已是最后一张卡片
                    // 检查孵化箱是否满
                    if(curBox.getFtext_3().equals("1")) { // 孵化箱已满
                        showToast("此孵化箱已全部上孵!");
                    }else { // 还能新增一卡片
                        SDSFDetailModel ysm = new SDSFDetailModel();
                        ysm.setCardseq(lastSm.getCardseq() + 1);
                        ysm.setSubseq(1);
                        ysm.setFcarnum(ysm.getCardseq() + "." + ysm.getSubseq());
                        ysm.setFvalue_1(curBox.getCardnum());
                        ysm.setMaxvalue(curBox.getCardnum());
                        data.add(ysm);
                    }
                }else {
                    SDSFDetailModel ysm = new SDSFDetailModel();
                    ysm.setCardseq(lastSm.getCardseq() + 1);
                    ysm.setSubseq(1);
                    ysm.setFcarnum(ysm.getCardseq() + "." + ysm.getSubseq());
                    ysm.setFvalue_1(curBox.getCardnum());
                    ysm.setMaxvalue(curBox.getCardnum());
                    data.add(ysm);
                }
            }else {
                SDSFDetailModel ysm = new SDSFDetailModel();
                ysm.setCardseq(lastSm.getCardseq());
                ysm.setSubseq(lastSm.getSubseq() + 1);
                ysm.setFcarnum(ysm.getCardseq() + "." + ysm.getSubseq());
                // The remainder of the card becomes both the default and the ceiling of the next
                // sub row, e.g. maximum 300 with 200 entered leaves 100.
                ysm.setFvalue_1(lastSm.getMaxvalue() - lastSm.getFvalue_1());
                ysm.setMaxvalue(lastSm.getMaxvalue() - lastSm.getFvalue_1());
                data.add(ysm);
            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // The scroll is posted with a 300 ms delay so it runs after the adapter has redrawn the
        // grown list; the target index is one past the last row.
        mRv.postOnAnimationDelayed(new Runnable() {
            @Override
            public void run() {
                mRv.scrollToPosition(data.size());
            }
        },300);
    }

    /**
     * Loads the record's detail by its fid and hands it to dealData; a failure only shows the
     * message and leaves the screen without rows.
     */
    public void queryDetail() {
        if(jim == null) return;
        showDialog();
        appAction.querySfZdLpCcDetail(this, TAG, jim.getFid(), new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                szlcDetailModel = JSONObject.parseObject(result, SZLCDetailModel.class);
                dealData();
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
     * Rebuilds the screen state from the fetched detail: date, hatcher, a HatchBoxModel assembled
     * from the record's box fields, and the rows. An empty stored date falls back to
     * YKUtils.getDate(1).
     */
    public void dealData() {
        if(szlcDetailModel == null) return;
        if(szlcDetailModel.getFbizdate().length() == 0) {
            fdate = YKUtils.getDate(1);
        }else {
            fdate = szlcDetailModel.getFbizdate();
        }
        botLeftBtn.setText("入孵日期 " + fdate);
        // Overwrites the hatcher passed in the intent, so curHm must be non-null here.
        curHm.setFid(szlcDetailModel.getFdeptid());
        curHm.setFtitle(szlcDetailModel.getFdeptname());
        topLeftBtn.setText(curHm.getFtitle());
        curBox = new HatchBoxModel();
        curBox.setFid(szlcDetailModel.getFincubatorid());
        curBox.setFtext_1(szlcDetailModel.getFspec());
        curBox.setFvalue(szlcDetailModel.getFnumber());
        curBox.setFtext_2(szlcDetailModel.getFvol());
        curBox.setCardnum(curBox.getFtext_2() / curBox.getFtext_1());
        // Converts the record's boolean full flag into the "1"/"0" text the rest of the screen
        // compares against.
        curBox.setFtext_3(szlcDetailModel.isFisfull() ? "1" : "0");
        curBox.setFtitle(szlcDetailModel.getFincubator());
        topRightBtn.setText("孵化箱 " + curBox.getFvalue());
        botRightBtn.setText("容量 " + curBox.getFtext_2());
        data = new ArrayList<>();
        for (int i = 0; i < szlcDetailModel.getDetailList().size(); i++) {
            SDSFDetailModel sm = szlcDetailModel.getDetailList().get(i);
            // Splits a stored number such as "2.1" into card 2 and sub 1; the dot is escaped
            // because split takes a regex. Each loaded row's maximum becomes its own value, so
            // addNewXdsdf treats it as filled and continues on a new card.
            String[] numArr = sm.getFcarnum().split("\\.");
            sm.setCardseq(YKUtils.formatToLong(numArr[0]));
            sm.setSubseq(YKUtils.formatToLong(numArr[1]));
            sm.setMaxvalue(sm.getFvalue_1());
        }
        data.addAll(szlcDetailModel.getDetailList());
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Validates before sending; mode 1 (save) only checks that rows and a box exist and that the
     * last row has a batch, an egg type and a positive count. Any other mode also requires, when
     * the box is flagged full, that the last row sits on the last card and uses its whole maximum,
     * e.g. with 4 cards the last row must be 4.x at its maximum.
     */
    public boolean checkParams(int mode) {
        if(data == null || data.size() == 0 || curBox == null) {
            showToast("无数据可" + (mode == 1 ? "保存" : "提交") + "!");
            return false;
        }
        SDSFDetailModel lastSm = data.get(data.size() - 1);

        if(lastSm.getFbatchcnid().length() == 0) {
            showToast("批次未选取!");
            return false;
        }
        if(lastSm.getFeggtypename().length() == 0) {
            showToast("种蛋型号未选取!");
            return false;
        }
        if(lastSm.getFvalue_1() <= 0) {
            showToast("入孵数不能小于等于0!");
            return false;
        }
        if(mode == 1) return true;
        if(curBox.getFtext_3().equals("1")) { // 当孵化箱已经满时，检查数目和容量是否相等
            if(lastSm.getCardseq() == curBox.getFtext_1()) { // 已经是最后一张卡片
               if(lastSm.getFvalue_1() == lastSm.getMaxvalue()) { // 当前数目已填满
                   return true;
               }else {
                   showToast("当前上孵总数目小于总容量" + curBox.getFtext_2() + "!");
                   return false;
               }
            }else {
                showToast("当前上孵总数目小于总容量" + curBox.getFtext_2() + "!");
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the request map: status 1 or 2 produce a header for a new record carrying that
     * status; any other value builds an edit header from the loaded detail with fstatus fixed at
     * "2". If the detail is null that edit header stays empty and only detailJson is sent.
     */
    public Map<String,String> getParmas(int status) { // status: 1保存，2提交...
        Map<String,String> pmap = new HashMap<>();
        if(status == 1 || status == 2) {
            pmap.put("fstatus",status + "");
            pmap.put("fbizdate",fdate);
            pmap.put("fdeptid",curHm.getFid());
            pmap.put("fincubatorid",curBox.getFid());
            pmap.put("fremark","");
        }else {
            if(szlcDetailModel != null) {
                pmap.put("fid", szlcDetailModel.getFid());
                pmap.put("fstatus", "2");
                pmap.put("fbizdate", fdate);
                pmap.put("fzddate", szlcDetailModel.getFzddate());
                // Reads the date through getFlpate, the getter name used by SZLCDetailModel.
                pmap.put("flpdate", szlcDetailModel.getFlpate());
                pmap.put("fccdate", szlcDetailModel.getFccdate());
                pmap.put("fdeptid", curHm.getFid());
                pmap.put("fdeptname", curHm.getFtitle());
                pmap.put("fincubatorid", curBox.getFid());
                pmap.put("fisfull", szlcDetailModel.isFisfull() + "");
                pmap.put("fincubator", curBox.getFtitle());
                pmap.put("fnumber", szlcDetailModel.getFnumber());
                pmap.put("fspec", szlcDetailModel.getFspec() + "");
                pmap.put("fvol", szlcDetailModel.getFvol() + "");
                pmap.put("fhatcher", szlcDetailModel.getFhatcher());
                pmap.put("fremark", szlcDetailModel.getFremark());
            }
        }
        // Each row becomes a map of strings, numbers turned into text by concatenation with "",
        // and the whole list is sent as one JSON array string under detailJson.
        List<Map<String,String>> detailJsonList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SDSFDetailModel bm = data.get(i);
            Map<String, String> map = new HashMap<>();
            map.put("fcarnum", bm.getFcarnum());
            map.put("fbatchcnid", bm.getFbatchcnid());
            map.put("fbatchno", bm.getFbatchno());
            map.put("feggtype", bm.getFeggtype());
            map.put("fvalue_1", bm.getFvalue_1() + "");
            map.put("fvalue_2_1", bm.getFvalue_2_1() + "");
            map.put("fvalue_3_1", bm.getFvalue_3_1() + "");
            map.put("fvalue_4_1", bm.getFvalue_4_1() + "");
            map.put("fvalue_4_3", bm.getFvalue_4_3() + "");
            map.put("fvalue_4_4", bm.getFvalue_4_4() + "");
            map.put("fvalue_5", bm.getFvalue_5() + "");
            map.put("fyoung_1", bm.getFyoung_1() + "");
            map.put("fyoung_2", bm.getFyoung_2() + "");
            map.put("fyoung_3", bm.getFyoung_3() + "");
            map.put("fyoung_1_1", bm.getFyoung_1_1() + "");
            map.put("fremark", bm.getFremark());
            detailJsonList.add(map);
        }
        pmap.put("detailJson", JSON.toJSONString(detailJsonList));
        return pmap;
    }

    /**
     * Save in mode 0: validates in mode 1, asks for confirmation, then posts status 1 through the
     * same endpoint submit uses.
     */
    public void toSave() {
        if(!checkParams(1)) return;
        YKUtils.tip(context, getString(R.string.tip), "你确定要保存此条上孵记录吗?", new Callback() {
            @Override
            public void click(View view) {
                Map<String, String> pmap = getParmas(1);
                showDialog();
                appAction.saveOrSubmitZdsf(YKXDSFDetailActivity.this, TAG, pmap, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("保存上孵成功!");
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

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Submit in mode 0: same flow as toSave but with the stricter mode 2 validation and status 2.
     */
    public void toSubmit() {
        if(!checkParams(2)) return;
        YKUtils.tip(context, getString(R.string.tip), "你确定要提交此条上孵记录吗?", new Callback() {
            @Override
            public void click(View view) {
                Map<String, String> pmap = getParmas(2);
                showDialog();
                appAction.saveOrSubmitZdsf(YKXDSFDetailActivity.this, TAG, pmap, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("提交上孵成功!");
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

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Used for mode 1: validates with the given status but always builds the edit map, which
     * carries the record id and fstatus 2, and sends it to the edit endpoint.
     */
    public void editSaveOrSubmit(int status) {
        if(!checkParams(status)) return;
        YKUtils.tip(context, getString(R.string.tip), "你确定要提交此条上孵记录吗?", new Callback() {
            @Override
            public void click(View view) {
                Map<String, String> pmap = getParmas(3);
                showDialog();
                appAction.editSfZdLpCcDetail(YKXDSFDetailActivity.this, TAG, pmap, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("提交上孵成功!");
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

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Deletes the record by its fid, passing 0 to the shared delete-or-revoke call; without a
     * record the confirmation does nothing.
     */
    public void toDelete() {
        YKUtils.tip(context, getString(R.string.tip), "你确定要删除此条上孵记录吗?", new Callback() {
            @Override
            public void click(View view) {
                if(jim == null) return;
                showDialog();
                appAction.delOrRevokeSfZdLpCcDetail(YKXDSFDetailActivity.this, TAG, jim.getFid(), 0, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("删除上孵成功!");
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

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Revokes the record by its fid, passing 1 to the same call toDelete uses.
     */
    public void toRevoke() {
        YKUtils.tip(context, getString(R.string.tip), "你确定要撤销此条上孵记录吗?", new Callback() {
            @Override
            public void click(View view) {
                if(jim == null) return;
                showDialog();
                appAction.delOrRevokeSfZdLpCcDetail(YKXDSFDetailActivity.this, TAG, jim.getFid(), 1, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        showToast("撤销上孵成功!");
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

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Picks an egg type for one row. The first call fetches the code list and calls itself once
     * more on success; by then eggTypes is non-null, so the second pass skips the fetch and shows
     * the list, or a toast if it came back empty.
     */
    public void queryEggTypes(final SDSFDetailModel sm) {
        if(eggTypes == null) {
            showDialog();
            appAction.queryCodeLists(this, TAG, "FEGGTYPE", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    eggTypes = JSONArray.parseArray(result, CodeModel.class);
                    if (eggTypes == null) eggTypes = new ArrayList<>();
                    queryEggTypes(sm); // 再次调用
                }

                @Override
                public void onFail(Context context, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
            return;
        }
        if(eggTypes == null || eggTypes.size() == 0) {
            showToast("暂未查询到种蛋型号!");
            return;
        }
        if(!checkDialogCanShow()) return;
        List<String> eggTypeNames = new ArrayList<>();
        for (int i = 0; i < eggTypes.size(); i++) {
            eggTypeNames.add(eggTypes.get(i).getName());
        }
        // Position is taken before the dialog opens so only that row is redrawn after a choice.
        final int index = data.indexOf(sm);
        String content = (sm.getFeggtypename().length() == 0 ? "当前暂无" : "当前: " + sm.getFeggtypename());
        new MaterialDialog.Builder(this)
                .title(sm.getFcarnum() + " 选择种蛋型号")
                .content(content)
                .items(eggTypeNames)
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
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        dialog.dismiss();
                        CodeModel cm = eggTypes.get(position);
                        // The row's code and name change only when a different value is chosen;
                        // the row is redrawn in either case.
                        if(!cm.getValue().equals(sm.getFeggtype())) {
                            sm.setFeggtype(cm.getValue());
                            sm.setFeggtypename(cm.getName());
                        }
                        adapter.setData(data);
                        adapter.notifyItemChanged(index);
                    }
                })
                .show();
    }

    /**
     * Lets the user change the incubation date. DatePicker months start at 0, so the month is
     * incremented before formatting: picking March 5 gives month 2, written as month 3.
     */
    public void toSelectHatchDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                String date = year + "-" + YKUtils.lessNineZero(++month) + "-" + YKUtils.lessNineZero(day);
                fdate = date;
                botLeftBtn.setText("入孵日期 " + fdate);
            }
        });
    }

    /**
     * Left button acts only in modes 0 (save) and 1 (delete); it is hidden in mode 2.
     */
    public void toClickedLeftBtn() {
        if(type == 0) {
            toSave();
        }
        if(type == 1) {
            toDelete();
        }
    }

    /**
     * Right button submits a new record, submits an edited one, or revokes, by mode.
     */
    public void toClickedRightBtn() {
        if(type == 0) {
            toSubmit();
        }
        if(type == 1) {
            editSaveOrSubmit(2);
        }
        if(type == 2) {
            toRevoke();
        }
    }

    /**
     * 选择批次编号
     */
    public void queryXdsfBatchs(SDSFDetailModel sm) {
        // Remembered here because the picked batch comes back later in onActivityResult, which
        // needs to know the target row.
        itemsm = sm;
        Intent intent = new Intent();
        intent.putExtra("type",0);
        intent.setClass(this,YKZQSearchActivity.class);
        startActivityForResult(intent,REQ_ZQSEARCH);
    }

    /**
     * 选择孵化设备箱
     */
    public void toSelectHatchBox() {
        // Box picker needs the hatcher's fid to list its boxes; without a hatcher it does not
        // open.
        if(curHm == null) return;
        Intent intent = new Intent();
        intent.putExtra("type",1);
        intent.putExtra("fid",curHm.getFid());
        intent.setClass(this,YKZQSearchActivity.class);
        startActivityForResult(intent,REQ_ZQSEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent parameter shadows the field data, so rows are reached through this.data
        // below.
        if(requestCode == REQ_ZQSEARCH && resultCode == RESULT_OK) {
            if (data == null) return;
            Serializable serializable = data.getSerializableExtra("content");
            if(serializable instanceof BatchModel) {
                BatchModel bm = (BatchModel) serializable;
                if(itemsm != null) {
                    int index = this.data.indexOf(itemsm);
                    // Batch id and number change only when a different batch is picked; the row is
                    // redrawn either way.
                    if(!bm.getFid().equals(itemsm.getFbatchcnid())) {
                        itemsm.setFbatchcnid(bm.getFid());
                        itemsm.setFbatchno(bm.getFvalue());
                    }
                    adapter.setData(this.data);
                    adapter.notifyItemChanged(index);
                }
            }
            if(serializable instanceof HatchBoxModel) {
                final HatchBoxModel box = (HatchBoxModel) serializable;
                // cardnum is derived before any use, as for boxes from initBox.
                box.setCardnum(box.getFtext_2() / box.getFtext_1());
                if(curBox == null) { // 当前暂未选择孵化箱
                    curBox = box;
                    topRightBtn.setText("孵化箱 " + curBox.getFvalue());
                    botRightBtn.setText("容量 " + curBox.getFtext_2());
                }else {
                    // Choosing the same box again changes nothing; a different box replaces the
                    // current one at once when no rows exist, otherwise only after confirmation,
                    // because rows sized for the old box's cards are cleared.
                    if(!curBox.getFid().equals(box.getFid())) {
                        if(this.data == null || this.data.size() == 0) {
                            curBox = box;
                            topRightBtn.setText("孵化箱 " + curBox.getFvalue());
                            botRightBtn.setText("容量 " + curBox.getFtext_2());
                        }else { // 当前有数据
                            YKUtils.tip(context, getString(R.string.tip), "你确定要选择" + box.getFvalue() + "孵化箱吗?若确定," +
                                            "之前录入的数据将删除!",
                                    new Callback() {
                                        @Override
                                        public void click(View view) {
                                            curBox = box;
                                            topRightBtn.setText("孵化箱 " + curBox.getFvalue());
                                            botRightBtn.setText("容量 " + curBox.getFtext_2());
                                            YKXDSFDetailActivity.this.data = new ArrayList<>();
                                            adapter.setData(YKXDSFDetailActivity.this.data);
                                            adapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests issued under this screen's TAG that are still pending when it is
        // destroyed.
        cancelRequest(TAG);
    }
}
