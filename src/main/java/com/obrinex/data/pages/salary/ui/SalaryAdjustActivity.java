/*
 * Lists a team's members for one date, with their post and pay. Loading, the team and date
 * selection, and the list come from AdjustBusinessActivity. The code here supplies the adapter,
 * the model type and the title, and adds ftype "6" to request 20603. A tap opens
 * SalaryAdjustDetailActivity with the row, the team and the date.
 */
package com.obrinex.data.pages.salary.ui;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.pages.salary.adapter.SalaryAdjustAdapter;
import com.obrinex.data.pages.salary.bean.SalaryAdjustModel;

/**
 * 工资调整: the team's members for one date with their post and pay; a tap opens the
 * adjustment screen (SalaryAdjustDetailActivity), which posts "refreshTeam" after saving.
 * Works as AdjustBusinessActivity with its own adapter, model, title and ftype.
 */
public class SalaryAdjustActivity extends AdjustBusinessActivity {

    @Override
    protected void newAdapter() {
        // The adapter shares mData with addNativeData, so parsed rows appear in the list.
        mAdapter = new SalaryAdjustAdapter(mData);
    }

    @Override
    protected void addNativeData(String response) {
        mData.addAll(JSONArray.parseArray(response, SalaryAdjustModel.class));
        // Editing is allowed only when the first employee's fsflag is 0. An empty list disables
        // saving.
        if (mData.size() > 0)
            canSave = ((SalaryAdjustModel) mData.get(0)).getFsflag() == 0;
        else canSave = false;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the parent's initView and replaces whatever title it set.
        tvTitle.setText("工资调整");
    }

    @Override
    protected String getParam(String id) {
        // The parent builds mMap first. For any code other than 20603 its JSON is returned
        // unchanged.
        String param = super.getParam(id);
        if (!"20603".equals(id)) return param;
        mMap.put("ftype", "6");
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onItemClicked(int position) {
        Intent intent = new Intent();
        intent.setClass(context, SalaryAdjustDetailActivity.class);
        // The tapped row travels as a JSON string, together with the team and date currently
        // selected here.
        intent.putExtra("person_info", JSON.toJSONString(mData.get(position)));
        intent.putExtra("team_id", mCurTeam);
        intent.putExtra("select_time", mSelectedTime);
        startActivity(intent);
    }
}
