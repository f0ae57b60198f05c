/*
 * Shows one order's header, its detail lines with a due-versus-shipped summary and progress
 * circle, and lets the user open a line's records or confirm the order. The host activity pushes
 * data in: setBlms and setBoms each redraw through refreshDetailsMain, while setFocusProductid
 * only stores the line to highlight on the next redraw. refreshDetailsMain needs the views bound
 * in onCreateView, and if it is called before that or after onDestroyView it shows a toast and
 * closes the activity. Tapping a line fetches that line's shipment records into a dialog. The
 * submit button asks for confirmation and then sends the confirm request, closing the activity
 * with RESULT_OK on success.
 */
package com.obrinex.data.pages.box.fragment.bh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxBHDetailsMainFraAdapter;
import com.obrinex.data.pages.box.adapter.YKBoxBHDetailsMainFraHzAdapter;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;
import com.obrinex.data.pages.box.ui.YKBoxBHDetailActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.github.lzyzsd.circleprogress.CircleProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 明细页面
 */
public class YKBoxBHDetailsMainFragment extends Fragment {
    /**
     * Every request here is sent with this tag, so onPause can cancel them all at once.
     */
    private static final String TAG = YKBoxBHDetailsMainFragment.class.getSimpleName();
    Unbinder unbinder;
    YKBoxBHDetailActivity mContext;
    YKBoxBHDetailsMainFraAdapter adapter;
    AppAction appAction;
    @BindView(R.id.titleTv11)
    TextView titleTv11;
    @BindView(R.id.titleTv12)
    TextView titleTv12;
    @BindView(R.id.titleTv13)
    TextView titleTv13;
    @BindView(R.id.titleTv14)
    TextView titleTv14;
    @BindView(R.id.titleTv15)
    TextView titleTv15;
    @BindView(R.id.circle_progress)
    CircleProgress circleProgress;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    /**
     * Detail lines; their fqty_1 values add up to the due total.
     */
    List<BoxOutDetailModel> boms;
    /**
     * Shipment records; their fqty_1 values add up to the shipped total.
     */
    List<BoxOutListsModel> blms;
    /**
     * Order header; it stays null until setBoms, and while it is null toViewDetails and toConfirm
     * do nothing.
     */
    BoxOutInfoModel bim;
    /**
     * Matched against each line's fpaid on the next redraw to pick the highlighted, scrolled-to
     * line.
     */
    String focusProductid;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    /**
     * Set through setUnEdit; a read-only order hides the submit button.
     */
    boolean isUnEdit;

    public static YKBoxBHDetailsMainFragment newInstance() {
        YKBoxBHDetailsMainFragment fragment = new YKBoxBHDetailsMainFragment();
        return fragment;
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                toConfirm();
                break;
        }
    }

    /**
     * The visibility only changes if submitBtn is already bound when this is called.
     */
    public void setUnEdit(boolean unEdit) {
        isUnEdit = unEdit;
        hideBtns();
    }

    public void hideBtns() {
        if (submitBtn != null) submitBtn.setVisibility(isUnEdit ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ykbox_bh_main, container, false);
        // Binding must happen here, before onActivityCreated, because initBusiness uses mRv.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a YKBoxBHDetailActivity; any other activity fails this cast.
        mContext = (YKBoxBHDetailActivity) getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();
        initBusiness();
    }

    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YKBoxBHDetailsMainFraAdapter(mContext);
        mRv.setAdapter(adapter);
        // Row clicks arrive as Object and are cast back to the BoxOutDetailModel of the tapped
        // line.
        adapter.setOutListener(new RLListenner() {
            @Override
            public void clicked(Object o) {
                toViewDetails((BoxOutDetailModel) o);
            }
        });
    }

    public void setFocusProductid(String productid) {
        focusProductid = productid;
    }

    public void setBlms(List<BoxOutListsModel> blms) {
        this.blms = blms;
        // A null list becomes empty so the summary loop in refreshDetailsMain can run.
        if (this.blms == null) this.blms = new ArrayList<>();
        refreshDetailsMain();
    }

    public void setBoms(List<BoxOutDetailModel> boms, BoxOutInfoModel infoModel) {
        this.boms = boms;
        this.bim = infoModel;
        refreshDetailsMain();
    }

    public void refreshDetailsMain() {
        // A null titleTv11 means the views are not bound, before onCreateView or after
        // onDestroyView, so the page cannot draw and closes instead.
        if (titleTv11 == null) {
            ((BaseActivity) Objects.requireNonNull(getActivity())).showToast("请再重新点击进入此页面!");
            Objects.requireNonNull(getActivity()).finish();
            return;
        }
        if (bim != null) {
            titleTv11.setText("单据编号:  " + bim.getFnumber());
            titleTv12.setText("客户名称:  " + bim.getFcustomername());
            titleTv13.setText("联系信息:  " + bim.getFcustomertel());
            titleTv14.setText("单据备注:  " + bim.getFremark());
        }
        if (boms == null) boms = new ArrayList<>();
        if (blms == null) blms = new ArrayList<>();
        double qtyTotal = 0;
        BoxOutDetailModel tempmodel = null;
        for (BoxOutDetailModel model : boms) {
            // Clears the highlight from the previous redraw so that only the current matches stay
            // marked.
            model.setFocus(false);
            qtyTotal += model.getFqty_1();
            // A line is highlighted only when a focus id is set, the line's fpaid equals it and
            // the status is below 3; bim is read only after the id matches. If several lines
            // match, all are highlighted, but tempmodel ends on the last one, and that is where
            // the list scrolls.
            if (!StringUtils.isBlank(focusProductid) && model.getFpaid().equals(focusProductid) && bim.getFstatus() < 3) {
                model.setFocus(true);
                tempmodel = model;
            }
        }
        double itemTotal = 0;
        for (BoxOutListsModel model : blms) {
            itemTotal += model.getFqty_1();
        }
        // Due lines of 6 and 4 give 10; shipped records totalling 7 print 应 10, 已 7, 未 3; shipped
        // 12 prints 未 0 because the remainder is clamped. %.0f rounds each total to a whole
        // number.
        titleTv15.setText(new StringBuilder()
                .append("发货汇总:  应 ").append(String.format("%.0f", qtyTotal)).append("个   ")
                .append("已 ").append(String.format("%.0f", itemTotal)).append("个   \n")
                .append("未 ").append(String.format("%.0f", qtyTotal - itemTotal <= 0 ? 0 : qtyTotal - itemTotal)).append("个")
                .toString()
        );
        // 显示进度圆圈
        int qtyTotal2 = 0;
        // Progress is shipped divided by due, times 100, truncated and capped at 100: 7 of 10
        // gives 70 and 12 of 10 gives 100. With due 0, 0/0 is NaN and casts to 0, while a positive
        // amount over 0 is infinity, which casts to Integer.MAX_VALUE and is capped at 100.
        circleProgress.setProgress(Math.min((int) ((qtyTotal2 + itemTotal) / qtyTotal * 100), 100));
        adapter.setData(boms);
        adapter.notifyDataSetChanged();
        if (tempmodel != null && mRv != null && boms != null && boms.size() > 0) {
            // indexOf finds the position of the last highlighted line in the list just handed to
            // the adapter.
            mRv.scrollToPosition(boms.indexOf(tempmodel));
        } else if (tempmodel != null) {
            mRv.scrollToPosition(0);
        }
    }

    /**
     * 查看子项明细
     */
    public void toViewDetails(BoxOutDetailModel model) {
        // Nothing happens until setBoms has supplied the header.
        if (bim == null || model == null) return;
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        // The line is identified by its fpaid value, sent under the key fnumber.
        params.put("fnumber", model.getFpaid());
        appAction.requestData(mContext, TAG, "21388", params, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                mContext.dismissDialog();
                // The response is parsed as a JSON array; a null or empty result makes
                // toShowDetailDialog return without showing anything.
                List<BoxOutListsModel> lsitems = JSONArray.parseArray(s, BoxOutListsModel.class);
                toShowDetailDialog(lsitems, model);
            }

            @Override
            public void onFail(Context context, String s) {
                mContext.dismissDialog();
                mContext.showInnerToast(s);
                // The progress dialog is dismissed on failure as well as success.
                super.onFail(context, s);
            }
        });
    }

    public void toShowDetailDialog(List<BoxOutListsModel> lsitems, BoxOutDetailModel model) {
        if (lsitems == null || lsitems.size() == 0) return;
        // 子项显示
        YKBoxBHDetailsMainFraHzAdapter adapter = new YKBoxBHDetailsMainFraHzAdapter(mContext);
        adapter.setData(lsitems);
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(model.getFproductname() + "(" + model.getFnumber() + ") - 发货流水, 已出" + model.getFqty_2() + "件")
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                    }
                })
                .adapter(adapter, new LinearLayoutManager(mContext))
                .build();
        // The dialog is shown only when the activity's checkDialogCanShow allows it.
        if (mContext.checkDialogCanShow()) {
            dialog.show();
        }
    }

    public void toConfirm() {
        if (bim == null) return;
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("你要确认备货吗?")
                .autoDismiss(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        toConfirmDialog(dialog);
                    }
                })
                .build();
        if (mContext.checkDialogCanShow()) {
            dialog.show();
        }
    }

    /**
     * Relies on bim being non-null, which toConfirm checks before this can be reached.
     */
    public void toConfirmDialog(MaterialDialog dialog) {
        mContext.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", bim.getFid());
        appAction.requestData(mContext, TAG, "21369", params, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                mContext.dismissDialog();
                if (dialog != null) dialog.dismiss();
                mContext.showToast("备货确认成功!");
                // Reports RESULT_OK to the activity that started this one, then closes it.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }

            @Override
            public void onFail(Context context, String s) {
                super.onFail(context, s);
                mContext.dismissDialog();
                mContext.showInnerToast(s);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every request started here was sent with TAG, which is the tag handed to cancelRequest
        // when the fragment pauses.
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, so any later refreshDetailsMain call takes its
        // closing branch.
        this.unbinder.unbind();
    }
}
