/*
 * Handles moving stock between a main tray and a secondary tray, either merging them or splitting
 * quantity across them. A tray arrives by barcode scan, RFID read or typed number, and each goes
 * through queryLiveStore. The result is stored in zbtm or fbtm and shown by dealStore. The main
 * tray fixes brand, product and the location list, while the secondary tray contributes only its
 * quantity and a location. inputTPQty shifts quantity between the two while keeping their sum, and
 * toCHt validates with checkParams and then submits the state built by getParams_2. resetUI clears
 * either side when a tray is removed, empty or unbound.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.pages.box.bean.BoxModel;
import com.obrinex.data.pages.box.bean.BoxTpStoreModel;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.YKUtils;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * YKBoxCHTDetailActivity 合拆托
 *
 */
public class YKBoxCHTDetailActivity extends BaseCWDeviceActivity  {

    /**
     * Tag attached to every request in this class, so cancelRequest in onDestroy can drop all of
     * them at once.
     */
    private static final String TAG = YKBoxCHTDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ztpTv)
    TextView ztpTv;
    @BindView(R.id.brandTv)
    TextView brandTv;
    @BindView(R.id.goodsTv)
    TextView goodsTv;
    @BindView(R.id.zqtyTv)
    TextView zqtyTv;
    @BindView(R.id.ztkwTv)
    TextView ztkwTv;
    @BindView(R.id.ftpTv)
    TextView ftpTv;
    @BindView(R.id.fqtyTv)
    TextView fqtyTv;
    @BindView(R.id.ftkwTv)
    TextView ftkwTv;
    @BindView(R.id.chtBtn)
    Button chtBtn;
    @BindView(R.id.setBtn)
    ImageButton setBtn;

    /**
     * Kept so a second long press does not open another tray-number dialog while one is showing;
     * it is set back to null whenever that dialog closes.
     */
    MaterialDialog inputDg;
    /**
     * zbtm holds the main tray's stock and fbtm the secondary's. Each stays null until a query
     * returns a model, and resetUI(1) or resetUI(11) sets it back to null.
     */
    BoxTpStoreModel zbtm, fbtm;
    /**
     * Brand and product come only from the main tray; toKw and checkParams both refuse to continue
     * while either is null.
     */
    CodeModel selBrand;
    BoxModel selProduct;
    /**
     * selzKws and selfKws hold the chosen location for each side, and only their first element is
     * sent. kws caches the candidate locations for the current main tray, and null means they must
     * be reloaded.
     */
    List<CodeModel> selzKws, selfKws, kws;
    /**
     * Chooses the side the next scan fills once both sides already show a tray: 0 means main, 1
     * means secondary. It flips after each such scan, so scans alternate.
     */
    int stype;

    @OnClick({R.id.ll_left, R.id.ztpbg, R.id.zqtybg, R.id.ztkwbg, R.id.ztpdelbtn,
            R.id.ftpbg, R.id.fqtybg, R.id.ftkwbg, R.id.ftpdelbtn, R.id.setBtn, R.id.chtBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ztpbg:
                // Setting stype here only matters once both trays are shown; while a side shows
                // "#" or is blank, scans fill that empty side first.
                readTag();
                stype = 0;
                break;
            case R.id.ztpdelbtn:
                toDelZtp();
                break;
            case R.id.zqtybg:
                inputTPQty(0);
                break;
            case R.id.ztkwbg:
                toKw(0);
                break;
            case R.id.ftpbg:
                readTag();
                stype = 1;
                break;
            case R.id.ftpdelbtn:
                toDelFtp();
                break;
            case R.id.fqtybg:
                inputTPQty(1);
                break;
            case R.id.ftkwbg:
                toKw(1);
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.chtBtn:
                toCHt();
                break;
        }
    }

    /**
     * Long press opens manual number entry for that side. Returning true consumes the event, so
     * the click handler does not also start a tag read.
     */
    @OnLongClick({R.id.ftpbg, R.id.ztpbg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.ftpbg:
                toInputNo(1);
                break;
            case R.id.ztpbg:
                toInputNo(0);
                break;
        }
        return true;
    }

    @Override
    public void initCW(Bundle savedInstanceState) {
        super.initCW(savedInstanceState);
        initViews();
        initBusiness();
    }

    @Override
    public int getInitType() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_cht_detail;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        // Preloads the general location list so toKw can append it later without another request.
        queryAllKws();
    }

    public void queryAllKws() {
        // Request 21317 with no parameters returns the general location list, which is cached
        // under finalKey2("allbzkws"). On failure the cache keeps whatever it held before.
        appAction.requestData(this, TAG, "21317", null, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                List<CodeModel> amodels = JSONArray.parseArray(data, CodeModel.class);
                getACache().put(finalKey2("allbzkws"), (Serializable) amodels);
            }

            @Override
            public void onFail(Context ctx, String e) {
                super.onFail(ctx, e);
            }

        });
    }


    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();
        // The power-setting button appears only after the RFID reader reports it is ready.
        setBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);
        // UI changes are posted with runOnUiThread, so they run on the main thread whichever
        // thread calls updateNavBar.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorMainBg);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

    public void toDelZtp() {
        // Code 1 clears the main side including its tray number and zbtm; toDelFtp uses 11 to do
        // the same for the secondary side.
        resetUI(1);
    }

    public void toDelFtp() {
        resetUI(11);
    }

    public void toInputNo(final int type) {
        // An already showing dialog blocks a new one, so repeated long presses do nothing.
        if (inputDg != null && inputDg.isShowing()) return;
        inputDg = new MaterialDialog.Builder(this)
                .autoDismiss(false)
                .title("输入" + (type == 0 ? "主" : "副") + "托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(getBoxTpHint(), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }

                }).negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                        materialDialog.dismiss();
                        inputDg = null;
                    }
                }).onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText et = dialog.getInputEditText();
                        String pw = et.getText().toString().trim();
                        // Invalid input shows the hint as a toast and empties the field. Because
                        // autoDismiss is false, the dialog stays open for another try.
                        if (checkAllBoxTp(pw)) {
                            dialog.dismiss();
                            inputDg = null;
                            // After the main tray is entered by hand, stype points at the
                            // secondary side, so the next scan with both sides filled goes there,
                            // and the reverse for a secondary entry.
                            if (type == 0) {
                                queryLiveStore(pw, 0);
                                stype = 1;
                            } else {
                                queryLiveStore(pw, 1);
                                stype = 0;
                            }
                        } else {
                            showToast(getBoxTpHint());
                            et.setText("");
                        }
                    }
                })
                .build();
        if (checkDialogCanShow()) inputDg.show();
    }

    @Override
    public void scannedBar(String barcode) {
        super.scannedBar(barcode);
        // Only the first comma-separated field is used as the tray number. An input of just ","
        // splits to an empty array, which the length check stops.
        String[] stArray = barcode.split(",");
        if (stArray.length < 1) return;
        String fnumber = stArray[0];
        // A first field containing "9999" is refused before any request is made; checkParams
        // repeats this check on the loaded container ids.
        if (fnumber.contains("9999")) {
            showToast("无托无法拆合托!");
            return;
        }
        // A side showing "#" or nothing counts as empty. For example, with the main side showing
        // "#", a scan goes to the main tray even if stype is 1.
        if (ztpTv.getText().toString().trim().equals("#")
                || ztpTv.getText().toString().trim().length() == 0) {
            queryLiveStore(fnumber, 0);
        } else if (ftpTv.getText().toString().trim().equals("#")
                || ftpTv.getText().toString().trim().length() == 0) {
            queryLiveStore(fnumber, 1);
        } else {
            if (stype == 0) {
                queryLiveStore(fnumber, 0);
                stype = 1;
            } else if (stype == 1) {
                queryLiveStore(fnumber, 1);
                stype = 0;
            }
        }
    }

    @Override
    public void scannedRfid(String epc) {
        super.scannedRfid(epc);
        // Routing is the same as in scannedBar, but the EPC is used whole, with no comma split and
        // no "9999" check.
        if (ztpTv.getText().toString().trim().equals("#")
                || ztpTv.getText().toString().trim().length() == 0) {
            queryLiveStore(epc, 0);
        } else if (ftpTv.getText().toString().trim().equals("#")
                || ftpTv.getText().toString().trim().length() == 0) {
            queryLiveStore(epc, 1);
        } else {
            if (stype == 0) {
                queryLiveStore(epc, 0);
                stype = 1;
            } else if (stype == 1) {
                queryLiveStore(epc, 1);
                stype = 0;
            }
        }
    }

    public void queryLiveStore(String tp, final int type) {
        showDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put("fnumber", tp);
        // Request 21342 returns the tray's stock. fpreqty records the quantity at load time so
        // getParams_2 can send how much the main tray changed.
        appAction.requestData(this, TAG, "21342", params, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                if (type == 0) {
                    zbtm = JSONObject.parseObject(data, BoxTpStoreModel.class);
                    if (zbtm != null) zbtm.setFpreqty(zbtm.getFqty());
                }
                if (type == 1) {
                    fbtm = JSONObject.parseObject(data, BoxTpStoreModel.class);
                    if (fbtm != null) fbtm.setFpreqty(fbtm.getFqty());
                }
                // dealStore also runs when parsing yields null, and that case shows the
                // unbound-tray message.
                dealStore(type);
            }

            @Override
            public void onFail(Context ctx, String e) {
                dismissDialog();
                showInnerToast(e);
                super.onFail(ctx, e);
            }

        });
    }

    public void dealStore(int type) {
        if (type == 0) {
            if (zbtm != null) {
                ztpTv.setText(zbtm.getFcontainername());
                if (zbtm.getFbrand().length() > 0) {
                    // Dropping kws forces toKw to reload locations for this main tray's brand and
                    // product.
                    kws = null;
                    selBrand = new CodeModel();
                    selBrand.setFid(zbtm.getFbrand());
                    selBrand.setFname(zbtm.getFbrandname());
                    brandTv.setText(selBrand.getFname());
                    selProduct = new BoxModel();
                    selProduct.setFproductname(zbtm.getFproductname());
                    selProduct.setFid(zbtm.getFproductid());
                    goodsTv.setText(selProduct.getFproductname());
                    zqtyTv.setText(zbtm.getFqty() + "个");
                    selzKws = new ArrayList<>();
                    // The tray's current location is preselected only when it has one; otherwise
                    // the location field shows "#".
                    if (zbtm.getFsbinid().length() > 0) {
                        CodeModel cm = new CodeModel();
                        cm.setFid(zbtm.getFsbinid());
                        cm.setFname(zbtm.getFsbinname());
                        selzKws.add(cm);
                    }
                    toRefreshKw(0);

                } else {
                    // Code 2 keeps the tray number and zbtm but clears brand, product, quantity
                    // and location. checkParams then rejects the pair, since the main tray must
                    // hold stock.
                    resetUI(2);
                }
            } else {
                showToast("此主托rfid编码未绑定, 请先去绑定!");
                resetUI(1);
            }
        }
        if (type == 1) {
            if (fbtm != null) {
                ftpTv.setText(fbtm.getFcontainername());
                // The secondary tray never sets brand or product. A secondary tray with no brand
                // is still kept, and that case makes toCHt report a split instead of a merge.
                if (fbtm.getFbrand().length() > 0) {
                    fqtyTv.setText(fbtm.getFqty() + "个");
                    selfKws = new ArrayList<>();
                    if (fbtm.getFsbinid().length() > 0) {
                        CodeModel cm = new CodeModel();
                        cm.setFid(fbtm.getFsbinid());
                        cm.setFname(fbtm.getFsbinname());
                        selfKws.add(cm);
                    }
                    toRefreshKw(1);
                } else {
                    resetUI(12);
                }
            } else {
                showToast("此副托rfid编码未绑定, 请先去绑定!");
                resetUI(11);
            }
        }
    }

    public void resetUI(int t) {
        // Codes below 10 act on the main side and 10 or above on the secondary side. 1 and 11 also
        // clear the tray number and model, while 2 and 12 clear only the stock fields.
        if (t < 10) {
            if (t == 1) {
                ztpTv.setText("#");
                zbtm = null;
            }
            brandTv.setText("#");
            goodsTv.setText("#");
            zqtyTv.setText("0个");
            ztkwTv.setText("#");
            selzKws = null;
            selBrand = null;
            selProduct = null;
        } else {
            if (t == 11) {
                ftpTv.setText("#");
                fbtm = null;
            }
            fqtyTv.setText("0个");
            ftkwTv.setText("#");
            selfKws = null;
        }
    }

    public void toKw(final int type) {
        if (selBrand == null || selProduct == null) {
            showToast("请先扫描主托盘!");
            return;
        }
        // Locations are loaded once per main tray, for the main tray's brand and product. The cached
        // general list from queryAllKws is appended, and then toKw runs again. The second call
        // takes the else branch because kws is no longer null.
        if (kws == null) {
            showDialog();
            Map<String, String> params = new HashMap<String, String>();
            params.put("fbrandid", selBrand.getFid());
            params.put("fproductid", selProduct.getFid());
            params.put("fscheduleid", "");
            params.put("fvalue", "");
            appAction.requestData(this, TAG, "21317", params, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    kws = JSONArray.parseArray(data, CodeModel.class);
                    // A null parse becomes an empty list so addAll and the size checks below
                    // cannot fail.
                    if (kws == null) kws = new ArrayList<>();
                    // If queryAllKws has not filled the cache, only the brand and product
                    // locations are offered.
                    List<CodeModel> amodels = (List<CodeModel>) getACache().getAsObject(finalKey2("allbzkws"));
                    if (amodels == null) amodels = new ArrayList<>();
                    kws.addAll(amodels);
                    toKw(type);
                }

                @Override
                public void onFail(Context ctx, String e) {
                    dismissDialog();
                    showInnerToast(e);
                    super.onFail(ctx, e);
                }

            });
        } else {
            // With a single candidate it is selected directly; no dialog is shown.
            if (kws.size() == 0) {
                showToast("暂无库位可选!");
            } else if (kws.size() == 1) {
                if (type == 0) {
                    selzKws = new ArrayList<>();
                    selzKws.add(kws.get(0));
                }
                if (type == 1) {
                    selfKws = new ArrayList<>();
                    selfKws.add(kws.get(0));
                }
                toRefreshKw(type);
            } else {
                // Locations are shown as SampleModel title and id pairs, and the picked item is
                // rebuilt as a CodeModel holding that name and id.
                List<SampleModel> modeList = new ArrayList<>();
                for (CodeModel cm : kws) {
                    modeList.add(new SampleModel(cm.getFname(), cm.getFid()));
                }
                SimpleSearchDialogCompat dg = new SimpleSearchDialogCompat(this, "库位", "搜索库位", null, modeList, new SearchResultListener<SampleModel>() {
                    @Override
                    public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                        dialog.dismiss();
                        CodeModel cm = new CodeModel();
                        cm.setFname(item.getTitle());
                        cm.setFid(item.getFid());
                        if (type == 0) {
                            selzKws = new ArrayList<>();
                            selzKws.add(cm);
                        }
                        if (type == 1) {
                            selfKws = new ArrayList<>();
                            selfKws.add(cm);
                        }
                        toRefreshKw(type);
                    }
                });
                dg.show();
                dg.getRecyclerView().addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                dg.getSearchBox().setTypeface(Typeface.SERIF);
                dg.getSearchBox().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
        }
    }

    /**
     * Names are joined with ", ". For example, locations A1 and B2 show "A1, B2", and a null or
     * empty selection shows "#".
     */
    public void toRefreshKw(int type) {
        if (type == 0) {
            if (selzKws != null && selzKws.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selzKws.size(); i++) {
                    sb.append(selzKws.get(i).getFname());
                    if (i < selzKws.size() - 1) sb.append(", ");
                }
                ztkwTv.setText(sb.toString());
            } else {
                ztkwTv.setText("#");
            }
        }
        if (type == 1) {
            if (selfKws != null && selfKws.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < selfKws.size(); i++) {
                    sb.append(selfKws.get(i).getFname());
                    if (i < selfKws.size() - 1) sb.append(", ");
                }
                ftkwTv.setText(sb.toString());
            } else {
                ftkwTv.setText("#");
            }
        }
    }

    public void inputTPQty(final int type) {
        // Both trays must pass checkParams first, because the dialog reads both quantities.
        if (!checkParams()) return;
        MaterialDialog tdg = new MaterialDialog.Builder(this)
                .title(type == 0 ? "输入主托盘数量(个)" : "输入副托盘数量(个)")
                .autoDismiss(false)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("输入个数,小于" + (zbtm.getFqty() + fbtm.getFqty()), (type == 0 ? zbtm.getFqty() : fbtm.getFqty()) + "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                    }

                }).negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        int qty = YKUtils.formatToInt(dialog.getInputEditText().getText().toString().trim());
                        int total = zbtm.getFqty() + fbtm.getFqty();
                        // Example: main 30 and secondary 20 give a total of 50. Entering 60 is
                        // refused and the dialog stays open, while a value equal to 50 passes and
                        // leaves the other tray at 0.
                        if (qty > total) {
                            showToast("不能大于总数" + total + "!");
                            return;
                        }
                        // Example: entering 35 for the main tray sets main to 35 and secondary to
                        // 15, so the sum stays 50 in both the labels and the models.
                        if (type == 0) {
                            dialog.dismiss();
                            zqtyTv.setText("" + qty);
                            fqtyTv.setText("" + (total - qty));
                            zbtm.setFqty(qty);
                            fbtm.setFqty((total - qty));
                        } else {
                            dialog.dismiss();
                            fqtyTv.setText("" + qty);
                            zqtyTv.setText("" + (total - qty));
                            fbtm.setFqty(qty);
                            zbtm.setFqty((total - qty));
                        }
                    }
                }).build();
        if (checkDialogCanShow()) tdg.show();
    }

    public void toCHt() {
        if (!checkParams()) return;
        showDialog();
        // The button stays disabled until the request ends either way, so repeated taps cannot
        // submit the same pair twice.
        chtBtn.setEnabled(false);
        appAction.requestData(this, TAG, "21346", getParams_2(), new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                // The message says merge when the secondary tray had a brand and split when it had
                // none.
                showToast(zbtm.getFcontainername() + " - " + fbtm.getFcontainername() + (fbtm.getFbrand().length() > 0 ? "合托成功!" : "拆托成功!"));
                chtBtn.setEnabled(true);
                setResult(RESULT_OK);
                strongTip();
                // Both sides are cleared so the next pair can be scanned; kws is reset only when
                // the next main tray with stock loads.
                resetUI(1);
                resetUI(11);
            }

            @Override
            public void onFail(Context ctx, String e) {
                dismissDialog();
                chtBtn.setEnabled(true);
                super.onFail(ctx, e);
            }

        });
    }

    /**
     * The checks run in order, and the first failing one shows its toast and returns false.
     */
    public boolean checkParams() {
        if (zbtm == null || ztpTv.getText().toString().trim().equals("#")
                || ztpTv.getText().toString().trim().length() == 0) {
            showToast("主托盘未扫描!");
            return false;
        }
        if (fbtm == null || ftpTv.getText().toString().trim().equals("#")
                || ftpTv.getText().toString().trim().length() == 0) {
            showToast("副托盘未扫描!");
            return false;
        }
        if (selBrand == null || brandTv.getText().toString().trim().equals("#")
                || selProduct == null || goodsTv.getText().toString().trim().equals("#")) {
            showToast("主托盘不能无库存!");
            return false;
        }
        // The same container scanned on both sides is rejected.
        if (zbtm != null && fbtm != null && zbtm.getFcontainerid().equals(fbtm.getFcontainerid())) {
            showToast("主副托盘号不能一致!");
            return false;
        }
        if (zbtm != null && zbtm.getFcontainerid().contains("9999")) {
            showToast("主托是无托不能拆合托!");
            return false;
        }
        if (fbtm != null && fbtm.getFcontainerid().contains("9999")) {
            showToast("副托是无托不能拆合托!");
            return false;
        }
        if (zbtm != null && zbtm.getFbrand().length() == 0) {
            showToast("主托品牌&公司不能为空!");
            return false;
        }
        if (zbtm != null && zbtm.getFproductid().length() == 0) {
            showToast("主托产品不能为空!");
            return false;
        }

        // Brand and product must match only when the secondary tray has a brand; a secondary tray
        // with no brand passes and becomes a split.
        if (zbtm != null && zbtm.getFbrand().length() > 0 && fbtm != null && fbtm.getFbrand().length() > 0) {
            if (!zbtm.getFbrand().equals(fbtm.getFbrand())) {
                showLongToast("主副托品牌&公司不一致!副托: " + fbtm.getFcontainername() + fbtm.getFbrandname());
                return false;
            }
            if (!zbtm.getFproductid().equals(fbtm.getFproductid())) {
                showLongToast("主副托产品不一致!副托: " + fbtm.getFcontainername() + fbtm.getFproductname());
                return false;
            }
        }
        if (zbtm != null && zbtm.getFbrand().length() > 0 && fbtm != null && fbtm.getFbrand().length() == 0) {
        }

        return true;
    }

    /**
     * Builds the submit request from both tray models plus the main tray's brand, product and the
     * chosen locations.
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fcontainerid_1", zbtm.getFcontainerid());
        params.put("fcontainerid_2", fbtm.getFcontainerid());
        params.put("fqty_1", "" + zbtm.getFqty());
        params.put("fqty_2", "" + fbtm.getFqty());
        params.put("fname", selProduct.getFproductname());
        params.put("fbrand", selBrand.getFid());
        params.put("fproductid", selProduct.getFid());
        // fqty is the main tray's change since loading. For example, 30 loaded and 35 after
        // redistribution sends 5, and a split from 30 to 20 sends -10.
        params.put("fqty", (zbtm.getFqty()-zbtm.getFpreqty()) + "");
        // Only the first selected location of each side is sent, and each key is left out when
        // that side has none.
        if (selzKws != null && selzKws.size() > 0) params.put("fsbin_1", selzKws.get(0).getFid());
        if (selfKws != null && selfKws.size() > 0) params.put("fsbin_2", selfKws.get(0).getFid());
        params.put("ftype", "1");
        return params;
    }

}
