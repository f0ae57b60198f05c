/*
 * Lets the user set up, for one business type, named categories and the products and quantities
 * under each one, shown as a category grid on the left and the selected category's products on the
 * right. On the first resume it loads the stored setup from local DAO tables; when none is stored
 * it fetches a flat product list from the server and groups it by category name. Three fields hold
 * the shared state: caData holds the categories, totalData maps each category name to its item
 * list, and itemData is the map's list for curCaname, so edits on the right change the map in
 * place. Each pause deletes and rewrites the stored rows from memory. Leaving through the back key
 * or the left header uploads every item if anything changed, then closes.
 */
package com.obrinex.data.pages.produce.xcpcount.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.DragItemTouchHelperCallBack;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpConfigLeftAdapter;
import com.obrinex.data.pages.produce.xcpcount.adapter.YKXcpConfigRightAdapter;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpCaModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpInfoModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModel;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpItemModelDao;
import com.obrinex.data.pages.produce.xcpcount.bean.XcpListsModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKInputDialog;
import com.obrinex.data.views.YKXcpInputDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class YKXcpConfigActivity extends BaseActivity {

    /**
     * Tags every network request made here, so cancelRequest(TAG) can drop them when the screen
     * finishes or is destroyed.
     */
    private static final String TAG = YKXcpConfigActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.leftRv)
    RecyclerView leftRv;

    @BindView(R.id.ll_right)
    LinearLayout llRight;


    @BindView(R.id.tv_right1)
    TextView tvRight1;

    @BindView(R.id.rightRv)
    RecyclerView rightRv;



    /**
     * The three DAO fields start null and are filled lazily by their getters from mDaoSession, so
     * code should go through the getters rather than read these fields.
     */
    XcpItemModelDao xcpItemModelDao;

    XcpCaModelDao xcpCaModelDao;

    XcpInfoModelDao infoModelDao;

    YKXcpConfigLeftAdapter leftAdapter;

    YKXcpConfigRightAdapter rightAdapter;


    /**
     * Request code for the material picker started in getProductInfo; onActivityResult handles
     * only this code.
     */
    private final int REQ_GOODS = 0x1;
    /*是否进入编辑状态*/
    boolean isEdit;

    /*左侧数据*/
    List<XcpCaModel> caData;
    /*右侧数据*/
    List<XcpItemModel> itemData;

    /*总数据*/
    Map<String, List<XcpItemModel>> totalData;

    /*是否已经获取配置*/
    boolean isLoad;
    /*当前设置的品种名称*/
    String curCaname;

    /**
     * Business type read from the intent; it filters the stored rows, goes with both server calls
     * and is the last part of getCurrentUniqueId.
     */
    int fbiztype;


    /*是否配置修改过*/
    boolean isModifyed;


    /**
     * Built once in initBusiness but attached to their lists only in edit mode; exitEdit detaches
     * them by attaching to null, which turns drag reordering off.
     */
    ItemTouchHelper leftItemTouchHelper, rightItemTouchHelper;

    /**
     * Joins the user id (empty when cacheApi is null), YKUtils.getDate(1) and fbiztype with no
     * separator; for example user "u1", date text D and type 2 give "u1" + D + "2".
     * deleteTodayAllData uses this key to find the entry rows.
     */
    public String getCurrentUniqueId() {
        return (cacheApi != null ? cacheApi.getUserId() : "") + YKUtils.getDate(1) + fbiztype;
    }

    /**
     * Same lazy pattern as the other two getters: the DAO is fetched from the session on first use
     * and reused after that.
     */
    public XcpInfoModelDao getInfoModelDao() {
        if(infoModelDao == null){
            infoModelDao = mDaoSession.getXcpInfoModelDao();
        }
        return infoModelDao;
    }

    public XcpCaModelDao getXcpCaModelDao() {
        if (xcpCaModelDao == null) {
            xcpCaModelDao = mDaoSession.getXcpCaModelDao();
        }
        return xcpCaModelDao;
    }

    public XcpItemModelDao getXcpItemModelDao() {
        if (xcpItemModelDao == null) {
            xcpItemModelDao = mDaoSession.getXcpItemModelDao();
        }
        return xcpItemModelDao;
    }

    /**
     * The edit toggle is chosen by comparing the label text with "编辑", so initViews must set that
     * exact text first; the label and isEdit flip together before enterEdit or exitEdit reads
     * isEdit.
     */
    @OnClick({R.id.ll_left, R.id.tv_right, R.id.tv_right1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                uploadXcpTemplate();
                break;
            case R.id.tv_right:
                if (tvRight.getText().toString().equals("编辑")) {
                    tvRight.setText("完成");
                    isEdit = true;
                    enterEdit();
                } else {
                    tvRight.setText("编辑");
                    isEdit = false;
                    exitEdit();
                }
                break;
            case R.id.tv_right1:
                toReConfig();
                break;
        }
    }


    /**
     * Runs initParams before initBusiness so fbiztype is known before any list or DAO work that
     * depends on it.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykxcp_config;
    }

    /**
     * Falls back to business type 1 when the caller passes no "fbiztype" extra.
     */
    public void initParams() {
        fbiztype = getIntent().getIntExtra("fbiztype", 1);
    }

    public void initViews() {

        tvTitle.setText(mTitle);
        tvRight.setText("编辑");
        tvRight1.setText("重置");

    }

    /**
     * The left grid has two columns of categories and the right grid three columns of products.
     * Each grid's drag callback is tied to its own adapter. Both listeners cast the clicked object
     * to their row type. The right listener deletes on any typed click and ignores the type. Both
     * footer clicks ignore their type argument.
     */
    public void initBusiness() {

        GridLayoutManager layoutManagerLeft = new GridLayoutManager(this, 2);
        leftRv.setLayoutManager(layoutManagerLeft);
        leftAdapter = new YKXcpConfigLeftAdapter(this);
        leftRv.setAdapter(leftAdapter);

        GridLayoutManager layoutManagerRight = new GridLayoutManager(this, 3);
        rightRv.setLayoutManager(layoutManagerRight);
        rightAdapter = new YKXcpConfigRightAdapter(this);
        rightRv.setAdapter(rightAdapter);

        DragItemTouchHelperCallBack callbackLeft = new DragItemTouchHelperCallBack(leftAdapter);
        leftItemTouchHelper = new ItemTouchHelper(callbackLeft);

        DragItemTouchHelperCallBack callbackRight = new DragItemTouchHelperCallBack(rightAdapter);
        rightItemTouchHelper = new ItemTouchHelper(callbackRight);

        leftAdapter.addXcpConfigLeftListenner(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                XcpCaModel cm = (XcpCaModel) obj;
                clickedCategory(cm);
            }

            @Override
            public void clicked(int type, Object obj) {
                XcpCaModel cm = (XcpCaModel) obj;
                /*-2 删除, -3 修改*/
                if (type == -2)
                    deleteCategory(cm);
                else if (type == -3)
                    editCatrgory(cm);
            }

            @Override
            public void clickedFooter(int type) {
                addCategory();
            }
        });

        rightAdapter.addXcpConfigRightListenner(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                XcpItemModel mm = (XcpItemModel) obj;
                clickedGoods(mm);
            }

            @Override
            public void clicked(int type, Object obj) {
                XcpItemModel mm = (XcpItemModel) obj;
                deleteGoods(mm);
            }

            @Override
            public void clickedFooter(int type) {
                addGoods();
            }
        });
    }

    /**
     * isLoad makes initConfig run only on the first resume, so coming back from the material
     * picker or a dialog does not reload the lists from storage.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isLoad) {
            initConfig();
            isLoad = true;
        }
    }

    /**
     * Loads the stored rows for this user and fbiztype. With no stored categories it falls back to
     * the server. Otherwise each category name first gets an empty list, then the stored items are
     * grouped by ftext_1. An item whose name has no stored category still gets its own key, though
     * it is not shown on the left. The first category marked selected becomes current, else the
     * first one. itemData is then the very list held in totalData.
     */
    public void initConfig() {

        List<XcpCaModel> cmList = getXcpCaModelDao().queryBuilder()
                .where(XcpCaModelDao.Properties.UserId.eq(userId), XcpCaModelDao.Properties.Fbiztype.eq(fbiztype))
                .build().list();
        List<XcpItemModel> iList = getXcpItemModelDao().queryBuilder()
                .where(XcpItemModelDao.Properties.UserId.eq(userId), XcpItemModelDao.Properties.Fbiztype.eq(fbiztype))
                .build().list();


        if (cmList == null || cmList.size() == 0) {
            queryXcpGoods();
            return;
        }
        Map<String, List<XcpItemModel>> tData = new HashMap<>();
        /*先将已有的品类名称为key的放入*/
        for (int i = 0; i < cmList.size(); i++) {
            tData.put(cmList.get(i).getFtext_1(), new ArrayList<>());
        }
        if (iList != null)
            for (int i = 0; i < iList.size(); i++) {
                XcpItemModel im = iList.get(i);
                String key = im.getFtext_1();
                if (!tData.containsKey(key)) {
                    List<XcpItemModel> tnn = new ArrayList<>();
                    if (!tnn.contains(im))
                        tnn.add(im);
                    tData.put(key, tnn);
                } else {
                    List<XcpItemModel> tnn = tData.get(key);
                    if (tnn == null) tnn = new ArrayList<>();
                    if (!tnn.contains(im))
                        tnn.add(im);
                }
            }

        if (tData.values().size() == 0) {
            queryXcpGoods();
            return;
        }

        showDialog();

        caData = cmList;
        totalData = tData;

        XcpCaModel cm = null;
        for (int i = 0; i < caData.size(); i++) {
            XcpCaModel m = caData.get(i);
            if (m.getIsSelected()) {
                cm = m;
                break;
            }
        }
        if (cm == null) {
            cm = caData.get(0);
        }
        curCaname = cm.getFtext_1();

        itemData = totalData.get(curCaname);

        leftAdapter.setData(caData);
        leftAdapter.notifyDataSetChanged();

        rightAdapter.setData(itemData);
        rightAdapter.notifyDataSetChanged();

        dismissDialog();
    }


    /**
     * Asks the server for the product list of this business type. A non-blank reply is parsed as
     * an array and grouped by dealData. A blank reply resets all three collections to empty,
     * non-null values, so later edits and saves don't have to check for null.
     */
    public void queryXcpGoods() {
        showDialog();
        appAction.queryXcpGoodsLists(this, TAG, fbiztype,new NetworkCallback() {
            @Override
            public void onSuccess(String value) {
                dismissDialog();
                if (!StringUtils.isBlank(value)) {
                    List<XcpListsModel> data = JSONArray.parseArray(value, XcpListsModel.class);
                    dealData(data);
                } else {
                    showToast("未查询到数据!");
                    totalData = new HashMap<>();
                    caData = new ArrayList<>();
                    itemData = new ArrayList<>();
                    leftAdapter.setData(caData);
                    leftAdapter.notifyDataSetChanged();

                    rightAdapter.setData(itemData);
                    rightAdapter.notifyDataSetChanged();
                }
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
     * 进入编辑状态
     */
    public void enterEdit() {
        leftItemTouchHelper.attachToRecyclerView(leftRv);
        leftAdapter.setEdit(isEdit);
        leftAdapter.notifyDataSetChanged();

        rightItemTouchHelper.attachToRecyclerView(rightRv);
        rightAdapter.setEdit(isEdit);
        rightAdapter.notifyDataSetChanged();
    }

    /**
     * 退出编辑状态
     */
    public void exitEdit() {
        leftItemTouchHelper.attachToRecyclerView(null);
        leftAdapter.setEdit(isEdit);
        leftAdapter.notifyDataSetChanged();

        rightItemTouchHelper.attachToRecyclerView(null);
        rightAdapter.setEdit(isEdit);
        rightAdapter.notifyDataSetChanged();
    }


    /**
     * Turns the server's flat rows into categories and grouped items. Each row is one product
     * whose category is its ftext_1. Rows (A,p1), (A,p2) and (B,p3) give totalData A → [p1, p2]
     * and B → [p3]. Whether rows of one category add a single entry to caData depends on
     * XcpCaModel.equals, since each row's fid is copied in. An empty or null list returns early
     * and keeps the previous state. The first category is then selected and shown.
     */
    public void dealData(List<XcpListsModel> ld) {

        if (ld == null || ld.size() == 0) {
            return;
        }
        totalData = new HashMap<>();
        caData = new ArrayList<>();
        for (int i = 0; i < ld.size(); i++) {
            XcpListsModel lm = ld.get(i);
            XcpCaModel cm = new XcpCaModel();
            cm.setFid(lm.getFid());
            cm.setFtext_1(lm.getFtext_1());
            if (cacheApi != null) {
                cm.setUserId(cacheApi.getUserId());
                cm.setFbiztype(fbiztype);
            }
            if (!caData.contains(cm)) {
                caData.add(cm);
            }

            List<XcpItemModel> itemModels = totalData.get(lm.getFtext_1());
            if (itemModels == null) itemModels = new ArrayList<>();
            XcpItemModel itemModel = new XcpItemModel();
            itemModel.setFtext_1(lm.getFtext_1());
            itemModel.setFid(lm.getFid());
            itemModel.setFtitle(lm.getFtitle());
            itemModel.setFvalue(lm.getFvalue());
            if (cacheApi != null) {
                itemModel.setUserId(cacheApi.getUserId());
                itemModel.setFbiztype(fbiztype);
            }

            itemModels.add(itemModel);
            totalData.put(lm.getFtext_1(), itemModels);

        }
        XcpCaModel cm = caData.get(0);
        cm.setIsSelected(true);
        curCaname = cm.getFtext_1();

        leftAdapter.setData(caData);
        leftAdapter.notifyDataSetChanged();

        itemData = totalData.get(caData.get(0).getFtext_1());
        if (itemData == null) itemData = new ArrayList<>();
        rightAdapter.setData(itemData);
        rightAdapter.notifyDataSetChanged();

    }


    /*点击了某个品类*/
    public void clickedCategory(XcpCaModel cm) {
        int position = caData.indexOf(cm);
        for (int i = 0; i < caData.size(); i++) {
            caData.get(i).setIsSelected(false);
        }
        curCaname = cm.getFtext_1();
        caData.get(position).setIsSelected(true);
        leftAdapter.setData(caData);
        leftAdapter.notifyDataSetChanged();

        itemData = totalData.get(cm.getFtext_1());
        rightAdapter.setData(itemData);
        rightAdapter.notifyDataSetChanged();
    }

    /*删除了某个品类*/
    public void deleteCategory(final XcpCaModel cm) {
        YKUtils.tip(context, getString(R.string.tip), "你确定要删除" + cm.getFtext_1() + "及其下所有产品吗?", new Callback() {
            @Override
            public void click(View v) {
                int position = caData.indexOf(cm);
                caData.remove(cm);
                if (caData.size() == 0) {
                    /*直接将唯一一个删除*/
                    curCaname = "";
                    leftAdapter.setData(caData);
                    leftAdapter.notifyItemRemoved(position);
                    totalData.remove(cm.getFtext_1());
                    itemData = new ArrayList<>();
                    rightAdapter.setData(itemData);
                    rightAdapter.notifyDataSetChanged();
                } else if (cm.getIsSelected()) {
                    /*删除的是当前正选择的*/
                    XcpCaModel firstCm = caData.get(0);
                    firstCm.setIsSelected(true);
                    curCaname = firstCm.getFtext_1();
                    leftAdapter.setData(caData);
                    leftAdapter.notifyDataSetChanged();
                    totalData.remove(cm.getFtext_1());
                    itemData = totalData.get(firstCm.getFtext_1());
                    rightAdapter.setData(itemData);
                    rightAdapter.notifyDataSetChanged();
                } else {
                    leftAdapter.setData(caData);
                    leftAdapter.notifyItemRemoved(position);
                    totalData.remove(cm.getFtext_1());
                }
                isModifyed = true;
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /*修改品类名称*/
    public void editCatrgory(final XcpCaModel cm) {
        final String oriKey = cm.getFtext_1();
        final int position = caData.indexOf(cm);
        YKInputDialog inDialog = new YKInputDialog(context, "修改" + oriKey + "类别名称", "", "请输入新类别名称", 1, new YKInputDialog.InputDialogListenner() {
            @Override
            public void didInput(String content) {
                if (totalData.containsKey(content)) {
                    showToast("类别名称不能与已存在的重复!");
                    return;
                }
                if (cm.getIsSelected()) {
                    curCaname = content;
                    cm.setFtext_1(content);
                    leftAdapter.setData(caData);
                    leftAdapter.notifyItemChanged(position);

                    for (int i = 0; i < itemData.size(); i++) {
                        itemData.get(i).setFtext_1(content);
                    }
                    totalData.remove(oriKey);
                    totalData.put(content, itemData);
                    rightAdapter.setData(itemData);
                    rightAdapter.notifyDataSetChanged();
                } else {
                    List<XcpItemModel> cLists = totalData.get(oriKey);
                    cm.setFtext_1(content);
                    leftAdapter.setData(caData);
                    leftAdapter.notifyItemChanged(position);
                    for (int i = 0; i < cLists.size(); i++) {
                        cLists.get(i).setFtext_1(content);
                    }
                    totalData.remove(oriKey);
                    totalData.put(content, cLists);
                }
                isModifyed = true;
            }

            @Override
            public void didCancel() {

            }
        });
        inDialog.show();

        // The size is set after show() so it applies to the shown window; requireNonNull throws if
        // the dialog has no window.
        WindowManager.LayoutParams params = Objects.requireNonNull(inDialog.getWindow()).getAttributes();

        params.width = YKUtils.dip2px(320);
        params.height = YKUtils.dip2px(175);
        inDialog.getWindow().setAttributes(params);

    }

    /*点击了某个产品*/
    public void clickedGoods(final XcpItemModel mm) {
        int position = itemData.indexOf(mm);
        YKXcpInputDialog xcpInputDialog = new YKXcpInputDialog(context, mm.getFtitle(), 2, String.valueOf(mm.getFvalue()), new YKXcpInputDialog.XcpInputDialogListener() {
            @Override
            public void didInput(double content, int type) {
                if (content != 0) {
                    mm.setFvalue(String.format("%.3f", content));
                    rightAdapter.setData(itemData);
                    rightAdapter.notifyItemChanged(position);
                }
                isModifyed = true;
            }

            @Override
            public void didCancel() {

            }
        });
        xcpInputDialog.show();

        WindowManager.LayoutParams params = Objects.requireNonNull(xcpInputDialog.getWindow()).getAttributes();

        params.width = YKUtils.dip2px(320);
        params.height = YKUtils.dip2px(175);
        xcpInputDialog.getWindow().setAttributes(params);
    }

    /*删除了某个产品*/
    public void deleteGoods(XcpItemModel mm) {
        int position = itemData.indexOf(mm);
        itemData.remove(mm);
        rightAdapter.notifyItemRemoved(position);
        isModifyed = true;
    }

    /*增加品种*/
    public void addCategory() {
        YKInputDialog inDialog = new YKInputDialog(context, "类别名称", "", "请输入类别名称", 1, new YKInputDialog.InputDialogListenner() {
            @Override
            public void didInput(String content) {
                if (totalData == null) totalData = new HashMap<>();
                if (totalData.containsKey(content)) {
                    showToast("类别名称不能与已存在的重复!");
                    return;
                }
                final XcpCaModel cm = new XcpCaModel();
                cm.setFtext_1(content);
                cm.setIsSelected(true);
                if (cacheApi != null) {
                    cm.setUserId(cacheApi.getUserId());
                    cm.setFbiztype(fbiztype);
                }
                curCaname = content;
                if (caData == null) caData = new ArrayList<>();
                for (int i = 0; i < caData.size(); i++) {
                    caData.get(i).setIsSelected(false);
                }
                List<XcpItemModel> clist = new ArrayList<>();
                totalData.put(content, clist);
                caData.add(cm);
                leftAdapter.setData(caData);
                leftAdapter.notifyDataSetChanged();

                leftRv.smoothScrollToPosition(caData.size());

                itemData = totalData.get(content);
                rightAdapter.setData(itemData);
                rightAdapter.notifyDataSetChanged();
                isModifyed = true;
            }

            @Override
            public void didCancel() {

            }
        });
        inDialog.show();

        WindowManager.LayoutParams params = Objects.requireNonNull(inDialog.getWindow()).getAttributes();

        params.width = YKUtils.dip2px(320);
        params.height = YKUtils.dip2px(175);
        inDialog.getWindow().setAttributes(params);
    }

    /*增加产品*/
    public void addGoods() {
        if (curCaname == null) curCaname = "";
        if (curCaname.length() > 0) {
            getProductInfo();
        } else {
            showToast("请先增加一个类别!");
        }

    }

    /*获取产品信息*/
    private void getProductInfo() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("isLandScape", true);
        startActivityForResult(intent, REQ_GOODS);
    }

    /*拿到产品后设定数量*/
    public void addGoodsToItem(MaterialsModel mm) {
        final XcpItemModel item = new XcpItemModel();
        item.setFtitle(mm.getFtitle());
        item.setFid(mm.getFid());
        item.setFtext_1(curCaname);
        if (cacheApi != null) {
            item.setUserId(cacheApi.getUserId());
            item.setFbiztype(fbiztype);
        }

        if (itemData == null) itemData = new ArrayList<>();
        if (itemData.contains(item)) {
            showToast("此类别下已存在此产品!");
            return;
        }
        YKXcpInputDialog xcpInputDialog = new YKXcpInputDialog(context, mm.getFtitle(), 2, "", new YKXcpInputDialog.XcpInputDialogListener() {
            @Override
            public void didInput(double content, int type) {
                if (content != 0) {
                    item.setFvalue(String.format("%.3f", content));
                    itemData.add(item);
                    rightAdapter.setData(itemData);
                    rightAdapter.notifyItemInserted(itemData.size() - 1);
                }
                isModifyed = true;

            }

            @Override
            public void didCancel() {

            }
        });
        xcpInputDialog.show();

        WindowManager.LayoutParams params = Objects.requireNonNull(xcpInputDialog.getWindow()).getAttributes();

        params.width = YKUtils.dip2px(320);
        params.height = YKUtils.dip2px(175);
        xcpInputDialog.getWindow().setAttributes(params);
    }

    /*重新配置*/
    public void toReConfig() {
        YKUtils.tip(context, getString(R.string.tip), "你确定要重置吗(确定将删除录入和配置数据)?", new Callback() {
            @Override
            public void click(View v) {
                deleteConfigs();
                deleteTodayAllData();
                queryXcpGoods();
                isModifyed = true;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /*删除今天的录入数据*/
    public void deleteTodayAllData() {
        List<XcpInfoModel> listsModels = getInfoModelDao().queryBuilder()
                .where(XcpInfoModelDao.Properties.FuniqueId.eq(getCurrentUniqueId()))
                .build().list();
        if (listsModels != null && listsModels.size() != 0) {
            getInfoModelDao().deleteInTx(listsModels);
        }
    }

    /**
     * Expects the picker to return the material as a JSON string in the "content" extra; a
     * cancelled result, a missing intent or a missing extra adds nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_GOODS:
                    String materialJson = data.getStringExtra("content");
                    if (materialJson != null) {
                        MaterialsModel mm = JSON.parseObject(materialJson, MaterialsModel.class);
                        addGoodsToItem(mm);
                    }
                    break;
            }
        }
    }


    /**
     * Saves on every pause, so the setup is stored before the picker opens, when the app goes to
     * the background and when the screen finishes.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveConfigs();
    }

    /*缓存配置数据*/
    public void saveConfigs() {

        showProgressDialog("保存配置中...");

        deleteConfigs();
        if (caData != null) {
            for (int i = 0; i < caData.size(); i++) {
                caData.get(i).setId(null);
            }
            getXcpCaModelDao().insertInTx(caData);
        }
        if (totalData != null) {
            Collection<List<XcpItemModel>> values = totalData.values();
            if (values != null) {
                List<List<XcpItemModel>> lll = new ArrayList<>(values);
                List<XcpItemModel> listsModels = new ArrayList<>();
                for (int i = 0; i < lll.size(); i++) {
                    listsModels.addAll(lll.get(i));
                }
                for (int i = 0; i < listsModels.size(); i++) {
                    listsModels.get(i).setId(null);
                }
                getXcpItemModelDao().insertInTx(listsModels);
            }
        }
        dismissDialog();

    }

    /**
     * Matches rows by cacheApi's user id, or by an empty id when cacheApi is null, and by
     * fbiztype; both tables are cleared in transactions.
     */
    public void deleteConfigs() {
        String userId = "";
        if (cacheApi != null) userId = cacheApi.getUserId();

        List<XcpCaModel> cmList = getXcpCaModelDao().queryBuilder()
                .where(XcpCaModelDao.Properties.UserId.eq(userId), XcpCaModelDao.Properties.Fbiztype.eq(fbiztype))
                .build().list();
        List<XcpItemModel> iList = getXcpItemModelDao().queryBuilder()
                .where(XcpItemModelDao.Properties.UserId.eq(userId), XcpItemModelDao.Properties.Fbiztype.eq(fbiztype))
                .build().list();
        if (cmList != null) {
            getXcpCaModelDao().deleteInTx(cmList);
        }
        if (iList != null) {
            getXcpItemModelDao().deleteInTx(iList);
        }
    }

    /*上传修改的产品模板信息*/
    public void uploadXcpTemplate() {
        if (isModifyed) {
            if (totalData == null) {
                cancelRequest(TAG);
                finish();
                return;
            }
            List<Map<String, String>> datalist = new ArrayList<>();
            if (totalData != null) {
                Collection<List<XcpItemModel>> values = totalData.values();
                if (values != null) {
                    List<List<XcpItemModel>> lll = new ArrayList<>(values);
                    List<XcpItemModel> listsModels = new ArrayList<>();
                    for (int i = 0; i < lll.size(); i++) {
                        listsModels.addAll(lll.get(i));
                    }
                    for (int i = 0; i < listsModels.size(); i++) {
                        XcpItemModel itt = listsModels.get(i);
                        Map<String, String> map = new HashMap<>();
                        map.put("fid", itt.getFid());
                        map.put("fvalue", itt.getFvalue());
                        map.put("ftext_1", itt.getFtext_1());
                        datalist.add(map);
                    }
                }
            }
            Map<String, String> map = new HashMap<>();
            map.put("fbiztype", fbiztype + "");
            map.put("dataList", JSONArray.toJSONString(datalist));

            showDialog();
            appAction.uploadXcpTemplete(this, TAG, map, new NetworkCallback() {
                @Override
                public void onSuccess(String value) {
                    // The screen closes only after a successful upload; a failure shows a toast
                    // and keeps the screen open so the user can retry.
                    dismissDialog();
                    showToast("上传配置模板成功!");
                    cancelRequest(TAG);
                    finish();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showToast("上传配置模板失败!");
                    super.onFail(context, msg);
                }
            });
        } else {
            cancelRequest(TAG);
            finish();
        }
    }

    /**
     * The back key goes through uploadXcpTemplate and is consumed, so leaving this way uploads
     * changes first; any other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uploadXcpTemplate();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Cancels any request still tagged with TAG, so its callback does not run after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

}
