/*
 * Runs a pallet stock-count screen. A pallet code comes from a barcode, an RFID read or manual
 * entry, and queryLiveStore loads that pallet's current stock into btm (request "21342").
 * dealStore then pre-fills the brand, product, quantity and location from btm. Each field can be
 * changed through lazily loaded lists shown in search dialogs, and toCheck submits the result with
 * request "21344". The selections form a chain: changing the brand clears the product and
 * locations, and changing the product clears the locations. So a pallet must be read first, then
 * brand, then product, then location.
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
 * 盘点托盘-2
 */
public class YKBoxCheckDetailActivity extends BaseCWDeviceActivity {

    /**
     * Every request is tagged with TAG, so cancelRequest(TAG) in onDestroy cancels all requests
     * this screen started.
     */
    private static final String TAG = YKBoxCheckDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tpTv)
    TextView tpTv;
    @BindView(R.id.qtyBtn)
    TextView qtyBtn;
    @BindView(R.id.brandBtn)
    TextView brandBtn;
    @BindView(R.id.goodsBtn)
    TextView goodsBtn;
    @BindView(R.id.ckBtn)
    TextView ckBtn;
    @BindView(R.id.checkBtn)
    Button checkBtn;

    @BindView(R.id.setBtn)
    ImageButton setBtn;

    /**
     * Kept so toInputTp does not open a second entry dialog while one is showing; it is nulled on
     * cancel or on a valid entry.
     */
    MaterialDialog inputDg;
    /**
     * Pallet stock from the last queryLiveStore; null before any read and after resetUI(1). toQty,
     * checkParams and getParams_2 all depend on it being set.
     */
    BoxTpStoreModel btm;
    /**
     * Lazily loaded lists: null means not loaded yet, so the next tap fetches; an empty list means
     * loaded with nothing to pick.
     */
    List<CodeModel> kws, brands;
    /**
     * Its fid is the fbrandid filter sent when products and locations are fetched.
     */
    CodeModel selBrand;
    /**
     * Cached products for selBrand; nulled whenever the brand changes so the next toGoods call
     * reloads them.
     */
    List<BoxModel> products;
    BoxModel selProduct;

    /**
     * Chosen locations shown by toRefreshKw; getParams_2 sends only the first entry's fid.
     */
    List<CodeModel> selKws;

    /**
     * One handler routes taps on every row and button to its action.
     */
    @OnClick({R.id.ll_left,
    R.id.tpbg, R.id.qtybg,
    R.id.brandbg, R.id.goodsbg,
    R.id.ckbg, R.id.setBtn, R.id.checkBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.tpbg:
                readTag();
                break;

            case R.id.qtybg:
                toQty();
                break;

            case R.id.brandbg:
                toBrand();
                break;
            case R.id.goodsbg:
                toGoods();
                break;

            case R.id.ckbg:
                toKw();
                break;
            case R.id.setBtn:
                toSetPower();
                break;
            case R.id.checkBtn:
                toCheck();
                break;

            default: break;
        }
    }

    /**
     * A long press on the pallet row opens manual code entry instead of waiting for a scan.
     */
    @OnLongClick({R.id.tpbg})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.tpbg:
                // Returning true consumes the long press, so no click follows it.
                toInputTp();
                return true;
            default: break;
        }
        return false;
    }


    /**
     * Views are set up before initBusiness starts the first request.
     */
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
        return R.layout.activity_yk_box_check_detail;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        setImmersiveBar(R.color.colorSpringGreen);
    }

    /**
     * Preloads the unfiltered location list into the cache so toKw can merge it into every
     * filtered list.
     */
    public void initBusiness() {
        queryAllKws();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cancelRequest(TAG);
    }

    /**
     * setBtn stays hidden until the RFID reader finishes initialising, so the power setting cannot
     * be opened before that.
     */
    @Override
    public void finishedRfidInit() {
        super.finishedRfidInit();

        setBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The UI changes are posted with runOnUiThread, so this can be called from a non-UI thread.
     */
    @Override
    public void updateNavBar(final boolean isScanning) {
        super.updateNavBar(isScanning);

        // Orange bar and a scanning title while reading; the green bar and mTitle are restored
        // when it stops.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setImmersiveBar(isScanning ? R.color.colorOrange : R.color.colorSpringGreen);
                tvTitle.setText(isScanning ? "扫描RFID中..." : mTitle);
            }
        });
    }

    @Override
    public void scannedBar(String codeString) {
        super.scannedBar(codeString);

        // Only the first comma-separated field is used as the pallet code, e.g. "P1001,XYZ"
        // queries "P1001".
        String[] dc = codeString.split(",");
        if (dc.length >= 1) {
            String tCode = dc[0];
            queryLiveStore(tCode);
        }
    }

    @Override
    public void scannedRfid(String code) {
        super.scannedRfid(code);

        // An RFID code is queried whole, with no splitting.
        queryLiveStore(code);
    }

    /**
     * Returns early if the entry dialog is already showing.
     */
    public void toInputTp() {
        if (inputDg != null && inputDg.isShowing()) {
            return;
        }
        // autoDismiss(false) keeps the dialog open after OK, so invalid input can be cleared and
        // retyped; dismissal is done by hand.
        inputDg = new MaterialDialog.Builder(this).
                autoDismiss(false).title("托盘编号").
                inputType(InputType.TYPE_CLASS_NUMBER).
                input(getAllBoxTpHint(), "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                }).
                negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        inputDg = null;
                    }
                }).
                onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText inputEditText = dialog.getInputEditText();
                        String tp = inputEditText.getText().toString().trim();
                        // If checkAllBoxTp rejects the code, the hint is shown, the field is
                        // emptied and the dialog stays open.
                        if (checkAllBoxTp(tp)) {
                            dialog.dismiss();
                            inputDg = null;

                            tpTv.setText(tp);
                            queryLiveStore(tpTv.getText().toString().trim());
                        } else {
                            showToast(getBoxTpHint());
                            inputEditText.setText("");
                        }
                    }
                }).build();
        // If checkDialogCanShow is false, the dialog is built but not shown; inputDg is then not
        // showing, so the next call builds a new one.
        if (checkDialogCanShow()) {
            inputDg.show();
        }
    }

    /**
     * Shows progress, sends the code as fnumber, parses the reply into btm and hands it to
     * dealStore; on failure btm keeps its earlier value.
     */
    public void queryLiveStore(String code) {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fnumber", code);
        appAction.requestData(this, TAG, "21342", params, new NetworkCallback() {
            @Override
            public void onSuccess(String successMsg) {
                dismissDialog();
                // btm is replaced on every success, so a reply that parses to null sends dealStore
                // into its unbound branch.
                btm = JSONObject.parseObject(successMsg, BoxTpStoreModel.class);
                dealStore();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Has three outcomes. A null btm shows the unbound toast and resetUI(1) clears the pallet too.
     * An empty brand calls resetUI(2), which keeps the pallet and btm but clears the selections.
     * Otherwise the fields are filled from btm. getFbrand() and getFsbinid() must be non-null
     * here.
     */
    public void dealStore() {
        if (btm != null) {
            tpTv.setText(btm.getFcontainername());

            if (btm.getFbrand().length() > 0) {
                // The cached product and location lists may belong to a previous brand, so they
                // are dropped and reloaded on the next tap.
                products = null;
                kws = null;
                selBrand = new CodeModel();
                selBrand.setFid(btm.getFbrand());
                selBrand.setFname(btm.getFbrandname());
                brandBtn.setText(selBrand.getFname());

                selProduct = new BoxModel();
                selProduct.setFproductname(btm.getFproductname());
                selProduct.setFid(btm.getFproductid());
                goodsBtn.setText(selProduct.getFproductname());

                // Quantity is shown with a 个 suffix, e.g. 12 becomes "12个".
                qtyBtn.setText(btm.getFqty() + "个");

                selKws = new ArrayList<>();
                // A location is pre-selected only when the pallet has a bin id; otherwise selKws
                // stays empty and shows "#".
                if (btm.getFsbinid().length() > 0) {
                    CodeModel kwM = new CodeModel();
                    kwM.setFid(btm.getFsbinid());
                    kwM.setFname(btm.getFsbinname());
                    selKws.add(kwM);
                }
                toRefreshKw();
            } else {
                resetUI(2);
            }

        } else {
            showToast("此rfid编码未绑定托盘, 请先去绑定!");
            resetUI(1);
        }
    }

    /**
     * Joins the location names with ", ", e.g. A and B give "A, B". A null or empty selection
     * shows the "#" placeholder.
     */
    public void toRefreshKw() {
        if (selKws != null && selKws.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selKws.size(); i++) {
                sb.append(selKws.get(i).getFname());
                if (i < selKws.size() - 1) {
                    sb.append(", ");
                }
            }
            ckBtn.setText(sb.toString());
        } else {
            ckBtn.setText("#");
        }
    }

    /**
     * Uses the same request code as toKw but with no filter; the result is stored under
     * finalKey2("allbzkws") for toKw to merge. Failure gets only the base handling, with no toast.
     */
    public void queryAllKws() {
        //查所有库位
        appAction.requestData(this, TAG, "21317", null, new NetworkCallback() {
            @Override
            public void onSuccess(String successMsg) {
                List<CodeModel> vs = JSONArray.parseArray(successMsg, CodeModel.class);
                getACache().put(finalKey2("allbzkws"), (Serializable) vs);
            }

            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Works in two phases. While brands is null it fetches them, stores a non-null list and calls
     * itself again. The second call takes the else branch, so the recursion happens once.
     */
    public void toBrand() {
        if (brands == null) {
            showDialog();
            appAction.requestData(this, TAG, "21316", null, new NetworkCallback() {
                @Override
                public void onSuccess(String successMsg) {
                    dismissDialog();
                    brands = JSONArray.parseArray(successMsg, CodeModel.class);
                    if (brands == null) {
                        brands = new ArrayList<>();
                    }
                    toBrand();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            // An empty list shows a toast, one brand is picked automatically, and two or more open
            // a search dialog.
            if (brands.size() == 0) {
                showToast("暂无品牌&公司可选!");
            } else {
                if (brands.size() == 1) {
                    CodeModel cm = brands.get(0);
                    if (selBrand == null) {
                        selBrand = cm;
                    } else {
                        // Brands are compared by fid. Only a different brand clears the product
                        // and location state tied to the old brand; picking the same brand keeps
                        // it.
                        if (!selBrand.getFid().equals(cm.getFid())) {
                            selProduct = null;
                            products = null;
                            goodsBtn.setText("#");

                            selBrand = cm;
                            kws = null;
                            selKws = null;
                            ckBtn.setText("#");
                        }
                    }
                    brandBtn.setText(selBrand.getFname());
                } else {
                    // Each SampleModel carries a brand's name and fid; on selection a new
                    // CodeModel is rebuilt from just those two fields.
                    List<SampleModel> dataSet = new ArrayList<>();
                    SampleModel sampleModel;
                    for (CodeModel cm : brands)
                    {
                        sampleModel = new SampleModel(cm.getFname(), cm.getFid());
                        dataSet.add(sampleModel);
                    }
                    SimpleSearchDialogCompat SearchDialog = new SimpleSearchDialogCompat(this,
                            "品牌&公司", "搜索品牌&公司",
                            null, dataSet,
                            new SearchResultListener<SampleModel>() {
                                @Override
                                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item,
                                                       int position) {
                                    dialog.dismiss();
                                    CodeModel cm = new CodeModel();
                                    cm.setFname(item.getTitle());
                                    cm.setFid(item.getFid());

                                    if (selBrand == null) {
                                        selBrand = cm;
                                    } else {
                                        if (!selBrand.getFid().equals(cm.getFid())) {
                                            selProduct = null;
                                            products = null;
                                            goodsBtn.setText("#");

                                            selBrand = cm;
                                            kws = null;
                                            selKws = null;
                                            ckBtn.setText("#");
                                        }
                                    }
                                    brandBtn.setText(selBrand.getFname());
                                }
                            });
                    // The divider and SERIF typeface are applied through getRecyclerView and
                    // getSearchBox after show().
                    SearchDialog.show();
                    SearchDialog.getRecyclerView().addItemDecoration(
                            new DividerItemDecoration(YKBoxCheckDetailActivity.this,
                                    DividerItemDecoration.VERTICAL));
                    SearchDialog.getSearchBox().setTypeface(Typeface.SERIF);
                }
            }
        }
    }

    /**
     * Requires a brand. It fetches products by fbrandid with the same fetch-then-recurse pattern
     * as toBrand.
     */
    public void toGoods() {
        if (selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }
        if (products == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fbrandid", selBrand.getFid());
            appAction.requestData(this, TAG, "21327", params, new NetworkCallback() {
                @Override
                public void onSuccess(String successMsg) {
                    dismissDialog();
                    products = JSONArray.parseArray(successMsg, BoxModel.class);
                    if (products == null) {
                        products = new ArrayList<>();
                    }
                    toGoods();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (products.size() == 0) {
                showToast("暂无产品列表可选!");
            } else {
                if (products.size() == 1) {
                    // A single product is auto-selected on every tap, and the locations are
                    // cleared because they depend on the product.
                    selProduct = products.get(0);
                    goodsBtn.setText(selProduct.getFproductname());

                    kws = null;
                    selKws = null;
                    ckBtn.setText("#");
                } else {
                    List<SampleModel> dataSet = new ArrayList<>();
                    SampleModel sampleModel;
                    for (BoxModel cm : products)
                    {
                        sampleModel = new SampleModel(cm.getFproductname(), cm.getFid());
                        dataSet.add(sampleModel);
                    }
                    SimpleSearchDialogCompat SearchDialog = new SimpleSearchDialogCompat(this, "产品", "搜索产品",
                            null, dataSet,
                            new SearchResultListener<SampleModel>() {
                                @Override
                                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                                    dialog.dismiss();
                                    // Only fid and product name are kept from the choice; the new
                                    // BoxModel has no other fields set.
                                    selProduct = new BoxModel();
                                    selProduct.setFid(item.getFid());
                                    selProduct.setFproductname(item.getTitle());
                                    goodsBtn.setText(selProduct.getFproductname());

                                    kws = null;
                                    selKws = null;
                                    ckBtn.setText("#");
                                }
                            });
                    SearchDialog.show();
                    SearchDialog.getRecyclerView().addItemDecoration(
                            new DividerItemDecoration(YKBoxCheckDetailActivity.this,
                                    DividerItemDecoration.VERTICAL));
                    SearchDialog.getSearchBox().setTypeface(Typeface.SERIF);
                }
            }
        }
    }

    /**
     * Requires a pallet. The entered quantity is written straight into btm, which getParams_2
     * later sends as fqty_2.
     */
    public void toQty() {
        if (btm == null) {
            showToast("请先扫描一个托盘!");
            return;
        }
        MaterialDialog dg  = new MaterialDialog.Builder(this).title("提示").
                autoDismiss(false).inputType(InputType.TYPE_CLASS_NUMBER).
                input("请输入数量, 大于等于0", "", false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(MaterialDialog dialog, CharSequence input) {}
                        }).
                negativeText("取消").onNegative(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                            }
                        }).positiveText("确定").onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                EditText inputEditText = dialog.getInputEditText();
                                // The number keypad input type limits typing to digits; the text
                                // is converted with YKUtils.formatToInt.
                                btm.setFqty(YKUtils.formatToInt(inputEditText.getText().toString().trim()));
                                qtyBtn.setText(btm.getFqty() + "个");
                            }
                        }).build();
        if (checkDialogCanShow()) {
            dg.show();
            EditText inputEditText = dg.getInputEditText();
            // Prefills the current quantity only when it is above 0, e.g. 5 becomes "5" and 0
            // leaves the field empty. The cursor is then moved to the end.
            inputEditText.setText(btm.getFqty() > 0 ? btm.getFqty() + "" : "");
            inputEditText.setSelection(inputEditText.getText().toString().length());

            showKeyBoard(inputEditText);
        }
    }

    /**
     * Requires both a brand and a product. It fetches locations filtered by their ids, sending
     * empty fscheduleid and fvalue, then calls itself again to show them.
     */
    public void toKw() {
        if (selBrand == null) {
            showToast("请先选取品牌&公司!");
            return;
        }
        if (selProduct == null) {
            showToast("请先选取产品!");
            return;
        }
        if (kws == null) {
            showDialog();
            Map<String, String> params = new HashMap<>();
            params.put("fbrandid", selBrand.getFid());
            params.put("fproductid", selProduct.getFid());
            params.put("fscheduleid", "");
            params.put("fvalue", "");

            appAction.requestData(this, TAG, "21317", params, new NetworkCallback() {
                @Override
                public void onSuccess(String successMsg) {
                    dismissDialog();
                    kws = JSONArray.parseArray(successMsg, CodeModel.class);
                    if (kws == null) {
                        kws = new ArrayList<>();
                    }

                    // The cached unfiltered list from queryAllKws is appended. If that request
                    // failed or has not finished, an empty list is used, leaving only the filtered
                    // entries. addAll appends without removing entries already present.
                    List contacts = (List)getACache().getAsObject(finalKey2("allbzkws"));
                    if (contacts == null) {
                        contacts = new ArrayList<>();
                    }
                    kws.addAll(contacts);
                    toKw();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            if (kws.size() == 0) {
                showToast("暂无库位可选!");
            } else {
                // A single location is selected automatically and shown at once.
                if (kws.size() == 1) {
                    selKws = new ArrayList<>();
                    selKws.add(kws.get(0));
                    toRefreshKw();
                } else {
                    List<SampleModel> dataSet = new ArrayList<>();
                    SampleModel sampleModel;
                    for (CodeModel cm : kws)
                    {
                        sampleModel = new SampleModel(cm.getFname(), cm.getFid());
                        dataSet.add(sampleModel);
                    }
                    SimpleSearchDialogCompat SearchDialog = new SimpleSearchDialogCompat(this, "库位", "搜索库位",
                            null, dataSet,
                            new SearchResultListener<SampleModel>() {
                                @Override
                                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                                    dialog.dismiss();
                                    CodeModel cm = new CodeModel();
                                    cm.setFname(item.getTitle());
                                    cm.setFid(item.getFid());
                                    // Each pick replaces the list, so selKws holds exactly one
                                    // location after a dialog choice.
                                    selKws = new ArrayList<>();
                                    selKws.add(cm);
                                    toRefreshKw();
                                }
                            });
                    SearchDialog.show();
                    SearchDialog.getRecyclerView().addItemDecoration(
                            new DividerItemDecoration(YKBoxCheckDetailActivity.this,
                                    DividerItemDecoration.VERTICAL));
                    SearchDialog.getSearchBox().setTypeface(Typeface.SERIF);
                    // Sets the search box input type to TYPE_TEXT_FLAG_CAP_WORDS.
                    SearchDialog.getSearchBox().setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                }
            }
        }
    }

    /**
     * checkBtn is disabled from send until either response, so the count cannot be submitted
     * twice. On success it sets RESULT_OK, calls strongTip, and resetUI(1) clears everything for
     * the next pallet.
     */
    public void toCheck() {
        if (checkParams()) {
            checkBtn.setEnabled(false);
            showDialog();
            appAction.requestData(YKBoxCheckDetailActivity.this, TAG, "21344", getParams_2(), new NetworkCallback() {
                @Override
                public void onSuccess(String successMsg) {
                    dismissDialog();
                    showToast("盘点托盘: " + tpTv.getText().toString().trim() + "成功!");

                    checkBtn.setEnabled(true);
                    setResult(RESULT_OK);

                    strongTip();
                    resetUI(1);
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();

                    checkBtn.setEnabled(true);
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        }
    }

    /**
     * Type 1 also clears the pallet label and btm; any other value (2 from dealStore) keeps them.
     * The quantity label shows "0个", but btm's quantity is not changed.
     */
    public void resetUI(int type) {
        if (type == 1) {
            tpTv.setText("#");
            btm = null;
        }
        brandBtn.setText("#");
        goodsBtn.setText("#");

        qtyBtn.setText("0个");
        ckBtn.setText("#");

        selBrand = null;
        products = null;
        selProduct = null;

        kws = null;
        selKws = null;
    }

    /**
     * Checks both the model field and its label, since resetUI sets labels to "#"; a location is
     * not required.
     */
    public boolean checkParams() {
        if (btm == null || tpTv.getText().toString().trim().equals("#")
            || tpTv.getText().toString().trim().length() == 0) {
            showToast("托盘未扫描!");
            return false;
        }
        if (selBrand == null || brandBtn.getText().toString().trim().equals("#")) {
            showToast("品牌&公司未选取!");
            return false;
        }
        if (selProduct == null || goodsBtn.getText().toString().trim().equals("#")) {
            showToast("产品未选取!");
            return false;
        }
        return true;
    }

    /**
     * Builds the submit body. fcenterid comes from btm.getFid() and fcontainerid from
     * btm.getFcontainerid(). The quantity is sent as text, e.g. 7 becomes "7".
     */
    public Map<String, String> getParams_2() {
        Map<String, String> params = new HashMap<>();
        params.put("fcontainerid", btm.getFcontainerid());

        params.put("fproductid_2", selProduct.getFid());
        params.put("fname_2", selProduct.getFproductname());
        params.put("fbrand_2", selBrand.getFid());
        params.put("fqty_2", "" + btm.getFqty());
        params.put("fremark", "");
        params.put("fcenterid", btm.getFid());

        // fsbinid is left out entirely when no location is chosen.
        if (selKws != null && selKws.size() > 0) {
            params.put("fsbinid", selKws.get(0).getFid());
        }
        return params;
    }
}
