/*
 * Shows a searchable, letter-indexed list of contacts held in a local database table, and tapping
 * an entry dials that contact's fvalue. On start, isDBHaveData checks whether the cached rows
 * belong to the current company by comparing against the company id saved in a per-user file, and
 * clears the table when they don't. initData then either shows the cached rows and asks request
 * "10013" for newer ones from the highest fid, or fetches the full list and stores it. Searching
 * rebuilds mData from a LIKE query on Ftitle, and every change to the list goes through setAdapter
 * on the UI thread.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.main.adapter.PhoneAdapter;
import com.obrinex.data.pages.main.bean.PhoneEntity;
import com.obrinex.data.pages.main.bean.PhoneEntityDao;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * 常用联系人
 */

public class YKPhoneCallActivity extends BaseActivity {

    /**
     * Labels every request this screen sends, so onDestroy can cancel them all together.
     */
    private static final String TAG = YKPhoneCallActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.il_phone)
    IndexableLayout ilPhone;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Obtained lazily in isDBHaveData, which therefore has to run before displayAll, getNewData or
     * searchPhone touch the table.
     */
    private PhoneEntityDao phoneDao;
    /**
     * The list the adapter shows: initData clears it each time, and setData swaps in a new list
     * built from the whole table.
     */
    private List<PhoneEntity> mData;
    private PhoneAdapter mAdapter;
    /**
     * Trimmed search text from etSearch, wrapped in % signs by searchPhone.
     */
    private String mContent;
    /**
     * Whether the table already holds rows for this company; set by isDBHaveData and set to true
     * by updateDbPhone.
     */
    private boolean isDBHaveData;


    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The order matters: the search watcher is attached first, and isDBHaveData sets phoneDao
        // and the flag before initData(false) reads them.
        initView();
        isDBHaveData();
        initData(false);
    }

    private void initView() {
        LinearLayoutManager mManager = new LinearLayoutManager(context);
        ilPhone.setLayoutManager(mManager);
        ilPhone.setCompareMode(2);
        ilPhone.setOverlayStyle_MaterialDesign(0xFF007ED4);
        tvTitle.setText(R.string.contact);
        etSearch.setHint(R.string.search_contact_name);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, re-runs a local query; searching sends
                // no network request.
                mContent = editable.toString().trim();
                initData(true);
            }
        });
    }

    /**
     * 判断当前登录人是否已经缓存过数据
     */
    private void isDBHaveData() {
        if (phoneDao == null) {
            phoneDao = mDaoSession.getPhoneEntityDao();
        }
        // Holds the company id saved by the last full fetch for this user, or an empty string when
        // no file exists.
        String phoneCompanyId = readPhoneCompany();
        if (cacheApi != null) {
            // For the same company, any rows present are reused; otherwise the rows belong to
            // another company and are deleted so they are never shown.
            if (cacheApi.getFcompanyId().equals(phoneCompanyId)) {
                //同一个公司的人可以共用
                isDBHaveData = phoneDao.count() > 0;
            } else {
                isDBHaveData = false;
                if (phoneDao.count() > 0) {
                    //表里还存在其他公司人员的数据,清空数据表
                    phoneDao.deleteAll();
                }
            }
        } else {
            // Without cacheApi no company check is possible, so the full-fetch path is taken and
            // the table is left as it is.
            isDBHaveData = false;
        }
    }

    private void initData(boolean isSearch) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // Clearing and refreshing first empties the visible list at once, before the new rows
        // arrive.
        mData.clear();
        setAdapter();
        if (isSearch) {
            //查找
            searchPhone();
        } else {
            displayAll();
        }

    }


    /**
     * 全部展示
     */
    private void displayAll() {
        if (isDBHaveData) {
            //已经有数据了
            mData.addAll(phoneDao.loadAll());
            // Cached rows are shown before the network call, so the list appears even if the
            // update request fails.
            setAdapter();
            getNewData();
        } else {
            //没有数据
            fetchData();
        }
    }


    /**
     * 找出最大的fid 看是否有修改,如果有再拉取下拉列表
     */
    private void getNewData() {
        showDialog();
        // Fetches only the row with the largest Fid and sends it as the cursor; when the table is
        // empty the cursor stays an empty string.
        List<PhoneEntity> phoneList = phoneDao.queryBuilder().orderDesc(PhoneEntityDao.Properties.Fid).limit(1).list();
        String fid = "";
        if (phoneList != null && phoneList.size() > 0) {
            fid = phoneList.get(0).getFid();
        }
        Map<String, String> params = new HashMap<>();
        params.put("fid", fid);
        params.put("pageNumber", "1");
        params.put("fvalue", "");
        appAction.requestData(this, TAG, "10013", params, new NetworkCallback() {
            @Override
            public void onSuccess(final String t) {
                dismissDialog();
                // Parsing and the database write run on a new thread; setAdapter then posts the
                // refresh back to the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        setData(t);
                        setAdapter();
                    }
                }).start();
            }

            @Override
            public void onFail(Context context, String message) {
                showInnerToast(message);
                dismissDialog();
            }
        });
    }

    /**
     * 没有数据,拉取数据
     */
    private void fetchData() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("fid", "");
        params.put("pageNumber", "1");
        params.put("fvalue", "");
        appAction.requestData(this, TAG, "10013", params, new NetworkCallback() {
            @Override
            public void onSuccess(final String t) {
                // An empty result ends here with no database write and no saved company id, so
                // isDBHaveData stays false and the next visit fetches again.
                List<PhoneEntity> phoneList = JSONArray.parseArray(t, PhoneEntity.class);
                if (phoneList == null || phoneList.size() == 0) {
                    dismissDialog();
                    return;
                }
                // The rows are shown at once, while updateDbPhone stores them in the background.
                mData.addAll(phoneList);
                setAdapter();
                updateDbPhone(phoneList);
                // Saving the company id lets the next isDBHaveData treat these rows as belonging
                // to this company.
                savePhoneCompany();
                dismissDialog();
            }

            @Override
            public void onFail(Context context, String message) {
                dismissDialog();
                showInnerToast(message);
                super.onFail(context, message);
            }

        });
    }

    /**
     * 查询符合条件的数据
     */
    private void searchPhone() {
        // The pattern matches titles that contain the text anywhere, for example "li" matches any
        // Ftitle with "li" inside; a % or _ the user types also acts as a wildcard.
        mData.addAll(phoneDao.queryBuilder().where(PhoneEntityDao.Properties.Ftitle.like("%" + mContent + "%")).list());
        setAdapter();
    }

    private void setAdapter() {
        // Posted to the UI thread because getNewData calls this from a worker thread; the first
        // call creates and attaches the adapter, and later calls hand it the current mData and
        // refresh it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter == null) {
                    mAdapter = new PhoneAdapter(context, mData);
                    ilPhone.setAdapter(mAdapter);
                } else {
                    mAdapter.setData(mData);
                    mAdapter.notifyDataSetChanged();
                }
                // The listener is set again on every refresh; a tap passes the entry's fvalue to
                // YKUtils.callPhone.
                mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PhoneEntity>() {
                    @Override
                    public void onItemClick(View v, int originalPosition, int currentPosition, PhoneEntity phoneEntity) {
                        YKUtils.callPhone(YKPhoneCallActivity.this, phoneEntity.getFvalue());
                    }
                });
            }
        });
    }

    /**
     * 设置数据源
     */
    private void setData(String t) {
        // A blank response leaves both the table and mData unchanged.
        if (StringUtils.isBlank(t)) return;
        List<PhoneEntity> netList = JSONArray.parseArray(t, PhoneEntity.class);
        // Rows with an existing key are overwritten and new ones are added; mData is then rebuilt
        // from the whole table, so the list shows the merged result.
        phoneDao.insertOrReplaceInTx(netList);
        mData = new ArrayList<>();
        mData.addAll(phoneDao.loadAll());
    }

    /**
     * 保存当前登录的常用联系人名单
     */

    private void updateDbPhone(final List<PhoneEntity> phoneList) {
        // The flag is set before the background insert finishes.
        isDBHaveData = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                phoneDao.insertOrReplaceInTx(phoneList);
            }
        }).start();
    }

    /**
     * 读取拉取数据时保存的fcompanyId
     */
    public String readPhoneCompany() {
        String fcompanyId = FileIOUtils.readFile2String(getOutFilePath());
        // readFile2String yields null when the file is absent, and that is mapped to an empty
        // string.
        if (fcompanyId == null) fcompanyId = "";
        return fcompanyId;
    }

    /**
     * 保存拉取数据时的fcompanyId
     */
    public void savePhoneCompany() {
        if (cacheApi != null) {
            // When cacheApi is null, nothing is written.
            FileIOUtils.writeFileFromString(getOutFilePath(), cacheApi.getFcompanyId());
        }
    }

    /**
     * 清除保存的公司id
     */
    public void clearOutPhoneCompany() {
        // Removes the per-user file that savePhoneCompany writes.
        FileUtils.delete(getOutFilePath());
    }

    public String getOutFilePath() {
        String userId = "";
        if (cacheApi != null) {
            userId = cacheApi.getUserId();
        }
        // The user id is joined directly to the name, for example user "42" gives
        // filesDir/42phonecompany; with no cacheApi the name is just "phonecompany".
        return getFilesDir().getAbsolutePath() + "/" + userId + "phonecompany";
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_phone_call;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight under TAG, so their callbacks do not touch this
        // destroyed screen.
        cancelRequest(TAG);
    }
}
