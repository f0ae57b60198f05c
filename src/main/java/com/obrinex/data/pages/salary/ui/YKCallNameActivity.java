/*
 * Shows employees of one team for one day, counts who has arrived, and lets the user adjust one
 * employee's attendance. The first date pick sends request 20602, whose success handler takes the
 * first team, fills the spinner and loads the employee list (20603). Later date or spinner changes
 * reload only the list. Tapping an employee fetches reason codes, opens YKCheckDialog and submits
 * the choice (20608), then reloads the list. The date, team id, clicked position, reason and
 * remark live in fields that these callbacks share.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.pages.salary.adapter.CallNameAdapter;
import com.obrinex.data.pages.salary.bean.NEmployeeEntity;
import com.obrinex.data.pages.salary.bean.TeamModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.YKCheckDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKCallNameActivity extends DataBaseActivity {

	private static final String TAG = YKCallNameActivity.class.getSimpleName();
	/**
	 * Set once a submission succeeds; finish then posts the event that makes the home screen fetch
	 * again.
	 */
	private boolean mIsCommited;
	
	@BindView(R.id.mRecyclerView)	RecyclerView mRecyclerView;
	@BindView(R.id.tv_title)		TextView tvTitle;
	@BindView(R.id.tv_time)			TextView tvTime;
	@BindView(R.id.tv_arrived)		TextView tvArrived;
	@BindView(R.id.tv_not_arrived)	TextView tvNotArrived;
	@BindView(R.id.sp_team)			Spinner spTeam;

	private int arrived,notArrived;
	private String mCurTeam;

	private YKCheckDialog checkDialog;
	/**
	 * Starts from the date the home screen cached and is sent as fbizdate in both the list request
	 * and the submit request.
	 */
	private String mSelectedTime;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_ykcall_name;
	}
	@Override
	protected void newAdapter() {
		mAdapter = new CallNameAdapter(mData);
	}
	@Override
	protected void addNativeData(String json) {
		mData.addAll(JSONArray.parseArray(json, NEmployeeEntity.class));
	}
	@Override
	public void init(Bundle arg0) {
		initView();
		initData();
	}
	public void initView() {
		tvTitle.setText(mTitle);
		mSelectedTime = cacheApi.getDate();
		tvTime.setText(mSelectedTime);
	}
	public void initData() {
		// Registers the date listener at start; no request is sent until it fires, because the
		// team request is made there.
		resetDate();
	}
	@Override
	protected String getParam(String code) {
		// The branches below add fields to the shared mMap, which is serialised as the request
		// body on return.
		super.getParam(code);
		if ("20603".equals(code)){//名单
			mMap.put("ftype", "3");
			mMap.put("fvalue", "");
			mMap.put("fteamid", mCurTeam);
			mMap.put("fbizdate", mSelectedTime);
		}  else if ("20608".equals(code)){
			setmIsCommitData(true);
			// With no list loaded, the request is switched off through setRequest(false) and an
			// empty body is returned.
			if (mData == null){
				setRequest(false);
				return "";
			}
			List<Map<String, String>> list = new ArrayList<>();
			// pos is the position onItemClicked saved before the dialog opened, so the body holds
			// exactly one entry for that employee, with a null reason or remark sent as an empty
			// string.
			NEmployeeEntity entity = (NEmployeeEntity) mData.get(pos);
			Map<String, String> map = new HashMap<>();
			map.put("fbizdate",mSelectedTime);
			map.put("fpersonid",entity.getFpersonid());
			map.put("freason",freason==null?"":freason);
			map.put("fremark",fremark==null?"":fremark);
			list.add(map);
			if (list.size() == 0){
				setRequest(false);
				return "";
			}
			String string = JSON.toJSONString(list);
			mMap.put("dataList",string);
		}else if ("20602".equals(code)){
			mMap.put("ftype","");
		}
		return JSON.toJSONString(mMap);
	}
	@Override
	protected void onRequestDataSuccess(String json, String code) {
		if ("20602".equals(code)){
			setTeamInfo(json);
			// Set even when setTeamInfo returned early on an empty list, so later date changes
			// request only the employee list.
			isTeamed = true;
		} else if ("20603".equals(code)){
			setMainInfo(json);
		} else if ("20608".equals(code)){
			// The dialog was only hidden before submitting, so it is dismissed here, and the
			// reason and remark are cleared so the next employee starts blank.
			if (checkDialogCanShow() && checkDialog != null){
				checkDialog.dismiss();
			}
			fremark = "";
			freason = "";	
			mIsCommited = true;
			// Reload so the adjusted status and both counts reflect the saved change.
			requestData("20603", TAG + "_main");
		}
	}
	@Override
	protected void onRequestDataFail(String json, String code) {
		super.onRequestDataFail(json, code);
		if ("20608".equals(code)){
			// Shows the hidden dialog again so the user can retry with the same entries.
			if (checkDialog != null && checkDialogCanShow()){
				checkDialog.show();
			}
			showToast("数据保存失败");
		}
	}
	private void setMainInfo(String json) {
		setData(json);
		setLinearAdapter(mRecyclerView, 1);
		// Counts must be recomputed before the two labels are written.
		setArrivedInfo();
		tvNotArrived.setText("未到：" + notArrived);
		tvArrived.setText("已到：" + arrived);
	}
	private void setArrivedInfo() {
		arrived = notArrived = 0;
		for (int i=0; i<mData.size(); i++){
			// Only fstatus 1 counts as arrived and any other value as not arrived; statuses 1, 0,
			// 1 give arrived 2 and not arrived 1.
			if (((NEmployeeEntity) mData.get(i)).getFstatus() == 1){
				arrived++;
			} else {
				notArrived++;
			}
		}
	}
	private void setTeamInfo(String json) {
		final List<TeamModel> list = JSON.parseArray(json, TeamModel.class);
		if (list == null || list.size() == 0){
			return;
		}
		if (list.size() > 0){
			// Defaults to the first team and loads its list before the spinner is filled.
			mCurTeam = list.get(0).getFid();
			requestData("20603", TAG + "_main");
		}
		List<String> strs = new ArrayList<>();
		for (int i = 0; i < list.size(); i++){
			strs.add(list.get(i).getFtitle());
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_spinner_item, strs);
		adapter.setDropDownViewResource(R.layout.my_drop_down_item);
		spTeam.setAdapter(adapter);
		spTeam.setSelection(0, true);
		spTeam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				// arg2 indexes list directly, because strs was built from list in the same order.
				mCurTeam = list.get(arg2).getFid();
				requestData("20603", TAG + "_main");
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
	}
	@Override
	public void finish() {
		if (mIsCommited){
			postEvent("refreshGzHome");
		}
		super.finish();
	}
	
	private List<CodeModel> selCodes;
	private String fremark;
	private String freason;
	private int pos;
	@Override
	protected void onItemClicked(final int pos) {
		// An employee can be adjusted only when fsflag is 0; an empty list blocks editing.
		if (mData.size() > 0){
			if (pos < mData.size()){
				canSave = ((NEmployeeEntity) mData.get(pos)).getFsflag() == 0;
			} else {
				canSave = ((NEmployeeEntity) mData.get(0)).getFsflag() == 0;
			}
		} else {
			canSave = false;
		}
		
		if (canSave){
			// Saved for getParam, which reads the employee at this position when it builds the
			// submit body.
			this.pos = pos;
			String userName = ((NEmployeeEntity) mData.get(pos)).getFname();
			final String title = userName + "-调整考勤";
			showDialog();
			appAction.queryCodeLists(this, TAG, "FAREASON", new NetworkCallback() {
				@Override
				public void onSuccess(String s) {
					dismissDialog();
					List<CodeModel> codeModels = JSONArray.parseArray(s, CodeModel.class);
					// If parsing yields null, selCodes keeps any earlier list; showCheckDialog
					// shows nothing while it is null or empty.
					if (codeModels != null){
						selCodes = new ArrayList<>();
						for (CodeModel code:codeModels) {
							selCodes.add(code);
						}
					}
					showCheckDialog(title);
				}
				@Override
				public void onFail(Context context, String s) {
					dismissDialog();
					showInnerToast(s);
					super.onFail(context, s);
				}
			});
		} else {
			showToast(((NEmployeeEntity) mData.get(pos)).getFname() + "工资已核算,请联系核算撤销!");
		}
	}
	
	public void showCheckDialog(String title){
		if (!checkDialogCanShow()){
			return;
		}
		if (selCodes == null || selCodes.size() == 0){
			return;
		}
		checkDialog = new YKCheckDialog(this, title, selCodes);
		checkDialog.addCheckDialogListener(new YKCheckDialog.CheckDialogListener() {
			@Override
			public void didChecked(String remark, String reason) {
				fremark = remark;
				freason = reason;
				// hide rather than dismiss keeps the instance, so onRequestDataFail can show it
				// again.
				checkDialog.hide();
				requestData("20608", TAG + "_submit");
			}
			@Override
			public void didCancel() {
			}
		});
		checkDialog.show();
		// Width is the screen minus 60 dp, and height grows by 40 dp per reason, so 3 reasons give
		// 170 + 120 = 290 dp; the size is set after show().
		WindowManager.LayoutParams params = checkDialog.getWindow().getAttributes();
		params.width = YKUtils.getScreenWidthPx() - YKUtils.dip2px(60);
		params.height = YKUtils.dip2px(170 + selCodes.size()*40);
		checkDialog.getWindow().setAttributes(params);
	}
	
	@OnClick({R.id.ll_left, R.id.tv_time})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ll_left:
				finish();
				break;
			case R.id.tv_time:
				resetDate();
				break;
			default:
				break;
		}
	}
	private void resetDate(){
		YKUtils.setDate(context, 0, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// DatePicker months start at 0, hence month + 1.
				String date = year + "-" + YKUtils.lessNineZero(month + 1) + "-" + YKUtils.lessNineZero(dayOfMonth);
				// Picking the same date after teams are loaded sends nothing; otherwise the date
				// is stored and either the list (teams known) or the team request is sent.
				if (mSelectedTime.equals(date) && isTeamed){
				} else {
					mSelectedTime = date;
					tvTime.setText(mSelectedTime);
					if (isTeamed){
						requestData("20603", TAG + "_main");  // refresh list
					} else {
						requestData("20602", TAG);  //team + main
					}
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the team and list requests issued under this class's tags.
		cancelRequest(TAG);
		cancelRequest(TAG + "_main");
	}
}
