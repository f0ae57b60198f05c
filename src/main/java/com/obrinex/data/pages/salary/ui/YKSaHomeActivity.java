/*
 * Loads one summary object for the chosen day into YKSaHomeAdapter and sends its button and item
 * taps to other activities. The day starts as today and changes through the right-hand date
 * picker. It is stored both in mDate and in cacheApi, where YKCallNameActivity reads it. Data is
 * fetched shortly after start, on pull-to-refresh, after a date pick and when the "refreshGzHome"
 * event arrives. The refresh spinner's state also keeps a second fetch from starting while one is
 * shown as running.
 */
package com.obrinex.data.pages.salary.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.salary.adapter.YKSaHomeAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.Calendar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YKSaHomeActivity extends BaseActivity {

	private static final String TAG = YKSaHomeActivity.class.getSimpleName();

	@BindView(R.id.ll_left)  			LinearLayout llLeft;
	@BindView(R.id.tv_title)  			TextView tvTitle;
	@BindView(R.id.mRv)  				RecyclerView mRv;
	@BindView(R.id.refreshLayout)  		SwipeRefreshLayout refreshLayout;
	@BindView(R.id.ll_right)  			LinearLayout llRight;
	@BindView(R.id.tv_right)  			TextView tvRight;
	@BindView(R.id.tv_month)  			TextView tvMonth;

	YKSaHomeAdapter adapter;
	
	/**
	 * The day sent to getGZInfo; setDate keeps it as zero-padded year-month-day.
	 */
	String mDate;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_yksalary_home;
	}
	@Override
	public void afterConfigs(Bundle arg0) {
		setStatusBarColor(R.color.colorSaCornerBg);
	}
	@Override
	public void init(Bundle arg0) {
		initConfigs();
		initViews();
		initListenner();
		initBusiness();
	}
	public void initConfigs() {
		registerEventBus();
	}
	public void initViews() {
		tvTitle.setText(mTitle);
		RelativeLayout navBar = findViewById(R.id.navBar);
		navBar.setBackground(getResources().getDrawable(R.color.colorSaCornerBg));
		refreshLayout.setColorSchemeResources(R.color.colorSaCornerBg);
		Calendar mCurCal = Calendar.getInstance();
		int mCurYear = mCurCal.get(Calendar.YEAR);
		int mCurMonth = mCurCal.get(Calendar.MONTH) + 1;
		int mCurDay = mCurCal.get(Calendar.DAY_OF_MONTH);
		// Replaced at once by setDate with the padded form.
		mDate = mCurYear + "-" + mCurMonth + "-" + mCurDay;
		setDate(mCurYear, mCurMonth, mCurDay);
	}
	private void setDate(int mCurYear, int mCurMonth, int mCurDay) {
		// The labels show the day and month unpadded, while mDate pads values below 10: month 7
		// becomes 07 and 12 stays 12.
		tvRight.setText("" + mCurDay);
		tvMonth.setText(" " + mCurMonth + "月");
		String date1,date2;
		date1 = String.valueOf(mCurMonth);
		if (mCurMonth <= 9){
			date1 = "0" + mCurMonth;
		}
		date2 = String.valueOf(mCurDay);
		if (mCurDay <= 9){
			date2 = "0" + mCurDay;
		}
		mDate = mCurYear + "-" + date1 + "-" + date2;
		// Cached so YKCallNameActivity opens on the same day.
		cacheApi.setDate(mDate);
	}
	public void initListenner() {
		llLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		llRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				YKUtils.setDate(context, 0, new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view1, int year, int month, int dayOfMonth) {
						// The new date is stored even while a refresh runs; then no fetch starts,
						// and the running one keeps the old date it was given.
						setDate(year, month + 1, dayOfMonth);
						if (!refreshLayout.isRefreshing()){
							refreshLayout.setRefreshing(true);
							fetchData();
						}
					}
				});
			}
		});
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				fetchData();
			}
		});
	}
	public void initBusiness() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		mRv.setLayoutManager(layoutManager);
		adapter = new YKSaHomeAdapter(this);
		mRv.setAdapter(adapter);
		adapter.addListenner(new YKSaHomeAdapter.SaHomeListenner() {
			@Override
			public void clickerTopTv() {
				Intent intent = new Intent();
				intent.setClass(context, YKHtml5Activity.class);
				intent.putExtra("type", 229);
				startActivity(intent);
			}
			@Override
			public void clickedTopBtn(int position) {
				// Positions 0 to 7 each open one screen; any other position does nothing.
				if (position == 0){
					startActivity(new Intent(context, CallNameActivity.class));
				} else if (position == 1){
					startActivity(new Intent(context, AdjustBusinessActivity.class));
				} else if (position ==2){
					startActivity(new Intent(context, TeamScoreActivity.class));
				} else if (position == 3){
					startActivity(new Intent(context, PieceActivity.class));
				} else if (position == 4){
					startActivity(new Intent(context, TeamCountActivity.class));
				} else if (position == 5){
					startActivity(new Intent(context, SalaryAdjustActivity.class));
				} else if (position == 6){
					startActivity(new Intent(context, BZScoreActivity.class));
				} else if (position == 7){
					startActivity(new Intent(context, SalaryConfirmActivity.class));
				}
			}
			@Override
			public void clickedItem(int position) {
				// Only items 1 and 2 open a page, each with its own type extra; other items are
				// ignored.
				if (position == 1){
					Intent intent = new Intent();
					intent.setClass(context, YKHtml5Activity.class);
					intent.putExtra("type", 230);  
					startActivity(intent);
				}
				
				if (position == 2){
					Intent intent = new Intent();
					intent.setClass(context, YKHtml5Activity.class);
					intent.putExtra("type", 231);  
					startActivity(intent);
				}
			}
		});
		// The first fetch runs 500 ms after init, with the spinner shown.
		refreshLayout.postDelayed(new Runnable() {
			@Override
			public void run() {
				refreshLayout.setRefreshing(true);
				fetchData();
			}
		},500);
	}
	public void fetchData(){
		appAction.getGZInfo(this, TAG, mDate, new NetworkCallback() {
			@Override
			public void onSuccess(String s) {
				if (refreshLayout.isRefreshing()){
					refreshLayout.setRefreshing(false);
				}
				// Only the first object of the returned array is used; a blank body or an empty
				// array leaves the adapter's previous data in place.
				if (!StringUtils.isBlank(s)){
					JSONArray array = JSONArray.parseArray(s);
					if (array!=null && array.size() > 0){
						JSONObject json = array.getJSONObject(0);
						adapter.setData(json);
						adapter.notifyDataSetChanged();
					}
				}
			}
			@Override
			public void onFail(Context context, String s) {
				if (refreshLayout.isRefreshing()){
					refreshLayout.setRefreshing(false);
				}
				showInnerToast(s);
				super.onFail(context, s);
			}
		});
		
	}
	
	@Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
	public void refreshMain(String str){
		// YKCallNameActivity.finish posts this after a successful submit; it is ignored while a
		// fetch is shown as running.
		if (str.equals("refreshGzHome")){
			if (!refreshLayout.isRefreshing()){
				refreshLayout.setRefreshing(true);
				fetchData();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelRequest(TAG);
		// Pairs with the registerEventBus call in initConfigs so a destroyed screen receives no
		// more refresh events.
		unRegisterEventBus();
	}
}
