/*
 * Loads a list of record forms for the fcode extra and shows it in a swipe-to-refresh list with an
 * empty-state label. init wires the refresh gesture to fetchData, shows the spinner and makes the
 * first request. Each reply replaces the adapter's whole list. A tap on a row hands that row's
 * MenuModel to toViewRecord.
 */
package com.obrinex.data.pages.other.form.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.bean.MenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表单据(菜单类型3): lists the record forms the server grants under the menu's fcode
 * (queryUrlsByFcode), and opens the tapped one in the record viewer (toViewRecord).
 */
public class YKRecordFormsActivity extends BaseActivity {

    private static final String TAG = YKRecordFormsActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.emptyTv)
    TextView emptyTv;

    /**
     * Never null after init, because a missing extra becomes an empty string before it is sent.
     */
    String fcode;
    FormsAdapter adapter;

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_record_forms;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fcode = getIntent().getStringExtra("fcode");
        if (fcode == null) {
            fcode = "";
        }
        tvTitle.setText(mTitle);
        refreshLayout.setColorSchemeResources(R.color.colorOrange);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FormsAdapter();
        mRv.setAdapter(adapter);
        // The first load is started directly, and the spinner is shown by hand beforehand, since
        // only a user swipe calls onRefresh.
        startRefresh(refreshLayout);
        fetchData();
    }

    public void fetchData() {
        appAction.queryUrlsByFcode(this, TAG, fcode, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // Stopping the spinner first means it also ends when parsing gives no list.
                stopRefresh(refreshLayout);
                List<MenuModel> mms = JSONArray.parseArray(result, MenuModel.class);
                // A null parse result is treated as an empty list, so the adapter never holds null
                // and the empty label appears.
                if (mms == null) {
                    mms = new ArrayList<>();
                }
                adapter.setData(mms);
                emptyTv.setVisibility(mms.size() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(Context mContext, String message) {
                // A failure stops the spinner but keeps whatever list was shown before.
                stopRefresh(refreshLayout);
                showInnerToast(message);
                super.onFail(mContext, message);
            }
        });
    }

    /** One row a record form: its title; a tap opens it. */
    class FormsAdapter extends RecyclerView.Adapter<FormsAdapter.FormViewHolder> {
        /**
         * Starts empty so getItemCount works before the first reply. setData replaces the list
         * reference rather than copying it, and notifyDataSetChanged redraws every row.
         */
        List<MenuModel> data = new ArrayList<>();

        public void setData(List<MenuModel> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FormViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_form, parent, false);
            return new FormViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FormViewHolder holder, int position) {
            final MenuModel mm = data.get(position);
            holder.titleTv.setText(mm.getFtitle());
            // A new listener is set on every bind because holders are reused. The listener
            // captures the model of the position being bound, so a tap always opens the row that
            // is currently shown.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toViewRecord(mm);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class FormViewHolder extends RecyclerView.ViewHolder {
            TextView titleTv;

            FormViewHolder(View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.titleTv);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling with TAG targets the requests this screen started through appAction.
        cancelRequest(TAG);
    }
}
