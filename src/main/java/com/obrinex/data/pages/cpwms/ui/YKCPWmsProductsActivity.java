/*
 * Lets the user pick one product from classes on the left and that class's products on the right,
 * reading from a local DAO cache and refreshing it from the server. On start it loads cached
 * classes for the current fisfrozen value. If there are none, it starts a refresh that fetches the
 * classes and then the products of the selected class. Otherwise it restores the class whose
 * selected flag was persisted and shows its products, cache first. Typing searches cached products
 * and swaps in the search list. Tapping a product in either list returns it to the caller and
 * finishes.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsProductLeftAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsProductRightAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsProductSearchAdapter;
import com.obrinex.data.pages.cpwms.bean.ProductInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelClassModelDao;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModel;
import com.obrinex.data.pages.cpwms.bean.ProductSelInfoModelDao;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品WMS-选取产品: 左侧分类, 右侧产品, 可搜索本地已缓存的产品; 选中后以"content"(ProductInfoModel)返回
 */
public class YKCPWmsProductsActivity extends BaseActivity {

    /**
     * Every network request is started with this tag, so onDestroy can cancel all of them with one
     * cancelRequest(TAG).
     */
    private static final String TAG = YKCPWmsProductsActivity.class.getSimpleName();

    /**
     * Both fields start null and are filled lazily by the getters below, so always reach them
     * through the getters.
     */
    ProductSelClassModelDao productSelClassModelDao;
    ProductSelInfoModelDao productSelInfoModelDao;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    // 左侧
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    // 右侧
    @BindView(R.id.rightRv)
    RecyclerView rightRv;
    @BindView(R.id.searchRv)
    RecyclerView searchRv;

    /**
     * Filters the cached classes and the search, and is stamped onto every class and product
     * fetched from the server so those rows match the filter later.
     */
    String fisfrozen;  // 产品是否冻结查询

    YKCPWmsProductLeftAdapter leftAdapter;
    /**
     * Replaced wholesale by fetchData and changed in place by the class click handler; leftCls
     * points at the selected row in it, or is null when there are no classes.
     */
    List<ProductSelClassModel> leftData;
    ProductSelClassModel leftCls;

    YKCPWmsProductRightAdapter rightAdapter;
    /**
     * Products of leftCls shown on the right, reassigned from cache or server by
     * queryProductByClass and fetchProducts.
     */
    List<ProductSelInfoModel> rightData;

    YKCPWmsProductSearchAdapter searchAdapter;
    /**
     * Starts as an empty list so the search adapter has data before the first search.
     */
    List<ProductSelInfoModel> searchData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_products;
    }

    /**
     * The first call needs mDaoSession to be set already; later calls reuse the same DAO.
     */
    public ProductSelClassModelDao getProductSelClassModelDao() {
        if (productSelClassModelDao == null) {
            productSelClassModelDao = mDaoSession.getProductSelClassModelDao();
        }
        return productSelClassModelDao;
    }

    public ProductSelInfoModelDao getProductSelInfoModelDao() {
        if (productSelInfoModelDao == null) {
            productSelInfoModelDao = mDaoSession.getProductSelInfoModelDao();
        }
        return productSelInfoModelDao;
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initParams sets fisfrozen before initListener queries the cache with it,
        // and initBusiness creates the adapters that initListener attaches listeners to.
        initParams();
        initViews();
        initBusiness();
        initListener();
    }

    public void initParams() {
        // 未传时默认冻品
        fisfrozen = getIntent().getStringExtra("fisfrozen");
        if (fisfrozen == null) {
            fisfrozen = "1";
        }
    }

    public void initViews() {
        tvTitle.setText("选取产品");
        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }

    public void initBusiness() {
        leftRv.setLayoutManager(new YKLineLayoutManager(this));
        leftAdapter = new YKCPWmsProductLeftAdapter(this);
        leftAdapter.setType(0);
        leftRv.setAdapter(leftAdapter);

        rightRv.setLayoutManager(new YKLineLayoutManager(this));
        rightAdapter = new YKCPWmsProductRightAdapter(this);
        rightAdapter.setType(0);
        rightRv.setAdapter(rightAdapter);

        // 搜索
        searchRv.setLayoutManager(new YKLineLayoutManager(this));
        searchAdapter = new YKCPWmsProductSearchAdapter(this);
        searchRv.setAdapter(searchAdapter);
        // The search pane is given an empty list up front, so it can be shown before any query has
        // run.
        searchData = new ArrayList<>();
        searchAdapter.setData(searchData);
        searchAdapter.notifyDataSetChanged();
    }

    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe downloads the classes again, then the selected class's products; the
                // spinner is stopped on a failure, on an empty class list, or when the product
                // query started with needDialog 1 ends.
                fetchData();
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves their default handling in place.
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
                // The search runs on every edit, so clearing the text hides the search list and
                // brings the two panes back at once.
                toSearch();
            }
        });

        searchAdapter.addPsListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                closeKeyBoard();
                selectProduct((ProductSelInfoModel) item);
            }
        });

        // 左边: 点选分类, 记住选中项并载入其产品
        leftAdapter.addPlListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                ProductSelClassModel mSelectedModel = (ProductSelClassModel) item;
                // Rows are matched by fid, not by reference. If several rows share the fid, each
                // one is marked and queried, and leftCls ends at the last of them.
                for (int i = 0; i < leftData.size(); i++) {
                    ProductSelClassModel cls = leftData.get(i);
                    if (cls.getFid().equals(mSelectedModel.getFid())) {
                        cls.setIsSelected(true);
                        leftCls = cls;
                        // fromNet 0 tries the cache first; needDialog 2 shows a progress dialog
                        // only if it has to go to the server.
                        queryProductByClass(leftCls.getFid(), 2, 0);
                    } else {
                        cls.setIsSelected(false);
                    }
                }
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();

                // Persisting the flags lets findSelClass restore this class the next time the
                // screen opens.
                getProductSelClassModelDao().updateInTx(leftData);
            }
        });

        // 右边: 点选产品即返回
        rightAdapter.addPrListener(new RLListenner() {
            @Override
            public void clicked(Object item) {
                closeKeyBoard();
                selectProduct((ProductSelInfoModel) item);
            }
        });

        // Only classes with the current fisfrozen value are read, so the cached lists for
        // different values stay apart.
        leftData = getProductSelClassModelDao().queryBuilder().where(
                ProductSelClassModelDao.Properties.Fisfrozen.eq(fisfrozen)
        ).build().list();
        // 本地无分类时先从服务器取
        if (leftData == null || leftData.size() == 0) {
            // setRefreshing(true) does not fire OnRefreshListener, so the spinner is turned on by
            // hand and fetchData is called directly, half a second after the listeners are set.
            refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.setRefreshing(true);
                    fetchData();
                }
            }, 500);
        } else {
            // If no row carries the selected flag, the first class is chosen and saved as
            // selected.
            leftCls = findSelClass();
            if (leftCls == null) {
                leftCls = leftData.get(0);
                leftCls.setIsSelected(true);
                getProductSelClassModelDao().update(leftCls);
            }
            leftAdapter.setData(leftData);
            leftAdapter.notifyDataSetChanged();
            // needDialog 0 touches no indicator, because none was started; a cache miss still
            // fetches from the server, silently.
            queryProductByClass(leftCls.getFid(), 0, 0);
        }
    }

    /**
     * 下拉刷新: 重新取分类, 再取选中分类的产品
     */
    public void fetchData() {
        appAction.queryProductClasses(this, TAG, fisfrozen, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The fid of the old selection is kept before leftData is replaced, so the same
                // class can be found again among the new rows.
                String selFid = leftCls == null ? null : leftCls.getFid();
                leftData = JSONArray.parseArray(result, ProductSelClassModel.class);
                // An empty or unparsable result clears both panes. The cache step below then
                // deletes this fisfrozen value's classes and inserts the empty list, so they are
                // gone from the cache too.
                if (leftData == null || leftData.size() == 0) {
                    stopRefresh(refreshLayout);
                    leftCls = null;
                    leftData = new ArrayList<>();
                    rightData = new ArrayList<>();
                    rightAdapter.setData(rightData);
                    rightAdapter.notifyDataSetChanged();
                } else {
                    leftCls = null;
                    for (int i = 0; i < leftData.size(); i++) {
                        ProductSelClassModel cls = leftData.get(i);
                        // Every server row gets fisfrozen so the startup query can find it, and
                        // every flag is cleared before one is chosen. Example: the old fid is "A"
                        // and the new list has "A" third, so the third row becomes leftCls; a null
                        // selFid never matches.
                        cls.setFisfrozen(fisfrozen);
                        cls.setIsSelected(false);
                        if (cls.getFid().equals(selFid)) {
                            leftCls = cls;
                        }
                    }
                    // 原选中的分类不在了就选第一个
                    if (leftCls == null) {
                        leftCls = leftData.get(0);
                    }
                    leftCls.setIsSelected(true);
                    // needDialog 1 and fromNet 1: go straight to the server, and stop the refresh
                    // spinner when the products arrive or fail.
                    queryProductByClass(leftCls.getFid(), 1, 1);
                }
                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();

                // 只替换本冻结类型的分类
                List<ProductSelClassModel> old = getProductSelClassModelDao().queryBuilder().where(
                        ProductSelClassModelDao.Properties.Fisfrozen.eq(fisfrozen)
                ).build().list();
                // Delete-then-insert replaces only this fisfrozen value's rows, and the insert
                // saves the chosen selected flag along with them.
                getProductSelClassModelDao().deleteInTx(old);
                getProductSelClassModelDao().insertInTx(leftData);
            }

            @Override
            public void onFail(Context context, String msg) {
                super.onFail(context, msg);
                // On failure the spinner stops and the lists already shown stay as they were.
                stopRefresh(refreshLayout);
                showInnerToast(msg);
            }
        });
    }

    /**
     * needDialog: 1 停止下拉刷新, 2 显示进度框; fromNet 1 直接取服务器, 0 先查本地
     */
    public void queryProductByClass(String classid, int needDialog, int fromNet) {
        // Example: fromNet 0 with cached rows for classid shows them and returns; fromNet 0 with
        // none, or fromNet 1, falls through to fetchProducts.
        if (fromNet == 0) {
            rightData = getProductSelInfoModelDao().queryBuilder().where(
                    ProductSelInfoModelDao.Properties.Fmtlclassid.eq(classid)
            ).build().list();
            if (rightData != null && rightData.size() > 0) {
                // Only the spinner needs stopping on a cache hit; needDialog 2 opens its dialog in
                // fetchProducts, which is never reached here.
                if (needDialog == 1) {
                    stopRefresh(refreshLayout);
                }
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
                return;
            }
        }
        fetchProducts(classid, needDialog);
    }

    // 获取产品数据
    public void fetchProducts(final String classid, final int fdialog) {
        // With fdialog 0 no dialog is shown and no spinner is stopped, on success or on failure.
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

                // A null parse becomes an empty list, so the adapter and insertInTx always get a
                // list.
                rightData = JSONArray.parseArray(result, ProductSelInfoModel.class);
                if (rightData == null) {
                    rightData = new ArrayList<>();
                }
                for (ProductSelInfoModel infoModel : rightData) {
                    // Stamping fisfrozen lets toSearch find these cached products, because it
                    // filters on it.
                    infoModel.setFisfrozen(fisfrozen);
                }
                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();

                // 只替换该分类的缓存产品
                List<ProductSelInfoModel> list = getProductSelInfoModelDao().queryBuilder().where(
                        ProductSelInfoModelDao.Properties.Fmtlclassid.eq(classid)
                ).build().list();
                // Only this class id's cached products are replaced; products of other classes
                // stay in the cache.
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
    public ProductSelClassModel findSelClass() {
        // Returns null before any classes are loaded or when no row is flagged; otherwise it
        // returns the first flagged row.
        if (leftData == null) {
            return null;
        }
        for (ProductSelClassModel cls : leftData) {
            if (cls.getIsSelected()) {
                return cls;
            }
        }
        return null;
    }

    // 搜索
    public void toSearch() {
        // The text is trimmed, so a keyword of only spaces counts as blank and shows the two panes
        // again.
        String keyword = searchEt.getText().toString().trim();
        if (StringUtils.isBlank(keyword)) {
            searchRv.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            searchRv.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            // Matches rows with the same fisfrozen AND a name or number containing the keyword;
            // "12" becomes the pattern "%12%". Only cached products are searched, that is, classes
            // that have been loaded before.
            searchData = getProductSelInfoModelDao().queryBuilder().where(
                    ProductSelInfoModelDao.Properties.Fisfrozen.eq(fisfrozen),
                    getProductSelInfoModelDao().queryBuilder().or(
                            ProductSelInfoModelDao.Properties.Fproductname.like("%" + keyword + "%"),
                            ProductSelInfoModelDao.Properties.Fproductnumber.like("%" + keyword + "%"))
            ).build().list();
            if (searchData == null) {
                searchData = new ArrayList<>();
            }
            searchAdapter.setData(searchData);
            searchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选中产品, 以ProductInfoModel返回给调用方
     */
    public void selectProduct(ProductSelInfoModel model) {
        // The selected row is copied field by field into a new ProductInfoModel, which
        // YKCPWmsQRSetActivity reads back from the "content" extra.
        ProductInfoModel info = new ProductInfoModel();
        info.setFcompanyid(model.getFcompanyid());
        info.setFproductname(model.getFproductname());
        info.setFproductid(model.getFproductid());
        info.setFproductnumber(model.getFproductnumber());
        info.setFmodel(model.getFmodel());
        info.setFpqty(model.getFpqty());
        info.setFweight(model.getFweight());
        info.setFshid(model.getFshid());
        info.setFshname(model.getFshname());
        info.setFmtlclassid(model.getFmtlclassid());
        info.setFmtlclassname(model.getFmtlclassname());
        info.setFremark(model.getFremark());
        info.setFbrand(model.getFbrand());
        info.setFbrandname(model.getFbrandname());
        info.setFseq(model.getFseq());
        info.setFqrcode(model.getFqrcode());

        Intent intent = new Intent();
        intent.putExtra("content", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request started with TAG when the screen is destroyed.
        cancelRequest(TAG);
    }
}
