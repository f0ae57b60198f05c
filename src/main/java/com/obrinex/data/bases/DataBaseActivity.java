/*
 * Base activity for screens that load one server response into a list and show it in a
 * RecyclerView. requestData sends the body from getParam with a request code. On success, setData
 * clears mData and hands a non-blank body to the subclass's addNativeData. setLinearAdapter or
 * setGridAdapter then build the adapter through newAdapter on the first call and only refresh it
 * afterwards. A failure asking the user to log in first opens a login prompt when a commit was
 * flagged, and a login made from that prompt is saved through loginIn. Item clicks go to
 * overridable hooks that do nothing by default.
 */
package com.obrinex.data.bases;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.callbacks.LoginCallback;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.libs.recylerItem.SpaceItemDecoration;
import com.obrinex.data.pages.main.bean.UserInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.views.ChoiceView;
import com.jude.rollviewpager.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DataBaseActivity extends BaseActivity {

	/**
	 * setData empties this list in place instead of replacing it, so an adapter built on it by
	 * newAdapter sees the new rows.
	 */
	protected List mData = new ArrayList();

	public boolean canSave;
	public boolean isTeamed;
	protected BaseQuickAdapter mAdapter;
	protected Map mMap;

	private static final String TAG = DataBaseActivity.class.getSimpleName();
	/**
	 * Decides whether a log-in-required failure opens the login prompt. It is cleared on any
	 * success and after the prompt opens.
	 */
	private boolean mIsCommitData;
	// 保存提示后是否关闭页面 (子类的保存回调读取)
	protected boolean mIsEnd;

	public void setmIsCommitData(boolean mIsCommitData) {
		this.mIsCommitData = mIsCommitData;
	}

	/**
	 * Passed to fetchData for the next request only; requestData sets it back to true afterwards.
	 */
	private boolean isRequest = true;

	public void setRequest(boolean request) {
		isRequest = request;
	}

	/**
	 * 设置是否显示loading dialog
	 *
	 * @param showDialog 是否显示
	 */
	public void setShowDialog(boolean showDialog) {
		isShowDialog = showDialog;
	}

	private boolean isShowDialog = true;

	/**
	 * Subclasses override this to build the body for requestCode. The default creates mMap on
	 * first use, clears it, and sends an empty string.
	 */
	protected String getParam(String requestCode) {
		if (mMap == null) {
			mMap = new HashMap();
		}
		mMap.clear();
		return "";
	}

	protected void onRequestDataFail(String msg, String requestCode) {
	}

	protected void onRequestDataSuccess(String result, String requestCode) {
		setData(result);
	}


	/**
	 * isShowDialog is read when the request starts and again in the callbacks, so changing it in
	 * between changes whether the dialog gets dismissed.
	 */
	public void requestData(final String requestCode, String url) {
		if (isShowDialog) {
			showDialog();
		} else {
			dismissDialog();
		}
		appAction.fetchData(this, isRequest, getParam(requestCode), requestCode, url, new NetworkCallback() {
			@Override
			public void onSuccess(String result) {
				if (isShowDialog) {
					dismissDialog();
				}
				mIsCommitData = false;
				onRequestDataSuccess(result, requestCode);
			}

			@Override
			public void onFail(Context context, String message) {
				if (isShowDialog) {
					dismissDialog();
				}
				// Only a message exactly equal to this text takes the login path, and on that path
				// onRequestDataFail is not called.
				if ("请先登录".equals(message)) {

					if (mIsCommitData) {
						// The prompt's callback passes the entered name and password to commit.
						ChoiceView.tipLogin(context, cacheApi, new LoginCallback() {
							@Override
							public void click(String name, String pwd) {
								commit(name, pwd);
							}
						});
						mIsCommitData = false;
					} else {
						super.onFail(context, message);
						showInnerToast(message);
					}
				} else {
					super.onFail(context, message);
					showInnerToast(message);
					onRequestDataFail(message, requestCode);
				}
			}
		});
		// isRequest was already passed by value above, so this reset only affects later calls; a
		// setRequest(false) therefore lasts for one request.
		setRequest(true);
	}

	private void commit(final String name, final String pwd) {
		Map map = new HashMap();
		map.put("userName", name);
		map.put("userPass", pwd);
		// Sent under TAG, so onDestroy's cancelRequest(TAG) also cancels a login that is still in
		// flight.
		appAction.requestData(this, TAG, "10001", map, new NetworkCallback() {
			@Override
			public void onSuccess(String s) {
				showToast("登录成功!");
				logined(s, name, pwd);
			}

			@Override
			public void onFail(Context context, String msg) {
				super.onFail(context, msg);
				showInnerToast(msg);
			}
		});
	}

	private void logined(String result, String name, String pwd) {
		// If parsing yields null, nothing is stored. A missing data object gives a blank user. The
		// entered name and password are set on the user, along with the checked flag, before
		// loginIn receives the token and user.
		JSONObject object = JSON.parseObject(result);
		if (object != null) {
			String token = object.getString("token");
			UserInfoModel user = JSON.parseObject(object.getString("data"), UserInfoModel.class);
			if (user == null) {
				user = new UserInfoModel();
			}
			user.setChecked(true);
			user.setAccountName(name);
			user.setPassword(pwd);
			loginIn(token, user);
		}
	}

	/**
	 * For example, an empty or blank body leaves mData empty without calling addNativeData, so the
	 * list shows no rows.
	 */
	public void setData(String result) {
		if (mData == null) {
			mData = new ArrayList<>();
		}
		mData.clear();
		if (!StringUtils.isBlank(result)) {
			addNativeData(result);
		}
	}

	protected abstract void addNativeData(String result);

	/**
	 * Must assign mAdapter, because both set...Adapter methods use it right after this call.
	 */
	protected abstract void newAdapter();

	public void configAdapter() {

	}

	public void setLinearAdapter(RecyclerView rvData, float divider) {
		if (rvData == null) {
			return;
		}
		// Only the first call builds the adapter and adds the spacing decoration. Later calls run
		// configAdapter and notifyDataSetChanged and ignore divider. Listeners are set again on
		// every call, replacing the earlier ones.
		if (mAdapter == null) {
			newAdapter();
			setLinearLayout(rvData, divider);
			rvData.setAdapter(mAdapter);
		} else {
			configAdapter();
			mAdapter.notifyDataSetChanged();
		}
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				onItemClicked(position);
			}
		});
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				onItemChildClicked(adapter, view, position);
			}
		});
		mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
				onItemLongClicked(position);
				// Returning false leaves the long press unconsumed.
				return false;
			}
		});
		mAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
			@Override
			public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
				onItemChildLongClicked(adapter, view, position);
				return false;
			}
		});
	}

	public void setGridAdapter(RecyclerView rvData, int spanCount) {
		if (rvData == null) {
			return;
		}
		if (mAdapter == null) {
			newAdapter();
			// The grid spacing is fixed at 1 rather than taken from the caller.
			setGridLayout(rvData, spanCount, 1);
			rvData.setAdapter(mAdapter);
		} else {
			mAdapter.notifyDataSetChanged();
		}
		// For grids, only the click and child-click listeners are set.
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				onItemClicked(position);
			}
		});
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				onItemChildClicked(adapter, view, position);
			}
		});
	}

	protected void onItemClicked(int position) {
	}

	protected void onItemLongClicked(int position) {

	}

	protected void onItemChildClicked(BaseQuickAdapter adapter, View view, int position) {

	}

	protected void onItemChildLongClicked(BaseQuickAdapter adapter, View view, int position) {

	}

	protected void confirmTip(boolean ok) {
	}

	protected void setLinearLayout(RecyclerView rvData, float divider) {
		// With no context, no layout manager or decoration is added, although the caller still
		// sets the adapter.
		if (context == null) {
			return;
		}
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// divider is converted by Util.dip2px before SpaceItemDecoration applies it.
		rvData.addItemDecoration(new SpaceItemDecoration(Util.dip2px(context, divider)));
		rvData.setLayoutManager(layoutManager);

	}

	protected void setGridLayout(RecyclerView rvData, int spanCount, int divider) {
		if (context == null) {
			return;
		}
		GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		rvData.addItemDecoration(new SpaceItemDecoration(Util.dip2px(context, divider)));
		rvData.setLayoutManager(layoutManager);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelRequest(TAG);
	}

}
