/*
 * Shows a search box and a result list, and returns the chosen row to the screen that started it.
 * The plan type comes from the "mType" extra and defaults to "1". Each edit and each press of the
 * search key sends request "21266" with that type and the trimmed text. The response is parsed
 * into one of three plan model classes chosen by the type and shown in the adapter. Tapping a row
 * puts it into the result under "sh" and finishes; a touch outside the window also closes the
 * screen.
 */
package com.obrinex.data.pages.box.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.box.adapter.YKBoxSearchScheduleAdapter;
import com.obrinex.data.pages.box.bean.CardBoardPlanModel;
import com.obrinex.data.pages.box.bean.PrintPlanModel;
import com.obrinex.data.pages.box.bean.ZXPlanModel;
import com.obrinex.data.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBoxSearchScheduleActivity extends BaseActivity {
    private static final String TAG = YKBoxSearchScheduleActivity.class.getSimpleName();
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * Decides how responses are parsed: "1" gives ZXPlanModel, "2" PrintPlanModel and "3"
     * CardBoardPlanModel rows.
     */
    String mType;
    /**
     * Stays null until a row is tapped; finish() reads it to tell a selection from a plain close.
     */
    Intent intent;

    YKBoxSearchScheduleAdapter adapter;
    /**
     * Raw type because the element class depends on mType; it is null until the first search or
     * clear.
     */
    List data;

    @Override
    public void init(Bundle savedInstanceState) {
        setFinishOnTouchOutside(true);
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    private void initParams() {
        mType = getIntent().getStringExtra("mType");
        // A missing or blank extra falls back to "1", so the switch in fetchData never sees null.
        if (StringUtils.isBlank(mType)) {
            mType = "1";
        }
    }

    private void initViews() {
        searchEt.setHint(mTitle);
    }

    private void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    closeKeyBoard();
                    fetchData();
                    return true;
                }
                return false;
            }
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, deletions included, so typing "ab" sends one request for
                // "a" and then one for "ab".
                fetchData();
            }
        });
    }

    private void initBusiness() {

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKBoxSearchScheduleAdapter(this);
        mRv.setAdapter(adapter);

        // At this point data is still null, so the list is handed whatever the adapter does with
        // no rows.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        adapter.setpListener(new RLListenner() {
            @Override
            public void clicked(Object pData) {
                // A fresh intent per tap; only one of the three instanceof checks can match, and a
                // row of any other class returns RESULT_OK without an "sh" extra.
                intent = new Intent();
                if (pData instanceof ZXPlanModel) {
                    ZXPlanModel sh = (ZXPlanModel) pData;
                    intent.putExtra("sh", sh);
                }

                if (pData instanceof PrintPlanModel) {
                    PrintPlanModel sh = (PrintPlanModel) pData;
                    intent.putExtra("sh", sh);
                }

                if (pData instanceof CardBoardPlanModel) {
                    CardBoardPlanModel sh = (CardBoardPlanModel) pData;
                    intent.putExtra("sh", sh);
                }
                // The result is set before finish(), and finish() sees a non-null intent and
                // leaves this result alone.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void fetchData() {
        // Text that trims to nothing, such as "   ", clears the list locally and sends no request.
        if (searchEt.getText().toString().trim().length() == 0) {
            data = new ArrayList();
            adapter.setData(data);
            adapter.notifyDataSetChanged();

            return;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("ftype", mType);
        param.put("fvalue", searchEt.getText().toString().trim());
        // The request is tagged with TAG, the same tag onDestroy passes to cancelRequest.
        appAction.requestData(this, TAG, "21266", param, new NetworkCallback() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);

                        // An mType outside "1" to "3" matches no case, so data keeps the previous
                        // list and that list is shown again.
                        switch (mType) {
                            case "1":
                                data = JSONArray.parseArray(result, ZXPlanModel.class);
                                break;

                            case "2":
                                data = JSONArray.parseArray(result, PrintPlanModel.class);
                                break;

                            case "3":
                                data = JSONArray.parseArray(result, CardBoardPlanModel.class);
                                break;
                        }

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(Context context, String message) {
                        super.onFail(context, message);

                        showInnerToast(message);
                    }
                }

        );
    }


    @Override
    public void finish() {
        // Closing without a pick still reports RESULT_OK but with no data, so the caller must
        // check for the "sh" extra.
        if (intent == null) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cancelRequest(TAG);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_box_search_schedule;
    }
}
