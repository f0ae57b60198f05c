/*
 * Shows and edits one company's canteen purchases for a chosen date. fetchData loads every food
 * item for mDate. Items with a positive price are copied into data as editable rows. allData keeps
 * the originals, with quantity and total zeroed, as the pool that toAddCg offers for adding. Edits
 * reported by the adapter's MHListener recompute the total. toDate reloads the list for another
 * date, and toSave posts data, built by getParams_2. Editing is allowed only when mDate equals
 * YKUtils.getDate(0) or YKUtils.getDate(1).
 */
package com.obrinex.data.pages.mgr.messhall.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.mgr.messhall.adapter.YKMessHallAdapter;
import com.obrinex.data.pages.mgr.messhall.bean.FoodModel;
import com.obrinex.data.utils.order.MessHallAsecComparator;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKMessHallActivity extends BaseActivity {
    private static final String TAG = YKMessHallActivity.class.getSimpleName();

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.botBtn)
    Button botBtn;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.contentTv1)
    TextView contentTv1;

    /**
     * Business date shown in contentTv1 and sent with every request; toDate rebuilds it as
     * year-month-day with zero-padded parts.
     */
    String mDate;
    /**
     * Sum of price times quantity over data; only refreshAmt writes it.
     */
    double totalAmt;

    YKMessHallAdapter adapter;

    /**
     * Full item list from the last fetch; stays null until a fetch succeeds, which toAddCg checks
     * before offering items.
     */
    List<FoodModel> allData;
    /**
     * Rows bound to the adapter and submitted by toSave. Fetched rows are copies, but rows added
     * through toAddCg are the allData objects themselves.
     */
    List<FoodModel> data;

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.contentBg, R.id.botBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                toAddCg();
                break;
            case R.id.contentBg:
                toDate();
                break;
            case R.id.botBtn:
                toSave();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykmess_hall;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText(mTitle);
        contentTv.setText(cacheApi.getFcompanyName());

        // Starts on YKUtils.getDate(1), one of the two dates isEditable accepts, so the screen
        // opens in edit mode.
        mDate = YKUtils.getDate(1);
        contentTv1.setText(mDate);
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new YKMessHallAdapter(this);
        mRv.setAdapter(adapter);
        // refreshAmt reads the objects in data, so the total reflects an edit only when the
        // adapter wrote it into those same objects.
        adapter.setMhListener(new YKMessHallAdapter.MHListener() {
            @Override
            public void didEdit(FoodModel data) {
                refreshAmt();
            }
        });

        fetchData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests started under TAG, the tag both fetchData and toSave pass.
        cancelRequest(TAG);
    }

    public void fetchData() {
        showDialog();
        appAction.queryFoodLists(this, TAG, mDate, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();

                allData = JSONArray.parseArray(response, FoodModel.class);
                // A null parse result becomes an empty list, so the loop below and toAddCg's empty
                // check still work.
                if (allData == null) allData = new ArrayList<>();

                data = new ArrayList<>();
                for (int i = 0; i < allData.size(); i++) {
                    FoodModel fm=allData.get(i);
                    // Only priced items become rows; an item with price 0 stays only in allData.
                    // The field-by-field copy keeps each row apart from its original. Zeroing the
                    // original's quantity and total leaves allData as a clean pool for the picker.
                    // The picker skips these originals anyway, because their ids already appear in
                    // data.
                    if(fm.getFprice()>0)
                    {
                        FoodModel fm1 = new FoodModel();
                        fm1.setFid(fm.getFid());
                        fm1.setFbizdate(fm.getFbizdate());
                        fm1.setFfoodid(fm.getFfoodid());
                        fm1.setFfoodname(fm.getFfoodname());
                        fm1.setFprice(fm.getFprice());
                        fm1.setFqty(fm.getFqty());
                        fm1.setFtotal(fm.getFtotal());
                        fm1.setFunit(fm.getFunit());
                        fm1.setFremark(fm.getFremark());
                        data.add(fm1);

                        fm.setFtotal(0);
                        fm.setFqty(0);
                    }
                }

                Collections.sort(data, new MessHallAsecComparator()); //排序

                adapter.setData(data);
                adapter.setEdit(isEditable());
                adapter.notifyDataSetChanged();
                refreshAmt();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();

                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    public void refreshAmt() {
        // Replacing a null list lets this run before the first fetch has finished.
        if (data == null) data = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < data.size(); i++) {
            FoodModel fm = data.get(i);
            // Uses price times quantity, not the stored ftotal. For example, 3.5 × 2 plus 10 × 1
            // shows 17.00.
            total += (fm.getFprice() * fm.getFqty());
        }
        totalAmt = total;
        totalTv.setText("金额合计\n" + String.format("%.2f", totalAmt));
    }

    public void toAddCg() {
        // With nothing loaded, the screen closes instead of showing an empty picker.
        if (allData == null || allData.size() == 0) {
            showToast("暂无菜品可添加，请退出重试！");
            finish();
            return;
        }

        final List<FoodModel> titlesData  = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            FoodModel fm=allData.get(i);

            // contains relies on FoodModel.equals, so any item whose ffoodid already appears in
            // data is left out. Items with quantity 0 are set to 1, so a newly added row starts
            // with one unit.
            if (!data.contains(fm)) { //筛选已经添加的
                if (fm.getFqty() == 0) {
                    fm.setFqty(1);
                }
                titlesData.add(fm);
            }
        }

        List<String> titles = new ArrayList<>();
        // titlesData is sorted before the names are read, so dialog index i refers to
        // titlesData.get(i).
        Collections.sort(titlesData, new MessHallAsecComparator()); //排序

        for (int i = 0; i < titlesData.size(); i++) {
            titles.add(titlesData.get(i).getFfoodname());
        }

        if (titles.size() > 0) {
            // With autoDismiss(false) the buttons don't close the dialog on their own, so both
            // callbacks call dismiss. onSelection returns true, which accepts every check change.
            MaterialDialog dialog = new MaterialDialog.Builder(this).title("选取菜品").items(titles)
                    .autoDismiss(false)
                    .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                        @Override
                        public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                            return true;
                        }
                    }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            Integer[] indexs = dialog.getSelectedIndices();
                            if (indexs != null) {
                                // data is sorted first, then each pick is inserted at index 0.
                                // Picks at indices 1 and 3, in that order, end up as item 3, then
                                // item 1, then the old rows.
                                Collections.sort(data, new MessHallAsecComparator()); //排序

                                for (int i = 0; i < indexs.length; i++) {
                                    if (data == null) data = new ArrayList<>();
                                    data.add(0, titlesData.get((int) indexs[i]));
                                }
                                adapter.setData(data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }).build();
            if (checkDialogCanShow()) dialog.show();
        }
    }

    public void toDate() {
        YKUtils.setDate(context, 4, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months start at 0, hence the +1. Month index 0 becomes "01", and day
                // 5 becomes "05".
                String monthStr = String.valueOf(month + 1);
                if ((month + 1) <= 9) monthStr = "0" + monthStr;

                String dayOfMonthStr = String.valueOf(dayOfMonth);
                if (dayOfMonth <= 9) dayOfMonthStr = "0" + dayOfMonthStr;
                mDate = year + "-" + monthStr + "-" + dayOfMonthStr;
                contentTv1.setText(mDate);

                // The save button and the add control follow isEditable for the new date. The old
                // rows are cleared and the total reset before fetchData reloads, so rows from the
                // previous date are not shown while the new ones load.
                if (isEditable()) {
                    botBtn.setEnabled(true);
                    botBtn.setBackground(getResources().getDrawable(R.color.colorMainBg));
                } else {
                    botBtn.setEnabled(false);
                    botBtn.setBackground(getResources().getDrawable(R.color.colorGray));
                }
                llRight.setVisibility(isEditable() ? View.VISIBLE : View.INVISIBLE);
                data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                refreshAmt();
                fetchData();
            }
        });
    }

    public boolean isEditable() {
        String curDate = YKUtils.getDate(0);
        String preDate = YKUtils.getDate(1);
        // The comparison is by string, so mDate has to match the exact format that YKUtils.getDate
        // returns.
        return (curDate.equals(mDate) || preDate.equals(mDate));
    }

    public void toSave() {
        if (data == null || data.size() == 0) {
            showToast("暂无食堂采购纪录!");
            return;
        }
        // The confirmation text joins the button label, the company name from contentTv and mDate.
        // Only the confirm callback sends the request, and a successful save closes the screen.
        YKUtils.tip(context,
                "提示",
                "你确定要" + botBtn.getText().toString().trim() + contentTv.getText().toString().trim() + "-" + mDate + "的食堂采购吗?",
                new Callback() {
                    @Override
                    public void click(View view) {
                        showDialog();
                        appAction.addOrEditFood(YKMessHallActivity.this, TAG, getParams_2(), new NetworkCallback() {
                            @Override
                            public void onSuccess(String response) {
                                dismissDialog();
                                showToast(botBtn.getText().toString().trim() + "食堂采购成功!");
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

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Builds one map per row and serialises the whole list into a single JSON string under
     * dataList. Numbers become strings through concatenation, so a quantity of 2 is sent as "2.0".
     * Each row's date is taken from mDate, not from its own fbizdate, and its remark is always
     * empty. The total and the unit are not sent.
     */
    public Map<String, String> getParams_2() {
        HashMap<String, String> params = new HashMap<>();

        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Map<String, String> temp = new HashMap<>();
            FoodModel fm = data.get(i);
            temp.put("fid", fm.getFid());
            temp.put("ffoodid", fm.getFfoodid());
            temp.put("fbizdate", mDate);
            temp.put("fprice", "" + fm.getFprice());
            temp.put("fqty", "" + fm.getFqty());
            temp.put("fremark", "");
            list.add(temp);
        }

        params.put("dataList", JSONArray.toJSONString(list));
        return params;
    }
}
