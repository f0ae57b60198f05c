/*
 * Shows one outbound document: the header fields of a BoxOutInfoModel, a list of BoxOutDetailModel
 * lines, and a summary of expected versus shipped quantities as text and a circular progress. The
 * host, which must be a YKBoxOutDetailActivity, pushes data in through setBoms and setBlms. Each
 * of those calls reruns refreshDetailsMain, which needs the views bound in onCreateView and the
 * adapter created in onActivityCreated. Tapping a row fetches that line's history and shows it in
 * a dialog. The submit button confirms the document through a request and finishes the activity
 * with RESULT_OK; both requests are tagged with TAG so onPause can cancel them.
 */
package com.obrinex.data.pages.box.fragment.out;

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
import com.obrinex.data.pages.box.adapter.YKBoxOutDetailsMainFraAdapter;
import com.obrinex.data.pages.box.adapter.YKBoxOutDetailsMainFraHzAdapter;
import com.obrinex.data.pages.box.bean.BoxOutDetailModel;
import com.obrinex.data.pages.box.bean.BoxOutInfoModel;
import com.obrinex.data.pages.box.bean.BoxOutListsModel;
import com.obrinex.data.pages.box.ui.YKBoxOutDetailActivity;
import com.obrinex.data.utils.other.StringUtils;
import com.github.lzyzsd.circleprogress.CircleProgress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class YKBoxOutDetailsMainFragment extends Fragment {
    private static final String TAG = YKBoxOutDetailsMainFragment.class.getSimpleName();

    public static YKBoxOutDetailsMainFragment newInstance() {
        return new YKBoxOutDetailsMainFragment();
    }

    /**
     * The host activity, cast in onActivityCreated. Every dialog, toast and request goes through
     * it.
     */
    YKBoxOutDetailActivity mContext;
    AppAction appAction;

    YKBoxOutDetailsMainFraAdapter adapter;

    /**
     * Product id to highlight, compared with each line's getFpaid(). Setting it does not redraw,
     * so it takes effect on the next refresh.
     */
    String focusProductid;
    /**
     * bim is the document header. blms are the shipped entries and boms the expected lines;
     * refreshDetailsMain replaces either list with an empty one when it is null.
     */
    BoxOutInfoModel bim;
    List<BoxOutListsModel> blms;
    List<BoxOutDetailModel> boms;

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

    @BindView(R.id.mRv)
    RecyclerView mRv;

    Unbinder unbinder;

    public YKBoxOutDetailsMainFragment() {
    }

    /**
     * Only submitBtn is routed here, so any other id falls through and is ignored.
     */
    @OnClick({R.id.submitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submitBtn:
                toConfirm();
                break;
        }
    }

    /**
     * Set by the host. The submit button may not exist yet, so hideBtns is applied again after
     * binding.
     */
    boolean isUnEdit;
    public void setUnEdit(boolean unEdit) {
        this.isUnEdit = unEdit;
        hideBtns();
    }

    /**
     * GONE rather than INVISIBLE, so in read-only mode the button also gives up its layout space.
     */
    private void hideBtns() {
        if (submitBtn != null) {
            submitBtn.setVisibility(isUnEdit ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_ykbox_out_main, container, false);
        // unbinder is kept for onDestroyView. Until this line, every @BindView field is null.
        unbinder = ButterKnife.bind(this, v);
        hideBtns();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A host of any other type throws ClassCastException here.
        mContext = (YKBoxOutDetailActivity) this.getActivity();
        appAction = ((YKApp) mContext.getApplication()).getAppAction();

        initBusiness();
    }

    /**
     * Must run before any refresh, because refreshDetailsMain calls adapter.setData. A row tap
     * hands its BoxOutDetailModel to toViewDetails.
     */
    public void initBusiness() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter = new YKBoxOutDetailsMainFraAdapter(mContext);
        mRv.setAdapter(adapter);
        adapter.setOutListener(new RLListenner() {
            @Override
            public void clicked(Object data) {
                toViewDetails((BoxOutDetailModel) data);
            }
        });
    }

    public void setFocusProductid(String id) {
        this.focusProductid = id;
    }

    /**
     * A null list is stored as an empty one, so the shipped total becomes 0.
     */
    public void setBlms(List<BoxOutListsModel> mList) {
        this.blms = mList;
        if (mList == null) {
            this.blms = new ArrayList<>();
        }

        refreshDetailsMain();
    }

    /**
     * Neither argument is checked. A null bim leaves the header texts as they were and disables
     * focusing.
     */
    public void setBoms(List<BoxOutDetailModel> mList, BoxOutInfoModel mim) {
        this.boms = mList;
        this.bim = mim;

        refreshDetailsMain();
    }

    private void refreshDetailsMain() {
        // titleTv11 is null before onCreateView and after unbind. The page cannot be drawn then,
        // so the user is told to open it again and the activity is finished.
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

        if (boms == null) {
            boms = new ArrayList<>();
        }
        if (blms == null) {
            blms = new ArrayList<>();
        }

        // zpyqty sums getFqty_1 over boms, yypqty sums it over blms, and ykpqty is their
        // difference floored at 0. Example: 10 expected and 4 shipped give 10, 4 and 6; 10
        // expected and 12 shipped give 10, 12 and 0.
        double zpyqty = 0, yypqty = 0, ykpqty = 0;

        BoxOutDetailModel focusBom = null;

        for (BoxOutDetailModel bom : boms) {
            // Every line is cleared first, so a focus left from an earlier refresh does not
            // linger. If several lines match, each is flagged, but focusBom ends as the last one.
            bom.setFocus(false);

            zpyqty += bom.getFqty_1();

            // Focus is applied only while the document status is below 3. Without bim no focus
            // is applied.
            if (!StringUtils.isBlank(focusProductid) && bom.getFpaid().equals(focusProductid) && bim != null && bim.getFstatus() < 3) {
                // 置顶、高亮、滚动
                bom.setFocus(true);
                focusBom = bom;
            }
        }

        for (BoxOutListsModel blm : blms) {
            yypqty += blm.getFqty_1();
        }

        ykpqty = zpyqty - yypqty;
        if (ykpqty <= 0) {
            ykpqty = 0;
        }

        // %.0f rounds each total to a whole number in the default locale, so fractional quantities
        // display rounded.
        titleTv15.setText("出库汇总:  应 " + String.format("%.0f", zpyqty) + "个   已 " + String.format("%.0f", yypqty) + "个   \n未 " + String.format("%.0f",  ykpqty) + "个");

        // Example: 4 of 10 gives 40, and 12 of 10 gives 120, which the next line clamps to 100.
        // The division is floating-point: with zpyqty 0, 0/0 is NaN and casts to 0, while a
        // positive shipped total gives infinity, which casts to Integer.MAX_VALUE and is clamped
        // to 100.
        int progress = (int) ((yypqty + 0) / zpyqty * 100);
        progress = Math.min(progress, 100);
        circleProgress.setProgress(progress);

        adapter.setData(this.boms);
        adapter.notifyDataSetChanged();

        // Scrolls to the focused line's position in boms, found by indexOf.
        if (focusBom != null && mRv != null && this.boms != null && this.boms.size() > 0) {
            mRv.scrollToPosition(this.boms.indexOf(focusBom));
        } else {
            if (focusBom != null) {
                mRv.scrollToPosition(0);
            }
        }
    }

    /**
     * Returns quietly when the header or the line is missing. Otherwise it sends the document fid,
     * with the line's getFpaid() under the key fnumber. On success the response is parsed as a
     * JSON array of BoxOutListsModel and passed to toShowDetailDialog.
     */
    public void toViewDetails(final BoxOutDetailModel bom) {
        if (bim == null || bom == null) {
            return;
        }

        mContext.showDialog();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("fid", bim.getFid());
        dataMap.put("fnumber", bom.getFpaid());
        appAction.requestData(mContext, TAG, "21388", dataMap, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                mContext.dismissDialog();

                List<BoxOutListsModel> mList = JSONArray.parseArray(response, BoxOutListsModel.class);
                toShowDetailDialog(mList, bom);
            }

            // Closes the loading dialog before reporting the message, then lets NetworkCallback's
            // default handling run.
            @Override
            public void onFail(Context context, String response) {
                mContext.dismissDialog();
                mContext.showInnerToast(response);

                super.onFail(context, response);
            }
        });
    }

    // 弹层- 历史
    public void toShowDetailDialog(List<BoxOutListsModel> listsModels, BoxOutDetailModel bom) {
        // A missing or empty history shows nothing rather than an empty dialog.
        if (listsModels == null || listsModels.size() == 0) {
            return;
        }

        YKBoxOutDetailsMainFraHzAdapter adapter = new YKBoxOutDetailsMainFraHzAdapter(mContext);
        adapter.setData(listsModels);

        // The title combines product name, line number and getFqty_2 as the shipped count. The
        // close button relies on the dialog's default auto-dismiss, since its callback is empty.
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title(bom.getFproductname() + "(" + bom.getFnumber() + ") - 出库流水, 已出" + bom.getFqty_2() + "件")
                .positiveText("关闭")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {

                    }
                })
                .adapter(adapter,new LinearLayoutManager(mContext))
                .build();
        // If the host reports that a dialog cannot be shown now, the built dialog is simply
        // dropped.
        if (mContext.checkDialogCanShow()) {
            dialog.show();
        }
    }


    // 从提交按钮进行操作 - 确定出库作业
    public void toConfirm() {
        // There is nothing to confirm without a header. This check also covers toConfirmDialog,
        // which reads bim.getFid() without checking.
        if (bim == null) {
            return;
        }

        // autoDismiss(false) keeps the prompt open after a button press, so the negative button
        // dismisses it itself. The positive button leaves the prompt to toConfirmDialog, which
        // closes it only on success, so after a failure it stays open for another try.
        MaterialDialog dialog = new MaterialDialog.Builder(mContext)
                .title("提示")
                .content("你要确认发货吗?")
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
     * Sends the document fid. On success it closes the prompt, shows a toast and finishes the
     * activity with RESULT_OK so its caller can react.
     */
    public void toConfirmDialog(final MaterialDialog dialog) {
        mContext.showDialog();

        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("fid", bim.getFid());
        appAction.requestData(mContext, TAG, "21369", dataMap, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                mContext.dismissDialog();

                if (dialog != null) {
                    dialog.dismiss();
                }
                mContext.showToast("发货确认成功!");

                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }

            @Override
            public void onFail(Context context, String response) {
                mContext.dismissDialog();
                mContext.showInnerToast(response);

                super.onFail(context, response);
            }
        });
    }

    /**
     * Runs on every pause, so a history or confirm request started just before leaving does not
     * keep running under this page's TAG.
     */
    @Override
    public void onPause() {
        super.onPause();

        // 移除页面上次的请求
        mContext.cancelRequest(TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the @BindView fields, after which refreshDetailsMain takes its finish branch.
        // unbind throws on a second call, so each onCreateView allows exactly one of these.
        unbinder.unbind();
    }
}
