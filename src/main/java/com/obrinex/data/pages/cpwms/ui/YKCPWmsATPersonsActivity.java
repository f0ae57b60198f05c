/*
 * Keeps the working person list allPersons, loaded from the cache under finalKey("atintPersons"),
 * in the right-hand list. Searches go through queryPersons into the left list, and tapping a
 * result calls addPerson. Every change (add, remove, duty toggle) goes through savePersons, which
 * redraws the right list, writes the whole list back to the cache and sets isEdited. finish reads
 * isEdited to choose the result. The same CodeModel objects are shared by the list, the adapter
 * and the cache write.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATPersonLeftAdapter;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsATPersonRightAdapter;
import com.obrinex.data.pages.main.bean.CodeModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自动入库-人员设置: 左侧查询人员并加入, 右侧为已加入人员, 勾选即在岗, 长按移除.
 * 结果存入缓存"atintPersons", 有改动时返回RESULT_OK
 */
public class YKCPWmsATPersonsActivity extends BaseActivity {

    private static final String TAG = YKCPWmsATPersonsActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.leftRv)
    RecyclerView leftRv;
    @BindView(R.id.rightRv)
    RecyclerView rightRv;

    YKCPWmsATPersonLeftAdapter leftAdapter;
    /**
     * Replaced on each successful search and shown in the left list.
     */
    List<CodeModel> searchPersons;

    YKCPWmsATPersonRightAdapter rightAdapter;
    /**
     * One list object is shared by the right adapter and the cache write; items are changed in
     * place.
     */
    List<CodeModel> allPersons;

    /**
     * Set by any change, even one undone later, and never cleared.
     */
    boolean isEdited;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_at_persons;
    }

    @OnClick({R.id.ll_left, R.id.searchBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.searchBtn:
                toSearch();
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init(Bundle savedInstanceState) {
        tvTitle.setText("人员设置");

        // The cache returns whatever object was stored under this key; when nothing is found, an
        // empty list is used.
        allPersons = (List<CodeModel>) getACache().getAsObject(finalKey("atintPersons"));
        if (allPersons == null) {
            allPersons = new ArrayList<>();
        }

        leftRv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new YKCPWmsATPersonLeftAdapter(this);
        leftAdapter.setPrListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                addPerson((CodeModel) obj);
            }
        });
        leftRv.setAdapter(leftAdapter);

        rightRv.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new YKCPWmsATPersonRightAdapter(this);
        rightAdapter.addBrListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                // 勾选/取消在岗
                CodeModel person = (CodeModel) obj;
                // Flips the flag on the shared object in place, then saves the whole list.
                person.setFavourite(!person.isFavourite());
                savePersons();
            }

            @Override
            public void longClicked(Object obj) {
                removePerson((CodeModel) obj);
            }
        });
        rightAdapter.setData(allPersons);
        rightRv.setAdapter(rightAdapter);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    toSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 按姓名/电话/身份证查询人员
     */
    public void toSearch() {
        String keyword = searchEt.getText().toString().trim();
        // A blank keyword is refused before any request is made.
        if (StringUtils.isBlank(keyword)) {
            showToast("请输入姓名或电话!");
            return;
        }
        closeKeyBoard();
        showDialog();
        appAction.queryPersons(this, TAG, keyword, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                dismissDialog();
                searchPersons = JSONArray.parseArray(data, CodeModel.class);
                // A null parse result becomes an empty list so the adapter always gets a list.
                if (searchPersons == null) {
                    searchPersons = new ArrayList<>();
                }
                // An empty result still replaces the left list, so old results disappear along
                // with the toast.
                if (searchPersons.size() == 0) {
                    showToast("未查询到人员!");
                }
                leftAdapter.setData(searchPersons);
                leftAdapter.notifyDataSetChanged();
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
     * 加入人员, 默认在岗; 已加入的不重复加
     */
    public void addPerson(CodeModel person) {
        for (CodeModel p : allPersons) {
            // Duplicates are found by fid: adding a person whose fid is already listed only shows
            // the toast and saves nothing.
            if (p.getFid().equals(person.getFid())) {
                showToast(person.getFname() + " 已在人员列表中!");
                return;
            }
        }
        // The search result object itself is added, so it is shared with the left list until the
        // next search replaces that list.
        person.setFavourite(true);
        allPersons.add(person);
        savePersons();
    }

    public void removePerson(final CodeModel person) {
        YKUtils.tip(context, "提示", "你确定要移除 " + person.getFname() + " 吗?", new Callback() {
            @Override
            public void click(View view) {
                // Removal happens only after confirmation; cancelling changes nothing.
                allPersons.remove(person);
                savePersons();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void savePersons() {
        isEdited = true;
        rightAdapter.setData(allPersons);
        rightAdapter.notifyDataSetChanged();
        // The whole list is written to the cache again on every change, so the cache always holds
        // the latest state.
        getACache().put(finalKey("atintPersons"), (Serializable) allPersons);
    }

    @Override
    public void finish() {
        // Without edits no result is set, so the caller gets the default.
        if (isEdited) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests still pending under TAG are cancelled when the screen is destroyed.
        cancelRequest(TAG);
    }
}
