/*
 * Reuses the parent list screen but swaps in TeamScoreAdapter and its own title. For request 20603
 * it adds ftype 2 to the parameters. A tapped member is sent with the selected date to
 * SalaryActivity.
 */
package com.obrinex.data.pages.salary.ui;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.obrinex.data.pages.salary.adapter.TeamScoreAdapter;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;

/**
 * 班组绩效: the team's members for one date with their score parts; a tap opens the member's
 * scoring screen (SalaryActivity), which posts "refreshTeam" after saving.
 * Works as AdjustBusinessActivity with its own adapter, title and ftype.
 */
public class TeamScoreActivity extends AdjustBusinessActivity {

    @Override
    protected void newAdapter() {
        mAdapter = new TeamScoreAdapter(mData);
    }

    @Override
    public void initView() {
        super.initView();
        tvTitle.setText("班组绩效");
    }

    @Override
    protected String getParam(String id) {
        String param = super.getParam(id);
        // Any other request id gets the parent's parameter string unchanged.
        if (!"20603".equals(id)) return param;
        // The value goes into the inherited mMap, and the whole map is then serialized, so the
        // result carries every entry the map holds plus ftype.
        mMap.put("ftype", "2");
        return JSON.toJSONString(mMap);
    }

    @Override
    protected void onItemClicked(int position) {
        Intent intent = new Intent();
        intent.setClass(context, SalaryActivity.class);
        intent.putExtra("person_info", (NEmployeeEntity) mData.get(position));
        intent.putExtra("select_time", mSelectedTime);
        startActivity(intent);
    }
}
