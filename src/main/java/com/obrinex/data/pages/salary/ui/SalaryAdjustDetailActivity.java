/*
 * Shows one person's salary adjustment and lets the user edit the adjusted score, amount and
 * remark, then saves them with request "20615"; the person arrives as JSON in the intent, and the
 * team list from request "20603" lets the user switch to another person. Text watchers write edits
 * straight into the current SalaryAdjustModel and raise its edit flag. commit, finish and the
 * person picker read that flag to decide whether to ask about saving. A successful save clears the
 * flag and marks the screen committed, so closing later posts "refreshTeam". Editing is allowed
 * only when the model's fsflag is 0.
 */
package com.obrinex.data.pages.salary.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.ChoiceCallback;
import com.obrinex.data.pages.salary.bean.SalaryAdjustModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ChoiceView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工资调整详情
 */
public class SalaryAdjustDetailActivity extends DataBaseActivity {

    private final static String TAG = SalaryAdjustDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_before_time)
    TextView tvBeforeTime;
    @BindView(R.id.tv_before_score)
    TextView tvBeforeScore;
    @BindView(R.id.tv_before_gz)
    TextView tvBeforeGz;
    @BindView(R.id.et_bz)
    EditText etBz;
    @BindView(R.id.et_after_score)
    EditText etAfterScore;
    @BindView(R.id.et_after_gz)
    EditText etAfterGz;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * The person being shown and edited, and the object the save request reads from; choosing
     * another person replaces it with an entry of mDataTeam.
     */
    private SalaryAdjustModel mPersonInfo;
    /**
     * Index in mDataTeam of the shown person; setSelected sets it after loading and the picker
     * sets it on a choice, and the choice dialog preselects this row.
     */
    private int paySelected;
    /**
     * Team list from request "20603", numbered through fseq from 1 in list order; null until that
     * request returns a parsable list.
     */
    private List<SalaryAdjustModel> mDataTeam;
    /**
     * Set after a successful save, so that finish posts "refreshTeam" when the screen closes with
     * no unsaved edits.
     */
    private boolean mIsCommited;
    /**
     * Date from the "select_time" extra; it is shown in tv1 and sent as fbizdate when loading the
     * team.
     */
    private String mSelectedTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_salary_adjust_detail;
    }

    @Override
    protected void newAdapter() {
    }

    @Override
    public void init(Bundle bundle) {
        // initView runs first because it parses mPersonInfo, which setSelected reads once the team
        // list arrives.
        initView();
        initData();
    }

    public void initView() {
        tvTitle.setText("工资调整");
        tvRight.setText("保存");
        // Both save controls start hidden, and only updateSalaryInfo shows them, so they stay
        // hidden if the person extra does not parse.
        tvRight.setVisibility(View.INVISIBLE);
        btnSave.setVisibility(View.INVISIBLE);
        mSelectedTime = getIntent().getStringExtra("select_time");
        tv1.setText(mSelectedTime);
        // The person comes as JSON text in the "person_info" extra, and the fields are filled only
        // when it parses to an object.
        mPersonInfo = JSON.parseObject(getIntent().getStringExtra("person_info"), SalaryAdjustModel.class);
        if(mPersonInfo!=null){
            updateSalaryInfo();
        }
        etAfterScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including the setText calls in updateSalaryInfo, stores the parsed
                // score and marks the model edited.
                mPersonInfo.setFvalue(YKUtils.formatToDouble(editable));
                mPersonInfo.setEdit(true);
            }
        });
        etAfterGz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same as the score watcher, but for the adjusted amount.
                mPersonInfo.setFamt(YKUtils.formatToDouble(editable));
                mPersonInfo.setEdit(true);
            }
        });

    }

    public void initData() {
        // The tag carries the "_team" suffix so that onDestroy can cancel this request.
        requestData("20603", TAG+"_team");

    }

    private void updateSalaryInfo() {
        // fsflag 0 means editable; any other value hides both save controls and disables the three
        // input fields.
        canSave = mPersonInfo.getFsflag() == 0;
        tvRight.setVisibility(canSave ? View.VISIBLE : View.INVISIBLE);
        btnSave.setVisibility(canSave ? View.VISIBLE : View.INVISIBLE);
        etAfterScore.setSelectAllOnFocus(canSave);
        etAfterGz.setEnabled(canSave);
        etAfterScore.setEnabled(canSave);
        etBz.setEnabled(canSave);
        tvName.setText(mPersonInfo.getFname());
        tvNumber.setText(mPersonInfo.getFseq() + "");
        tvStatus.setText(mPersonInfo.getFpname());
        tvBeforeTime.setText(mPersonInfo.getFwtime() + "");
        tvBeforeScore.setText(mPersonInfo.getFtvalue() + "");
        tvBeforeGz.setText(mPersonInfo.getFtamt() + "");
        // A famt of 0 counts as not yet adjusted, so the field starts with the current amount
        // ftamt; the score field below follows the same rule with fvalue and ftvalue.
        etAfterGz.setText(mPersonInfo.getFamt() == 0 ? mPersonInfo.getFtamt() + "" : mPersonInfo.getFamt() + "");
        etAfterScore.setText(mPersonInfo.getFvalue() == 0 ? mPersonInfo.getFtvalue() + "" : mPersonInfo.getFvalue() + "");
        // The placeholder is shown only in read-only mode, so it is never saved as a remark.
        String bz = canSave ? mPersonInfo.getFremark() :
                (mPersonInfo.getFremark().length() == 0 ? "暂无备注信息" : mPersonInfo.getFremark());
        etBz.setText(bz);
    }

    @Override
    protected void onRequestDataSuccess(String data, String tag) {
        if ("20603".equals(tag)) {
            // On an empty body, or an empty or unparsable list, paySelected is left unchanged, and
            // selectDialog does nothing while mDataTeam is null or empty.
            if(StringUtils.isEmpty(data)){
                return;
            }
            mDataTeam = JSONArray.parseArray(data, SalaryAdjustModel.class);
            if(mDataTeam==null)
                return;
            if(mDataTeam.size()==0){
                return;
            }
            // Sequence numbers follow list order from 1, so the third entry gets fseq 3; they
            // label the picker rows and the number field.
            for (int i = 0; i < mDataTeam.size(); i++) {
                mDataTeam.get(i).setFseq(i+1);
            }
            setSelected();
        } else if ("20615".equals(tag)) {
            showToast("数据保存成功");
            mIsCommited = true;
            // Clearing the edit flag lets a later finish close without asking; mIsEnd, set by the
            // prompt that started the save, decides whether to close now.
            resetStatus();
            if(mIsEnd){
                finish();
            }
        }
    }

    private void setSelected() {
        for (int i = 0; i < mDataTeam.size(); i++) {
            // Matches by fpersonid; if nothing matches, paySelected keeps its previous value,
            // which is 0 on first load.
            if (mPersonInfo.getFpersonid().equals(mDataTeam.get(i).getFpersonid())) {
                paySelected = i;
                break;
            }
        }
    }

    @OnClick({R.id.ll_left, R.id.ll_right,R.id.tv_name , R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
            case R.id.ll_right:
                commit();
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_name:
                selectDialog();
                break;
        }
    }

    private void commit() {
        // Asks only when something changed; the false argument keeps the screen open after saving.
        if(!isEdited()){
            showToast("没有调整，不需要提交");
            return;
        }
        confirmTip(false);
    }

    @Override
    public void finish() {
        // With unsaved edits, closing turns into a save prompt, so super.finish is reached only
        // once the edit flag is clear or through confirmTip's read-only branch.
        if(!isEdited()){
            if(mIsCommited){
                postEvent("refreshTeam");
            }
            super.finish();
        }else{
            confirmTip(true);
        }
    }

    private boolean isEdited() {
        return mPersonInfo.isEdit();
    }


    private void resetStatus() {
        mPersonInfo.setEdit(false);
    }

    @Override
    protected void confirmTip(final boolean isEnd) {
        // For a read-only person the screen closes without asking, whatever isEnd is; this also
        // covers the edit flag that filling the fields raises.
        if(!canSave){
            super.finish();
            return;
        }
        // Stored so that the save-success handler and the cancel branch know whether to close.
        mIsEnd = isEnd;
        YKUtils.tip(context, "提示", "要保存数据吗？", new Callback() {
            @Override
            public void click(View v) {
                requestData("20615", TAG + "_adjust");
            }

            @Override
            public void onCancel() {
                // Declining while closing drops the edits by clearing the flag first, so the
                // finish call below goes straight to super.finish.
                if(mIsEnd){
                    mPersonInfo.setEdit(false);
                    SalaryAdjustDetailActivity.this.finish();
                }
            }
        });
    }

    private void updateNewPerson() {
        // The list entry itself becomes the edited object, so edits made afterwards land in
        // mDataTeam's element.
        mPersonInfo = mDataTeam.get(paySelected);
        updateSalaryInfo();
        // Loading the fields fires the text watchers; the newly shown person starts unedited.
        mPersonInfo.setEdit(false);
    }
    private void selectDialog() {
        // The picker needs the team list from request "20603".
        if(mDataTeam==null||mDataTeam.size()==0){
            return;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mDataTeam.size(); i++) {
            list.add(mDataTeam.get(i).getFseq()+" "+mDataTeam.get(i).getFname());
        }
        // Rows read as fseq, a space, then fname; the callback's id is used as an index into
        // mDataTeam.
        ChoiceView.selectDialog(context, 3, paySelected, list, new ChoiceCallback() {
            @Override
            public void click(View v, final int id) {
                // Unsaved edits on the person being left are offered for saving first; declining
                // drops them and switches to the chosen person.
                if (canSave && isEdited()) {
                    YKUtils.tip(context, "提示", "要保存数据吗？", new Callback() {
                        @Override
                        public void click(View v) {
                            // Saving from the picker keeps the screen open on the current person,
                            // and the chosen row is not applied after the save.
                            mIsEnd = false;
                            requestData("20615", TAG + "_adjust");
                        }

                        @Override
                        public void onCancel() {
                            mPersonInfo.setEdit(false);
                            paySelected = id;
                            updateNewPerson();
                        }
                    });
                    return;
                }
                paySelected = id;
                updateNewPerson();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels under each tag this screen uses: TAG itself and the two suffixed tags passed to
        // requestData.
        cancelRequest(TAG);
        cancelRequest(TAG+"_team");
        cancelRequest(TAG+"_adjust");
    }

    @Override
    protected void addNativeData(String keyFlag) {

    }

    @Override
    protected String getParam(String code) {
        // The base call runs first; the entries below are added to mMap, which is then serialized
        // to JSON and returned.
        super.getParam(code);
        if ("20603".equals(code)) {
            mMap.put("ftype", "6");
            mMap.put("fvalue", "");
            mMap.put("fteamid", getIntent().getStringExtra("team_id"));
            mMap.put("fbizdate", mSelectedTime);
        } else if ("20615".equals(code)) {
            setmIsCommitData(true);
            mMap.put("fparentid", mPersonInfo.getFparentid());
            mMap.put("fpersonid", mPersonInfo.getFpersonid());
            mMap.put("fcounterid", mPersonInfo.getFcounterid());
            mMap.put("fpostionid", mPersonInfo.getFpersonid());
            // fbizdate is read back from tv1, which initView filled with mSelectedTime.
            mMap.put("fbizdate", tv1.getText().toString().trim());
            mMap.put("fwtime", mPersonInfo.getFwtime());
            mMap.put("ftvalue", mPersonInfo.getFtvalue());
            mMap.put("ftamt", mPersonInfo.getFtamt());
            mMap.put("fvalue", mPersonInfo.getFvalue());
            mMap.put("famt", mPersonInfo.getFamt());
            mMap.put("fstatus", "1");
            // The remark is read from the text field at send time, while score and amount come
            // from the model that the watchers updated.
            mMap.put("fremark", etBz.getText().toString().trim());
        }
        return JSON.toJSONString(mMap);
    }
}
