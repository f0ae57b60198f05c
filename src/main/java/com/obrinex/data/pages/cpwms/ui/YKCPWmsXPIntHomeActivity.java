/*
 * Shows one day's fresh-product inbound entries in a paged, pull-to-refresh list, with a day total
 * in the header and a button that uploads that day's entries to EAS. The selected day lives in
 * mDate, which setDate writes. Every reload goes through refreshLayout.startRefresh, whose
 * onRefresh calls getUpdate. That covers startup, search, picking a date, returning with RESULT_OK
 * from the add or edit screen, and a finished upload. getUpdate fetches the total via queryHz and
 * page 1 of the list, and getMore appends later pages using page and totalPages. fqty from the
 * total gates both the upload button label and toUpload.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.adapter.YKCPWmsIntDetailsAdapter;
import com.obrinex.data.pages.main.ui.YKHtml5Activity;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 产品WMS-鲜品入库主页
 */
public class YKCPWmsXPIntHomeActivity extends BaseActivity {
    /**
     * Tag sent with every request in this class, so onDestroy can cancel them together.
     */
    private static final String TAG = YKCPWmsXPIntHomeActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.topTitleTv)
    TextView topTitleTv;
    @BindView(R.id.botBtn)
    Button botBtn;

    YKCPWmsIntDetailsAdapter adapter;

    /**
     * Rows currently shown: getUpdate replaces the list, getMore appends to it, and toUpload
     * refuses to run when it is null or empty.
     */
    List<InfoModel> data;

    /**
     * Request codes passed to startActivityForResult for the add and edit screens.
     */
    final int REQ_XPADDINT = 1;
    final int REQ_XPEDITINT = 2;
    String mDate;
    /**
     * Next page number getMore will request; getUpdate resets it to 1 and each non-empty reply
     * adds one.
     */
    int page = 1;
    /**
     * Page count from the last non-empty reply, or -1 until one arrives, which getMore treats as
     * no known limit.
     */
    int totalPages = -1;

    /**
     * Quantity from the day summary read by queryHz; 0 hides the upload button, drops the count
     * from its label and blocks toUpload.
     */
    int fqty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_xpint_home;
    }

    @Override
    public void init(Bundle b) {
        // Order matters: initDate must set mDate before initBusiness starts the first refresh,
        // since both requests send mDate, and initListener must attach the refresh listener before
        // that refresh or getUpdate would not run.
        initViews();
        initDate();
        initListener();
        initBusiness();
    }
    public void initViews() {
        tvTitle.setText(mTitle);
        topTitleTv.setBackground(getResources().getDrawable(R.drawable.sa_mainbg_header_bg));

        ProgressLayout headerView = new ProgressLayout(this);
        headerView.setColorSchemeResources(R.color.colorMainBg);
        refreshLayout.setHeaderView(headerView);
        // With auto load-more on, reaching the end of the list triggers onLoadMore and so getMore.
        refreshLayout.setAutoLoadMore(true);
    }

    public void initDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int tempMonth = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so January is 0 and needs +1 to give the 1-12 month that
        // setDate expects.
        int month = tempMonth+1;

        int day = calendar.get(Calendar.DATE);
        mDate = year+"-"+month+"-"+day;
        // setDate overwrites mDate with a zero-padded form.
        setDate(year,month,day);
    }

    public void initListener() {
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action refreshes; returning true consumes it, while
                // other actions fall through to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    closeKeyBoard();
                    refreshLayout.startRefresh();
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
                // Every edit, including each typed character, restarts the refresh, so the list
                // follows the search text without pressing search.
                refreshLayout.startRefresh();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUpdate();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                getMore();
            }
        });
    }

    public void initBusiness() {
        setTitles(null);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKCPWmsIntDetailsAdapter(this,0);
        mRv.setAdapter(adapter);
        // A tapped row arrives as its InfoModel; only rows whose isFctl is false open the edit
        // screen.
        adapter.addWdListener(new RLListenner() {
            @Override
            public void clicked(Object object) {
                InfoModel infoModel = (InfoModel) object;
                if(!infoModel.isFctl()){ // 未超过可修改时间
                    toModifyXPInt(infoModel);
                } else {
                    showToast("已超出可修改时间!");
                }
            }
        });

        // First load; the refresh listener set in initListener turns this into getUpdate.
        refreshLayout.startRefresh();
    }

    @OnClick({R.id.ll_left,R.id.ll_right,R.id.addBtn,R.id.topTitleTv,R.id.botBtn})
    public void onViewClicked(View view){
        // All five clickable views route here through the bindings, each id mapping to one action.
        switch (view.getId()){
            case R.id.ll_left://返回
                finish();
                break;
            case R.id.ll_right://选择日期
                toDate();
                break;
            case R.id.addBtn://新增
                toAddXPInt();
                break;
            case R.id.topTitleTv://汇总
                toDateHz();
                break;
            case R.id.botBtn://上传EAS
                toUpload();
                break;
        }
    }

    /**
     * 刷新
     */
    public void getUpdate() {
        queryHz();

        // Load-more may have been switched off by getMore on the last page, so a fresh query turns
        // it back on. page restarts at 1 once the reply comes, so a failed refresh keeps the list
        // and its page.
        refreshLayout.setEnableLoadmore(true);
        // Always asks for page 1 with the trimmed search text and mDate; getMore sends the same
        // fixed trailing arguments.
        appAction.queryIntDetails(this, TAG, searchEt.getText().toString().trim(), 1, mDate,
                0, "1",null, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                page = 1;
                // A blank reply empties the list and hides the upload button.
                if(StringUtils.isBlank(data)){
                    botBtn.setVisibility(View.GONE);
                    YKCPWmsXPIntHomeActivity.this.data = new ArrayList<>();
                    adapter.setData(YKCPWmsXPIntHomeActivity.this.data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                } else {
                    JSONObject jsonObj = JSONObject.parseObject(data);
                    if(jsonObj==null){
                        return;
                    }
                    // rows is parsed into InfoModel objects; a missing rows key becomes an empty
                    // list just below.
                    YKCPWmsXPIntHomeActivity.this.data = jsonObj.getJSONArray("rows") == null ? null : JSONArray.parseArray(jsonObj.getJSONArray("rows").toString(), InfoModel.class);
                    if(YKCPWmsXPIntHomeActivity.this.data == null){
                        YKCPWmsXPIntHomeActivity.this.data = new ArrayList<>();
                    }

                    // Only a non-empty first page advances page to 2 and records totalPages; an
                    // empty one leaves page at 1 and totalPages as it was.
                    if(YKCPWmsXPIntHomeActivity.this.data.size()>0){
                        page++;
                        totalPages = jsonObj.getIntValue("totalPages");
                        botBtn.setVisibility(View.VISIBLE);
                    } else {
                        botBtn.setVisibility(View.GONE);
                    }

                    adapter.setData(YKCPWmsXPIntHomeActivity.this.data);
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onFail(Context context, String message) {
                refreshLayout.finishRefreshing();
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 加载更多
     */
    public void getMore() {
        // Stops once page passes totalPages. Example: with totalPages 3, getUpdate leaves page at
        // 2, two loads fetch pages 2 and 3 and leave page at 4, and the next call here finishes
        // and disables load-more. With totalPages -1 there is no page count yet, so the request is
        // sent anyway.
        if(page>totalPages && totalPages!=-1) {
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(false);
        } else {
            appAction.queryIntDetails(this, TAG, searchEt.getText().toString().trim(), page, mDate,
                    0, "1",null, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    botBtn.setVisibility(View.VISIBLE);
                    if(StringUtils.isBlank(data)){
                        refreshLayout.finishLoadmore();
                    } else {
                        JSONObject jsonObj = JSONObject.parseObject(data);
                        if(jsonObj==null){
                            return;
                        }
                        // Same parsing as getUpdate, but these rows are appended rather than
                        // replacing the list.
                        List<InfoModel> infoModels = jsonObj.getJSONArray("rows") == null ? null : JSONArray.parseArray(jsonObj.getJSONArray("rows").toString(), InfoModel.class);
                        if(infoModels==null){
                            infoModels = new ArrayList<>();
                        }

                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if(infoModels.size()>0){
                            page++;
                            totalPages = jsonObj.getIntValue("totalPages");
                        }

                        // data is null until a refresh has filled it, so it is created before
                        // appending.
                        if (YKCPWmsXPIntHomeActivity.this.data == null) {
                            YKCPWmsXPIntHomeActivity.this.data = new ArrayList<>();
                        }
                        YKCPWmsXPIntHomeActivity.this.data.addAll(infoModels);

                        adapter.setData(YKCPWmsXPIntHomeActivity.this.data);
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishLoadmore();
                    }
                }

                @Override
                public void onFail(Context context, String message) {
                    refreshLayout.finishLoadmore();
                    showInnerToast(message);
                    super.onFail(context, message);
                }
            });
        }
    }

    /**
     * 新增入库明细
     */
    public void toAddXPInt() {
        Intent intent = new Intent();
        // The add screen receives the same title under the mTitle extra.
        intent.putExtra("mTitle", mTitle);
        intent.setClass(this, YKCPWmsXPIntAddActivity.class);
        startActivityForResult(intent,REQ_XPADDINT);
    }

    /**
     * 修改入库明细
     */
    public void toModifyXPInt(InfoModel d) {
        Intent intent = new Intent();
        intent.putExtra("mTitle", "修改"+mTitle);
        // The edit screen gets the row's fid and the title prefixed with 修改.
        intent.putExtra("fid",d.getFid());
        intent.setClass(this, YKCPWmsXPIntEditActivity.class);
        startActivityForResult(intent,REQ_XPEDITINT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so a RESULT_OK from either screen reloads both the list and
        // the total.
        if(resultCode== Activity.RESULT_OK){
            refreshLayout.startRefresh();
        }
    }

    public void toUpload(){
        // fqty comes from the last queryHz reply, so a list with rows but a zero total is still
        // refused.
        if(data==null || data.size()==0 || fqty==0){
            showToast("暂无鲜品明细可上传!");
            return;
        }
        // The upload runs only from the dialog's confirm callback; cancel does nothing.
        YKUtils.tip(context, "提示", "你确定要上传("+ mDate +")的鲜品入库明细到EAS吗?", new Callback() {
            @Override
            public void click(View view) {
                // The button stays disabled while the request is in flight and is re-enabled on
                // both success and failure, so the same day cannot be sent twice at once.
                botBtn.setEnabled(false);
                showDialog();
                appAction.uploadIntDetailsToEas(YKCPWmsXPIntHomeActivity.this, TAG,mDate,0, new NetworkCallback() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();
                        showToast("上传("+ mDate +")鲜品入库明细成功!");
                        botBtn.setEnabled(true);
                        // Refresh so the list and the total reflect the upload.
                        refreshLayout.startRefresh();
                    }

                    @Override
                    public void onFail(Context context, String message) {
                        dismissDialog();
                        botBtn.setEnabled(true);
                        showInnerToast(message);
                        super.onFail(context, message);
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void queryHz() {
        appAction.queryIntDetailsHz(this, TAG,mDate,0,null, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                // The reply is a JSON array and only its first object is read: fvalue for the
                // header total and fqty for the upload count.
                JSONArray jsonArray = JSONArray.parseArray(data);
                if(jsonArray==null || jsonArray.size()==0){
                    setTitles(null);
                    fqty = 0;
                    botBtn.setVisibility(View.GONE);
                } else {
                    JSONObject jsonObj = jsonArray.getJSONObject(0);
                    if(jsonObj!=null){
                        setTitles(jsonObj.getString("fvalue"));
                        fqty = jsonObj.getIntValue("fqty");
                        // fqty 0 hides the upload button even when the list has rows.
                        botBtn.setVisibility(fqty!=0 ? View.VISIBLE : View.GONE);
                    } else {
                        // A null first element clears the header but keeps the previous fqty.
                        setTitles(null);
                    }
                }
                // Runs on every success so the button label follows fqty.
                refreshBotBtn();
            }

            @Override
            public void onFail(Context context, String message) {
                showInnerToast(message);
                super.onFail(context, message);
            }
        });
    }

    /**
     * 跳转到日期汇总
     */
    public void toDateHz(){
        Intent intent = new Intent();
        intent.setClass(context, YKHtml5Activity.class);
        intent.putExtra("value",mDate);
        // Fixed extras for the HTML5 screen: the selected date as value, plus fisfrozen 0 and type
        // 261 passed as is.
        intent.putExtra("fisfrozen",0);
        intent.putExtra("type",261);
        startActivity(intent);
    }

    /**
     * Expects a 1-12 month. The header shows day and month unpadded while mDate gets zero-padded
     * parts: month 3 and day 7 give tvMonth " 3月", tvRight "7" and an mDate ending in -03-07.
     */
    private void setDate(int year, int month, int dayOfMonth) {
        tvRight.setText(""+dayOfMonth);
        tvMonth.setText(" "+month+"月");

        String monthS = String.valueOf(month);
        String daystr = String.valueOf(dayOfMonth);
        if (month <=9){
            monthS = "0"+monthS;
        }
        if (dayOfMonth <= 9){
            daystr = "0"+daystr;
        }
        mDate = year + "-" + monthS + "-" + daystr;
    }
    /**
     * Renders the day total as HTML, a small grey caption over a large number; a blank or null qty
     * shows 0.
     */
    private void setTitles(String qty){
        String str = "";
        if(StringUtils.isBlank(qty)){
            str = "<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br><big><big><big>0</big></big></big>";
        } else {
            str = "<small><small><small><font color=\"#F0F0F0\">本日汇总(kg)</font></small></small></small><br><big><big><big>"+qty+"</big></big></big>";
        }
        topTitleTv.setText(Html.fromHtml(str));
    }

    // 选择日期
    public void toDate(){
        // DatePicker months count from 0, hence month+1 before setDate; the new date then triggers
        // a full refresh.
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                setDate(year,(month+1),day);
                refreshLayout.startRefresh();
            }
        });
    }

    /**
     * The label shows the count only when fqty is non-zero, e.g. fqty 12 gives 上传EAS(12).
     */
    public void refreshBotBtn() {
        if(fqty==0){
            botBtn.setText("上传EAS");
        }else {
            botBtn.setText("上传EAS("+ fqty +")");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending request sent under TAG.
        cancelRequest(TAG);
    }
}
