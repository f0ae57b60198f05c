/*
 * Lets a user pick a date and team, list employee rows for them, adjust two quality values and a
 * thumb count per row, and submit the edited rows. Control runs through request tags: the first
 * date picked before teams are loaded sends 20602, whose team list fills the spinner and sends
 * 20603 for the rows, while 20604 commits rows flagged as edited. Changing date, team or search
 * text while edits exist raises a save prompt, and the mExchange flags make the prompt's save,
 * failure or cancel reload the rows. canSave, taken from the first loaded row, gates the save
 * button, the thumb controls and the prompt.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.MyCallback;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.pages.salary.adapter.QualityAdapter;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QualityActivity extends DataBaseActivity {

    private static final String TAG = QualityActivity.class.getSimpleName();

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sp_team)
    Spinner spTeam;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Read from the "type" intent extra with default 1; any other value starts from cacheApi's
     * date instead of YKUtils.getDate(0).
     */
    private int mType;
    /**
     * Date sent as fbizdate with 20603 and with edited rows; mOldData keeps the date selected
     * before the last picker change, so pending edits can still be saved against it.
     */
    private String mSelectedData;
    private String mOldData;
    /**
     * Team id sent as fteamid with 20603; set to the first team when teams load and updated by
     * spinner selection.
     */
    private String mCurTeam;
    private String mOldTeam;

    /**
     * Set when a team or search change (mExchangeTeam) or a date change (mExchangeTime) happens
     * with unsaved edits; while either is set, the save prompt's outcome triggers a row reload,
     * and a 20603 success clears both.
     */
    private boolean mExchangeTeam;
    private boolean mExchangeTime;
    /**
     * Trimmed search text sent as fvalue with 20603.
     */
    private String mValue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality;
    }

    @Override
    protected void newAdapter() {
        // Built with canSave as it is at that moment; configAdapter pushes the current value
        // again.
        mAdapter = new QualityAdapter(mData, canSave);
    }

    @Override
    protected void addNativeData(String datas) {
        // Saving is allowed only when the first row's fsflag is 0; an empty result disables saving
        // and hides the save button.
        mData.addAll(JSONArray.parseArray(datas, NEmployeeEntity.class));
        if (mData.size() > 0) {
            canSave = ((NEmployeeEntity) mData.get(0)).getFsflag()==0;
            tvRight.setVisibility(canSave ? View.VISIBLE : View.INVISIBLE);
        } else {
            canSave = false;
            tvRight.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
        initData();
    }


    public void initView() {
        tvTitle.setText(mTitle);
        tvRight.setText("保存");
        tvRight.setVisibility(View.INVISIBLE);

        mType = getIntent().getIntExtra("type", 1);
        mRecyclerView.setNestedScrollingEnabled(false);
        mSelectedData = YKUtils.getDate(0);
        if (mType != 1) {
            mSelectedData = cacheApi.getDate();
        }
        tvTime.setText(mSelectedData);
    }

    public void initData() {
        setListener();
        // Opens the date picker immediately; while isTeamed is not yet set, the chosen date leads
        // to the team request.
        resetDate();
    }


    @Override
    protected String getParam(String tag) {
        // After the base call, adds tag-specific entries to the shared mMap and returns the whole
        // map as JSON; for 20604 it also marks the request as a data commit and nests the edited
        // rows as a JSON string under dataList.
        super.getParam(tag);
        String param;
        if ("20604".equals(tag)) {
            setmIsCommitData(true);
            List<Map<String, Object>> list = new ArrayList<>();
            convertParam(list, mData);
            param = JSON.toJSONString(list);
            mMap.put("dataList", param);
        } else if ("20603".equals(tag)) {
            mMap.put("ftype", "1");
            mMap.put("fvalue", mValue);
            mMap.put("fteamid", mCurTeam);
            mMap.put("fbizdate", mSelectedData);
        } else if ("20602".equals(tag)) {
            mMap.put("ftype", "");
        }
        return JSON.toJSONString(mMap);
    }

    /**
     * Appends one map per row whose isEdit flag is set; a null list calls setRequest(false) and
     * adds nothing, and an empty or unedited list leaves list empty, so dataList becomes "[]". For
     * example, three rows with only the second edited produce a one-element array.
     */
    private void convertParam(List list, List<?> mData) {
        if (mData == null) {
            setRequest(false);
            return;
        }
        if (mData.size() == 0) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            NEmployeeEntity bean = (NEmployeeEntity) mData.get(i);
            if (bean.getIsEdit()) {
                Map<String, Object> map = new HashMap<>();

                // after a date change with unsaved edits, the edits belong to the previous date
                if (mExchangeTime) {
                    map.put("fbizdate", mOldData);
                } else {
                    map.put("fbizdate", mSelectedData);
                }

                map.put("fpersonid", bean.getFpersonid());
                map.put("fteamid", bean.getFteamid());
                map.put("fvalue_1", bean.getFvalue_1());
                map.put("fvalue_2", bean.getFvalue_2());
                map.put("fvalue_3", bean.getFvalue_3());
                map.put("fvalue_4", bean.getFvalue_4());
                map.put("fremark", bean.getFremark());
                list.add(map);
            }
        }
    }

    @Override
    protected void onRequestDataSuccess(String result, String tag) {
        // Marking isTeamed makes later date picks request rows directly instead of reloading
        // teams.
        if ("20602".equals(tag)) {
            setTeamInfo(result);
            isTeamed = true;
        } else if ("20603".equals(tag)) {
            // Flags are cleared before rows are rebuilt, so edits made on the new rows are
            // committed with mSelectedData rather than mOldData.
            resetExchange();
            setMainInfo(result);
        } else if ("20604".equals(tag)) {
            showToast("数据保存成功");
            // Clearing the edit flags first lets finish() pass its isEdited check instead of
            // prompting again.
            resetStatus();
            if (mIsEnd) {
                finish();
            }
            // A save prompted by a date, team or search change is followed by a reload for the new
            // selection.
            if (isExchange()) {
                requestData("20603", TAG + "_main");
            }
        }
    }

    @Override
    protected void onRequestDataFail(String msg, String tag) {
        super.onRequestDataFail(msg, tag);
        // Even when the commit fails, a pending date, team or search change still reloads the
        // rows.
        if ("20604".equals(tag)) {
            if (isExchange()) {
                requestData("20603", TAG + "_main");
            }
        }
    }

    private boolean isExchange() {
        return mExchangeTime || mExchangeTeam;
    }

    private void resetExchange() {
        mExchangeTeam = false;
        mExchangeTime = false;
    }

    /**
     * Clears every row's isEdit flag so isEdited() returns false; the edited values themselves
     * stay in the rows.
     */
    private void resetStatus() {
        if (mData == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            ((NEmployeeEntity) mData.get(i)).setIsEdit(false);
        }
    }

    private void setMainInfo(String result) {
        setData(result);
        setLinearAdapter(mRecyclerView, 1.0F);
    }

    @Override
    public void configAdapter() {
        // Passes the current canSave to the adapter after the base setup, since addNativeData may
        // have changed it after newAdapter built the adapter.
        super.configAdapter();
        ((QualityAdapter) mAdapter).setCanSave(canSave);
    }

    /**
     * Parses the team list, selects the first team's fid and requests its rows, then fills the
     * spinner with titles in the same order so a spinner position indexes list directly. A null or
     * empty list returns early, leaving the spinner and rows unchanged.
     */
    private void setTeamInfo(String result) {
        final List<TeamModel> list = JSON.parseArray(result, TeamModel.class);
        if (null == list || list.size() == 0) {
            return;
        }
        if (list.size() > 0) {
            mCurTeam = list.get(0).getFid();
            requestData("20603", TAG + "_main");
        }
        List<String> team = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            team.add(list.get(i).getFtitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, team);
        adapter.setDropDownViewResource(R.layout.my_drop_down_item);
        spTeam.setAdapter(adapter);
        spTeam.setSelection(0, true);
        spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // With unsaved edits the new team id is stored, but rows are only reloaded once
                // the save prompt is answered.
                mCurTeam = list.get(position).getFid();
                mOldTeam = mCurTeam;

                if (isEdited()) {
                    mExchangeTeam = true;
                    confirmTip(false);
                } else {
                    requestData("20603", TAG + "_main");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setListener() {
        // Reset before the watcher is added so 20603 sends an empty filter until text is typed.
        mValue = "";
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change sends its own request; with unsaved edits and save permission
                // the prompt is shown instead, and mExchangeTeam makes its outcome reload the
                // rows.
                mValue = s.toString().trim();
                setShowDialog(false);
                if (isEdited() && canSave) {
                    mExchangeTeam = true;
                    confirmTip(false);
                } else {
                    requestData("20603", TAG + "_main");
                }
            }
        });
    }

    @Override
    protected void onItemChildLongClicked(BaseQuickAdapter adapter, View view, int position) {
        // A long press sets the thumb count through a dialog; without save permission it does
        // nothing.
        if (!canSave) {
            return;
        }
        TextView tvThumbNum = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_thumb_num);
        ImageView img = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.iv_thumb);
        YKUtils.showDialog(context, 1, tvThumbNum.getText().toString(), "修改拇指数", new MyCallback() {
            @Override
            public void onClick(double num) {
                // The dialog value is truncated to an int, so 2.7 becomes 2.
                int thumbNum = (int) num;
                // A position no longer inside mData is ignored.
                if (mData != null && position < mData.size()) {
                    NEmployeeEntity bean = (NEmployeeEntity) mData.get(position);
                    bean.setFvalue_4(thumbNum);
                    bean.setIsEdit(true);

                    tvThumbNum.setText(String.format("%d", thumbNum));
                    // A nonzero count shows the filled thumb in the main color; zero restores the
                    // empty icon in black.
                    if (thumbNum != 0) {
                        img.setImageResource(R.mipmap.thumb_up);
                        tvThumbNum.setTextColor(getResources().getColor(R.color.colorMainBg));
                    } else {
                        img.setImageResource(R.mipmap.thumb_up_no);
                        tvThumbNum.setTextColor(getResources().getColor(R.color.colorBlack));
                    }
                }
            }

            @Override
            public void onCancel() {

            }

        });

    }

    @Override
    protected void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        // The plus and minus buttons change fvalue_1 (shown in et_quality_1) or fvalue_3 (shown in
        // et_quality_2) by exactly 1.
        switch (view.getId()) {
            case R.id.tv_quality_add:
                TextView tvQuality1 = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_1);
                String text = tvQuality1.getText().toString();
                double num = 0;
                // Empty text or a lone sign counts as 0, so plus on "-" yields 1.00; otherwise
                // "2.50" becomes 3.50.
                if (!StringUtils.isEmpty(text) && !"+".equals(text) && !"-".equals(text)) {
                    num = YKUtils.formatToDouble(text);
                }
                num += 1;
                // The result is formatted to two decimals and the stored value is parsed back from
                // that text, so row and screen hold the same number; a result of 0.00 is shown
                // grey.
                text = String.format("%.2f", num);
                tvQuality1.setText(text);
                if (num == 0) {
                    tvQuality1.setTextColor(context.getResources().getColor(R.color.colorGray));
                } else {
                    tvQuality1.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

                ((NEmployeeEntity) mData.get(position)).setFvalue_1(YKUtils.formatToDouble(text));
                ((NEmployeeEntity) mData.get(position)).setIsEdit(true);
                break;
            case R.id.tv_quality_sub:
                TextView tvQuality2 = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_1);
                text = tvQuality2.getText().toString();
                num = 0;
                if (!StringUtils.isEmpty(text) && !"+".equals(text) && !"-".equals(text)) {
                    num = YKUtils.formatToDouble(text);
                }
                // Same parsing as the plus case; 1.00 minus 1 gives 0.00, shown grey.
                num -= 1;
                text = String.format("%.2f", num);
                tvQuality2.setText(text);
                if (num == 0) {
                    tvQuality2.setTextColor(context.getResources().getColor(R.color.colorGray));
                } else {
                    tvQuality2.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
                ((NEmployeeEntity) mData.get(position)).setFvalue_1(YKUtils.formatToDouble(text));
                ((NEmployeeEntity) mData.get(position)).setIsEdit(true);
                break;
            // The second pair works like the first but reads et_quality_2 and writes fvalue_3.
            case R.id.tv_quality_add_1:
                TextView tvQuality_1 = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_2);
                text = tvQuality_1.getText().toString();
                num = 0;
                if (!StringUtils.isEmpty(text) && !"+".equals(text) && !"-".equals(text)) {
                    num = YKUtils.formatToDouble(text);
                }
                num += 1;
                text = String.format("%.2f", num);
                tvQuality_1.setText(text);
                if (num == 0) {
                    tvQuality_1.setTextColor(context.getResources().getColor(R.color.colorGray));
                } else {
                    tvQuality_1.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

                ((NEmployeeEntity) mData.get(position)).setFvalue_3(YKUtils.formatToDouble(text));
                ((NEmployeeEntity) mData.get(position)).setIsEdit(true);
                break;
            case R.id.tv_quality_sub_1:
                TextView tvQuality_2 = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_2);
                text = tvQuality_2.getText().toString();
                num = 0;
                if (!StringUtils.isEmpty(text) && !"+".equals(text) && !"-".equals(text)) {
                    num = YKUtils.formatToDouble(text);
                }
                num -= 1;
                text = String.format("%.2f", num);
                tvQuality_2.setText(text);
                if (num == 0) {
                    tvQuality_2.setTextColor(context.getResources().getColor(R.color.colorGray));
                } else {
                    tvQuality_2.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }

                ((NEmployeeEntity) mData.get(position)).setFvalue_3(YKUtils.formatToDouble(text));
                ((NEmployeeEntity) mData.get(position)).setIsEdit(true);
                break;
            case R.id.iv_thumb:
                // A tap adds one thumb without a dialog; the label must hold integer text for
                // Integer.valueOf, so "3" becomes 4, and the icon is set to the filled thumb
                // whatever the result.
                if (!canSave) {
                    return;
                }
                TextView tvThumbNum = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_thumb_num);
                ImageView img = (ImageView) adapter.getViewByPosition(mRecyclerView, position, R.id.iv_thumb);
                String numText = tvThumbNum.getText().toString();
                int thumbNum = Integer.valueOf(numText) + 1;
                tvThumbNum.setText(String.valueOf(thumbNum));
                img.setImageResource(R.mipmap.thumb_up);
                tvThumbNum.setTextColor(context.getResources().getColor(R.color.colorMainBg));

                ((NEmployeeEntity) mData.get(position)).setFvalue_4(thumbNum);
                ((NEmployeeEntity) mData.get(position)).setIsEdit(true);
                break;
        }
    }

    /**
     * Back goes through the overridden finish(), the save bar opens the prompt without closing,
     * and the date label reopens the picker.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.tv_time})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_right:
                confirmTip(false);
                break;
            case R.id.tv_time:
                resetDate();
                break;
        }
    }

    private void resetDate() {
        YKUtils.setDate(context, 1, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, hence month + 1; month and day pass through
                // lessNineZero before being joined with dashes.
                String selectData = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(dayOfMonth);
                // Once teams are loaded, picking the same date again does nothing; before that any
                // pick proceeds so the team request is sent.
                if (!mSelectedData.equals(selectData) || !isTeamed) {
                    mOldData = mSelectedData;
                    mSelectedData = selectData;

                    tvTime.setText(mSelectedData);
                    // The label and mSelectedData change even when the prompt is shown, while
                    // mOldData keeps the previous date for the pending commit.
                    if (isEdited() && canSave) {
                        mExchangeTime = true;
                        confirmTip(false);
                    }else if (isTeamed){
                        requestData("20603",TAG + "_main");
                    } else {
                        requestData("20602", TAG);
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        // With edits pending, leaving is replaced by the save prompt with isEnd true, so the
        // screen closes after a successful commit or after cancel.
        if (!isEdited()) {
            super.finish();
        } else {
            confirmTip(true);
        }
    }

    /**
     * Returns true as soon as any row has its isEdit flag; a null list counts as unedited.
     */
    private boolean isEdited() {
        if (mData == null) {
            return false;
        }
        for (int i = 0; i < mData.size(); i++) {
            if (((NEmployeeEntity) mData.get(i)).getIsEdit()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void confirmTip(final boolean isEnd) {
        // Without save permission the prompt is skipped and the base finish runs directly,
        // bypassing the edit check in this class's finish().
        if (!canSave) {
            super.finish();
        } else {
            // Kept in a field because onRequestDataSuccess reads it when the 20604 commit
            // completes.
            mIsEnd = isEnd;
            YKUtils.tip(context, "提示", "要保存数据吗？", new Callback() {
                @Override
                public void click(View v) {
                    requestData("20604", TAG + "_commit");
                }

                @Override
                public void onCancel() {
                    // Cancelling before exit clears the edit flags so the following finish()
                    // closes instead of prompting again.
                    if (mIsEnd) {
                        resetStatus();
                        finish();
                    }
                    if (isExchange()) {
                        requestData("20603", TAG + "_main");
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending team and row requests, which use TAG and TAG + "_main".
        super.onDestroy();
        cancelRequest(TAG);
        cancelRequest(TAG + "_main");
    }
}
