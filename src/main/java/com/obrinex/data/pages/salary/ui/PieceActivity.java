/*
 * Shows a list of staff quantities for one date and one piece, where the user can edit rows, add
 * people and save the edited rows. init opens the date picker through resetDate; until the piece
 * list has loaded, any picked date requests it (20605), and its first entry then drives a member
 * request (20603) for that date and piece. If the date or piece changes while rows are edited, an
 * exchange flag is set and the user is asked to save. convertParam then submits under the old date
 * or piece (20609), and the list is reloaded for the new one. Leaving with unsaved edits goes
 * through confirmTip instead of closing at once.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.salary.adapter.PieceAdapter;
import com.obrinex.data.pages.salary.bean.ItemPieceModel;
import com.obrinex.data.pages.salary.bean.ItemSalaryModel;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 员工计件
 */

public class PieceActivity extends DataBaseActivity {
    /**
     * Request tags: TAG_MEMBER for member loads and TAG_PIECE for saves; TAG and TAG + "_main" are
     * also used, and onDestroy cancels all four.
     */
    private static final String TAG               = PieceActivity.class.getSimpleName();
    private static final String TAG_MEMBER        = TAG + "_member";
    private static final String TAG_PIECE         = TAG + "_piece";
    @BindView(R.id.tv_title)
    TextView      tvTitle;
    @BindView(R.id.tv_time)
    TextView      tvTime;
    @BindView(R.id.tv_right)
    TextView      tvRight;
    @BindView(R.id.tv_piece_name)
    TextView      tvPieceName;
    @BindView(R.id.mRecyclerView)
    RecyclerView  mRecyclerView;
    @BindView(R.id.tv_add_person)
    TextView      tvAddPerson;
    /**
     * mItemPiece is the piece currently shown; mLstItemPiece holds every piece from the 20605
     * response, in the order shown by the switch dialog.
     */
    private ItemSalaryModel  mItemPiece;
    private List             mLstItemPiece;
    private String           mSelectedTime;
    /**
     * Sum of fqty over all rows, rebuilt from zero by setTotalNum.
     */
    private double           mTotalNum;
    @BindView(R.id.tv_total)
    TextView      tvTotal;
    /**
     * Previous piece and date, used by convertParam in place of the current ones while an exchange
     * flag is set.
     */
    private ItemSalaryModel  mOldPiece;
    private String           mOldTime;
    /**
     * Index of the chosen piece in the dialog; it starts at 0, which matches mItemPiece being the
     * first entry after loading.
     */
    private int paySelected;
    private AlertDialog      mAlertDialog;
    /**
     *  是否改变日期
     */
    private boolean          mExchangeTime;
    /**
     * Set when the piece is switched with edits pending; cleared by resetExchange after a
     * successful 20605 or 20603 response.
     */
    private boolean          mExchangePiece;

    @Override
    public int getLayoutId() {
        return R.layout.activity_piece;
    }

    @Override
    protected void newAdapter() {
        // canSave may still change in addNativeData, so configAdapter passes it to the adapter
        // again.
        mAdapter = new PieceAdapter(mData, canSave);
    }

    @Override
    protected void addNativeData(String dataStr) {
        // The first row's fsflag decides editing for the whole list: 0 allows saving, any other
        // value or an empty list turns it off.
        mData.addAll(JSONArray.parseArray(dataStr, ItemPieceModel.class));
        if (mData.size() > 0) {
            ItemPieceModel model = (ItemPieceModel) mData.get(0);
            canSave = model.getFsflag() == 0;
        } else {
            canSave = false;
        }
        // Hiding the save text and greying the add button keep the user from changing a list that
        // cannot be saved.
        tvRight.setVisibility(canSave ? View.VISIBLE : View.INVISIBLE);
        tvAddPerson.setEnabled(canSave);
        tvAddPerson.setBackground(getResources().getDrawable(canSave ? R.color.colorTitleBg : R.color
                .colorGray));
        setTotalNum();
    }

    /**
     * Example: rows with fqty 2.5 and 3 give mTotalNum 5.5, formatted by YKUtils.formatToDecimal
     * after the "合计：" label.
     */
    public void setTotalNum() {
        mTotalNum = 0;
        for (int i = 0; i < mData.size(); i++) {
            mTotalNum += ((ItemPieceModel) mData.get(i)).getFqty();
        }
        tvTotal.setText("合计：" + YKUtils.formatToDecimal(mTotalNum));
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initData();
    }

    public void initView() {
        tvTitle.setText("员工计件");
        tvRight.setText("保存");
        tvRight.setVisibility(View.INVISIBLE);
        mSelectedTime =  cacheApi.getDate();
        // mOldTime starts equal to the current date, so a save with no date change uses that same
        // date.
        mOldTime = mSelectedTime;
        tvTime.setText(mSelectedTime);
    }

    public void initData() {
       resetDate();
    }

    @Override
    protected String getParam(String tag) {
        super.getParam(tag);
        if ("20603".equals(tag)) {
            mMap.put("pageNumber", 0);
            mMap.put("ftype", 4);
            mMap.put("fvalue", "");
            mMap.put("fteamid", "");
            // fpieceid is left out until a piece list has loaded and set mItemPiece.
            if (mItemPiece != null)
                mMap.put("fpieceid", mItemPiece.getFpieceid());
            mMap.put("fbizdate", mSelectedTime);
        } else if ("20609".equals(tag)) {
            setmIsCommitData(true);
            List lstParams = new ArrayList<>();
            // Only edited rows are added, and the list is sent as a JSON string nested inside the
            // outer JSON.
            convertParam(lstParams, mData);
            String json = JSON.toJSONString(lstParams);
            mMap.put("dataList", json);
        } else if ("20602".equals(tag)) {
            mMap.put("ftype", "");
        }
        return JSON.toJSONString(mMap);
    }

    /**
     * 把已编辑的计件数据转换为提交参数（日期、人员、计件、数量）
     */
    private void convertParam(List lstParams, List data) {
        // A null list calls setRequest(false) and adds nothing; an empty list adds nothing either.
        if (data == null) {
            setRequest(false);
            return;
        }
        if (data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ItemPieceModel item = (ItemPieceModel) data.get(i);
            if (item.isEdited()) {
                Map<String, Object> map = new HashMap<>();
                if (mExchangeTime) {
                    map.put("fbizdate", mOldTime);
                } else {
                    map.put("fbizdate", mSelectedTime);
                }
                map.put("fpersonid", item.getFpersonid());
                if (mExchangePiece)
                    map.put("fpieceid", mOldPiece.getFpieceid());
                else
                    map.put("fpieceid", mItemPiece.getFpieceid());
                map.put("fqty", item.getFqty());
                lstParams.add(map);
            }
        }
    }

    private boolean isEdited() {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (((ItemPieceModel) mData.get(i)).isEdited()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Clearing every edited flag makes isEdited false, so the finish override closes without
     * asking again.
     */
    private void resetStatus() {
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                if (((ItemPieceModel) mData.get(i)).isEdited()) {
                    ((ItemPieceModel) mData.get(i)).setEdited(false);
                }
            }
        }
    }

    @Override
    protected void onRequestDataSuccess(String dataStr, String tag) {
        if ("20605".equals(tag)) {
            // Once the pieces are loaded, later date picks go straight to a member reload instead
            // of reloading pieces.
            isTeamed = true;
            resetExchange();
            if (mLstItemPiece == null)
                mLstItemPiece = new ArrayList<>();
            mLstItemPiece.clear();
            List<ItemSalaryModel> temp = JSONArray.parseArray(dataStr, ItemSalaryModel.class);
            if (temp != null) {
                mLstItemPiece.addAll(temp);
                // An empty piece list leaves mItemPiece unchanged and sends no member request.
                if (mLstItemPiece.size() > 0) {
                    mItemPiece = (ItemSalaryModel) mLstItemPiece.get(0);
                    mOldPiece = mItemPiece;
                    tvPieceName.setText(mItemPiece.getFname());
                    requestData("20603", TAG_MEMBER);
                }
            }
        } else if ("20603".equals(tag)) {
            // The list now shows the selected date and piece, so later saves use them.
            resetExchange();
            setData(dataStr);
            mRecyclerView.setNestedScrollingEnabled(false);
            setLinearAdapter(mRecyclerView, 1);
        } else if ("20609".equals(tag)) {
            showToast("数据保存成功");
            // The flags are cleared before finish so the finish override sees no edits and really
            // closes.
            resetStatus();
            if (mIsEnd) {
                finish();
            }
            if (isExchange())//如果日期或计件改变，重新请求后台刷新数据
                requestData("20603", TAG_MEMBER);
        }
    }

    @Override
    public void configAdapter() {
        // Passes the current canSave to the adapter, since addNativeData may have changed it after
        // newAdapter ran.
        super.configAdapter();
        ((PieceAdapter)mAdapter).setCanSave(canSave);
    }

    @Override
    protected void onRequestDataFail(String msg, String tag) {
        super.onRequestDataFail(msg, tag);
        // Even when the save fails, a switched date or piece still triggers a reload, so the list
        // matches the new selection.
        if ("20609".equals(tag))
            if (isExchange())//如果日期或计件改变，重新请求后台刷新数据
                requestData("20603", TAG + "_main");
    }

    private boolean isExchange() {
        return mExchangeTime || mExchangePiece;
    }
    private void resetExchange() {
        mExchangePiece = false;
        mExchangeTime = false;
    }

    /**
     * Picking a different piece stores the old one in mOldPiece and shows the new name. With edits
     * pending, the user is asked to save first, and that save uses mOldPiece; otherwise the
     * members for the new piece are loaded.
     */
    private void selectDialog(List dataList) {
        if (dataList == null)
            dataList = new ArrayList();
        if (dataList.size() == 0) {
            showToast("没有可用数据");
            return;
        }
        List<String> contentList = new ArrayList<>();
        for (int i = 0; i < mLstItemPiece.size(); i++) {
            contentList.add(((ItemSalaryModel) mLstItemPiece.get(i)).getFname());
        }
        // No dialog is built once the activity is finishing.
        if (!isFinishing())
            new MaterialDialog.Builder(this)
                    .title("切换计件")
                    .content("当前: " + tvPieceName.getText().toString())
                    .items(contentList)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction
                                which) {
                            // autoDismiss(false) is set, so each callback has to dismiss the
                            // dialog itself.
                            dialog.dismiss();
                        }
                    })
                    .itemsCallback(new MaterialDialog.ListCallback() {
                        @Override
                        public void onSelection(MaterialDialog dialog, View itemView, int position,
                                                CharSequence text) {
                            dialog.dismiss();
                            if (position != paySelected) {
                                paySelected = position;
                                mOldPiece = mItemPiece;
                                mItemPiece = (ItemSalaryModel) mLstItemPiece.get(position);
                                tvPieceName.setText(mItemPiece.getFname());
                                if (isEdited()) {
                                    mExchangePiece = true;
                                    confirmTip(false);
                                } else
                                    requestData("20603", TAG_MEMBER);
                            }
                        }
                    }).show();
    }

    /**
     * 是否已在列表中
     */
    private boolean isHavePiece(String fpersonid) {
        if (fpersonid == null) {
            return false;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (fpersonid.equals(((ItemPieceModel)mData.get(i)).getFpersonid())) {
                return true;
            }
        }
        return false;
    }

    @OnClick({R.id.ll_left, R.id.tv_time, R.id.tv_piece_name, R.id.tv_add_person, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_time:
                resetDate();
                break;
            case R.id.tv_piece_name:
                selectDialog(mLstItemPiece);
                break;
            case R.id.tv_add_person:
                // Request code 1 is paired with result code 4 in onActivityResult.
                startActivityForResult(new Intent(context, AddPersonActivity.class), 1);
                break;
            case R.id.tv_right:
                confirmTip(false);
                break;
        }
    }

    private void resetDate() {
        YKUtils.setDate(context, 1, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so month + 1 turns 0 into January's 1.
                String time = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(day);
                // Once the pieces are loaded, picking the same date again does nothing; before
                // that, any pick goes on and requests the pieces.
                if (!mSelectedTime.equals(time) || !isTeamed) {
                    mOldTime = mSelectedTime;
                    mSelectedTime = time;
                    tvTime.setText(mSelectedTime);
                    // With edits pending and saving allowed, mOldTime keeps the prior date for the
                    // save that confirmTip may send.
                    if (isEdited() && canSave) {
                        mExchangeTime = true;
                        confirmTip(false);
                    } else {
                        if (isTeamed)
                            requestData("20603", TAG + "_main");
                        else
                            requestData("20605", TAG);
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        // Unsaved edits turn a close into a save prompt with finish set to true.
        if (!isEdited()) {
            super.finish();
        } else {
            confirmTip(true);
        }
    }

    @Override
    protected void confirmTip(final boolean finish) {
        // When saving is not allowed, the screen closes at once through super.finish, whatever the
        // finish argument is.
        if (!canSave) {
            super.finish();
            return;
        }
        // mIsEnd tells the save response and the cancel path whether to close afterwards.
        mIsEnd = finish;
        YKUtils.tip(context, "提示", "要保存数据吗？", new Callback() {
            @Override
            public void click(View view) {
                requestData("20609", TAG_PIECE);
            }

            @Override
            public void onCancel() {
                if (mIsEnd) {
                    // Clearing the flags first lets the finish override close instead of prompting
                    // in a loop.
                    resetStatus();
                    PieceActivity.this.finish();
                }
                if (isExchange())//如果日期或计件改变，重新请求数据，刷新ui
                    requestData("20603", TAG + "_main");
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == 4) {
            String dataStr = data.getStringExtra("person_info");
            ItemPieceModel bean = JSON.parseObject(dataStr, ItemPieceModel.class);
            if (bean != null) {
                // A new person starts at quantity 0 but is marked edited, so the next save
                // includes them even if unchanged.
                bean.setFqty(0);
                bean.setEdited(true);
                if (!isHavePiece(bean.getFpersonid())) {
                    mData.add(bean);
                    // The adapter is set again so the list redraws with the added row.
                    mRecyclerView.setAdapter(mAdapter);
                } else
                    showToast("此员工已在列表中");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every tag this screen uses, so no response arrives after the views are gone.
        cancelRequest(TAG);
        cancelRequest(TAG + "_main");
        cancelRequest(TAG_MEMBER);
        cancelRequest(TAG_PIECE);
    }
}
