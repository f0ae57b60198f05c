/*
 * Lists store board entries in a RecyclerView and lets the host activity load and open them.
 * onActivityCreated takes the host as YKCPWmsStoreBoardActivity, gets the AppAction from the
 * application, and wires the adapter so that a tapped StoreBoardModel is passed to the activity's
 * toViewStore. fetchData, called from outside, queries the board info, parses the JSON array
 * response and swaps it into the adapter. Requests carry TAG, which onDestroyView uses to cancel
 * them through the activity before the views are unbound.
 */
package com.obrinex.data.pages.cpwms.fragment.storeboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.bean.StoreBoardModel;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsStoreBoardActivity;

import java.util.ArrayList;
import java.util.List;

public class YKStoreBoardMainFragment extends Fragment {
    private static final String TAG = YKStoreBoardMainFragment.class.getSimpleName();
    private Unbinder unbinder;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    YKCPWmsStoreBoardAdapter adapter;
    YKCPWmsStoreBoardActivity mContext;
    AppAction appAction;
    List<StoreBoardModel> data;

    public YKStoreBoardMainFragment() {
        // Required empty public constructor
    }

    public static YKStoreBoardMainFragment newInstance() {
        YKStoreBoardMainFragment fragment = new YKStoreBoardMainFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ykstore_board_main, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = (YKCPWmsStoreBoardActivity) getActivity();
        // The application object must be a YKApp and the activity a YKCPWmsStoreBoardActivity, or
        // these casts throw ClassCastException.
        appAction = ((YKApp) (mContext.getApplication())).getAppAction();
        initBusiness();
    }

    public void initBusiness() {
        adapter = new YKCPWmsStoreBoardAdapter(mContext);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(adapter);
        adapter.setSbListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                // The adapter is expected to pass a StoreBoardModel; any other object fails this
                // cast.
                StoreBoardModel model = (StoreBoardModel) obj;
                mContext.toViewStore(model);
            }
        });

    }


    public void fetchData() {
        // appAction stays null until onActivityCreated has run, so an earlier call does nothing.
        if (appAction == null)
            return;
        appAction.queryStoreBoardInfo(mContext, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String callString) {
                data = JSONArray.parseArray(callString, StoreBoardModel.class);
                // A null parse result becomes an empty list, so the adapter is cleared rather than
                // given null.
                if (data == null)
                    data = new ArrayList<>();
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context ctx, String failMsg) {
                // The failure message is shown to the user first, then the base callback's own
                // failure handling runs.
                mContext.showInnerToast(failMsg);
                super.onFail(ctx, failMsg);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same TAG that fetchData sends, so only this fragment's requests are cancelled.
        mContext.cancelRequest(TAG);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
