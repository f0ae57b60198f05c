/*
 * Records counted or weighed goods for one business type, keeping each input as an entry in
 * infoData (newest first) and in the local database under getCurrentUniqueId. Categories and their
 * goods come from stored rows or, when none are stored, from the server. Tapping a goods tile
 * opens an input dialog whose value becomes an entry, and refreshCount keeps the running weight
 * total current. The first onResume loads everything once. After that the buttons revoke the
 * newest entry, submit unsubmitted entries merged by product, show a summary, upload to EAS or
 * clear the cache. Submitting needs the warehouse and cost-center objects read by
 * checkCkOrCostCenter, and the EAS upload is refused while any entry is unsubmitted.
 */
package com.obrinex.data.pages.produce.xcpcount.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpCaHzInfoAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpCaRvAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpCountHzAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpInfoAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpItemRvAdapter;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpListsModel;
import com.obrinex.data.utils.order.XcpAsecComparator;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKXcpInputDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKXcpPlateCountActivity extends BaseActivity {

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.countTitleTv)
    TextView countTitleTv;
    @BindView(R.id.caRv)
    RecyclerView caRv;
    @BindView(R.id.sepLine)
    View sepLine;
    @BindView(R.id.itemRv)
    RecyclerView itemRv;
    @BindView(R.id.infoRv)
    RecyclerView infoRv;

    /**
     * Tag passed with every network request made here, so onDestroy can cancel all of them at once
     * through cancelRequest(TAG).
     */
    private static final String TAG = YKXcpPlateCountActivity.class.getSimpleName();


    /**
     * Business type read from the intent, default 1. Types 1 and 2 are sent to the server as ftype
     * 1 and types 3 and 4 as ftype 2; any other value blocks submitting and the EAS upload. It is
     * also part of the keys for stored categories, goods, entries and cached settings.
     */
    int fbiztype;
    /**
     * Category tiles; their isSelected flags decide which category's goods the grid shows, and the
     * first flagged one is restored on load.
     */
    List<XcpCaModel> caData;
    YKXcpCaRvAdapter caRvAdapter;
    /**
     * Goods per category, keyed by the category's ftext_1; itemData is one of these lists, not a
     * copy.
     */
    Map<String, List<XcpItemModel>> totalData;
    List<XcpItemModel> itemData;
    YKXcpItemRvAdapter itemRvAdapter;
    /**
     * Recorded entries with the newest at index 0. toRevoke, the two-entry skip in autoSubmit and
     * the renumbering in modifyInfoItem all depend on this order.
     */
    List<XcpInfoModel> infoData;
    YKXcpInfoAdapter infoAdapter;

    /**
     * Set once the first onResume has loaded data, so later resumes keep the in-memory lists
     * instead of querying again.
     */
    boolean isLoad;
    /**
     * Raised by onPause and while a dialog or request started here is open; lowered again when
     * that dialog closes or the request ends.
     */
    boolean isPause;

    /**
     * Key tying stored entries to a user, the string returned by YKUtils.getDate(1) and the
     * business type, joined with no separator. For user id "u7", date string D and fbiztype 3 it
     * is "u7" + D + "3". With no cacheApi the user part is empty.
     */
    public String getCurrentUniqueId(){
        return (cacheApi != null ? cacheApi.getUserId() : "") + YKUtils.getDate(1) + fbiztype;
    }


    XcpItemModelDao xcpItemModelDao;
    XcpCaModelDao xcpCaModelDao;
    XcpInfoModelDao infoModelDao;

    /**
     * Each DAO getter fetches its DAO from mDaoSession on first use and returns the cached field
     * afterwards.
     */
    public XcpInfoModelDao getInfoModelDao() {
        if(infoModelDao == null){
            infoModelDao = mDaoSession.getXcpInfoModelDao();
        }
        return infoModelDao;
    }

    public XcpCaModelDao getXcpCaModelDao() {
        if(xcpCaModelDao == null){
            xcpCaModelDao = mDaoSession.getXcpCaModelDao();
        }
        return xcpCaModelDao;
    }

    public XcpItemModelDao getXcpItemModelDao() {
        if(xcpItemModelDao == null){
            xcpItemModelDao = mDaoSession.getXcpItemModelDao();
        }
        return xcpItemModelDao;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykxcp_plate_count;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // fbiztype is read first because every load keys on it. initBusiness sets up adapters
        // while caData and itemData are still null, and loading itself waits for onResume.
        initParams();
        initViews();
        initBusiness();
    }

    /**
     * Back finishes the screen. Each other button starts one flow, and all but the summary ask for
     * confirmation before changing data.
     */
    @OnClick({R.id.ll_left,R.id.revokeBtn,R.id.submitBtn,R.id.hzBtn,R.id.easBtn,R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.revokeBtn:
                toRevoke();
                break;
            case R.id.submitBtn:
                toCommit();
                break;
            case R.id.hzBtn:
                toHz();
                break;
            case R.id.easBtn:
                toEas();
                break;
            case R.id.ll_right:
                toClearCache();
                break;
        }
    }

    public void initParams(){
        fbiztype = getIntent().getIntExtra("fbiztype",1);
    }

    public void initViews(){
        tvTitle.setText(mTitle);
        tvRight.setText("清除");

    }

    public void initBusiness(){
        // Categories show in five columns and goods in four; entries use a plain vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this,5);
        caRv.setLayoutManager(layoutManager);
        caRvAdapter = new YKXcpCaRvAdapter(this, caData);
        caRv.setAdapter(caRvAdapter);

        GridLayoutManager layoutManager1 = new GridLayoutManager(this,4);
        itemRv.setLayoutManager(layoutManager1);
        itemRvAdapter = new YKXcpItemRvAdapter(this, itemData);
        itemRv.setAdapter(itemRvAdapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        infoRv.setLayoutManager(layoutManager2);
        infoAdapter = new YKXcpInfoAdapter(this);
        infoRv.setAdapter(infoAdapter);
        // The listeners turn adapter events into actions: tapping a category switches the goods
        // grid, long-pressing it shows that category's summary, tapping a goods tile records an
        // entry, and tapping an entry edits it.
        caRvAdapter.addXcpCaListenner(new RLListenner() {
            @Override
            public void clicked(Object params) {
                XcpCaModel xcpCaModel = (XcpCaModel)params;
                clickedCategory(xcpCaModel);
            }

            @Override
            public void longClicked(Object params) {
                XcpCaModel xcpCaModel = (XcpCaModel)params;
                longClickedCategory(xcpCaModel);
            }
        });

        itemRvAdapter.addXcpItemListenner(new RLListenner() {
            @Override
            public void clicked(Object params) {
                XcpItemModel xcpItemModel = (XcpItemModel)params;
                clickedCategoryGoodsItem(xcpItemModel);
            }
        });

        infoAdapter.addInfoListener(new RLListenner() {
            @Override
            public void clicked(int pos,Object params) {
                XcpInfoModel xcpInfoModel = (XcpInfoModel) params;
                modifyInfoItem(pos,xcpInfoModel);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        isPause = false;
        // Loading runs only on the first resume; isLoad keeps returns from other screens from
        // querying and rebuilding the lists again.
        if(!isLoad){
            initConfig();
            initCountData();
            isLoad = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;

    }

    /**
     * Rebuilds the category-to-goods map from rows stored for this user and business type. When no
     * category is stored, it fetches the configuration from the server instead.
     */
    public void initConfig(){
        List<XcpCaModel> xcpCaModels = getXcpCaModelDao().queryBuilder().where(
                XcpCaModelDao.Properties.UserId.eq(userId),
                XcpCaModelDao.Properties.Fbiztype.eq(fbiztype)
        ).build().list();

        List<XcpItemModel> xcpItemModels = getXcpItemModelDao().queryBuilder().where(
                XcpItemModelDao.Properties.UserId.eq(userId),
                XcpItemModelDao.Properties.Fbiztype.eq(fbiztype)
                ).build().list();

        // With no stored category, queryXcpGoods asks the server and dealData fills the views when
        // the reply arrives.
        if(xcpCaModels == null || xcpCaModels.size() == 0){
            queryXcpGoods();
        }else{
            Map<String, List<XcpItemModel>> itemsByCategory = new HashMap<>();
            for(int i = 0; i < xcpCaModels.size(); i++){
                XcpCaModel caItem = xcpCaModels.get(i);
                // Every category gets an empty list first, so a category without goods maps to a
                // list rather than null.
                itemsByCategory.put(caItem.getFtext_1(),new ArrayList<>());
            }
            if(xcpItemModels != null){
                for(int i = 0; i < xcpItemModels.size(); i++){
                    XcpItemModel xcpItemModel = xcpItemModels.get(i);
                    String fitemName = xcpItemModel.getFtext_1();
                    // A goods row whose ftext_1 matches no category still gets its own key in the
                    // map.
                    if(!itemsByCategory.containsKey(fitemName)){
                        List<XcpItemModel> items = new ArrayList<>();
                        if(!items.contains(xcpItemModel)){
                            items.add(xcpItemModel);
                        }
                        itemsByCategory.put(fitemName,items);
                    }else{
                        List<XcpItemModel> items = itemsByCategory.get(fitemName);
                        if(items == null){
                            items = new ArrayList<>();
                        }
                        // contains relies on XcpItemModel equality to drop repeated rows. The list
                        // is already in the map, so adding to it updates the map as well.
                        if(!items.contains(xcpItemModel)){
                            items.add(xcpItemModel);
                        }
                    }
                }
            }
            if(itemsByCategory.values().size() != 0){
                showDialog();
                caData = xcpCaModels;
                totalData = itemsByCategory;
                // The stored isSelected flags restore the chosen category; when none is set, the
                // first category is shown.
                XcpCaModel selectCaModel = null;
                for(int i = 0; i < caData.size(); i++){
                    XcpCaModel caModel = caData.get(i);
                    if(caModel.getIsSelected()){
                        selectCaModel = caModel;
                        break;
                    }
                }
                if(selectCaModel == null)selectCaModel = caData.get(0);

                // itemData is the map's own list, so a change made through either reference shows
                // in both.
                itemData = totalData.get(selectCaModel.getFtext_1());

                caRvAdapter.setData(caData);
                caRvAdapter.notifyDataSetChanged();

                sepLine.setVisibility(View.VISIBLE);
                itemRvAdapter.setData(itemData);
                itemRvAdapter.notifyDataSetChanged();
                dismissDialog();
            }else{
                queryXcpGoods();
            }

        }



    }

    public void initCountData(){
        showDialog();
        // Ftime holds the zero-padded HH:mm:ss text written on each add or edit, so descending
        // string order puts the newest first, matching how new entries are inserted. dealSeq then
        // renumbers each product's entries.
        infoData = getInfoModelDao().queryBuilder().where(
                XcpInfoModelDao.Properties.FuniqueId.eq(getCurrentUniqueId())
        ).orderDesc(XcpInfoModelDao.Properties.Ftime)
                .build().list();

        dealSeq();

        infoAdapter.setData(infoData);
        infoAdapter.notifyDataSetChanged();

        refreshCount();
        dismissDialog();
    }

    Runnable autoRun;

    /**
     * Schedules one check on infoRv's handler 500 ms later. The check submits older unsubmitted
     * entries once at least 50 entries exist. It needs the warehouse and cost-center settings, a
     * known business type, and no submitted entry among the 50 newest. The two newest entries are
     * left out of the upload and stay unsubmitted.
     */
    public void autoSubmit(){
        autoRun = new Runnable() {
            @Override
            public void run() {
                // A finishing activity only removes the callback and stops, so no request starts
                // while the screen is closing.
                if(isFinishing()){
                    if(autoRun != null)infoRv.removeCallbacks(autoRun);
                    return;
                }
                if(!checkCkOrCostCenter()){
                    isPause = false;
                    return;
                }
                if(infoData == null || infoData.size() < 50){
                    isPause = false;
                    return;
                }

                // firstSubmitPos becomes the index of the newest submitted entry, or -1 when there
                // is none. With 60 entries and index 55 the first submitted, the check below
                // passes; with index 30 it stops.
                int firstSubmitPos = -1;
                for(int i = 0; i < infoData.size(); i++){
                    XcpInfoModel xcpInfoModel = infoData.get(i);
                    if(xcpInfoModel.getIsSubmit()){
                        firstSubmitPos = i;
                        break;
                    }
                }

                // submit only when the 50 newest entries are all still unsubmitted
                if(firstSubmitPos <= 49 && firstSubmitPos != -1){
                    isPause = false;
                    return;
                }

                // Types 1 and 2 map to ftype 1 and types 3 and 4 to ftype 2; any other type leaves
                // 0 and nothing is sent.
                int ftype = 0;
                if(fbiztype == 1 || fbiztype == 2){
                    ftype = 1;
                }else if(fbiztype == 3 || fbiztype == 4) {
                    ftype = 2;
                }else{
                    ftype = 0;
                }

                if(ftype == 0){
                    isPause = false;
                    return;
                }
                List<XcpInfoModel> uploadData = new ArrayList<>();
                // Starting at index 2 keeps the two newest entries out of the upload. Unsubmitted
                // entries are copied and merged: when contains finds an equal copy, the loop finds
                // the one with the same id and title and adds pieces and weight into it. Two rows
                // of one product weighing 4 and 6 become one row weighing 10.
                for(int i = 2; i < infoData.size(); i++){
                    XcpInfoModel itemModel = infoData.get(i);
                    if(itemModel.getIsSubmit()){
                        continue;
                    }
                    XcpInfoModel copyItemModel = new XcpInfoModel();
                    copyItemModel.setFid(itemModel.getFid());
                    copyItemModel.setFtitle(itemModel.getFtitle());
                    copyItemModel.setFpqty(itemModel.getFpqty());
                    copyItemModel.setFweight(itemModel.getFweight());
                    if(uploadData.contains(copyItemModel)){
                        XcpInfoModel totalItem = null;
                        for(int k = 0; k < uploadData.size(); k++){
                            XcpInfoModel existItem = uploadData.get(k);
                            if(existItem.getFid().equals(copyItemModel.getFid())){
                                if(existItem.getFtitle().equals(copyItemModel.getFtitle())){
                                    totalItem = existItem;
                                    break;
                                }
                            }
                        }
                        if(totalItem != null){
                            totalItem.setFpqty(totalItem.getFpqty() + copyItemModel.getFpqty());
                            totalItem.setFweight(totalItem.getFweight() + copyItemModel.getFweight());
                        }
                    }else{
                        uploadData.add(copyItemModel);
                    }
                }

                // When every older entry is already submitted there is nothing to send.
                if(uploadData.size() == 0){
                    isPause = false;
                    return;
                }


                // ckMb and ccMb were refreshed by checkCkOrCostCenter at the start of this run.
                String fwhid = ckMb.getFid();
                String fcostcenterid = ccMb.getFid();

                // Each detail row carries the product id and its summed weight under fqty, and the
                // header fqty is the sum of those weights, so piece counts are not sent.
                List<Map<String,Object>> productListData = new ArrayList<>();
                double totalFqty = 0;
                for(int i = 0; i < uploadData.size(); i++){
                    XcpInfoModel item = uploadData.get(i);
                    Map<String,Object> product = new HashMap<>();
                    product.put("fproductid",item.getFid());
                    product.put("fqty",item.getFweight());
                    productListData.add(product);
                    totalFqty += item.getFweight();

                }
                String fdetailJson = JSON.toJSONString(productListData);

                if (StringUtils.isBlank(fcostcenterid)) {
                    showToast(getString(R.string.cost_center_not_null));
                    return;
                }
                if (StringUtils.isBlank(fwhid)) {
                    showToast(getString(R.string.wl_not_null));
                    return;
                }
                Map<String, String> parameterMap = new HashMap<>();
                parameterMap.put("ftype", ftype + "");
                parameterMap.put("fbizdate", YKUtils.getDate(1));
                parameterMap.put("fqty", String.valueOf(totalFqty));
                parameterMap.put("fcostcenterid", fcostcenterid);
                parameterMap.put("fwhid", fwhid);
                parameterMap.put("fremark", "");
                parameterMap.put("detailJson", fdetailJson);
                showProgressDialog("自动提交中...", false);
                // Request code 20118 is the same submit call commitData makes, with the same
                // parameter set.
                appAction.requestData(YKXcpPlateCountActivity.this, TAG, "20118", parameterMap, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        dismissDialog();
                        // Success flags the entries from index 2 on, the range this upload
                        // covered, and then writes the whole list back to the database.
                        for(int i = 2; i < infoData.size(); i++){
                            XcpInfoModel xcpInfoModel = infoData.get(i);
                            xcpInfoModel.setIsSubmit(true);
                        }
                        infoAdapter.setData(infoData);
                        infoAdapter.notifyDataSetChanged();
                        updateAllSubmitData();

                        showToast("自动提交成功,别忘了将其上传到EAS!");
                        isPause = false;

                    }

                    @Override
                    public void onFail(Context context, String code) {
                        dismissDialog();
                        isPause = false;
                        showInnerToast(code);
                        super.onFail(context, code);

                    }
                });
            }
        };
        infoRv.postDelayed(autoRun,500);

    }


    /**
     * @Description 清除缓存
     * @Param []
     * @Return void
     */
    public void toClearCache(){
        // Clearing takes two confirmations: this dialog leads to confirmClearCacheDialog, which
        // leads to confirmClearCache. Cancelling either one lowers isPause.
        if(infoData == null || infoData.size() == 0){
            showToast("无缓存可清除!");
            return;
        }
        isPause = true;
        YKUtils.tip(context, "提示","你确定要清除当前的缓存数据(注意这将删除你录入的数据)吗?", new Callback() {
            @Override
            public void click(View view) {
                confirmClearCacheDialog();
            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });

    }

    public void confirmClearCacheDialog(){
        YKUtils.tip(context, "提示","你真的确定要删除缓存数据吗?", new Callback() {
            @Override
            public void click(View view) {
                confirmClearCache();
            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });
    }

    public void confirmClearCache(){
        // The database rows under the current unique id decide what is removed, not the in-memory
        // list.
        List<XcpInfoModel> allData = getInfoModelDao().queryBuilder().where(
                XcpInfoModelDao.Properties.FuniqueId.eq(getCurrentUniqueId())


        ).build().list();

        if(allData == null || allData.size() == 0){
            infoData = new ArrayList<>();
            infoAdapter.setData(infoData);
            infoAdapter.notifyDataSetChanged();
            refreshCount();
            showToast("清除缓存成功!");
            isPause = false;
            return;
        }else{
            showProgressDialog("清除缓存中...",false);
            // userId is the same cache user id that prefixes getCurrentUniqueId.
            String userId = cacheApi != null ? cacheApi.getUserId() : "";
            Map<String,String> parameter = new HashMap<>();

            List<Map<String,String>> fdataList = new ArrayList<>();


            List<XcpInfoModel> removeData = new ArrayList<>();

            for(int i = 0; i < allData.size(); i++){
                XcpInfoModel xcpInfoModel = allData.get(i);
                // Entries already submitted or uploaded to EAS are reported to the server before
                // deletion, and the rest are only deleted locally. fbizdate is the first ten
                // characters of the yyyy-MM-dd HH:mm:ss detail time, its date part. fgroup is the
                // category name kept in extraValue.
                if(xcpInfoModel.getFuniqueId().contains(userId) && xcpInfoModel.getFuniqueId().contains(String.valueOf(fbiztype))){
                    removeData.add(xcpInfoModel);
                    if(xcpInfoModel.getIsSubmit() || xcpInfoModel.getIsEas()){
                        Map<String,String> removedRow = new HashMap<>();
                        removedRow.put("fbizdate",xcpInfoModel.getFdetailTime().substring(0,10));
                        removedRow.put("ftime",xcpInfoModel.getFtime());
                        removedRow.put("fproductid",xcpInfoModel.getFid());
                        removedRow.put("fvalue_1",String.valueOf(xcpInfoModel.getFpqty()));
                        removedRow.put("fvalue_2",String.valueOf(xcpInfoModel.getFweight()));
                        removedRow.put("fgroup",xcpInfoModel.getExtraValue());

                        fdataList.add(removedRow);
                    }
                }
            }

            // When nothing needs reporting, the rows are deleted at once. Otherwise deletion waits
            // for the server's success, and a failure keeps every row.
            if(fdataList.size() == 0){
                if(removeData.size() > 0){
                    getInfoModelDao().deleteInTx(removeData);
                }

                infoData = new ArrayList<>();
                infoAdapter.setData(infoData);
                infoAdapter.notifyDataSetChanged();
                refreshCount();
                showToast("清除缓存成功!");
                dismissDialog();
                isPause = false;
                return;
            }

            parameter.put("dataList", JSON.toJSONString(fdataList));
            appAction.uploadXcpInfo(this, TAG, parameter, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    getInfoModelDao().deleteInTx(removeData);
                    infoData = new ArrayList<>();
                    infoAdapter.setData(infoData);
                    infoAdapter.notifyDataSetChanged();
                    refreshCount();
                    showToast("清除缓存成功!");
                    dismissDialog();
                    isPause = false;
                }

                @Override
                public void onFail(Context context, String code) {
                    dismissDialog();
                    isPause = false;
                    showInnerToast(code);
                    super.onFail(context, code);

                }
            });
        }


    }

    /**
     * Numbers each product's entries, matched on title and id, so that in the newest-first list
     * the newest gets the group size and the oldest gets 1. For example, a product at indexes 0, 2
     * and 5 gets seq 3, 2 and 1. Each group is rebuilt once per member, with the same result each
     * time.
     */
    public void dealSeq(){
        if(infoData == null || infoData.size() == 0){
            infoData = new ArrayList<>();
        }else{
            int size = infoData.size();
            for(int i = 0; i < size; i++){
                XcpInfoModel xcpInfoModel = infoData.get(i);
                List<XcpInfoModel> fGroup = new ArrayList<>();
                for(int j = 0; j < size; j++){
                    XcpInfoModel item = infoData.get(j);
                    if(item.getFtitle().equals(xcpInfoModel.getFtitle()) && item.getFid().equals(xcpInfoModel.getFid())){
                        fGroup.add(item);
                    }
                }
                int fSize = fGroup.size();
                for(int k = 0; k < fSize; k++){
                    XcpInfoModel item = fGroup.get(k);
                    item.setSeq(fSize - k);
                }
            }

        }
    }


    /**
     * Downloads the category and goods rows for fbiztype. A non-blank reply is parsed as an array
     * of XcpListsModel and passed to dealData; a blank one only shows a toast.
     */
    public void queryXcpGoods(){
        showDialog();
        appAction.queryXcpGoodsLists(this, TAG, fbiztype, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if(!StringUtils.isBlank(result)){
                    List<XcpListsModel> list = JSONArray.parseArray(result,XcpListsModel.class);
                    dealData(list);
                }else{
                    showToast("未查询到数据!");
                }

            }

            @Override
            public void onFail(Context context, String code) {

                dismissDialog();
                showInnerToast(code);
                super.onFail(context, code);

            }
        });

    }

    /**
     * Each server row describes one goods item, with its category name in ftext_1. Category tiles
     * are built from the row's id and name and kept once through XcpCaModel equality, and each
     * goods item is appended to its category's list. The first category is selected and its goods
     * shown. A null or empty list changes nothing.
     */
    public void dealData(List<XcpListsModel> data){
        if(data == null) return;
        if(data.size() == 0)return;

        totalData = new HashMap<>();
        caData = new ArrayList<>();


        for(int i = 0; i < data.size(); i++){
            XcpListsModel item = data.get(i);
            XcpCaModel caModel = new XcpCaModel();
            caModel.setFid(item.getFid());
            caModel.setFtext_1(item.getFtext_1());
            if(!caData.contains(caModel)){
                caData.add(caModel);
            }

            // get returns null for a category seen for the first time. The list is put back on
            // every row, so creating it here is enough.
            List<XcpItemModel> categoryItems = totalData.get(item.getFtext_1());
            if(categoryItems == null){
                categoryItems = new ArrayList<>();
            }

            XcpItemModel xcpItemModel = new XcpItemModel();
            xcpItemModel.setFtext_1(item.getFtext_1());
            xcpItemModel.setFid(item.getFid());
            xcpItemModel.setFtitle(item.getFtitle());
            xcpItemModel.setFvalue(item.getFvalue());
            categoryItems.add(xcpItemModel);

            totalData.put(item.getFtext_1(),categoryItems);
        }
        caData.get(0).setIsSelected(true);

        caRvAdapter.setData(caData);
        caRvAdapter.notifyDataSetChanged();
        sepLine.setVisibility(View.VISIBLE);

        itemData = totalData.get(caData.get(0).getFtext_1());

        itemRvAdapter.setData(itemData);
        itemRvAdapter.notifyDataSetChanged();
    }



    /**
     * A tap on the already-selected category does nothing. Otherwise every flag is cleared and the
     * tapped one is set, found through indexOf and so through XcpCaModel equality, and the goods
     * grid switches to that category's list.
     */
    public void clickedCategory(XcpCaModel xcpCaModel){
        if(xcpCaModel.getIsSelected())return;

        int pos = caData.indexOf(xcpCaModel);
        for(int i = 0; i < caData.size(); i++){
            caData.get(i).setIsSelected(false);
        }
        caData.get(pos).setIsSelected(true);
        caRvAdapter.setData(caData);
        caRvAdapter.notifyDataSetChanged();

        itemData = totalData.get(xcpCaModel.getFtext_1());
        itemRvAdapter.setData(itemData);
        itemRvAdapter.notifyDataSetChanged();
    }

    /**
     * Sums pieces and weight over entries whose extraValue, the category name stored when each
     * entry was recorded, equals this category, and lists them in a dialog. Nothing opens when
     * there are no entries or none belong to the category.
     */
    public void longClickedCategory(XcpCaModel xcpCaModel){
        if(infoData == null || infoData.size() == 0){
            return;
        }

        List<XcpInfoModel> showInfos = new ArrayList<>();
        double ps = 0;
        double weight = 0;
        for(int i = 0; i < infoData.size(); i++){
            XcpInfoModel xim = infoData.get(i);
            if(xim.getExtraValue().equals(xcpCaModel.getFtext_1())){
                ps += xim.getFpqty();
                weight += xim.getFweight();
                showInfos.add(xim);
            }
        }
        if(showInfos.size() == 0)return;
        // Returning here leaves isPause untouched, because it has not been raised yet.
        if(!checkDialogCanShow()){
            return;
        }
        isPause = true;

        YKXcpCaHzInfoAdapter hzInfoAdapter = new YKXcpCaHzInfoAdapter(this);
        hzInfoAdapter.setData(showInfos);
        hzInfoAdapter.setPsTotal(ps);
        hzInfoAdapter.setTotal(weight);


        MaterialDialog materialDialog = new MaterialDialog.Builder(this)
                .title(YKUtils.getDate(1) + "-" + mTitle + "-" + xcpCaModel.getFtext_1() + "汇总")
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Only the close button lowers isPause again.
                        isPause = false;
                    }
                })
                .adapter(hzInfoAdapter, new LinearLayoutManager(this)).build();

        if(checkDialogCanShow()){
            materialDialog.show();
        }
    }


    /**
     * Opens the input dialog for one goods item. A nonzero value becomes a new entry at the head
     * of infoData and is saved at once; zero records nothing.
     */
    public void clickedCategoryGoodsItem(XcpItemModel xcpItemModel){
        isPause = true;
        YKXcpInputDialog inputDialog = new YKXcpInputDialog(context, xcpItemModel.getFtitle(), 0, "",
                new YKXcpInputDialog.XcpInputDialogListener() {
                    @Override
                    public void didInput(double number, int type) {
                        if(number != 0){
                            if(infoData == null){
                                infoData = new ArrayList<>();
                            }
                            XcpInfoModel xcpInfoModel = new XcpInfoModel();
                            xcpInfoModel.setFtitle(xcpItemModel.getFtitle());
                            xcpInfoModel.setFid(xcpItemModel.getFid());

                            // type 0 means pieces were entered, so weight is pieces times the
                            // per-piece weight parsed from fvalue: 4 pieces at "2.5" give 10.
                            // Otherwise the number is a weight and pieces are weight divided by
                            // per-piece weight, so 10 at "2.5" gives 4. With a per-piece weight of
                            // 0 the division is skipped.
                            if(type == 0) {
                                xcpInfoModel.setFpqty(number);
                                xcpInfoModel.setFpweight(YKUtils.formatToDouble(xcpItemModel.getFvalue()));
                                xcpInfoModel.setFweight(number * xcpInfoModel.getFpweight());
                            }else{
                                xcpInfoModel.setFweight(number);
                                xcpInfoModel.setFpweight(YKUtils.formatToDouble(xcpItemModel.getFvalue()));
                                if(xcpInfoModel.getFpweight() != 0){
                                    xcpInfoModel.setFpqty(number / xcpInfoModel.getFpweight());
                                }
                            }
                            // Ftime sets the list order after a reload, and FdetailTime is what
                            // saveOneData compares to avoid a repeated insert.
                            xcpInfoModel.setFtime(YKUtils.formatTime("HH:mm:ss"));
                            xcpInfoModel.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                            xcpInfoModel.setFuniqueId(getCurrentUniqueId());
                            // extraValue keeps the category name, which the category summary, the
                            // dealHz grouping and the clear-cache report use.
                            xcpInfoModel.setExtraValue(xcpItemModel.getFtext_1());

                            // The first match in the newest-first list is the latest entry of this
                            // product, so the new entry gets its seq plus one, or 1 when the
                            // product has no entry yet. A latest seq of 3 gives 4.
                            XcpInfoModel lastEntry = null;
                            for(int i = 0; i < infoData.size(); i++){
                                XcpInfoModel xim = infoData.get(i);
                                if(xim.getFid().equals(xcpInfoModel.getFid()) &&
                                        xim.getFtitle().equals(xcpInfoModel.getFtitle())){
                                    lastEntry = xim;
                                    break;
                                }
                            }
                            if(lastEntry == null){
                                xcpInfoModel.setSeq(1);
                            }else{
                                xcpInfoModel.setSeq(lastEntry.getSeq() + 1);
                            }


                            // Inserting at index 0 keeps infoData newest first.
                            infoData.add(0,xcpInfoModel);
                            infoAdapter.setData(infoData);
                            infoAdapter.notifyDataSetChanged();
                            refreshCount();

                            saveOneData(xcpInfoModel);

                        }else{
                            isPause = false;
                        }

                    }

                    @Override
                    public void didCancel() {
                        isPause = false;
                    }
                });
        inputDialog.show();
        // The dialog window is resized to 320 by 175 dp, converted to pixels by YKUtils.dip2px.
        Window dialogWindow = inputDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int width = YKUtils.dip2px(320);

        int height = YKUtils.dip2px(175);

        lp.width = width;

        lp.height = height;

        inputDialog.getWindow().setAttributes(lp);


    }


    /**
     * Edits a recorded entry. The dialog is prefilled with the piece count, and the new value
     * recomputes pieces and weight from the stored per-piece weight. Fresh timestamps make the
     * entry the newest, and it moves to index 0 before seq numbers are repaired and the row is
     * updated in the database. A value of zero leaves the entry unchanged.
     */
    public void modifyInfoItem(int pos,XcpInfoModel xcpInfoModel){
        isPause = true;

        YKXcpInputDialog inputDialog = new YKXcpInputDialog(context, xcpInfoModel.getFtitle(), 0, String.valueOf(xcpInfoModel.getFpqty()),
                new YKXcpInputDialog.XcpInputDialogListener() {
                    @Override
                    public void didInput(double number, int type) {
                        if(number != 0){

                            if(type == 0) {
                                xcpInfoModel.setFpqty(number);
                                xcpInfoModel.setFweight(number * xcpInfoModel.getFpweight());
                            }else{
                                xcpInfoModel.setFweight(number);
                                if (xcpInfoModel.getFpweight() != 0){
                                    xcpInfoModel.setFpqty(number / xcpInfoModel.getFpweight());
                                }
                            }
                            xcpInfoModel.setFtime(YKUtils.formatTime("HH:mm:ss"));
                            xcpInfoModel.setFdetailTime(YKUtils.formatTime("yyyy-MM-dd HH:mm:ss"));
                            // Removing at pos and then inserting at 0 shifts the entries that were
                            // above it down by one. Indexes 0 to pos now hold the edited entry
                            // followed by the entries that were newer than it.
                            infoData.remove(pos);

                            int seq = xcpInfoModel.getSeq();
                            infoData.add(0,xcpInfoModel);


                            List<XcpInfoModel> sameProduct = new ArrayList<>();
                            for(int i = 0; i <= pos ; i++){
                                XcpInfoModel item = infoData.get(i);
                                if(item.getFid().equals(xcpInfoModel.getFid()) &&
                                        item.getFtitle().equals(xcpInfoModel.getFtitle())){
                                    sameProduct.add(item);
                                }
                            }
                            // The entries that were newer than the edited one, and the edited one
                            // itself, get consecutive seq values ending at its old seq. For
                            // example, with old seq 2 and one newer same-product entry, sameProduct
                            // holds two items, which get seq 3 (edited) and 2.
                            for (int i = 0; i < sameProduct.size(); i++){
                                XcpInfoModel item = sameProduct.get(i);
                                item.setSeq(sameProduct.size() + seq - 1 - i);
                            }

                            infoAdapter.setData(infoData);
                            infoAdapter.notifyDataSetChanged();
                            refreshCount();
                            editOneData(xcpInfoModel);

                        }
                        isPause = false;
                    }

                    @Override
                    public void didCancel() {
                        isPause = false;
                    }
                });
        inputDialog.show();
        Window dialogWindow = inputDialog.getWindow();

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        int width = YKUtils.dip2px(320);

        int height = YKUtils.dip2px(175);

        lp.width = width;

        lp.height = height;

        inputDialog.getWindow().setAttributes(lp);
    }


    /**
     * @Description 汇总
     * @Param []
     * @Return void
     */
    public void toHz(){
        // Shows the result of dealHz in a dialog: grouped rows with category subtotals, plus the
        // overall weight.
        if(infoData == null || infoData.size() == 0){
            showToast("无数据可汇总!");
            return;
        }

        if(checkDialogCanShow()){
            showDialog();
            Map<String,Object> hz = dealHz();
            dismissDialog();

            isPause = true;

            YKXcpCountHzAdapter hzAdapter = new YKXcpCountHzAdapter(this);
            hzAdapter.setData((List<XcpInfoModel>) hz.get("data"));
            hzAdapter.setTotal((Double) hz.get("total"));
            new MaterialDialog.Builder(this)
                    .title(YKUtils.getDate(1) + "-" + mTitle + "汇总")
                    .positiveText("关闭")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            isPause = false;
                        }
                    })
                    .adapter(hzAdapter, new LinearLayoutManager(this)).show();

        }

    }

    /**
     * Groups all entries, submitted or not, by product id, title and category, summing pieces and
     * weight into copies so infoData is left untouched, and totals every weight. The groups are
     * sorted by XcpAsecComparator, and category subtotals are written into extraValue1 and
     * extraValue2. Returns a map with "total" as a Double and "data" as the list.
     */
    public Map dealHz(){
        List<XcpInfoModel> entries = new ArrayList<>();
        double totalWeight = 0;
        for(int i = 0; i < infoData.size(); i++){
            XcpInfoModel xcpInfoModel = infoData.get(i);
            totalWeight += xcpInfoModel.getFweight();
            entries.add(xcpInfoModel);
        }

        List<XcpInfoModel> data = new ArrayList<>();


        for(int i = 0; i < entries.size(); i++){
            XcpInfoModel xcpInfoModel = entries.get(i);
            XcpInfoModel copyXcpInfoModel = new XcpInfoModel();
            copyXcpInfoModel.setFid(xcpInfoModel.getFid());
            copyXcpInfoModel.setFtitle(xcpInfoModel.getFtitle());
            copyXcpInfoModel.setFpqty(xcpInfoModel.getFpqty());
            copyXcpInfoModel.setFweight(xcpInfoModel.getFweight());
            copyXcpInfoModel.setExtraValue(xcpInfoModel.getExtraValue());

            // contains uses XcpInfoModel equality; the loop then finds the copy with the same id,
            // title and category and adds into it.
            if(data.contains(copyXcpInfoModel)){
                XcpInfoModel totalItem = null;
                for(int k = 0; k < data.size(); k++){
                    XcpInfoModel existItem = data.get(k);
                    if(existItem.getFid().equals(copyXcpInfoModel.getFid())){
                        if(existItem.getFtitle().equals(copyXcpInfoModel.getFtitle())
                                && existItem.getExtraValue().equals(copyXcpInfoModel.getExtraValue())){
                            totalItem = existItem;
                            break;
                        }
                    }
                }

                if(totalItem != null){
                    totalItem.setFpqty(totalItem.getFpqty() + copyXcpInfoModel.getFpqty());
                    totalItem.setFweight(totalItem.getFweight() + copyXcpInfoModel.getFweight());
                }
            }else{
                data.add(copyXcpInfoModel);
            }
        }

        Collections.sort(data,new XcpAsecComparator());

        // Walking from the end, each row whose predecessor has the same category passes its
        // running subtotal into that predecessor, or its own values when it has none yet,
        // formatted to three decimals. Afterwards the first row of each run of adjacent
        // same-category rows holds the run total, later rows hold partial sums, and the last row
        // of a longer run keeps empty fields. Weights 1, 2 and 3 in one run give "6.000", "5.000"
        // and empty.
        for (int i = data.size() - 1;i >= 0; i--){
            XcpInfoModel xcpInfoModel = data.get(i);
            XcpInfoModel nextModel = null;
            if(i >= 1){
                nextModel = data.get(i - 1);
            }
            if(nextModel != null){
                if(nextModel.getExtraValue().equals(xcpInfoModel.getExtraValue())){
                    double nextPs = 0.0,nextWeight = 0.0;
                    if(xcpInfoModel.getExtraValue1().length() == 0){
                        nextPs = xcpInfoModel.getFpqty();
                    }else{
                        nextPs = YKUtils.formatToDouble(xcpInfoModel.getExtraValue1());
                    }
                    if(xcpInfoModel.getExtraValue2().length() == 0){
                        nextWeight = xcpInfoModel.getFweight();
                    }else{
                        nextWeight = YKUtils.formatToDouble(xcpInfoModel.getExtraValue2());
                    }


                    nextModel.setExtraValue1(String.format("%.3f",nextModel.getFpqty() + nextPs));
                    nextModel.setExtraValue2(String.format("%.3f",nextModel.getFweight() + nextWeight));
                }else{
                    if(xcpInfoModel.getExtraValue1().length() == 0){
                        xcpInfoModel.setExtraValue1(String.format("%.3f",xcpInfoModel.getFpqty()));
                    }
                    if(xcpInfoModel.getExtraValue2().length() == 0){
                        xcpInfoModel.setExtraValue2(String.format("%.3f",xcpInfoModel.getFweight()));
                    }
                }
            }else{
                if(xcpInfoModel.getExtraValue1().length() == 0){
                    xcpInfoModel.setExtraValue1(String.format("%.3f",xcpInfoModel.getFpqty()));
                }
                if(xcpInfoModel.getExtraValue2().length() == 0){
                    xcpInfoModel.setExtraValue2(String.format("%.3f",xcpInfoModel.getFweight()));
                }
            }
        }

        Map<String,Object> summary = new HashMap<>();
        summary.put("total",totalWeight);
        summary.put("data",data);

        return summary;

    }


    /**
     * @Description 撤销
     * @Param []
     * @Return void
     */
    public void toRevoke(){
        // Only the newest entry can be revoked, and only while it is neither submitted nor
        // uploaded to EAS. Confirming removes it from the list and from the database.
        if(infoData == null || infoData.size() == 0){
            showToast("无数据可撤销!");
            return;
        }
        XcpInfoModel xim = infoData.get(0);
        if(xim.getIsEas()){
            showToast("此条数据已上传到EAS,无法撤销!");
            return;
        }
        if(xim.getIsSubmit()){
            showToast("此条数据已提交,无法撤销!");
            return;
        }
        isPause = true;
        YKUtils.tip(context, getString(R.string.tip),"你确定要撤销最后一条输入数据吗?", new Callback() {
            @Override
            public void click(View view) {
                infoData.remove(0);
                infoAdapter.setData(infoData);
                infoAdapter.notifyDataSetChanged();
                refreshCount();
                revokeOneData(xim);

                isPause = false;

            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });
    }


    public void toEas(){
        if(infoData == null || infoData.size() == 0){
            showToast("无数据可上传到EAS!");
            return;
        }

        // Every entry must be submitted first. The newest entry's EAS flag stands for the whole
        // list, since EAS upload flags every entry at once.
        XcpInfoModel xcpInfoModel = infoData.get(0);
        if(hasUnsubmitted()){
            showToast("请先提交数据!");
            return;
        }

        if(xcpInfoModel.getIsEas()){
            showToast("已同步到EAS!");
            return;
        }

        isPause = true;
        YKUtils.tip(context, getString(R.string.tip),"你确定要上传到EAS吗?", new Callback() {
            @Override
            public void click(View view) {
                uploadToEAS();
            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });
    }

    /**
     * Sends only ftype to request 20121. On success every entry is flagged as uploaded and written
     * back in one call, and the screen finishes.
     */
    public void uploadToEAS(){
        int ftype = 0;
        if(fbiztype == 1 || fbiztype == 2){
            ftype = 1;
        }else if(fbiztype == 3 || fbiztype == 4) {
            ftype = 2;
        }else{
            ftype = 0;
        }

        if(ftype == 0){
            showToast("公司类型设置不正确,请联系管理员!");
            isPause = false;
            return;
        }

        showProgressDialog("上传EAS中...");
        Map<String,String> parameter = new HashMap<>();
        parameter.put("ftype",ftype + "");
        appAction.requestData(this, TAG, "20121", parameter, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("上传EAS成功!");
                for(int i = 0; i < infoData.size(); i++){
                    XcpInfoModel xcpInfoModel = infoData.get(i);
                    xcpInfoModel.setIsEas(true);
                }
                updateAllEASData();
                isPause = false;
                finish();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                isPause = false;
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });

    }


    /**
     * @Description 提交
     * @Param []
     * @Return void
     */
    public void toCommit(){
        // Submitting needs data, at least one unsubmitted entry, and the warehouse and cost-center
        // settings. checkCkOrCostCenter also stores those settings in ckMb and ccMb, which
        // commitData reads after the confirmation.
        if(infoData == null || infoData.size() == 0){
            showToast("无数据可提交!");
            return;
        }

        // Submitting is refused once no entry is left unsubmitted.
        if(!hasUnsubmitted()){
            showToast("数据已提交!");
            return;
        }

        if(!checkCkOrCostCenter()){
            return;
        }

        isPause = true;

        YKUtils.tip(context, getString(R.string.tip),"你确定要提交吗?", new Callback() {
            @Override
            public void click(View view) {
                commitData();
            }

            @Override
            public void onCancel() {
                isPause = false;
            }
        });

    }
    /**
     * Returns true at the first entry without the submitted flag. Callers rule out a null or empty
     * list first.
     */
    private boolean hasUnsubmitted(){
        for(int i = 0; i < infoData.size(); i++){
            if(!infoData.get(i).getIsSubmit()){
                return true;
            }
        }
        return false;
    }

    /**
     * Warehouse and cost-center settings filled by checkCkOrCostCenter; their fid values are sent
     * as fwhid and fcostcenterid.
     */
    MaterialsModel ckMb,ccMb;
    /**
     * Uploads every unsubmitted entry, merged by product id and title, sending the summed weight
     * as each product's fqty and as the total. On success all entries are flagged submitted and
     * written back to the database.
     */
    public void commitData(){

        int ftype = 0;
        if(fbiztype == 1 || fbiztype == 2){
            ftype = 1;
        }else if(fbiztype == 3 || fbiztype == 4) {
            ftype = 2;
        }else{
            ftype = 0;
        }

        if(ftype == 0){
            showToast("公司类型设置不正确,请联系管理员!");
            isPause = false;
            return;
        }


        List<XcpInfoModel> uploadData = new ArrayList<>();
        // Entries that are already submitted are skipped, so each entry goes out in only one
        // submission.
        for(int i = 0; i < infoData.size(); i++){
            XcpInfoModel itemModel = infoData.get(i);
            if(itemModel.getIsSubmit()){
                continue;
            }
            XcpInfoModel copyItemModel = new XcpInfoModel();
            copyItemModel.setFid(itemModel.getFid());
            copyItemModel.setFtitle(itemModel.getFtitle());
            copyItemModel.setFpqty(itemModel.getFpqty());
            copyItemModel.setFweight(itemModel.getFweight());
            if(uploadData.contains(copyItemModel)){
                XcpInfoModel totalItem = null;
                for(int k = 0; k < uploadData.size(); k++){
                    XcpInfoModel existItem = uploadData.get(k);
                    if(existItem.getFid().equals(copyItemModel.getFid())){
                        if(existItem.getFtitle().equals(copyItemModel.getFtitle())){
                            totalItem = existItem;
                            break;
                        }
                    }
                }
                if(totalItem != null){
                    totalItem.setFpqty(totalItem.getFpqty() + copyItemModel.getFpqty());
                    totalItem.setFweight(totalItem.getFweight() + copyItemModel.getFweight());
                }
            }else{
                uploadData.add(copyItemModel);
            }
        }

        if(uploadData.size() == 0){
            isPause = false;
            return;
        }


        // ckMb and ccMb must already be set by checkCkOrCostCenter, which toCommit runs before
        // asking for confirmation.
        String fwhid = ckMb.getFid();
        String fcostcenterid = ccMb.getFid();

        List<Map<String,Object>> productListData = new ArrayList<>();
        double totalFqty = 0;
        for(int i = 0; i < uploadData.size(); i++){
            XcpInfoModel item = uploadData.get(i);
            Map<String,Object> product = new HashMap<>();
            product.put("fproductid",item.getFid());
            product.put("fqty",item.getFweight());
            productListData.add(product);
            totalFqty += item.getFweight();

        }
        String fdetailJson = JSON.toJSONString(productListData);

        if (StringUtils.isBlank(fcostcenterid)) {
            showToast(getString(R.string.cost_center_not_null));
            return;
        }
        if (StringUtils.isBlank(fwhid)) {
            showToast(getString(R.string.wl_not_null));
            return;
        }
        Map<String, String> parameterMap = new HashMap<>();
        parameterMap.put("ftype", ftype + "");
        parameterMap.put("fbizdate", YKUtils.getDate(1));
        parameterMap.put("fqty", String.valueOf(totalFqty));
        parameterMap.put("fcostcenterid", fcostcenterid);
        parameterMap.put("fwhid", fwhid);
        parameterMap.put("fremark", "");
        parameterMap.put("detailJson", fdetailJson);

        showDialog();
        appAction.requestData(this, TAG, "20118", parameterMap, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("提交成功,别忘了将其上传到EAS!");
                for(int i = 0; i < infoData.size(); i++){
                    XcpInfoModel xcpInfoModel = infoData.get(i);
                    xcpInfoModel.setIsSubmit(true);
                }
                infoAdapter.setData(infoData);
                infoAdapter.notifyDataSetChanged();
                updateAllSubmitData();

                isPause = false;

            }

            @Override
            public void onFail(Context context, String code) {
                dismissDialog();
                isPause = false;
                showInnerToast(code);
                super.onFail(context, code);

            }
        });

    }

    /**
     * Reads the warehouse and cost-center objects cached for this business type. The keys are
     * built by finalKey1 from "xcpCk" or "xcpCc" plus fbiztype, such as "xcpCk3" for type 3. If
     * either object is missing, a toast is shown and false stops the caller.
     */
    public boolean checkCkOrCostCenter(){
        ckMb = (MaterialsModel)getACache().getAsObject(finalKey1("xcpCk"+fbiztype));
        ccMb = (MaterialsModel)getACache().getAsObject(finalKey1("xcpCc"+fbiztype));
        if(ckMb == null || ccMb == null){
            showToast("请先设置仓库或成本中心后再提交!");
            return false;
        }

        return true;
    }


    /**
     * Last entry inserted by saveOneData, kept to detect a repeated insert.
     */
    XcpInfoModel preXim;
    /**
     * Skips the insert when the previously inserted entry has the same detail time, which is
     * stamped to the second.
     */
    public void saveOneData(XcpInfoModel xcpInfoModel){
        if(preXim != null){

            if(preXim.getFdetailTime().equals(xcpInfoModel.getFdetailTime())){
                return;
            }
        }
        preXim =xcpInfoModel;
        getInfoModelDao().insert(xcpInfoModel);
    }

    public void editOneData(XcpInfoModel xcpInfoModel){
        getInfoModelDao().update(xcpInfoModel);
    }

    public void revokeOneData(XcpInfoModel xcpInfoModel){
        getInfoModelDao().delete(xcpInfoModel);
    }

    /**
     * Both bulk updates write the whole infoData list back in one transaction, so any other
     * in-memory change to an entry is stored along with the new flags.
     */
    public void updateAllEASData(){
        getInfoModelDao().updateInTx(infoData);

    }

    public void updateAllSubmitData(){
        getInfoModelDao().updateInTx(infoData);

    }

    /**
     * Shows the summed weight of all entries to three decimals; 1.25 and 2.5 give "3.750 kg". A
     * null or empty list shows 0.000.
     */
    public void refreshCount(){
        if(infoData == null || infoData.size() == 0){
            countTitleTv.setText("总重量:  " + "0.000 kg");
            return;
        }
        double total = 0;
        for(int i = 0; i < infoData.size(); i++){
            XcpInfoModel xcpInfoModel = infoData.get(i);
            total += xcpInfoModel.getFweight();
        }
        countTitleTv.setText("总重量:  " + String.format("%.3f",total) +  " kg");


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending autoRun is removed so it cannot run after destruction, and all requests tagged
        // with TAG are cancelled.
        if(autoRun != null){
            infoRv.removeCallbacks(autoRun);
        }
        cancelRequest(TAG);
    }
}
