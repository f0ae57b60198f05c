/*
 * Shows a title and a list of SaleListModel rows through YKStockBoardAdapter. The type comes from
 * the arguments, and the data and title come from setData. Both paths end in showData, which draws
 * only when the views and the adapter exist, so the order of setData and view creation does not
 * matter. When the view is destroyed it is unbound and the adapter dropped; the stored data stays
 * and is drawn again when the view is next built.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrinex.data.R;
import com.obrinex.data.pages.cpwms.bean.SaleListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One stock detail page of the store board: a title and the stock rows the board activity hands
 * over (type 1 库存明细, type 2 在库明细).
 */
public class YKStoreBoardDetailsFragment extends Fragment {
    /**
     * Argument key for the page type.
     */
    private static final String ARG_TYPE = "type";
    private Unbinder unbinder;
    @BindView(R.id.stitleTv)
    TextView stitleTv;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    YKStockBoardAdapter adapter;
    /**
     * Stays 0 without arguments; showData uses the type-1 title only for 1, and the other title
     * for any other value.
     */
    int type;
    List<SaleListModel> data;
    String title;

    public YKStoreBoardDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The type is stored in the arguments, so it survives recreation; data and title are plain
     * fields and must be set again.
     */
    public static YKStoreBoardDetailsFragment newInstance(int type) {
        YKStoreBoardDetailsFragment fragment = new YKStoreBoardDetailsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        View view = inflater.inflate(R.layout.fragment_ykstore_board_details, container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is made only once the host activity exists, and showData waits for both it
        // and the views.
        adapter = new YKStockBoardAdapter(getActivity());
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(adapter);
        // Data that came before the views existed is shown now.
        showData();
    }

    /**
     * Kept until the views exist, so the board may call this for a page not yet created.
     */
    public void setData(List<SaleListModel> data, String title) {
        // Null becomes an empty list, so the list clears instead of keeping old rows.
        this.data = data == null ? new ArrayList<SaleListModel>() : data;
        this.title = title;
        showData();
    }

    private void showData() {
        // Before the views exist, or after onDestroyView, this only keeps the values for later.
        if (stitleTv == null || adapter == null)
            return;
        // A given title wins; otherwise type 1 shows 库存明细 and any other type 在库明细.
        if (title != null) {
            stitleTv.setText(title);
        } else {
            stitleTv.setText(type == 1 ? "库存明细" : "在库明细");
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // With the adapter null, setData only stores data until the view is built again.
        adapter = null;
    }
}
