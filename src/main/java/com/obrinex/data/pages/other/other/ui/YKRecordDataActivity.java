/*
 * Screen for creating or editing a record of product quantities, tied to a chosen template,
 * warehouse and cost center, which it submits to the server. initView reads the extras to decide
 * between add and edit mode and builds the three-row selector list, whose convert callback
 * captures the text views. initData then creates the product list and its adapter and, in edit
 * mode, loads the stored record. Tapping a selector row or the add-product button opens
 * YKMaterialsActivity for a result, and onActivityResult feeds the choice into mData, mWhareHouse,
 * mCostCenter or a template load. commit validates the rows and ids, then sends either a create or
 * an update request through appAction.
 */
package com.obrinex.data.pages.other.other.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.obrinex.data.libs.BaseViewHolder;
import com.obrinex.data.libs.recylerItem.RecycleItemTouchHelper;
import com.obrinex.data.libs.recylerItem.SpaceItemDecoration;
import com.obrinex.data.pages.main.bean.ItemModel;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.ui.YKMaterialsActivity;
import com.obrinex.data.pages.order.bean.ProductModel;
import com.obrinex.data.pages.other.other.adapter.RecordDataAdapter;
import com.obrinex.data.pages.other.other.bean.TemplateInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKRecordDataActivity extends BaseActivity {

    /**
     * Tag passed with the load, template and delete requests, so that onDestroy can cancel them by
     * tag.
     */
    private final static String TAG = YKRecordDataActivity.class.getSimpleName();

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
    @BindView(R.id.tRecyclerView)
    RecyclerView tRecyclerView;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_save)
    LinearLayout llSave;

    /**
     * Id of the existing record, taken from the "content" extra; it is empty or missing when a new
     * record is being added. It is sent as "fid" by the load, delete and update requests.
     */
    private String mContent;
    /**
     * Value of the "cp_type" extra, defaulting to 1. It picks the title strings, is sent as
     * "ftype" when adding and is passed on to the template picker.
     */
    private int mType;
    /**
     * True when mContent is empty. It selects the create request over the update request, and
     * decides whether tv_delete deletes the record or shows the running total.
     */
    private boolean isAdd;

    /**
     * Parallel arrays: index i gives the label and hint of selector row i. Positions 0, 1 and 2
     * are the template, warehouse and cost center rows, which both convert and the row click
     * listener switch on.
     */
    static final int[] titles = new int[]{R.string.temp_select, R.string.wharehouse_name, R.string.cost_center};
    static final int[] hint = new int[]{R.string.hint_select_template, R.string.hint_select_wharehouse, R.string.hint_select_cost_center};
    /**
     * Assigned inside the selector adapter's convert as each row binds, so they stay null until
     * that list has been laid out.
     */
    private TextView tvTemplate, tvWharehouse, tvCostCenter;
    /**
     * Last parsed record or template response; commit falls back to its warehouse and cost center
     * ids when no picker choice replaced them.
     */
    private TemplateInfoModel mRecordData;

    /**
     * Product rows; this same list instance is handed to RecordDataAdapter, so any change must be
     * followed by an adapter notify, and setTotal and commit read it directly.
     */
    private List<MaterialsModel> mData;
    private RecordDataAdapter mAdapter;

    /**
     * Request codes for the YKMaterialsActivity pickers, matched in onActivityResult; each pairs
     * with a different "type" extra, from 2 to 5.
     */
    private static final int REQ_CODE = 101;
    private static final int REQ_CODE_WHAREHOUSE = 102;
    private static final int REQ_CODE_COST_CENTER = 103;
    private static final int REQ_CODE_RECORD_DATA = 104;

    /**
     * Picker choices; when non-null they override mRecordData's ids in commit.
     */
    private MaterialsModel mWhareHouse, mCostCenter;
    private String mTempId;
    /**
     * Sum of the row quantities, recomputed from scratch by both setTotal and commit.
     */
    private double total;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_record_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        setmCanBack(false);
        initView();
        setLayout();
        initData();
    }

    private void setLayout() {
        // Vertical list with a 1 dp gap between rows; nested scrolling is off so the list moves
        // with its scrolling parent.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(YKUtils.dip2px(1)));
    }

    private void initData() {
        setData();
        setAdapter();
        // Only edit mode has a stored record to load; a new record starts with an empty list.
        if (!isAdd) {
            refreshRecordData();
        }
    }

    //获取记录数据
    private void refreshRecordData() {
        // Loads the record whose id is mContent and fills the form with its stored quantities,
        // since setRecordData gets true. An empty response only closes the dialog.
        showDialog();
        Map<String, String> dataPair = new HashMap<>();
        dataPair.put("fid", mContent);
        appAction.requestData(this, TAG, "20117", dataPair, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    setRecordData(result, true);
                    dismissDialog();
                } else {
                    dismissDialog();
                }

            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                // After the local dialog and toast handling, the base NetworkCallback's own
                // failure handling runs as well.
                super.onFail(context, message);
            }
        });
    }

    //获取模板数据
    private void refreshTemplate() {
        // Same path as the record load, except that setRecordData gets false, so every template
        // line arrives with quantity "0".
        showDialog();
        Map<String, String> dataPair = new HashMap<>();
        dataPair.put("fid", mTempId);
        appAction.requestData(this, TAG, "20112", dataPair, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    setRecordData(result, false);
                    dismissDialog();
                } else {
                    dismissDialog();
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
     * Parses both record and template responses as TemplateInfoModel and writes the name,
     * warehouse, cost center and remark into the form. It then appends the detail lines, with the
     * flag deciding whether their quantities are kept.
     */
    private void setRecordData(String resultInfo, boolean iAdd) {
        mRecordData = JSON.parseObject(resultInfo, TemplateInfoModel.class);
        tvTemplate.setText(mRecordData.getFname());
        tvWharehouse.setText(mRecordData.getFwarename());
        tvCostCenter.setText(mRecordData.getFcostname());
        etRemarks.setText(mRecordData.getFremark());
        setProduct(iAdd);
    }

    private void setProduct(boolean iAdd) {

        List<ProductModel> product = mRecordData.getDetailList();
        // A null or empty detail list returns before setTotal and the adapter notify, so the list
        // keeps whatever it held before the call.
        if (product == null || product.size() == 0) return;
        for (int i = 0; i < product.size(); i++) {
            MaterialsModel data = new MaterialsModel();
            // Each ProductModel line becomes a MaterialsModel row, with the product id in fid and
            // the name in ftitle. For example, a line with fqty "12.5" keeps "12.5" when iAdd is
            // true and becomes "0" when it is false.
            data.setFid(product.get(i).getFproductid());
            data.setFremark(product.get(i).getFremark());
            data.setFtitle(product.get(i).getFname());
            if (iAdd) {
                data.setFqty(product.get(i).getFqty());
            } else {
                data.setFqty("0");
            }
            // Rows are appended rather than replaced, which is why a template pick clears mData
            // before calling refreshTemplate.
            mData.add(data);
        }
        setTotal();
        mAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        // The adapter is built only once, around mData. The ItemTouchHelper enables dragging and
        // swiping of rows, and a tap on a row's iv_right child asks for confirmation before
        // removing that row.
        if (mAdapter == null) {
            mAdapter = new RecordDataAdapter(R.layout.item_record_data, mData);
            mRecyclerView.setAdapter(mAdapter);
        }
        mRecyclerView.setAdapter(mAdapter);
        //设置拖拽与滑动删除
        ItemTouchHelper.Callback callback = new RecycleItemTouchHelper(mAdapter);
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.iv_right) {
                    YKUtils.tip(context, getString(R.string.tip), getString(R.string.confirm_delete), new Callback() {
                        @Override
                        public void click(View v) {

                            // Removing a row shifts the later rows up; setting the adapter again
                            // rebinds every row, and setTotal refreshes the sum.
                            mData.remove(position);
                            mRecyclerView.setAdapter(mAdapter);
                            setTotal();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
        });
    }

    private void setData() {
        // Creates the list only once; it must run before setAdapter, because the adapter keeps
        // this exact instance.
        if (mData == null) {
            mData = new ArrayList<>();
        }
    }

    private void initView() {
        // Example: with no "content" extra, isAdd is true, the title is record_data or
        // cp_record_data depending on mType, and tv_delete is resized and greyed to serve as the
        // total label. With an id, the edit title is shown and tv_delete keeps its layout.
        mContent = getIntent().getStringExtra("content");
        mType = getIntent().getIntExtra("cp_type", 1);
        isAdd = StringUtils.isEmpty(mContent);
        if (isAdd) {
            if (mType == 1) {
                tvTitle.setText(R.string.record_data);
            } else {
                tvTitle.setText(R.string.cp_record_data);
            }
            // A width of 0 with weight 2 lets the parent LinearLayout size tv_delete by its weight
            // share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2);
            tvDelete.setLayoutParams(params);
            tvDelete.setBackgroundColor(getResources().getColor(R.color.colorGray));
        } else {
            if (mType == 1) {
                tvTitle.setText(R.string.edit_data);
            } else {
                tvTitle.setText(R.string.cp_edit_data);
            }

        }
        tvRight.setText(R.string.add_product);
        // In add mode this shows "0.00 kg" at once, because mData is still null at this point.
        setTotal();
        setRecordDataView();
    }

    private void setRecordDataView() {
        // Builds the three selector rows from titles and hint, with the same spacing as the
        // product list.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        tRecyclerView.setLayoutManager(manager);
        tRecyclerView.setNestedScrollingEnabled(false);
        tRecyclerView.addItemDecoration(new SpaceItemDecoration(YKUtils.dip2px(1)));
        List<ItemModel> listData = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            listData.add(new ItemModel(getString(titles[i]), getString(hint[i])));
        }
        BaseQuickAdapter<ItemModel, BaseViewHolder> adapter = new BaseQuickAdapter<ItemModel, BaseViewHolder>(R.layout.item_template, listData) {
            @Override
            protected void convert(BaseViewHolder helper, ItemModel item) {
                helper.setText(R.id.tv_title, item.getName());
                TextView tvTemp = helper.getView(R.id.tv_template);
                tvTemp.setHint(item.getHint());
                // All three rows use the same view id, tv_template, so the layout position is the
                // only way to tell which field to capture.
                switch (helper.getLayoutPosition()) {
                    case 0:
                        tvTemplate = helper.getView(R.id.tv_template);
                        break;
                    case 1:
                        tvWharehouse = helper.getView(R.id.tv_template);
                        break;
                    case 2:
                        tvCostCenter = helper.getView(R.id.tv_template);
                        break;
                }

            }
        };
        tRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Each row opens the picker for its own field; the result returns through
                // onActivityResult.
                switch (position) {
                    case 0:
                        getRecordData();
                        break;
                    case 1:
                        getWhareHouseName();
                        break;
                    case 2:
                        getCostCenter();
                        break;
                }
            }
        });
    }


    //删除记录
    private void delete() {
        // Sends mContent with fdeleteflag "0"; on success it shows a toast and closes the screen.
        // It is reachable only in edit mode, after the confirmation dialog.
        showProgressDialog("");
        Map<String, String> dataPair = new HashMap<>();
        dataPair.put("fid", mContent);
        dataPair.put("fdeleteflag", "0");
        appAction.requestData(this, TAG, "20120", dataPair, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast(getString(R.string.delete_record_success));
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

    private void getProductInfo() {
        // Each picker opens YKMaterialsActivity with a "type" extra and its own request code; only
        // the template picker also passes cp_type.
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, REQ_CODE);
    }

    private void getWhareHouseName() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        intent.putExtra("type", 3);
        startActivityForResult(intent, REQ_CODE_WHAREHOUSE);
    }

    private void getCostCenter() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        intent.putExtra("type", 4);
        startActivityForResult(intent, REQ_CODE_COST_CENTER);
    }

    private void getRecordData() {
        Intent intent = new Intent();
        intent.setClass(context, YKMaterialsActivity.class);
        intent.putExtra("type", 5);
        intent.putExtra("cp_type", mType);
        startActivityForResult(intent, REQ_CODE_RECORD_DATA);
    }

    //计算总重量
    public void setTotal() {
        // Returns at once in edit mode, leaving tv_delete's text alone, because there that view is
        // the delete button. Example: rows with "2.5", "1.25" and "0" sum to 3.75, shown as "3.75
        // kg" after the label.
        if (!isAdd) return;
        total = 0;
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                total = total + YKUtils.formatToDouble(mData.get(i).getFqty());
            }
            tvDelete.setText(String.format("合计重量:%.2f kg", total));
        } else {
            tvDelete.setText("合计重量:0.00 kg");
        }
    }

    //提交
    private void commit() {
        // The ids start empty, take mRecordData's values if a record or template was loaded, and
        // are then overridden by any picker choice.
        String mCostCenterId = "";
        String mWharehouseId = "";
        if (mRecordData != null) {
            mWharehouseId = mRecordData.getFwhid();
            mCostCenterId = mRecordData.getFcostcenterid();
        }
        if (mWhareHouse != null) mWharehouseId = mWhareHouse.getFid();
        if (mCostCenter != null) mCostCenterId = mCostCenter.getFid();
        total = 0;
        List<Map<String, String>> list = new ArrayList<>();
        // Builds one {fproductid, fqty} map per row; the quantity goes through formatToDouble and
        // back to text, so "3" is sent as "3.0".
        for (int i = 0; i < mData.size(); i++) {
            Map<String, String> info = new HashMap<>();
            info.put("fproductid", mData.get(i).getFid());
            info.put("fqty", YKUtils.formatToDouble(mData.get(i).getFqty()) + "");
            total += YKUtils.formatToDouble(mData.get(i).getFqty());
            list.add(info);
        }
        // An empty list is rejected first, and a list whose quantities sum to 0 or less is
        // rejected next, for example two rows of "0".
        if (list.size() == 0) {
            showToast(getString(R.string.prod_num_not_zero));
            return;
        }
        if (total <= 0) {
            showToast(getString(R.string.total_not_zero));
            return;
        }
        String detailJson = JSON.toJSONString(list);
        // The dialog is shown before the id checks, so each failing check dismisses it before
        // returning.
        showDialog();
        // Add sends ftype under "20118"; update sends fid = mContent under "20119". Both send the
        // date from YKUtils.getDate(1), the total, both ids, the trimmed remark and the detail
        // JSON.
        if (isAdd) {
            // The cost center is checked before the warehouse, so when both are missing only the
            // cost center message appears.
            if (StringUtils.isBlank(mCostCenterId)) {
                dismissDialog();
                showToast(getString(R.string.cost_center_not_null));
                return;
            }
            if (StringUtils.isBlank(mWharehouseId)) {
                dismissDialog();
                showToast(getString(R.string.wl_not_null));
                return;
            }
            Map<String, String> dataPair = new HashMap<>();
            dataPair.put("ftype", mType + "");
            dataPair.put("fbizdate", YKUtils.getDate(1));
            dataPair.put("fqty", total + "");
            dataPair.put("fcostcenterid", mCostCenterId);
            dataPair.put("fwhid", mWharehouseId);
            dataPair.put("fremark", etRemarks.getText().toString().trim());
            dataPair.put("detailJson", detailJson);

            appAction.requestData(this, TAG + "_add", "20118", dataPair, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    showToast(getString(R.string.add_record_data_success));
                    finish();
                }

                @Override
                public void onFail(Context mContext, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(mContext, message);
                }
            });
        } else {
            if (StringUtils.isBlank(mCostCenterId)) {
                dismissDialog();
                showToast(getString(R.string.cost_center_not_null));
                return;
            }
            if (StringUtils.isBlank(mWharehouseId)) {
                dismissDialog();
                showToast(getString(R.string.wl_not_null));
                return;
            }
            Map<String, String> dataPair = new HashMap<>();
            dataPair.put("fid", mContent);
            dataPair.put("fbizdate", YKUtils.getDate(1));
            dataPair.put("fqty", total + "");
            dataPair.put("fcostcenterid", mCostCenterId);
            dataPair.put("fwhid", mWharehouseId);
            dataPair.put("fremark", etRemarks.getText().toString().trim());
            dataPair.put("detailJson", detailJson);

            appAction.requestData(this, TAG + "_add", "20119", dataPair, new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    showToast(getString(R.string.modify_record_data_success));
                    finish();
                }

                @Override
                public void onFail(Context mContext, String message) {
                    dismissDialog();
                    showInnerToast(message);
                    super.onFail(mContext, message);
                }

            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE:
                    String content = data.getStringExtra("content");
                    if (content != null) {
                        MaterialsModel model1 = JSON.parseObject(content, MaterialsModel.class);
                        mData.add(model1);
                        // The new row's index (0-based) is mData.size() - 1 after the add.
                        mAdapter.notifyItemInserted(mData.size() - 1);
                        setTotal();
                    }
                    break;
                case REQ_CODE_WHAREHOUSE:
                    String message = data.getStringExtra("content");
                    if (message != null) {
                        // The stored choice wins over mRecordData's warehouse id in commit; the
                        // cost center case below works the same way.
                        mWhareHouse = JSON.parseObject(message, MaterialsModel.class);
                        tvWharehouse.setText(mWhareHouse.getFtitle());
                    }
                    break;
                case REQ_CODE_COST_CENTER:
                    message = data.getStringExtra("content");
                    if (message != null) {
                        mCostCenter = JSON.parseObject(message, MaterialsModel.class);
                        tvCostCenter.setText(mCostCenter.getFtitle());
                    }

                    break;
                case REQ_CODE_RECORD_DATA:
                    message = data.getStringExtra("content");
                    if (message != null) {
                        MaterialsModel product = JSON.parseObject(message, MaterialsModel.class);
                        // A template pick writes the template's title into the remark box and
                        // keeps its id so that refreshTemplate can request its lines.
                        etRemarks.setText(product.getFtitle());
                        mTempId = product.getFid();
                        // The list is cleared before the template loads, so template lines replace
                        // the current products. The adapter and total are refreshed right after the
                        // clear, so they stay in step even when the template has no lines.
                        if (mData != null) mData.clear();
                        mAdapter.notifyDataSetChanged();
                        setTotal();
                        refreshTemplate();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.tv_delete, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                getProductInfo();
                break;
            case R.id.tv_delete:
                if (!isAdd) {
                    YKUtils.tip(context, getString(R.string.tip), getString(R.string.confirm_delete), new Callback() {
                        @Override
                        public void click(View v) {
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
            default:
                break;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // 清除焦点
        etRemarks.clearFocus();
        mRecyclerView.clearFocus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 退出Activity之后 取消网络请求
        cancelRequest(TAG);
    }

}
