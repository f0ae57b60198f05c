/*
 * Drives a screen for creating or editing a template, which is a named list of materials with a
 * warehouse, a cost center and a remark. A "content" extra holding a template id switches the
 * screen to edit mode. In edit mode the template is fetched and its fields and rows are filled in.
 * Rows, the warehouse and the cost center are all chosen in YKMaterialsActivity, and the result
 * comes back through onActivityResult. commit() checks the input and sends either an add or a
 * modify request, and delete() removes an existing template. The shared state is mData, the
 * adapter's backing list, plus the picked or loaded warehouse and cost center, which commit()
 * reads.
 */
package com.obrinex.data.pages.other.other.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.recylerItem.RecycleItemTouchHelper;
import com.obrinex.data.libs.recylerItem.SpaceItemDecoration;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.order.bean.ProductModel;
import com.obrinex.data.pages.other.other.adapter.TemplateAdapter;
import com.obrinex.data.pages.other.other.bean.TemplateInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKTempletActivity extends BaseActivity {
    /**
     * Tags every request made through appAction, so that onDestroy can cancel them with
     * cancelRequest(TAG).
     */
    private static final String TAG = YKTempletActivity.class.getSimpleName();
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_templet_name)
    EditText etTempletName;
    @BindView(R.id.tv_wharehouse)
    TextView tvWharehouse;
    @BindView(R.id.tv_cost_center)
    TextView tvCostCenter;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_template_name)
    LinearLayout llTemplateName;
    @BindView(R.id.ll_wharehouse_name)
    LinearLayout llWharehouseName;
    @BindView(R.id.ll_cost_center)
    LinearLayout llCostCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    /**
     * The three request codes send each picker result to its own branch in onActivityResult.
     */
    private static final int REQ_CODE = 101;
    private static final int REQ_CODE_WHAREHOUSE = 102;
    private static final int REQ_CODE_COST_CENTER = 103;
    private TemplateAdapter mAdapter;
    private List<MaterialsModel> mData;
    /**
     * True when no template id was passed in. It decides the title, the meaning of the tv_delete
     * button and which request commit() sends.
     */
    private boolean isAdd;
    /**
     * The template id from the "content" extra. It is sent as "fid" by refreshTemplate, delete and
     * the edit branch of commit.
     */
    private String mContent;
    private TemplateInfoModel mTemplateInfoModel;
    /**
     * Selections returned by the pickers. When set, they override the loaded template's ids in
     * commit().
     */
    private MaterialsModel mWhareHouse;
    private MaterialsModel mCostCenter;
    private int curPage;
    private Integer totalPages;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_template;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setmCanBack(false);
        // initView must run first because it sets isAdd, which initData reads. setLayout installs
        // the layout manager before setAdapter attaches an adapter.
        initView();
        setLayout();
        initData();
    }

    private void setLayout() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Adds a 1dp gap between rows, converted to pixels for the device.
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(YKUtils.dip2px(1)));
    }

    private void initData() {

        // setData creates mData before setAdapter hands that same list to the adapter. Later
        // additions and removals on mData only show up after a notifyDataSetChanged call.
        setData();
        setAdapter();
        if(!isAdd){
            // Only edit mode loads an existing template. In add mode the form starts empty.
            refreshTemplate();
        }
    }

    private void refreshTemplate() {
        Map<String,String> map = new HashMap<>();
        map.put("fid",mContent);
        appAction.requestData(this, TAG, "20112", map, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty response is ignored, so the form stays blank.
                if(!StringUtils.isEmpty(result)){
                    setTemplateInfo(result);
                }
            }
        });
    }

    /**
     * Keeps the parsed model because commit() falls back to its warehouse and cost center ids when
     * the user picks none, and sends its type.
     */
    private void setTemplateInfo(String result) {
        mTemplateInfoModel = JSON.parseObject(result, TemplateInfoModel.class);
        etTempletName.setText(mTemplateInfoModel.getFname());
        tvWharehouse.setText(mTemplateInfoModel.getFwarename());
        tvCostCenter.setText(mTemplateInfoModel.getFcostname());
        etRemarks.setText(mTemplateInfoModel.getFremark());
        // Rows are filled only after the header fields are set from the parsed model.
        setProduct();
    }

    private void setProduct() {
        // A null or empty detail list leaves the rows unchanged.
        List<ProductModel> list = mTemplateInfoModel.getDetailList();
        if(list == null || list.size() == 0){return;}
        for (int i = 0;i<list.size();i++){
            MaterialsModel model = new MaterialsModel();
            // The product id is stored as the row's fid because commit() reads getFid() back as
            // "fproductid". This keeps loaded rows and picked rows in the same format.
            model.setFid(list.get(i).getFproductid());
            model.setFremark(list.get(i).getFremark());
            model.setFtitle(list.get(i).getFname());
            // Rows are appended to any existing ones and nothing is cleared first.
            mData.add(model);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        if (mAdapter == null) {
            // The adapter holds a reference to mData rather than a snapshot, which is why code
            // elsewhere changes mData and then calls notifyDataSetChanged.
            mAdapter = new TemplateAdapter(R.layout.item_materials, mData);
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

            // Attaches touch handling built from the adapter to the list.
            RecycleItemTouchHelper recycleItemTouchHelper = new RecycleItemTouchHelper(mAdapter);
            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(recycleItemTouchHelper);
            itemTouchHelper.attachToRecyclerView(mRecyclerView);


        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mData.remove(position);
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    private void setData() {
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    private void initView() {
        mContent = getIntent().getStringExtra("content");
        // A null or empty extra means add mode. For example, an intent with no "content" extra
        // gives isAdd = true.
        isAdd = StringUtils.isEmpty(mContent);
        if(isAdd){
            tvTitle.setText(R.string.template);
            // In add mode tv_delete is relabeled as "add product", and onViewClicked then opens
            // the product picker instead of deleting.
            tvDelete.setText(R.string.add_product);
        }else {
            tvTitle.setText(R.string.edit_template);
            tvSave.setText(R.string.save);
        }
      tvRight.setText(R.string.add_product);

    }

    @OnClick({R.id.ll_wharehouse_name, R.id.ll_cost_center, R.id.ll_left, R.id.tv_save, R.id.tv_right, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                getProductInfo();
                break;
            case R.id.tv_delete:
                // Same button, two meanings. With no template id it adds a row; with an id it asks
                // for confirmation and then deletes.
                if(isAdd){
                    getProductInfo();
                }else {
                    YKUtils.tip(context, getString(R.string.tip), getString(R.string.confirm_delete), new Callback() {
                        @Override
                        public void click(View view) {
                            delete();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }

                break;
            case R.id.tv_save:
                commit();
                break;
            case R.id.ll_wharehouse_name:
                getWhareHouseName();
                break;
            case R.id.ll_cost_center:
                getCostCenter();
                break;
            case R.id.ll_left:
                finish();
                break;

        }
    }

    private void delete() {
        showProgressDialog("删除中...");
        Map<String, String> map = new HashMap<>();
        map.put("fid",mContent);
        // The delete request carries the template id along with the flag "fdeleteflag" = "0".
        map.put("fdeleteflag","0");
        appAction.requestData(this, TAG, "20115", map, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast(getString(R.string.delete_tem_success));
                // The screen closes only on success. On failure it stays open and shows the
                // message.
                finish();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                // The base callback's failure handling still runs after the dialog is dismissed
                // and the message is shown.
                super.onFail(context, msg);
            }
        });

    }

    private void getProductInfo() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        // The "type" extra picks what YKMaterialsActivity offers. Type 2 returns one row for the
        // list, under request code REQ_CODE.
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQ_CODE);
    }

    private void getWhareHouseName() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        // Type 3, whose result is handled under REQ_CODE_WHAREHOUSE.
        intent.putExtra("type", 3);
        startActivityForResult(intent, REQ_CODE_WHAREHOUSE);
    }

    private void getCostCenter() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        // Type 4, whose result is handled under REQ_CODE_COST_CENTER.
        intent.putExtra("type", 4);
        startActivityForResult(intent, REQ_CODE_COST_CENTER);
    }

    private void commit() {

        // Ids start empty, then take the loaded template's values, and finally take any picker
        // selection. For example, if the loaded fwhid is "A" and the user picks a warehouse whose
        // fid is "B", "B" is sent.
        String whareHouseId = "";
        String costCenterId = "";
        if(mTemplateInfoModel != null){
             whareHouseId = mTemplateInfoModel.getFwhid();
             costCenterId = mTemplateInfoModel.getFcostcenterid();
        }

        if(mWhareHouse != null){
            whareHouseId = mWhareHouse.getFid();
        }
        if(mCostCenter != null){
            costCenterId = mCostCenter.getFid();
        }
        List<Map<String, String>> list = new ArrayList<>();
        // Each row becomes a map holding only "fproductid". For example, rows with fids "7" and
        // "9" give detailJson [{"fproductid":"7"},{"fproductid":"9"}].
        for (int i = 0;i<mData.size();i++){
            Map<String,String> map = new HashMap<>();
            map.put("fproductid", mData.get(i).getFid());
            list.add(map);
        }

        // Checks run in a fixed order: at least one row, then the name, then the cost center, then
        // the warehouse. The first failing check shows its message and stops.
        if(list.size() == 0){
            showToast(getString(R.string.prod_num_not_zero));
            return;
        }
        String detailJson = JSON.toJSONString(list);
        if (isAdd) {
            if (etTempletName.getText().toString().trim().length() == 0) {
                showToast(getString(R.string.str_name_not_null));
                return;
            }
            if(StringUtils.isBlank(costCenterId)){
                showToast(getString(R.string.cost_center_not_null));
                return;
            }
            if(StringUtils.isBlank(whareHouseId)){
                showToast(getString(R.string.wl_not_null));
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("fname", etTempletName.getText().toString().trim());
            // ftype comes from the caller's "cp_type" extra, 1 if absent. The edit branch sends the
            // loaded template's own type.
            map.put("ftype", "" + getIntent().getIntExtra("cp_type", 1));
            map.put("fcostcenterid",costCenterId);
            map.put("fwhid", whareHouseId);
            map.put("fremark", etRemarks.getText().toString().trim());
            map.put("detailJson", detailJson);
            showDialog();
            // On success the screen closes. On failure it stays open with its input kept so the
            // user can retry.
            appAction.requestData(this, TAG, "20113", map, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    showToast(getString(R.string.add_template_success));
                    finish();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        } else {
            // These are the same checks as the add branch, run on the same merged ids.
            if (etTempletName.getText().toString().trim().length() == 0) {
                showToast(getString(R.string.str_name_not_null));
                return;
            }
            if(StringUtils.isBlank(costCenterId)){
                showToast(getString(R.string.cost_center_not_null));
                return;
            }
            if(StringUtils.isBlank(whareHouseId)){
                showToast(getString(R.string.wl_not_null));
                return;
            }
            Map<String, String> map = new HashMap<>();
            // The template id identifies which template the modify request updates.
            map.put("fid",mContent);
            map.put("fname", etTempletName.getText().toString().trim());
            map.put("ftype", "" + (mTemplateInfoModel != null ? mTemplateInfoModel.getFtype() : getIntent().getIntExtra("cp_type", 1)));
            map.put("fcostcenterid", costCenterId);
            map.put("fwhid",whareHouseId);
            map.put("fremark", etRemarks.getText().toString().trim());
            map.put("detailJson", detailJson);
            showDialog();
            appAction.requestData(this, TAG, "20114", map, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    showToast(getString(R.string.modify_template_success));
                    finish();
                }

                @Override
                public void onFail(Context context, String msg) {
                    dismissDialog();
                    showInnerToast(msg);
                    super.onFail(context, msg);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data changes nothing.
        if (resultCode == RESULT_OK && data != null) {
            String content = "";

            switch (requestCode) {
                case REQ_CODE:
                    content = data.getStringExtra("content");
                    MaterialsModel model;
                    if (content != null) {
                        model = JSON.parseObject(content, MaterialsModel.class);
                        // Each returned item is appended with no duplicate check, so picking the
                        // same material twice gives two rows.
                        mData.add(model);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                case REQ_CODE_WHAREHOUSE:
                    content = data.getStringExtra("content");
                    if (content != null) {
                        // Kept so that commit() uses this id instead of the loaded template's id.
                        // Only the title is shown on screen.
                        mWhareHouse = JSON.parseObject(content, MaterialsModel.class);
                        tvWharehouse.setText(mWhareHouse.getFtitle());
                    }
                    break;
                case REQ_CODE_COST_CENTER:
                    content = data.getStringExtra("content");
                    if (content != null) {
                        mCostCenter = JSON.parseObject(content, MaterialsModel.class);
                        tvCostCenter.setText(mCostCenter.getFtitle());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any requests still pending under this screen's TAG as the activity is destroyed.
        cancelRequest(TAG);
    }}
