/*
 * Shows one sales-out order, records outbound quantities per line item and uploads them. In record
 * mode the lines, with their entered details, are saved as JSON in a private file after each entry
 * and restored on the next open; a timer uploads them in the background. Edit mode only loads from
 * the server, offers the SMS dialog and shows server-side details. Taking over a shift (isJb)
 * loads lines and existing server details, merges them into the local list and uploads them. The
 * shared flag isPause stops the timer from uploading while the activity is paused or a manual
 * submit is pending.
 */
package com.obrinex.data.pages.produce.salesout.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.produce.salesout.adapter.YKSalesOutDetailAdapter;
import com.obrinex.data.pages.produce.salesout.adapter.YKSalesOutDetailHzAdapter;
import com.obrinex.data.pages.produce.salesout.bean.SalesDetailModel;
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.order.SDTimeDescComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKOutInputDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All network calls pass TAG, so onDestroy can cancel every request this screen started.
 */
public class YKSalesOutDetailActivity extends BaseActivity {

    private static final String TAG = YKSalesOutDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.contentTv1)
    TextView contentTv1;
    @BindView(R.id.contentTv2)
    TextView contentTv2;
    @BindView(R.id.contentTv3)
    TextView contentTv3;
    @BindView(R.id.contentTv4)
    TextView contentTv4;
    @BindView(R.id.contentTv5)
    TextView contentTv5;
    @BindView(R.id.contentTv6)
    TextView contentTv6;
    @BindView(R.id.contentTv7)
    TextView contentTv7;
    @BindView(R.id.botView)
    LinearLayout botView;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.smsBtn)
    Button smsBtn;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.ll_right1)
    LinearLayout llRight1;
    @BindView(R.id.detailBtn)
    Button detailBtn;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Order id from the intent; never null after initParams, because it is also part of the local
     * cache file name and of every request.
     */
    String fid;
    /**
     * Order header parsed from the "detail" extra; it fills the top views and the cache file name
     * and supplies the driver phone for SMS.
     */
    SalesInfoModel salesInfoModel;
    /**
     * When true, the SMS button stays hidden in edit mode.
     */
    boolean fisdxqs;
    YKSalesOutDetailAdapter adapter;

    /**
     * Edit mode: view from the server only, with no local file, timer or submit buttons.
     */
    boolean isEdit;
    /**
     * Shift takeover mode: asks for confirmation first, then merges the server's existing details
     * into the lines before showing them.
     */
    boolean isJb;
    /**
     * Line items shown in the list; each one owns its list of recorded detail entries, and
     * toSubmit flattens them.
     */
    List<SalesInfoModel> data;
    /**
     * Counts timer ticks; onTick uploads once it reaches 1, which holds from the first tick on.
     */
    int count;
    /**
     * Number of entries made in this session; only the first one triggers an immediate background
     * upload.
     */
    int inputCount;
    /**
     * While true, timer ticks skip the upload. Set before a manual submit or handover and cleared
     * when it is cancelled or fails; in record mode onPause/onResume also toggle it.
     */
    boolean isPause;
    /**
     * Server-side detail entries, loaded lazily for the edit-mode summary or by the takeover
     * merge.
     */
    List<SalesDetailModel> details;
    CountDownTimer timer;
    /**
     * Tick interval of the upload timer: 3 minutes, i.e. 180000 ms.
     */
    long time = 3 * 60 * 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksales_out_detail;
    }

    @OnClick({R.id.ll_left, R.id.ll_right1, R.id.submitBtn,
            R.id.smsBtn, R.id.detailBtn, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right:
                toPhotoActivity();
                break;
            case R.id.ll_right1:
                isPause = true;
                toSubmit(2);
                break;
            case R.id.detailBtn:
                toDetail();
                break;
            case R.id.smsBtn:
                sendSms();
                break;
            case R.id.submitBtn:
                isPause = true;
                toSubmit(0);
                break;
        }
    }

    @Override
    public void init(Bundle istate) {
        // Order matters: intent values must be read before views and business logic, which check
        // isEdit, isJb and fid.
        initParams();
        initViews();
        initBusiness();

    }

    public void initParams() {
        fid = getIntent().getStringExtra("fid");
        if (fid == null) fid = "";
        fisdxqs = getIntent().getBooleanExtra("fisdxqs", false);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        isJb = getIntent().getBooleanExtra("isJb", false);

        String str = getIntent().getStringExtra("detail");
        // The parameters must be parsed before initViews and initBusiness run, because both branch
        // on these flags.
        salesInfoModel = JSONObject.parseObject(str, SalesInfoModel.class);

    }


    public void initViews() {

        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorBoard);
        // Edit mode hides the submit and handover controls.
        if (isEdit) {
            submitBtn.setVisibility(View.GONE);
            tvRight1.setVisibility(View.GONE);
            smsBtn.setVisibility(fisdxqs ? View.GONE : View.VISIBLE);

        } else {
            smsBtn.setVisibility(View.GONE);
        }
    }


    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKSalesOutDetailAdapter(this);
        adapter.setEdit(isEdit);
        mRv.setAdapter(adapter);
        // Tapping a line opens the quantity input for that line; pos is passed along but only the
        // model is used.
        adapter.addSoListener(new RLListenner() {
            @Override
            public void clicked(int pos, Object o) {
                SalesInfoModel info = (SalesInfoModel) o;
                inputOut(info, pos);
            }
        });

        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only record mode ties auto-upload to visibility; in edit mode isPause stays as the
        // buttons leave it.
        if (!isEdit) isPause = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!isEdit) isPause = true;
    }

    /**
     * Picks the data source. Takeover asks for confirmation, and cancelling closes the screen.
     * Record mode tries the local file first and falls back to the server when it is missing or
     * empty. Edit mode always fetches.
     */
    public void initData() {
        if (!isEdit) {
            if (isJb) {
                YKUtils.tip(context, "提示", "你确定要接班吗?", new Callback() {
                    @Override
                    public void click(View view) {
                        fetchData();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            } else {
                String filePath = getOutFilePath();
                String jsonStr = FileIOUtils.readFile2String(filePath);
                // A previous unfinished session is restored from the file so entries survive a
                // restart; the timer is started here because fetchData is skipped.
                data = JSONArray.parseArray(jsonStr, SalesInfoModel.class);
                if (data == null || data.size() == 0) {

                    fetchData();
                } else {
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    setTopView();
                    botView.setVisibility(View.VISIBLE);
                    initTimer();

                }
            }
        } else {
            fetchData();
        }
    }


    public void initTimer() {

        // Total run is 20 * 24 * 3 minutes = 1440 minutes, i.e. 24 hours, ticking every 3 minutes;
        // each tick uploads unless paused.
        timer = new CountDownTimer(20 * 24 * time, time) {
            @Override
            public void onTick(long l) {

                count++;

                if (!isPause) if (count >= 1) toSubmit(1);


            }

            @Override
            public void onFinish() {

            }
        }.start();

    }


    public void fetchData() {
        showDialog();
        appAction.querySalesoutInfoDetail(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                if (!isJb) dismissDialog();
                if (!StringUtils.isBlank(response)) {
                    data = JSONArray.parseArray(response, SalesInfoModel.class);
                    // A response that does not parse to a list becomes an empty list, so later
                    // code can call size() safely.
                    if (data == null) data = new ArrayList<SalesInfoModel>();
                    if (!isJb) {
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        if (data.size() > 0) {
                            setTopView();
                            botView.setVisibility(View.VISIBLE);
                        }

                    }

                } else {
                    data = new ArrayList<SalesInfoModel>();
                    if (!isJb) {
                        setTopView();
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }


                }
                // Record mode starts the periodic upload right away; takeover first downloads and
                // merges existing details, and dealCache starts the timer.
                if (!isEdit) {
                    if (!isJb) {
                        initTimer();

                    } else {

                        toDownloadCache();


                    }
                }
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });

    }


    /**
     * Records one entry for a line. The parameter shadows the order-header field of the same name.
     * dw is 2 when the line has no unit weight and 0 otherwise, and is passed to the dialog.
     */
    public void inputOut(SalesInfoModel salesInfoModel, int pos) {
        int dw = (salesInfoModel.getFWEIGHT() == 0 ? 2 : 0);
        YKOutInputDialog dialog = new YKOutInputDialog(context,
                salesInfoModel.getFMATERIAL(),
                dw,"",
                new YKOutInputDialog.OutInputDialogListener() {
                    @Override
                    public void didInput(double v, int flag) {

                        SalesDetailModel detailModel = new SalesDetailModel();
                        detailModel.setFID(salesInfoModel.getFID());
                        detailModel.setFPARENTID(salesInfoModel.getFparentid());
                        detailModel.setFMATERIAL(salesInfoModel.getFMATERIAL());
                        detailModel.setFWEIGHT(salesInfoModel.getFWEIGHT());
                        // flag 0 means v is a quantity: v=3 with weight 2.5 gives total 7.5.
                        // Otherwise v is the total: 10 with weight 2.5 gives quantity 4. With zero
                        // weight the quantity is left unset, which avoids dividing by zero.
                        if (flag == 0) {
                            detailModel.setFLQTY(v);
                            detailModel.setFTOTAL(v * detailModel.getFWEIGHT());
                        } else {
                            detailModel.setFTOTAL(v);

                            if (detailModel.getFWEIGHT() != 0) {
                                detailModel.setFLQTY(v / detailModel.getFWEIGHT());

                            }

                        }


                        detailModel.setFtime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));


                        salesInfoModel.getDetail().add(detailModel);
                        // The line's running total FSJQTY grows by each entry's total; refreshHz
                        // sums these values.
                        salesInfoModel.setFSJQTY(salesInfoModel.getFSJQTY() + detailModel.getFTOTAL());
                        // Exactly one line is marked current: the one just edited.
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setCurrent(false);
                        }
                        salesInfoModel.setCurrent(true);

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        refreshHz();
                        // The file is written after every entry, so a crash loses at most the
                        // entry in progress.
                        saveOutDetailData();
                        inputCount++;
                        // The first entry of a session is uploaded at once in the background;
                        // later entries wait for the timer.
                        if (inputCount == 1) {

                            toSubmit(1);
                            
                        }
                    }

                    @Override
                    public void didCancel() {

                    }
                });

        dialog.show();
        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();

        // Dialog width is the screen width minus 60dp, with a fixed 190dp height; attributes are
        // set after show() so the window already exists.
        lp.width = (int) (YKUtils.getScreenWidthPx() - YKUtils.dip2px(60));
        lp.height = YKUtils.dip2px(190);

        dialog.getWindow().setAttributes(lp);


    }


    public void sendSms() {


        // Needs the order header for the default phone and the create time sent with the SMS
        // request.
        if (salesInfoModel == null) {
            return;
        }
        if (!checkDialogCanShow()) return;

        String content = null;
        String time = null;
        content = salesInfoModel.getFdrivertel();
        time = salesInfoModel.getFcreatetime();

        String finalTime = time;
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("你确定要发送短信吗?")
                .negativeText("取消")
                .positiveText("发送")

                .autoDismiss(false)
                .inputType(InputType.TYPE_CLASS_PHONE)
                .input("请输入司机手机号", content, false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {


                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();

                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {


                        String phone = dialog.getInputEditText().getText().toString().trim();
                        // Only an 11-character trimmed input is accepted; anything else shows a
                        // toast and leaves the dialog open.
                        if (phone.length() == 11) {
                            dialog.dismiss();
                            toSendSms(phone, finalTime);
                        } else {
                            showToast("手机号码格式不正确!");
                        }


                    }
                })
                .show();

    }


    /**
     * Sends the order id, the entered phone and the order's create time to the server.
     */
    public void toSendSms(String phone, String time) {
        showDialog();
        appAction.confirmTradeOrder(this, TAG, fid, phone, time, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

                dismissDialog();
                showToast("已发送短信给" + phone + "!");
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });

    }


    /**
     * Edit mode shows details stored on the server; record mode shows the entries held in memory.
     */
    public void toDetail() {
        if (isEdit) {
            toViewNetDetail();

        } else {
            toViewLocalDetail();
        }
    }

    /**
     * Loads the details lazily, then calls itself again to show them; later calls reuse the cached
     * list without a request. An empty or unparseable response is cached as an empty list, so it
     * is not fetched again.
     */
    public void toViewNetDetail() {

        if (details == null) {
            showDialog();
            appAction.queryOutDetails(this, TAG, fid, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    dismissDialog();

                    if (!StringUtils.isBlank(response)) {

                        details = JSONArray.parseArray(response, SalesDetailModel.class);

                        if (details == null) details = new ArrayList<>();
                        toViewNetDetail();
                    } else {
                        details = new ArrayList<>();
                        toViewNetDetail();
                    }
                }

                @Override
                public void onFail(Context context, String errorMsg) {
                    dismissDialog();
                    showInnerToast(errorMsg);
                    super.onFail(context, errorMsg);
                }
            });

        } else {

            if (details.size() == 0) {
                showToast("无出库明细可查看!");
                return;
            }
            if (!checkDialogCanShow()) return;
            YKSalesOutDetailHzAdapter adapter = new YKSalesOutDetailHzAdapter(this);
            adapter.setData(details);
            new MaterialDialog.Builder(this)
                    .title("出库明细汇总")
                    .positiveText("关闭")
                    .adapter(adapter, new LinearLayoutManager(this))
                    .show();
        }

    }

    /**
     * Flattens every line's entries into one list and sorts it with SDTimeDescComparator before
     * display; shows a toast when there are no lines or no entries.
     */
    public void toViewLocalDetail() {

        if (data == null || data.size() == 0) {
            showToast("无出库明细可查看!");
            return;
        }
        List<SalesDetailModel> ds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SalesInfoModel info = data.get(i);
            List<SalesDetailModel> models = info.getDetail();
            for (int j = 0; j < models.size(); j++) {
                ds.add(models.get(j));

            }
        }

        if (ds.size() == 0) {
            showToast("无出库明细可查看!");
            return;
        }

        if (!checkDialogCanShow()) return;
        Collections.sort(ds, new SDTimeDescComparator());
        YKSalesOutDetailHzAdapter adapter = new YKSalesOutDetailHzAdapter(this);
        adapter.setData(ds);
        new MaterialDialog.Builder(this)
                .title("出库明细汇总")
                .positiveText("关闭")
                .adapter(adapter, new LinearLayoutManager(this))
                .show();
    }

    /**
     * Second step of a takeover: gets the details already uploaded for this order. If there are
     * none, it only shows the lines, without saving, uploading or starting the timer.
     */
    public void toDownloadCache() {
        appAction.queryOutDetails(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                if (!StringUtils.isBlank(response)) {
                    details = JSONArray.parseArray(response, SalesDetailModel.class);
                    // An empty list is treated like a null one, so dealCache only runs when there
                    // is something to merge.
                    if (details == null || details.size() == 0) {
                        details = null;
                    }
                    if (details != null) {
                        dealCache();
                    } else {
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                        if (data.size() > 0) {
                            setTopView();
                            botView.setVisibility(View.VISIBLE);
                        }
                    }

                } else {
                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                    if (data.size() > 0) {
                        setTopView();
                        botView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                showInnerToast(errorMsg);
                super.onFail(context, errorMsg);
            }
        });
    }

    /**
     * Attaches each server detail to every line with the same FID and parent id, at the head of
     * its list. The server's fvalue_1/fvalue_2 go back into quantity/total, as toSubmit sends
     * them. Then it saves, uploads with code 3 and starts the timer.
     */
    public void dealCache() {
        for (int i = 0; i < details.size(); i++) {
            SalesDetailModel model = details.get(i);
            for (int j = 0; j < data.size(); j++) {
                SalesInfoModel info = data.get(j);
                if (info.getFID().equals(model.getFID())
                        && info.getFparentid().equals(model.getFPARENTID())) {
                    model.setFLQTY(model.getFVALUE_1());
                    model.setFTOTAL(model.getFVALUE_2());
                    info.getDetail().add(0, model);
                    // Adds the server totals to the running total, e.g. an FSJQTY of 0 plus
                    // details of 4 and 6 gives 10.
                    info.setFSJQTY(info.getFSJQTY() + model.getFTOTAL());
                }

            }
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        if (data.size() > 0) {
            setTopView();
            botView.setVisibility(View.VISIBLE);
        }
        refreshHz();
        saveOutDetailData();
        // Set before toSubmit(3) so no tick overlaps the takeover upload; the success or failure
        // callback clears it.
        isPause = true;
        toSubmit(3);
        initTimer();
    }


    /**
     * isauto: 0 manual submit, 1 background upload (timer or first entry), 2 handover, 3 takeover.
     * Modes 0 and 2 ask first; 1 and 3 send at once. Each entry becomes a map of strings, and the
     * whole list is sent as a JSON string in "dataList".
     */
    public void toSubmit(int isauto) {

        // Nothing to send: manual modes show a toast, and 0, 2 and 3 clear isPause since no
        // callback will run. Mode 1 simply returns.
        if (data == null || data.size() == 0) {
            if (isauto == 0) {
                showToast("无出库明细可提交!");
                isPause=false;
            }
            if (isauto == 2) {
                showToast("无数据可交班!");
                isPause=false;
            }
            if (isauto == 3) {

                isPause=false;
            }
            return;
        }
        Map map = new HashMap<String, String>();
        List list = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            SalesInfoModel infoModel = data.get(i);
            List<SalesDetailModel> models = infoModel.getDetail();
            for (int j = 0; j < models.size(); j++) {
                SalesDetailModel model = models.get(j);
                Map map1 = new HashMap<String, String>();
                map1.put("fid", model.getFID());
                map1.put("fparentid", model.getFPARENTID());
                map1.put("fmaterial", model.getFMATERIAL());
                map1.put("fvalue_1", String.valueOf(model.getFLQTY()));
                map1.put("fvalue_2", String.valueOf(model.getFTOTAL()));
                map1.put("ftime", String.valueOf(model.getFtime()));
                list.add(map1);
            }
        }

        // Lines exist but none has entries; treated like an empty list.
        if (list.size() == 0) {
            if (isauto == 0) {
                showToast("无出库明细可提交!");
                isPause=false;
            }
            if (isauto == 2) {
                showToast("无数据可交班!");
                isPause=false;
            }
            if (isauto == 3) {

                isPause=false;
            }
            return;
        }

        if (isauto == 0 || isauto == 2) {
            // When the dialog cannot be shown, isPause is cleared so the timer is not left
            // blocked.
            if (!checkDialogCanShow()){
                isPause=false;
                return;
            }
            String content = "你确定要提交出库明细吗?";
            if (isauto == 0) {
                content = "你确定要提交出库明细吗?";
            } else {
                content = "你确定要交班吗?";
            }
            YKUtils.tip(context, "提示", content, new Callback() {
                @Override
                public void click(View view) {

                    map.put("fisauto", (isauto + ""));
                    map.put("dataList", JSON.toJSONString(list));

                    submitOutDetails(map, isauto);
                }

                @Override
                public void onCancel() {
                   isPause=false;
                }
            });


        } else if (isauto == 1 || isauto == 3) {
            map.put("fisauto", (isauto + ""));
            map.put("dataList", JSON.toJSONString(list));
            submitOutDetails(map, isauto);

        }
    }

    /**
     * Shows a progress message for the mode. Manual submit and handover clear the local file and
     * close the screen on success; takeover stays open and resumes auto-upload. A background
     * upload only dismisses the dialog.
     */
    public void submitOutDetails(Map<String, String> map, int isauto) {
        String msg = null;
        if (isauto == 0) msg = "";
        if (isauto == 1) msg = "自动上传中...";
        if (isauto == 2) msg = "交班中...";
        if (isauto == 3) msg = "接班中...";
        showProgressDialog(msg);
        appAction.uploadOutDetails(this, TAG, map, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                if (isauto == 0 || isauto == 2) {
                    showToast(isauto == 0 ? "上传出库明细成功!" : "已交班!");
                    postEvent("refreshSoHome");
                    clearOutDetailData();
                    isPause=false;
                    finish();
                }
                if (isauto == 3) {
                    showToast("接班成功!");
                    postEvent("refreshSoHome");
                    isPause=false;

                }
            }

            @Override
            public void onFail(Context context, String errorMsg) {
                dismissDialog();
                // Every failure clears isPause so the timer can retry later.
                isPause=false;
                showInnerToast(errorMsg);
                if (isauto == 0 || isauto == 2) {

                    super.onFail(context, errorMsg);
                } else if (isauto == 1 || isauto == 3) {
                    if (!StringUtils.isEmpty(errorMsg)) {
                        // For background and takeover uploads, an error message starting with "2"
                        // drops its first and last characters for display ("2xyz!" shows "xyz"),
                        // then clears the local file and closes the screen.
                        if ("2".equals(errorMsg.substring(0, 1))) {
                            String sub2 = errorMsg.substring(1, errorMsg.length() - 1);
                            showLongToast(sub2);
                            postEvent("refreshSoHome");
                            clearOutDetailData();
                            finish();
                        } else {
                            super.onFail(context, errorMsg);
                        }
                    } else super.onFail(context, errorMsg);
                }
            }
        });

    }

    /**
     * Only record mode with at least one line writes the file, so an empty list never overwrites a
     * saved session.
     */
    public void saveOutDetailData() {
        if (!isEdit && data != null && data.size() != 0) {

            String content = JSONArray.toJSONString(data);
            boolean isSuccess = FileIOUtils.writeFileFromString(getOutFilePath(), content);
            if (!isSuccess) {
                showLongToast("保存出库数据失败,请重试或用纸质记录!");
            }


        }

    }

    /**
     * Called after a finished submit or handover, or the server's "2" error reply, so the next
     * open fetches fresh lines instead of restoring old entries.
     */
    public void clearOutDetailData() {
        if (!isEdit) {
            boolean isSuccess = FileUtils.delete(getOutFilePath());
            if (!isSuccess) {
                showLongToast("删除出库数据失败!");
            }
        }
    }

    /**
     * Cache file in app-private storage, named by joining user id, order id and order number
     * without separators: "u1", "9" and "SO5" give ".../u19SO5".
     */
    public String getOutFilePath() {
        String userId = "";
        if (cacheApi != null) {
            userId = cacheApi.getUserId();
        }

        String number = "";
        if (salesInfoModel != null) {
            number = salesInfoModel.getFnumber();
        }

        return getFilesDir().getAbsolutePath() + "/" + userId + fid + number;
    }


    /**
     * Header values come from the intent's order model, not from the fetched lines; this method
     * also refreshes the totals.
     */
    public void setTopView() {
        contentTv.setText(salesInfoModel.getFnumber());
        contentTv1.setText(salesInfoModel.getFtitle());
        contentTv2.setText(salesInfoModel.getFcreatetime());
        contentTv5.setText(salesInfoModel.getFdrivertel());
        contentTv3.setText(salesInfoModel.getFdescription());
        refreshHz();
    }

    /**
     * Sums the expected (FBASEQTY) and recorded (FSJQTY) amounts of all lines and shows the
     * remainder: 10 and 7.5 show 10.00, 7.50 and 2.50. Leaves the views unchanged when there are
     * no lines.
     */
    public void refreshHz() {

        if (data == null || data.size() == 0) return;
        double baseqty = 0;
        double sjqty = 0;
        for (int i = 0; i < data.size(); i++) {
            SalesInfoModel info = data.get(i);
            baseqty += info.getFBASEQTY();
            sjqty += info.getFSJQTY();
        }
        contentTv4.setText("应: " + String.format("%.2f", baseqty));
        contentTv6.setText("已: " + String.format("%.2f", sjqty));
        contentTv7.setText("未: " + String.format("%.2f", (baseqty - sjqty)));
    }

    public void toPhotoActivity() {
        Intent intent = new Intent();
        intent.putExtra("fid", fid);
        intent.setClass(this, YKSalesOutPhotoActivity.class);
        startActivity(intent);

    }


    /**
     * Cancels the timer so no tick calls toSubmit after the activity is gone, and cancels pending
     * requests tagged with TAG.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        cancelRequest(TAG);

    }
}
