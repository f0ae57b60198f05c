/*
 * Shows one team's per-employee score rows for a chosen date, lets the user step two numeric
 * fields per row up or down, and saves only the edited rows. Picking a date loads the team list
 * first (20602) while isTeamed is false; that selects the first team and loads rows (20603). Later
 * team, date or search changes reload rows directly. If rows carry unsaved edits, a save prompt
 * comes first, and mExchangeTeam or mExchangeTime remember that a reload is still owed after save,
 * failed save or cancel. canSave, taken from the first row's fsflag, shows the Save label and
 * gates every prompt.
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
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.pages.salary.adapter.BZScoreAdapter;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BZScoreActivity extends DataBaseActivity {
    private static final String TAG = BZScoreActivity.class.getSimpleName();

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
    private String mOldTeam;
    private String mOldTime;
    private boolean mLongCkicked;
    /**
     * Set when a team or search change is held back by the save prompt. isExchange() reads this
     * flag and mExchangeTime to decide whether to reload after the prompt, and resetExchange()
     * clears both only once a 20603 result arrives.
     */
    private boolean mExchangeTeam;
    private boolean mExchangeTime;
    /**
     * Team id sent as fteamid. It is the first team after the team list loads, then the spinner's
     * selection.
     */
    private String mCurTeam;
    /**
     * Trimmed search text sent as fvalue. setListener resets it to empty before the watcher is
     * attached.
     */
    private String mValue;
    /**
     * Date sent as fbizdate. It starts from cacheApi.getDate() and is replaced by each new pick.
     */
    private String mSelectedData;
    private int mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quality;
    }

    @Override
    protected void newAdapter() {
        // The adapter gets canSave when it is built. configAdapter pushes the current value again
        // because addNativeData can change it after every load.
        mAdapter = new BZScoreAdapter(mData,canSave);
    }

    @Override
    protected void addNativeData(String result) {
        // Parsed rows are appended to mData. The first row's fsflag then sets editability for the
        // whole list: 0 allows saving and shows the Save label. An empty result disables saving.
        mData.addAll(JSONArray.parseArray(result, NEmployeeEntity.class));
        if(mData.size() > 0){
            canSave = ((NEmployeeEntity)mData.get(0)).getFsflag() == 0;
            tvRight.setVisibility(canSave?View.VISIBLE:View.INVISIBLE);
        }else {
            canSave = false;
            tvRight.setVisibility(View.INVISIBLE);
        }



    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initView must run first, because the date listener started by initData compares the pick
        // against mSelectedData.
        initView();
        initData();

    }

    public void initView() {

        tvTitle.setText("班组计分");
        tvRight.setText("保存");
        tvRight.setVisibility(View.INVISIBLE);
        mType = getIntent().getIntExtra("type",1);
        mRecyclerView.setNestedScrollingEnabled(false);
        mSelectedData = cacheApi.getDate();
        tvTime.setText(mSelectedData);
    }

    public void initData() {

        setListener();
        // Opens the date picker right away. While isTeamed is false, that first pick requests the
        // team list instead of rows.
        resetDate();
    }

    @Override
    protected String getParam(String requestCode) {
        // After the base call, each branch adds its request-specific keys to mMap, and the whole
        // map is returned as a JSON string.
        super.getParam(requestCode);
        if ("20617".equals(requestCode)) {
            setmIsCommitData(true);
            List list = new ArrayList();
            // dataList holds the edited rows as a JSON string nested inside the outer JSON body.
            convertParam(list,mData);
            String s = JSON.toJSONString(list);
            mMap.put("dataList",s);
        }else if("20603".equals(requestCode)) {
            // Row requests use ftype "2", and the team-list request uses an empty ftype.
            mMap.put("ftype", "2");
            mMap.put("fvalue", mValue);
            mMap.put("fteamid",mCurTeam);
            mMap.put("fbizdate",mSelectedData);
        }else if("20602".equals(requestCode)) {
            mMap.put("ftype", "");
        }
        return JSON.toJSONString(mMap);
    }

    /**
     * Builds one map for each row whose edit flag is set. For example, 10 rows with 2 edited give
     * 2 maps. A null list calls setRequest(false), and an empty list leaves the output list empty.
     */
    private void convertParam(List list,List datas) {
        if (null == datas) {
            setRequest(false);
            return;
        }
        if(datas.size() == 0){
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            NEmployeeEntity scoreDetailEntity = (NEmployeeEntity)datas.get(i);
            if(scoreDetailEntity.getIsEdit()){
                Map map = new HashMap();
                // after a date switch the edits still belong to the previous date
                map.put("fbizdate",mExchangeTime?mOldTime:mSelectedData);
                map.put("fpersonid",scoreDetailEntity.getFpersonid());
                map.put("fvalue_1",scoreDetailEntity.getFvalue_1());
                map.put("fpratio",scoreDetailEntity.getFpratio());
                map.put("fwtime",scoreDetailEntity.getFwtime());
                map.put("fprate",scoreDetailEntity.getFprate());
                map.put("fremark",scoreDetailEntity.getFremark());
                list.add(map);
            }
        }
    }

    @Override
    protected void onRequestDataSuccess(String result, String requestCode) {
        if ("20602".equals(requestCode)) {
            setTeamInfo(result);
            // Once the team list has been handled, later date picks go straight to a row request.
            isTeamed = true;
        }else if("20603".equals(requestCode)) {
            // The switch flags are cleared only when rows actually arrive, so a reload that is
            // still owed survives a failed save.
            resetExchange();
            setMainInfo(result);
        }else if ("20617".equals(requestCode)) {
            showToast("数据保存成功");
            // Clears the edit flags so that finish() below passes the isEdited check and does not
            // prompt again.
            resetStatus();
            if(mIsEnd){
                finish();
            }
            // A team, date or search change that waited on the prompt is carried out now that the
            // save has completed.
            if(isExchange()){
                requestData("20603",TAG+"_main");
            }
        }
    }

    @Override
    protected void onRequestDataFail(String result, String requestCode) {
        super.onRequestDataFail(result,requestCode);
        // A failed save still moves the view to the new team or date. The edit flags are not
        // cleared on this path.
        if ("20617".equals(requestCode)){
            if(isExchange()){
                requestData("20603",TAG+"_main");
            }
        }
    }

    private boolean isExchange(){
        return mExchangeTime || mExchangeTeam;
    }

    private void resetExchange(){
        mExchangeTeam = false;
        mExchangeTime = false;
    }

    /**
     * Only the edit flags are reset. The edited values stay in the rows.
     */
    private void resetStatus(){
        if(mData != null){
            for (int i = 0; i < mData.size(); i++) {
                ((NEmployeeEntity)mData.get(i)).setIsEdit(false);
            }
        }
    }

    private void setMainInfo(String result) {
        setData(result);
        setLinearAdapter(mRecyclerView, 1.f);
    }

    @Override
    public void configAdapter() {
        // The adapter is refreshed with canSave, which the latest rows may have changed.
        super.configAdapter();
        ((BZScoreAdapter)mAdapter).setCanSave(canSave);
    }

    private void setTeamInfo(String result) {
        // An empty or null team list returns early, leaving the spinner empty and requesting no
        // rows.
        final List<TeamModel> teams = JSON.parseArray(result, TeamModel.class);
        if (teams == null || teams.size() == 0) {
            return;
        }
        if (teams.size() > 0) {
            // The first team becomes current and its rows are requested at once.
            mCurTeam = teams.get(0).getFid();
            requestData("20603", TAG + "_main");
        }

        final List<String> names = new ArrayList();
        for (int i = 0; i < teams.size(); i++) {
            names.add(teams.get(i).getFtitle());
        }
        ArrayAdapter<String> aa = new ArrayAdapter<String>(this, R.layout.simple_spinner_item, names);
        aa.setDropDownViewResource(R.layout.my_drop_down_item);
        spTeam.setAdapter(aa);
        spTeam.setSelection(0, true);
        spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The new team id is stored before any prompt, so the reload after save or cancel
                // fetches the new team.
                mOldTeam = mCurTeam;
                mCurTeam = teams.get(position).getFid();
                if(isEdited()){
                    mExchangeTeam = true;
                    confirmTip(false);
                }else {
                    requestData("20603", TAG + "_main");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setListener() {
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
                // Every keystroke sends a new 20603 request with the trimmed text as fvalue, after
                // asking to save any pending edits. The loading dialog is suppressed so typing is
                // not interrupted.
                mValue = s.toString().trim();
                setShowDialog(false);
                // The save prompt appears only when rows are edited and saving is allowed.
                // Otherwise rows reload directly.
                if(isEdited() && canSave){
                    mExchangeTeam = true;
                    confirmTip(false);
                }else {
                    requestData("20603", TAG + "_main");
                }
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right,R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_time:
                resetDate();
                break;
            case R.id.ll_right:
                // The Save label uses the same prompt with end false. After saving, the screen
                // stays open and reloads only if a switch is still owed.
                confirmTip(false);
                break;
        }
    }

    private void resetDate(){
        YKUtils.setDate(context, 1, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, so month 0 becomes 1 before formatting.
                String date = year+"-"+YKUtils.lessNineZero(month+1)+"-"+YKUtils.lessNineZero(day);
                // Re-picking the current date does nothing once teams are loaded. Before that it
                // still proceeds, so the team list gets requested.
                if(mSelectedData.equals(date) && isTeamed){
                    return;
                }
                // The previous date is kept so that convertParam can save pending edits under it.
                mOldTime = mSelectedData;
                mSelectedData = date;
                tvTime.setText(mSelectedData);
                // With savable edits, the reload waits for the prompt. mExchangeTime marks the
                // reload as owed.
                if(isEdited() && canSave){
                    mExchangeTime = true;
                    confirmTip(false);
                }else {
                    if(isTeamed){
                        requestData("20603", TAG + "_main");
                    }else {
                        requestData("20602", TAG );
                    }
                }
            }
        });
    }

    @Override
    public void finish() {
        // Closing with edited rows shows the save prompt with end true instead of closing.
        if(!isEdited()){
            super.finish();
        }else {
            confirmTip(true);
        }
    }

    /**
     * Returns true as soon as any row's edit flag is set. A null or empty list gives false.
     */
    private boolean isEdited(){
        if(mData != null){
            for (int i = 0; i < mData.size(); i++) {
                if (((NEmployeeEntity)mData.get(i)).getIsEdit()){
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void confirmTip(final boolean end) {
        // When saving is not allowed, the screen closes through super.finish with no prompt,
        // whatever end is.
        if(!canSave){
            super.finish();
            return;
        }
        // Kept for the save-success and cancel handlers, which both read it later.
        this.mIsEnd = end;
        YKUtils.tip(context, "提示", "要保存数据吗？", new Callback() {
            @Override
            public void click(View com) {
                // Confirming sends the save. Its outcome is handled in onRequestDataSuccess or
                // onRequestDataFail.
                requestData("20617", TAG + "_commit");
            }

            @Override
            public void onCancel(){
                // Cancelling while leaving clears the edit flags first, so the finish override
                // closes the screen instead of prompting again.
                if(mIsEnd){
                    resetStatus();
                    finish();
                }else {
                    // Cancelling a switch still reloads for the new team, date or search.
                    if(isExchange()){
                        requestData("20603",TAG+"_main");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the team-list and row requests by the tags they were sent with.
        cancelRequest(TAG);
        cancelRequest(TAG + "_main");
    }

    @Override
    protected void onItemChildLongClicked(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {
        // Four buttons step a field by 1. The plain add and sub buttons change et_quality_1, which
        // maps to fpratio. The _1 buttons change et_quality_2, which maps to fvalue_1. Each click
        // reads the displayed text, treats empty, "+" or "-" as 0, shows the result with two
        // decimals (gray at zero, black otherwise), stores it in the row and marks the row edited.
        String s;
        double d;
        TextView textView;
        switch (view.getId()){
            case R.id.tv_quality_add:
                textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_1);
                s = textView.getText().toString();
                // For example, "2.50" becomes 3.50, and a lone "-" counts as 0, so this click
                // shows "1.00".
                d = StringUtils.isEmpty(s) || "+".equals(s) || "-".equals(s)?0.00:YKUtils.formatToDouble(s);
                d++;
                s = String.format("%.2f",d);
                textView.setText(s);
                if(d == 0){
                    textView.setTextColor(context.getResources().getColor(R.color.colorGray));
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
                ((NEmployeeEntity)mData.get(position)).setFpratio(YKUtils.formatToDouble(s));
                ((NEmployeeEntity)mData.get(position)).setIsEdit(true);
                break;
            case R.id.tv_quality_sub:
                textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_1);
                s = textView.getText().toString();
                d = StringUtils.isEmpty(s)|| "+".equals(s) || "-".equals(s)  ?0.00:YKUtils.formatToDouble(s);
                // For example, "0.00" becomes "-1.00", and "1.00" becomes "0.00", which shows in
                // gray.
                d--;
                s = String.format("%.2f",d);
                textView.setText(s);
                if(d == 0){
                    textView.setTextColor(context.getResources().getColor(R.color.colorGray));
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
                ((NEmployeeEntity)mData.get(position)).setFpratio(YKUtils.formatToDouble(s));
                ((NEmployeeEntity)mData.get(position)).setIsEdit(true);
                break;
            case R.id.tv_quality_add_1:
                // Same steps as above, applied to the second field and stored as fvalue_1.
                textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_2);
                s = textView.getText().toString();
                d = StringUtils.isEmpty(s) || "+".equals(s) || "-".equals(s)? 0.00:YKUtils.formatToDouble(s);
                d++;
                s = String.format("%.2f",d);
                textView.setText(s);
                if(d == 0){
                    textView.setTextColor(context.getResources().getColor(R.color.colorGray));
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
                ((NEmployeeEntity)mData.get(position)).setFvalue_1(YKUtils.formatToDouble(s));
                ((NEmployeeEntity)mData.get(position)).setIsEdit(true);
                break;
            case R.id.tv_quality_sub_1:
                textView = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.et_quality_2);
                s = textView.getText().toString();
                d = StringUtils.isEmpty(s)|| "+".equals(s) || "-".equals(s) ? 0.00:YKUtils.formatToDouble(s);
                d--;
                s = String.format("%.2f",d);
                textView.setText(s);
                if(d == 0){
                    textView.setTextColor(context.getResources().getColor(R.color.colorGray));
                }else {
                    textView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
                ((NEmployeeEntity)mData.get(position)).setFvalue_1(YKUtils.formatToDouble(s));
                ((NEmployeeEntity)mData.get(position)).setIsEdit(true);
                break;
            default:
        }
    }
}
