/*
 * Runs a pallet-merge screen: the user fills a main and a secondary pallet by RFID scan or by
 * typing a number, and each pallet is looked up in live stock. The main pallet's record also fills
 * the product, brand and warehouse fields. Once both records share a product and brand, a total is
 * split between the two pallets, which the user can adjust. The user may pick another warehouse,
 * and confirming sends the merge request. Shared fields (ztpInfo, ftpInfo, product, whouse,
 * totalQty) link these steps, and confirming requires both lookups to have returned first.
 */
package com.obrinex.data.pages.cpwms.fragment.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.cpwms.bean.StoreInfo;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCheckDetailsActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonTasksActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCPWmsHtOperateFragment extends Fragment {

    /**
     * Host activity, set in onActivityCreated; every dialog, toast, cache and network call goes
     * through it, so no method below may run before that callback.
     */
    BaseActivity mContext;
    AppAction appAction;
    @BindView(R.id.ztpTv)
    TextView ztpTv;
    @BindView(R.id.ftpTv)
    TextView ftpTv;
    @BindView(R.id.goodsTv)
    TextView goodsTv;
    @BindView(R.id.brandTv)
    TextView brandTv;
    @BindView(R.id.ckTv)
    TextView ckTv;
    @BindView(R.id.zqtyTv)
    TextView zqtyTv;
    @BindView(R.id.fqtyTv)
    TextView fqtyTv;
    @BindView(R.id.htBtn)
    Button htBtn;
    /**
     * Tag attached to every request this fragment starts, so onPause and onDestroyView can cancel
     * them together.
     */
    private static final String TAG = YKCPWmsHtOperateFragment.class.getSimpleName();
    Unbinder unbinder;

    /**
     * Warehouse list for the picker; null means not loaded yet, and an empty list means it was
     * loaded and nothing came back.
     */
    List<CodeModel> whouses;
    CodeModel whouse;
    /**
     * Sum of both pallets' stored quantities once both are known; inputTPQty and queryLiveStore
     * split it between the two pallets.
     */
    int totalQty;
    MaterialsModel product;
    /**
     * Decides which pallet a scan replaces once both are filled: 0 replaces the main one, 1 the
     * secondary one, and toSetTp flips it after each such scan.
     */
    int type;
    /**
     * Live-stock records of the main and secondary pallet; checkParams, checkHt and getParams read
     * them, and only queryLiveStore sets them to a record.
     */
    StoreInfo ztpInfo;
    StoreInfo ftpInfo;


    public static YKCPWmsHtOperateFragment newInstance() {
        return new YKCPWmsHtOperateFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykcpwms_ht_operate,container,false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Routes each row tap: ztpbg/ftpbg open pallet-number entry, zqtybg/fqtybg open quantity
     * entry, ckbg opens the warehouse picker and htBtn submits.
     */
    @OnClick({R.id.ckbg, R.id.ztpbg, R.id.fqtybg, R.id.htBtn, R.id.zqtybg, R.id.ftpbg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ztpbg:
                toInputTpNo(0);
                break;
            case R.id.ftpbg:
                toInputTpNo(1);
                break;
            case R.id.ckbg:
                toCk();
                break;
            case R.id.zqtybg:
                inputTPQty(0);
                break;
            case R.id.fqtybg:
                inputTPQty(1);
                break;
            case R.id.htBtn:
                toHt();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a BaseActivity, or this cast throws; the application object must
        // likewise be a YKApp.
        mContext = (BaseActivity) getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        initBusiness();
    }

    /**
     * Restores a warehouse list cached by toCk; a missing or empty cached list becomes null, so
     * the next toCk fetches it again.
     */
    public void initBusiness(){
        whouses = (List<CodeModel>) mContext.getACache().getAsObject(mContext.finalKey("cpwmsHtWhouses"));
        if(whouses==null || whouses.size()==0){
            whouses = null;
        }
    }

    /**
     * Accepts a scanned pallet code only after the host's checkTp passes it; otherwise shows an
     * invalid-pallet toast. It returns silently if the fragment is not yet attached.
     */
    public void scannedRfid(String tp){
        if(null==mContext){return;}
        if(mContext.checkTp(tp)){
            toSetTp(tp);
        }else{
            mContext.showToast("托盘不合法!");
        }
    }

    /**
     * Opens a numeric dialog for the main (0) or secondary (1) pallet number; a pallet label
     * already showing "9999" blocks editing.
     */
    public void toInputTpNo(int tpType){
        TextView tv = tpType==0?ztpTv:ftpTv;
        String code = tv.getText().toString();
        if(code.equals("9999")){
            return;
        }
        final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .autoDismiss(false)
                .title(tpType==0?"主托盘编号":"副托盘编号")
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input("请输入托盘编号, 1001-9998之间!", "", false, new MaterialDialog.InputCallback() {
                    // Left empty because the positive button does the validation, and
                    // autoDismiss(false) keeps the dialog open on bad input.
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText poTv = dialog.getInputEditText();
                        String value = poTv.getText().toString().trim();
                        // Accepts only 1001 to 9998 inclusive; for example 1000 or 9999 clears the
                        // field and keeps the dialog open, while 1001 is accepted.
                        int num = YKUtils.formatToInt(value);
                        if(num<1001 || num>9998){
                            mContext.showToast("必须在1001-9998之间!");
                            poTv.setText("");
                            return;
                        }
                        dialog.dismiss();

                        // The label is set before the lookup returns, so checkParams compares it
                        // with the record's container name to catch a pallet whose lookup has not
                        // arrived.
                        if(tpType==0){
                            ztpTv.setText(value);
                        }if(tpType==1){
                            ftpTv.setText(value);
                        }

                        queryLiveStore(value,tpType);
                    }
                })
                .build();
        if(mContext.checkDialogCanShow()){dialog.show();}
    }

    /**
     * Validates everything first, then asks for confirmation before sending the merge; nothing is
     * sent if the user cancels.
     */
    public void toHt(){
        if(!checkParams()){
            return;
        }
        YKUtils.tip(mContext, "提示", "你确定要合托吗?", new Callback() {
            @Override
            public void click(View view) {
                // Disables the button while the request runs so a second tap cannot send a
                // duplicate merge.
                htBtn.setEnabled(false);
                mContext.showDialog();
                appAction.confirmCPHT(mContext, TAG, getParams(), new NetworkCallback() {
                    @Override
                    public void onSuccess(String response) {
                        mContext.dismissDialog();
                        mContext.showToast("确认合托成功!");
                        // The view may already be unbound when the reply arrives, which leaves
                        // htBtn null, so it is checked before use.
                        if(htBtn != null){
                            htBtn.setEnabled(true);
                        }
                        resetUI();
                    }

                    @Override
                    public void onFail(Context context, String error) {
                        mContext.dismissDialog();
                        if(htBtn != null){
                            htBtn.setEnabled(true);
                        }
                        mContext.showInnerToast(error);
                        super.onFail(context, error);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Clears both pallets, product, warehouse and quantities back to the "#" and "0" placeholders,
     * then gives vibration and sound feedback. When hosted by YKCPWmsCommonTasksActivity, it also
     * asks that activity to refresh its merge tasks.
     */
    public void resetUI(){
        ztpInfo = null;
        ftpInfo = null;
        totalQty = 0;

        ztpTv.setText("#");
        ftpTv.setText("#");

        product = null;
        goodsTv.setText("#");
        brandTv.setText("#");

        whouse = null;
        ckTv.setText("#");
        zqtyTv.setText("0");
        fqtyTv.setText("0");

        mContext.toVibrate(100);
        mContext.playOkAudio();

        if(mContext instanceof YKCPWmsCommonTasksActivity){
            ((YKCPWmsCommonTasksActivity)mContext).refreshHtTasks();
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, usually with a toast. Both labels
     * must be filled and different, both records loaded with matching product and brand, each
     * label must still equal its record's container name, product and warehouse must be set, and
     * the new main quantity must be positive and above the main pallet's stored quantity.
     */
    public boolean checkParams(){
        if(ztpTv.getText().toString().trim().equals("#") || ztpTv.getText().toString().trim().length()==0){
            mContext.showToast("主托盘未扫描或输入!");
            return false;
        }
        if(ftpTv.getText().toString().trim().equals("#") || ftpTv.getText().toString().trim().length()==0){
            mContext.showToast("副托盘未扫描或输入!");
            return false;
        }
        if(ztpTv.getText().toString().trim().equals(ftpTv.getText().toString().trim())){
            mContext.showToast("主副托盘编号不能一样!");
            return false;
        }
        // No toast here: a missing record means a lookup is pending or found nothing, and the
        // lookup already told the user.
        if(ztpInfo==null || ftpInfo==null){
            return false;
        }
        if(!ztpInfo.getFproductid().equals(ftpInfo.getFproductid())){
            mContext.showToast("主副托盘产品不一致，无法合托!");
            return false;
        }
        if(!ztpInfo.getFbrand().equals(ftpInfo.getFbrand())){
            mContext.showToast("主副托盘品牌不一致，无法合托!");
            return false;
        }
        // Dropping the stale record forces a new lookup, so a label typed over a loaded pallet
        // cannot be sent with the old pallet's container id.
        if(!ztpTv.getText().toString().trim().equals(ztpInfo.getFcontainername())){
            mContext.showToast("请重新扫描或输入主托盘!");
            ztpInfo = null;
            return false;
        }
        if(!ftpTv.getText().toString().trim().equals(ftpInfo.getFcontainername())){
            mContext.showToast("请重新扫描或输入副托盘!");
            ftpInfo = null;
            return false;
        }
        if(product == null){
            mContext.showToast("产品不能为空!");
            return false;
        }
        if(whouse == null){
            mContext.showToast("仓库未选取!");
            return false;
        }
        if(YKUtils.formatToInt(zqtyTv.getText().toString().trim()) <= 0){
            mContext.showToast("合托后主托盘数量不能为0!");
            return false;
        }
        // Example: stored main quantity 30 with 30 entered gives 0 and fails; 40 entered gives -10
        // and passes.
        if((int) (ztpInfo.getFpqty()) - YKUtils.formatToInt(zqtyTv.getText().toString().trim()) >= 0){
            mContext.showToast("合托后主托盘数量不能比之前少!");
            return false;
        }
        return true;
    }

    /**
     * Builds the merge request from both container ids, the product id, both entered quantities
     * and the chosen warehouse id.
     */
    public Map<String, String> getParams(){
        Map<String, String> map = new HashMap<>();
        map.put("fcontainerid_1", ztpInfo.getFcontainerid());
        map.put("fcontainerid_2", ftpInfo.getFcontainerid());
        map.put("fproductid", product.getFid());
        map.put("fqty_1", zqtyTv.getText().toString().trim());
        map.put("fqty_2", fqtyTv.getText().toString().trim());
        // fqty is the main pallet's stored quantity minus its new quantity; with 30 stored and 40
        // entered it sends "-10".
        map.put("fqty", (int)(ztpInfo.getFpqty())- YKUtils.formatToInt(zqtyTv.getText().toString().trim()) + "");
        map.put("fshid", whouse.getFSHID());
        return map;
    }

    /**
     * Lets the user set one pallet's post-merge quantity, and the other pallet gets the rest of
     * totalQty. It opens only when checkHt passes, so both records are loaded and compatible.
     */
    public void inputTPQty(int type){
        if(!checkHt()){
            return;
        }
        final MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(type==0?"输入合托后主托盘数量(件)":"输入合托后副托盘数量(件)")
                .autoDismiss(false)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .input(type==0?"输入件数,"+String.format("%.0f",ztpInfo.getFpqty())+"-"+totalQty:"输入件数,小于"+String.format("%.0f",ftpInfo.getFpqty()),
                        "",
                        type==0?false:true,
                        new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        EditText qty = dialog.getInputEditText();
                        int num = YKUtils.formatToInt(qty.getText().toString().trim());
                        // Main pallet: the number must be above the stored quantity and at most
                        // totalQty. With stored 30, secondary 20 and total 50, entering 40 sets
                        // main 40 and secondary 10, while 30 or 51 is rejected.
                        if(type==0){
                            if(num <= ztpInfo.getFpqty()){
                                mContext.showToast("合托后主托盘数量不能小于等于"+String.format("%.0f",ztpInfo.getFpqty())+"!");
                                qty.setText("");
                                return;
                            }else if(num > totalQty){
                                mContext.showToast("合托后主托盘数量不能大于"+totalQty+"!");
                                qty.setText("");
                                return;
                            }
                            dialog.dismiss();
                            zqtyTv.setText(num+"");
                            fqtyTv.setText((totalQty-num)+"");
                        }else{
                            if(num >= ftpInfo.getFpqty()){
                                mContext.showToast("合托后副托盘数量不能大于"+ftpInfo.getFpqty()+"!");
                                qty.setText("");
                                return;
                            }
                            dialog.dismiss();
                            fqtyTv.setText(num+"");
                            zqtyTv.setText((totalQty-num)+"");
                        }
                    }
                })
                .build();
        if(mContext.checkDialogCanShow()){dialog.show();}
    }

    /**
     * Shows the warehouse picker and fetches the list first if needed. After a fetch it calls
     * itself again, and by then whouses is non-null, so the second call takes the picker branch.
     */
    public void toCk(){
        if(whouses == null){
            mContext.showDialog();
            appAction.queryWhouses(mContext, TAG, new NetworkCallback() {
                @Override
                public void onSuccess(String response) {
                    mContext.dismissDialog();
                    whouses = JSONArray.parseArray(response, CodeModel.class);
                    // A null parse result becomes an empty list so the recursive call cannot loop
                    // back into another fetch.
                    if(whouses==null){whouses = new ArrayList<>();}
                    toCk();
                }

                @Override
                public void onFail(Context context, String error) {
                    mContext.dismissDialog();
                    mContext.showInnerToast(error);
                    super.onFail(context, error);
                }
            });
        }else{
            if(whouses.size()==0){
                mContext.showToast("暂无仓库可选!");
                return;
            }
            List<String> strings = new ArrayList<>();
            for(int i=0; i<whouses.size(); i++){
                strings.add(whouses.get(i).getFSHNAME());
            }
            MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                    .title("选择仓库")
                    .items(strings)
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
                        public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                            dialog.dismiss();
                            // A picked warehouse replaces the one taken from the main pallet's
                            // stock record.
                            whouse = whouses.get(position);
                            ckTv.setText(whouse.getFSHNAME());
                        }
                    })
                    .build();
            if(mContext.checkDialogCanShow()){dialog.show();}

            // Caches the list under a key built by the host with lifetime 60*60*12 = 43200;
            // initBusiness reloads it on the next screen start.
            mContext.getACache().put(mContext.finalKey("cpwmsHtWhouses"), (Serializable) whouses, 60*60*12);
        }
    }

    /**
     * Looks up live stock for one pallet number and fills the main (0) or secondary (1) side from
     * the first record returned. The main side also fills product, brand and warehouse. When both
     * sides are loaded and compatible, it computes totalQty and proposes a split.
     */
    public void queryLiveStore(String value, int tpType){
        mContext.showDialog();
        appAction.queryLiveStock(mContext, TAG, value, 1, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                mContext.dismissDialog();
                // ButterKnife sets bound views to null on unbind, so this stops a late reply from
                // touching a destroyed view.
                if(ztpTv == null){return;}
                List<StoreInfo> infos = JSONArray.parseArray(response, StoreInfo.class);
                // No stock record: only the queried side is cleared, and totalQty falls back to
                // the other side's stored quantity or 0. A prompt then offers to leave for stock
                // counting.
                if(infos == null || infos.size() == 0){
                    if(tpType==0){
                        ztpInfo = null;
                        ztpTv.setText("#");

                        product = null;
                        goodsTv.setText("#");
                        brandTv.setText("#");

                        whouse = null;
                        ckTv.setText("#");
                        zqtyTv.setText("0");

                        if(ftpInfo!=null){
                            totalQty = (int)ftpInfo.getFpqty();
                        }else{
                            totalQty = 0;
                        }
                    }else{
                        ftpInfo = null;
                        ftpTv.setText("#");
                        fqtyTv.setText("0");

                        if(ztpInfo!=null){
                            totalQty = (int)ztpInfo.getFpqty();
                        }else{
                            totalQty = 0;
                        }
                    }
                    MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .content("无"+value+"托盘库存纪录,请去盘点正确再合托!")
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
                                    // toCheck closes this screen and opens the stock-count screen.
                                    toCheck();
                                }
                            })
                            .build();
                    if(mContext.checkDialogCanShow()){dialog.show();}
                    return;
                }
                // Only the first record is used when the lookup returns several.
                StoreInfo storeInfo = infos.get(0);
                if(tpType==0){
                    ztpInfo = storeInfo;
                    goodsTv.setText(storeInfo.getFproductname());
                    product = new MaterialsModel();
                    product.setFid(storeInfo.getFproductid());
                    product.setFtitle(storeInfo.getFproductname());
                    product.setFbrand(storeInfo.getFbrand());
                    brandTv.setText(storeInfo.getFbrandname());
                    whouse = new CodeModel();
                    whouse.setFSHID(storeInfo.getFshid());
                    whouse.setFSHNAME(storeInfo.getFshname());
                    ckTv.setText(whouse.getFSHNAME());
                }else{
                    ftpInfo = storeInfo;
                }
                // Stops here until both sides are loaded; a product or brand mismatch also shows a
                // toast and stops.
                if(!checkHt()){return;}
                totalQty =(int)(ztpInfo.getFpqty()+ftpInfo.getFpqty());

                // Fills the main pallet up to its Ftqty and moves the rest to the secondary
                // pallet. Example: main 30, secondary 20, Ftqty 40 gives total 50, so main 40 and
                // secondary 10; with Ftqty 60, main 50 and secondary 0.
                if(totalQty<=ztpInfo.getFtqty()){
                    zqtyTv.setText(totalQty+"");
                    fqtyTv.setText("0");
                }else{
                    zqtyTv.setText(String.format("%.0f",ztpInfo.getFtqty()));
                    fqtyTv.setText(String.format("%.0f",totalQty-ztpInfo.getFtqty()));
                }
            }


            @Override
            public void onFail(Context context, String error) {
                mContext.dismissDialog();
                mContext.showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Places a scanned code into the first empty pallet slot, main first. When both are filled,
     * scans take turns, replacing main and then secondary, driven by the type field.
     */
    public void toSetTp(String code){
        if(null == ztpTv){return;}
        if(ztpTv.getText().toString().trim().equals("#") || ztpTv.getText().toString().trim().length()==0){
            ztpTv.setText(code);
            queryLiveStore(code,0);
            return;
        }
        if(ftpTv.getText().toString().trim().equals("#") || ftpTv.getText().toString().trim().length()==0){
            ftpTv.setText(code);
            queryLiveStore(code,1);
            return;
        }
        if(type == 0){
            ztpTv.setText(code);
            queryLiveStore(code,0);
            type = 1;
        }else if(type ==1){
            ftpTv.setText(code);
            queryLiveStore(code,1);
            type = 0;
        }
    }

    /**
     * Passes only when both records are loaded and share product id and brand. A missing record
     * fails without a toast; a mismatch shows one.
     */
    public boolean checkHt(){
        if(ztpInfo==null || ftpInfo==null){
            return false;
        }
        if(!ztpInfo.getFproductid().equals(ftpInfo.getFproductid())){
            mContext.showToast("主副托盘产品不一致，无法合托!");
            return false;
        }
        if(!ztpInfo.getFbrand().equals(ftpInfo.getFbrand())){
            mContext.showToast("主副托盘品牌不一致，无法合托!");
            return false;
        }
        return true;
    }

    /**
     * Finishes the host before starting the stock-check screen, so back navigation does not return
     * to this merge screen.
     */
    public void toCheck(){
        mContext.finish();
        Intent intent = new Intent();
        intent.putExtra("mTitle", "库存盘点");
        intent.setClass(mContext, YKCPWmsCheckDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels this fragment's pending requests when it leaves the foreground, so their
        // callbacks do not update a hidden screen.
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Requests are cancelled before unbinding so that no callback still in flight expects the
        // views bound.
        mContext.cancelRequest(TAG);
        if(unbinder != null) {
            unbinder.unbind();
        }
    }
}
