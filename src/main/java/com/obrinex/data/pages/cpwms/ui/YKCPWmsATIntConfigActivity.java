/*
 * Lets the user mark product classes, the products inside them and brands as favourites, and keeps
 * those flags in local storage. Classes come from the local class table filtered by the frozen
 * flag, or from the network when that table is empty or on pull-to-refresh. The selected class
 * drives the right list, which is read from the local product table first and fetched only when
 * that table has no rows for the class. Before each network reload the current favourite flags are
 * snapshotted and then copied by id onto the freshly parsed rows, so a refresh keeps them. Any
 * toggle sets isEdited, which makes finish() report RESULT_OK.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.libs.YKLineLayoutManager;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATConfigBrandAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsProductLeftATAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsProductRightATAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsProductSearchATAdapter;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassATModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoATModelDao;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YKCPWmsATIntConfigActivity extends BaseActivity {

    private static final String TAG = YKCPWmsATIntConfigActivity.class.getSimpleName();

    /**
     * Both DAOs stay null until the getters below create them, so code should call the getters
     * rather than read these fields.
     */
    ProductSelClassATModelDao productSelClassModelDao;
    ProductSelInfoATModelDao productSelInfoModelDao;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.searchEt)
    EditText searchEt;

    // 左侧
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.brandRv)
    RecyclerView brandRv;
    // 右侧
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;

    YKLineLayoutManager leftMgr;

    String fisfrozen;  // 产品是否冻结查询

    YKCPWmsProductLeftATAdapter leftAdapter;
    /**
     * Classes shown on the left; leftCls is the one whose products fill the right list, and
     * leftTempData is the snapshot taken just before a network reload of classes.
     */
    List<ProductSelClassATModel> leftData;
    ProductSelClassATModel leftCls;
    List<ProductSelClassATModel> leftTempData;

    YKCPWmsProductRightATAdapter rightAdapter;
    /**
     * Products of leftCls shown on the right; rightTempData holds only product ids and favourite
     * flags, read from the product table before fetchProducts replaces that class's rows.
     */
    List<ProductSelInfoATModel> rightData;
    List<ProductSelInfoATModel> rightTempData;

    YKCPWmsProductSearchATAdapter searchAdapter;
    /**
     * Search results, drawn from the whole product table with no filter on class or frozen flag.
     */
    List<ProductSelInfoATModel> searchData;

    YKCPWmsATConfigBrandAdapter brAdapter;
    /**
     * Brand list mirrored to the cache key finalKey("configBrands"); tempBrands is its snapshot
     * taken before a brand reload.
     */
    List<CodeModel> brands;
    List<CodeModel> tempBrands;

    /**
     * Set by every favourite toggle and read only in finish().
     */
    boolean isEdited;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_cp_wms_at_int_config;
    }

    /**
     * Binds the DAO from mDaoSession on the first call; later calls return the same instance.
     */
    public ProductSelClassATModelDao getProductSelClassModelDao() {
        if (productSelClassModelDao == null) {
            productSelClassModelDao = mDaoSession.getProductSelClassATModelDao();
        }
        return productSelClassModelDao;
    }

    public ProductSelInfoATModelDao getProductSelInfoModelDao() {
        if (productSelInfoModelDao == null) {
            productSelInfoModelDao = mDaoSession.getProductSelInfoATModelDao();
        }
        return productSelInfoModelDao;
    }

    /**
     * The back control only finishes; the overridden finish() decides the result code.
     */
    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initParams sets fisfrozen, which the class query in initListener filters
        // on, and initBusiness creates the adapters that initListener attaches listeners to.
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    public void initParams() {
        // Without the extra, "1" is used, so the class query and every row stamped during a reload
        // carry "1".
        fisfrozen = getIntent().getStringExtra("fisfrozen");
        if (fisfrozen == null) {
            fisfrozen = "1";
        }
    }

    public void initViews() {
        tvTitle.setText("产品&品牌列表");
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    @SuppressWarnings("unchecked")
    public void initBusiness() {

        leftMgr = new YKLineLayoutManager(this);
        leftRv.setLayoutManager(leftMgr);
        leftAdapter = new YKCPWmsProductLeftATAdapter(this);
        leftAdapter.setType(1);
        leftRv.setAdapter(leftAdapter);

        rightRv.setLayoutManager(new YKLineLayoutManager(this));
        rightAdapter = new YKCPWmsProductRightATAdapter(this);
        rightAdapter.setType(1);
        rightRv.setAdapter(rightAdapter);

        brandRv.setLayoutManager(new LinearLayoutManager(this));
        brAdapter = new YKCPWmsATConfigBrandAdapter(this);
        brandRv.setAdapter(brAdapter);

        // Restores the brand list saved by an earlier load or toggle; the cast is unchecked
        // because the cache returns a plain object. With nothing cached the list stays empty until
        // queryBrands runs, which only fetchData calls.
        brands = (List<CodeModel>) getACache().getAsObject(finalKey("configBrands"));
        if (brands == null) {
            brands = new ArrayList<>();
        }
        brAdapter.setData(brands);
        brAdapter.notifyDataSetChanged();

        // 搜索
        searchRv.setLayoutManager(new YKLineLayoutManager(this));
        searchAdapter = new YKCPWmsProductSearchATAdapter(this);
        searchRv.setAdapter(searchAdapter);
        // An empty list is bound so the search adapter has data before the first search.
        if (searchData == null) {
            searchData = new ArrayList<>();
        }
        searchAdapter.setData(searchData);
        searchAdapter.notifyDataSetChanged();

    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual refresh passes 1, so the selected class's products are fetched from the
                // network even when local rows exist.
                fetchData(1);
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other IME actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search runs on every edit, so clearing the field at once brings back the class
                // and product panes.
                toSearch();
            }
        });

        searchAdapter.addPsListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                closeKeyBoard();
                ProductSelInfoATModel productSelInfoModel = (ProductSelInfoATModel) item;
                selectProduct(productSelInfoModel);
            }
        });

        // 左边
        leftAdapter.addPlListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                // Selects a class by fid: only rows whose fid matches are flagged selected, their
                // products load with a modal dialog (needDialog 2) from local rows first
                // (needRecordTemp 0), and all flags are written back in one transaction.
                ProductSelClassATModel mSelectedModel = (ProductSelClassATModel) item;
                for (int i = 0; i < leftData.size(); i++) {
                    ProductSelClassATModel leftCls = leftData.get(i);
                    if (leftCls.getFid().equals(mSelectedModel.getFid())) {
                        leftCls.setSelected(true);
                        YKCPWmsATIntConfigActivity.this.leftCls = leftCls;
                        queryProductByClass(YKCPWmsATIntConfigActivity.this.leftCls.getFid(), 2, 0);
                    } else {
                        leftCls.setSelected(false);
                    }
                }

                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();

                getProductSelClassModelDao().updateInTx(leftData);

            }

            @Override
            public void clicked(int pos, Object item) {
                // The two-argument callback toggles the whole class as favourite, its products
                // included.
                ProductSelClassATModel plsModel = (ProductSelClassATModel) item;
                toCheckOrUncheckCls(plsModel);
                isEdited = true;
            }
        });

        // 右边
        rightAdapter.addPrListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                closeKeyBoard();
                ProductSelInfoATModel productSelInfoModel = (ProductSelInfoATModel) item;
                selectProduct(productSelInfoModel);
            }

            @Override
            public void clicked(int pos, Object item) {
                // 右侧显示需要配置的产品
                ProductSelInfoATModel prModel = (ProductSelInfoATModel) item;
                toCheckOrUncheckProduct(prModel);
                isEdited = true;
            }
        });

        // A brand tap toggles that brand and rewrites the cached list.
        brAdapter.addBrListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                CodeModel model = (CodeModel) item;
                toCheckOrUncheckBrand(model);
                isEdited = true;
            }
        });

        // Startup load: classes for the current frozen flag come from the local table. With none,
        // the network load is posted 500 ms later with the spinner showing and needRecordTemp 0,
        // so stored product rows are reused if any exist.
        leftData = getProductSelClassModelDao().queryBuilder().where(
                ProductSelClassATModelDao.Properties.Fisfrozen.eq(fisfrozen)
        ).build().list();
        if (leftData == null || leftData.size() == 0) {
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                    fetchData(0);
                }
            }, 500);
        } else {
            // On a fresh start leftCls is null; the persisted selected flag is reused, otherwise
            // the first row is selected and saved so the choice is there on the next start.
            if (leftCls == null) {
                leftCls = findSelClass();
                if (leftCls == null) {
                    leftCls = leftData.get(0);
                    leftCls.setSelected(true);

                    getProductSelClassModelDao().update(leftCls);
                }

                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();
            }
            // needDialog 1 only stops the refresh spinner; no modal dialog opens on this path.
            queryProductByClass(leftCls.getFid(), 1, 0);
        }
    }

    /**
     * needRecordTemp goes to queryProductByClass: 1 forces a network fetch of the selected class's
     * products, 0 lets stored rows be used. Brands are requested alongside the classes, each with
     * its own callback.
     */
    public void fetchData(int needRecordTemp) {

        appAction.queryProductClasses(this, TAG, fisfrozen, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The snapshot has to be taken before leftData is overwritten, since it is the
                // only source of the previous favourite flags.
                leftTempData();

                leftData = JSONArray.parseArray(result, ProductSelClassATModel.class);
                // An empty response clears both panes and deletes every stored product row, not
                // just those of one class.
                if (leftData == null || leftData.size() == 0 ) {
                    stopRefresh(refreshLayout);
                    leftCls = null;
                    leftData = new ArrayList<>();
                    leftAdapter.setData(leftData);
                    leftAdapter.notifyDataSetChanged();
                    rightData = new ArrayList<>();
                    rightAdapter.setData(rightData);
                    rightAdapter.notifyDataSetChanged();

                    getProductSelInfoModelDao().deleteAll();
                } else {
                    // Each new row is stamped with the current frozen flag, unselected, and given
                    // its previous favourite flag by fid; classes absent from the snapshot start
                    // as not favourite.
                    for (int i = 0; i < leftData.size(); i++) {
                        ProductSelClassATModel leftCls = leftData.get(i);
                        leftCls.setFisfrozen(fisfrozen);
                        leftCls.setSelected(false);
                        leftCls.setFavourite(isFavouriteInTempLeftData(leftCls));
                    }
                    // leftCls is matched by fid to its row in the new list; if it is missing or
                    // null, the first new class is picked.
                    ProductSelClassATModel newCls = null;
                    for (int i = 0; leftCls != null && i < leftData.size(); i++) {
                        if (leftData.get(i).getFid().equals(leftCls.getFid())) {
                            newCls = leftData.get(i);
                            break;
                        }
                    }
                    leftCls = newCls;
                    if (leftCls == null ) {
                        leftCls = leftData.get(0);
                    }
                    // All new rows were just unselected; the selection flag is set on leftCls,
                    // which is one of them.
                    leftCls.setSelected(true);

                    leftAdapter.setData(leftData);
                    leftAdapter.notifyDataSetChanged();

                    // Example: with classes A and B where B was selected, a refresh keeps B
                    // selected and loads B's products, from the network when needRecordTemp is 1.
                    queryProductByClass(leftCls.getFid(), 1, needRecordTemp);
                }

                // Runs after either branch, so the class table is replaced wholesale with the new
                // rows, selection and favourite flags included; an empty response leaves it empty.
                getProductSelClassModelDao().deleteAll();
                getProductSelClassModelDao().insertInTx(leftData);
            }

            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
                // On failure the lists and tables keep their current contents.
                stopRefresh(refreshLayout);
                showInnerToast(msg);
            }
        });

        // 品牌
        queryBrands();
    }

    /**
     * Rebuilds the brand list from fname/fid pairs into name/value models, restores each favourite
     * from the snapshot by value, and caches the result, even when it is empty.
     */
    private void queryBrands() {
        appAction.requestData(this, TAG, "20903", null, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // Snapshot of the current brands, taken before this.brands is replaced below.
                tempBrands();
                List<CodeModel> brands = JSONArray.parseArray(result, CodeModel.class);
                if (brands == null || brands.size() == 0) {
                    brands = new ArrayList<>();
                    YKCPWmsATIntConfigActivity.this.brands = brands;
                } else {
                    YKCPWmsATIntConfigActivity.this.brands = new ArrayList<>();
                    for (int i = 0; i < brands.size(); i++) {
                        CodeModel model = new CodeModel();
                        model.setName(brands.get(i).getFname());
                        model.setValue(brands.get(i).getFid());
                        model.setFavourite(isFavouriteInTempBrands(model));
                        YKCPWmsATIntConfigActivity.this.brands.add(model);
                    }
                }
                brAdapter.setData(YKCPWmsATIntConfigActivity.this.brands);
                brAdapter.notifyDataSetChanged();

                getACache().put(finalKey("configBrands"), (Serializable) YKCPWmsATIntConfigActivity.this.brands);
            }

            @Override
            public void onFail(Context context, String msg) {
                // A failed brand load leaves the list and cache as they were.
                super.onFail(context, msg);
            }
        });
    }

    /**
     * Loads products for classid into the right list. needRecordTemp 1 always goes to the network;
     * otherwise the local table is read by class id and the network is used only when it has no
     * rows. needDialog passes to fetchProducts: 1 pairs with the pull-to-refresh spinner, 2 with a
     * modal dialog.
     */
    public void queryProductByClass(String classid, int needDialog, int needRecordTemp) {

        if (needRecordTemp == 1) {

            fetchProducts(classid, needDialog);

        } else {

            rightData = getProductSelInfoModelDao().queryBuilder().where(
                    ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(classid)
            ).build().list();
            if (rightData == null || rightData.size() == 0) {
                fetchProducts(classid, needDialog);
            } else {
                // On a local hit only the spinner may need closing; needDialog 2 opens its dialog
                // only inside fetchProducts, so none was opened here.
                if (needDialog == 1) {
                    stopRefresh(refreshLayout);
                }
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
            }

        }
    }

    // 获取产品数据
    public void fetchProducts(String classid, int fdialog) {

        if (fdialog == 2) {
            showDialog();
        }

        appAction.queryProductsByClassId(this, TAG, classid, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (fdialog == 1) {
                    stopRefresh(refreshLayout);
                }
                if (fdialog == 2) {
                    dismissDialog();
                }

                // The snapshot is read from this class's stored rows before they are replaced, so
                // favourites survive the reload; products are matched by fproductid and new
                // products start as not favourite.
                rightTempData(classid);

                rightData = JSONArray.parseArray(result, ProductSelInfoATModel.class);
                if (rightData == null) {
                    rightData = new ArrayList<>();
                }

                for (int i = 0; i < rightData.size(); i++) {
                    ProductSelInfoATModel infoModel = rightData.get(i);
                    infoModel.setFisfrozen(fisfrozen);
                    infoModel.setFavourite(isFavouriteInTempRightData(infoModel));
                }

                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();

                // Only this class's old rows are deleted before the parsed rows are inserted; rows
                // of other classes stay untouched.
                List<ProductSelInfoATModel> list = getProductSelInfoModelDao().queryBuilder().where(
                        ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(classid)
                ).build().list();

                getProductSelInfoModelDao().deleteInTx(list);


                getProductSelInfoModelDao().insertInTx(rightData);
            }

            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
                if (fdialog == 1) {
                    stopRefresh(refreshLayout);
                }
                if (fdialog == 2) {
                    dismissDialog();
                }

                showInnerToast(msg);
            }
        });
    }

    // 查询选中的分类
    public ProductSelClassATModel findSelClass() {
        // Returns the first row flagged selected, or null when the list is empty or no row is
        // flagged.
        ProductSelClassATModel clsModel = null;
        if (leftData == null || leftData.size() == 0) {
            return null;
        }
        for (int i = 0; i < leftData.size(); i++) {
            ProductSelClassATModel cls = leftData.get(i);
            if (cls.getIsSelected()) {
                clsModel = cls;
                break;
            }
        }
        return clsModel;
    }

    // 搜索
    public void toSearch() {

        // The trimmed keyword is matched as a substring of product name or number; while it is
        // non-blank the search pane replaces the class and product panes.
        String keyword = searchEt.getText().toString().trim();
        if (StringUtils.isBlank(keyword)) {
            searchRv.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            searchRv.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            searchData = getProductSelInfoModelDao().queryBuilder().whereOr(
                    ProductSelInfoATModelDao.Properties.Fproductname.like("%" + keyword + "%"),
                    ProductSelInfoATModelDao.Properties.Fproductnumber.like("%" + keyword + "%")).build().list();

            if (searchData == null) {
                searchData = new ArrayList<>();
            }

            searchAdapter.setData(searchData);
            searchAdapter.notifyDataSetChanged();
        }
    }

    public void selectProduct(ProductSelInfoATModel model) {
    }

    /**
     * Flips the class favourite and copies the new value onto every product of that class. For the
     * shown class the live rightData rows change so the right list updates; for another class its
     * rows are loaded from the table. Returns with no change when the right list is empty,
     * whichever class was tapped.
     */
    private void toCheckOrUncheckCls(ProductSelClassATModel plsModel) {
        if (rightData == null || rightData.size() <= 0) {
            return;
        }
        List<ProductSelInfoATModel> products = rightData;
        if (leftCls == null || !leftCls.getFid().equals(plsModel.getFid())) {
            products = getProductSelInfoModelDao().queryBuilder().where(
                    ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(plsModel.getFid())
            ).build().list();
        }
        // Example: a class that was not favourite becomes favourite, and each of its products is
        // set to favourite whatever its own flag was before.
        plsModel.setFavourite(!plsModel.getIsFavourite());
        for (ProductSelInfoATModel model : products) {
            model.setFavourite(plsModel.getIsFavourite());
        }
        leftAdapter.setData(leftData);
        leftAdapter.notifyDataSetChanged();

        rightAdapter.setData(rightData);
        rightAdapter.notifyDataSetChanged();

        getProductSelClassModelDao().update(plsModel);

        getProductSelInfoModelDao().updateInTx(products);
    }

    /**
     * Flips one product, then sets the selected class's favourite to whether any product in
     * rightData is now favourite. Example: unflagging the last favourite product of a class also
     * unflags the class.
     */
    private void toCheckOrUncheckProduct(ProductSelInfoATModel model) {
        model.setFavourite(!model.getIsFavourite());
        boolean hasSel = false;
        for (ProductSelInfoATModel prModel : rightData) {
            if (prModel.isFavourite()) {
                hasSel = true;
                break;
            }
        }
        ProductSelClassATModel clsModel = findSelClass();
        if (clsModel != null) {
            clsModel.setFavourite(hasSel);
            leftAdapter.setData(leftData);
            leftAdapter.notifyDataSetChanged();
            rightAdapter.setData(rightData);
            rightAdapter.notifyDataSetChanged();

            getProductSelClassModelDao().update(clsModel);

            getProductSelInfoModelDao().update(model);
        } else {
            // With no selected class the flip is undone, so the product keeps its flag and nothing
            // is saved.
            model.setFavourite(!model.getIsFavourite());
        }
    }

    /**
     * Toggles one brand in place; the whole list is then written to the cache, not just the
     * changed entry.
     */
    private void toCheckOrUncheckBrand(CodeModel model) {
        model.setFavourite(!model.isFavourite());

        brAdapter.setData(brands);
        brAdapter.notifyDataSetChanged();

        getACache().put(finalKey("configBrands"), (Serializable) brands);
    }

    /**
     * The snapshot is reset to empty first, so a reload with no previous rows restores no
     * favourites; copies are kept so it does not depend on the rows in leftData.
     */
    private void leftTempData() {
        leftTempData = new ArrayList<>();
        if (leftData == null || leftData.size() <= 0) {
            return;
        }
        for (ProductSelClassATModel model : leftData) {
            ProductSelClassATModel clsModel = new ProductSelClassATModel();
            clsModel.setFid(model.getFid());
            clsModel.setFname(model.getFname());
            clsModel.setSelected(model.isSelected());
            clsModel.setFisfrozen(model.getFisfrozen());
            clsModel.setFavourite(model.getIsFavourite());
            leftTempData.add(clsModel);
        }
    }

    /**
     * Finds the class by fid in the snapshot; an empty snapshot or no match gives false.
     */
    private boolean isFavouriteInTempLeftData(ProductSelClassATModel model) {
        if (leftTempData == null || leftTempData.size() == 0) {
            return false;
        }
        for (ProductSelClassATModel bModel : leftTempData) {
            if (bModel.getFid().equals(model.getFid())){
                return bModel.getIsFavourite();
            }
        }
        return false;
    }

    /**
     * Reads from the table rather than rightData, because rightData may hold a different class
     * than classid.
     */
    private void rightTempData(String classid) {
        rightTempData = new ArrayList<>();
        List<ProductSelInfoATModel> list = getProductSelInfoModelDao().queryBuilder().where(
                ProductSelInfoATModelDao.Properties.Fmtlclassid.eq(classid)
        ).build().list();
        if (list == null || list.size() <= 0) {
            return;
        }
        for (ProductSelInfoATModel model : list) {
            ProductSelInfoATModel proModel = new ProductSelInfoATModel();
            proModel.setFproductid(model.getFproductid());
            proModel.setFavourite(model.getIsFavourite());
            rightTempData.add(proModel);
        }
    }

    /**
     * Finds the product by fproductid in the snapshot; an empty snapshot or no match gives false.
     */
    private boolean isFavouriteInTempRightData(ProductSelInfoATModel model) {
        if (rightTempData == null || rightTempData.size() == 0) {
            return false;
        }
        for (ProductSelInfoATModel bModel : rightTempData) {
            if (bModel.getFproductid().equals(model.getFproductid())){
                return bModel.getIsFavourite();
            }
        }
        return false;
    }

    /**
     * Copies name, value and favourite flag of each current brand; the list is reset to empty
     * first, so with no brands nothing is restored.
     */
    private void tempBrands() {
        tempBrands = new ArrayList<>();
        if (brands == null || brands.size() <= 0) {
            return;
        }
        for (CodeModel model : brands) {
            CodeModel brModel = new CodeModel();
            brModel.setName(model.getName());
            brModel.setValue(model.getValue());
            brModel.setFavourite(model.isFavourite());
            tempBrands.add(brModel);
        }
    }

    /**
     * Finds the brand by value in the snapshot; an empty snapshot or no match gives false.
     */
    private boolean isFavouriteInTempBrands(CodeModel model) {
        if (tempBrands == null || tempBrands.size() == 0) {
            return false;
        }
        for (CodeModel bModel : tempBrands) {
            if (bModel.getValue().equals(model.getValue())){
                return bModel.isFavourite();
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // RESULT_OK is set only after a favourite toggle; otherwise the caller gets the default
        // result.
        if (isEdited) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
