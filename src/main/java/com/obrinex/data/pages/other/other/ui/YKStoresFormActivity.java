/*
 * Shows a store-visit form: a list of store rows plus two summary fields, the visit date and the
 * work log. It runs in new-entry or edit mode, chosen by the "isEdit" intent extra. The shared
 * data list holds the StoresModel rows at index 0 and the FormModel summary fields at index 1; the
 * adapter, finalParams and the draft cache all read this same list. New mode restores a cached
 * draft stored under finalKey("storeForm") or else fetches the store list, while edit mode fetches
 * the saved record for fid. Submitting turns data into a parameter map for the add or edit call.
 * finish is overridden so that new mode asks whether to cache the draft before closing.
 */
package com.obrinex.data.pages.other.other.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.FormModel;
import com.obrinex.data.pages.other.other.adapter.StoreFormAdapter;
import com.obrinex.data.pages.other.other.bean.StoresModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @introduce
 * 门店拜访
 */
public class YKStoresFormActivity extends BaseActivity {

    /**
     * Tag attached to every request made here, so onDestroy can cancel them all at once with
     * cancelRequest(TAG).
     */
    private static final String TAG = YKStoresFormActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.gl)
    Guideline gl;
    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    @BindView(R.id.botLeftBtn)
    Button botLeftBtn;
    @BindView(R.id.botRightBtn)
    Button botRightBtn;


    StoreFormAdapter adapter;
    /**
     * Starts from the intent extra, defaulting to false. Code in this class also sets it to true
     * right before calling finish, so that call closes the screen instead of showing the save
     * prompt.
     */
    boolean isEdit;    //是否编辑
    /**
     * Id of the record to load, edit or delete, read from the "fid" extra; it is null when the
     * extra is absent, and finalParams sends "" in that case.
     */
    String fid;

    //整个表单数据
    List<List> data=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_stores_form;
    }

    @Override
    public void afterConfigs(Bundle savedInstanceState) {
        setStatusBarColor(R.color.colorOrange);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fid = getIntent().getStringExtra("fid");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        tvTitle.setText("门店拜访");

        RelativeLayout navBar = findViewById(R.id.navBar);
        navBar.setBackground(getResources().getDrawable(R.color.colorOrange));
        setTintColor(R.color.colorOrange);

        // In new-entry mode the guideline is moved to 0 percent, which collapses the space the
        // layout puts before it; edit mode keeps the layout's own percent.
        if(!isEdit&&!isEdit){
            ConstraintLayout.LayoutParams layoutParams= (ConstraintLayout.LayoutParams) gl.getLayoutParams();
            layoutParams.guidePercent=0.0f;
            gl.setLayoutParams(layoutParams);
        }

        // Listeners are attached before initViews, which may schedule the first fetchData.
        initListenner();
        initViews();
    }

    public void initListenner(){

        //刷新监听
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads in the current mode. Each successful load turns pulling off, so a
                // pull only works until one load has succeeded.
                fetchData();
            }
        });

        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll hides the soft keyboard, so an open input does not stay up while rows
                // move past.
                closeKeyBoard();
            }
        });
    }



    public void initViews() {
        // The divider is inset 20 on the left and 0 on the right.
        mRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).margin(20, 0).colorResId(R.color.colorGray).build());
        mRv.setLayoutManager(new LinearLayoutManager(this));

        adapter = new StoreFormAdapter(this);
        mRv.setAdapter(adapter);
        //拨打电话点击
        adapter.addStoreFormListenner(new StoreFormAdapter.StoreFormListenner() {
            @Override
            public void clicked(String phone) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        //刷新
        if(!isEdit){

            cacheApi.getUserInfo();
            // The cached draft is the two-list JSON array that finish saves, or the empty array
            // that addMdDetail writes after a successful add.
            JSONArray cacheArray = mCache.getAsFastJSONArray(finalKey("storeForm"));
            // With no cache, the spinner is shown and the list is fetched one second later, run
            // through the refresh layout's message queue.
            if(cacheArray==null){
                refreshlayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.setRefreshing(true);
                        fetchData();
                    }
                }, 1000);
            }else if(cacheArray.size()!=2){
                refreshlayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshlayout.setRefreshing(true);
                        fetchData();
                    }
                }, 1000);
            }else if(cacheArray.size()==2){    //已拜访缓存中
                JSONArray arrayData=cacheArray.getJSONArray(0);
                JSONArray arrayForm=cacheArray.getJSONArray(1);
                List<StoresModel> datas = JSONArray.parseArray(arrayData.toString(), StoresModel.class);
                List<FormModel> forms = JSONArray.parseArray(arrayForm.toString(), FormModel.class);
                // parseArray can yield null, so both lists are replaced with empty ones to keep
                // data at exactly two entries.
                if(datas==null){
                    datas=new ArrayList<>();
                }

                if(forms==null){
                    forms=new ArrayList<>();
                }
                data.add(datas);
                data.add(forms);

                // A restored draft is shown without pull-to-refresh, just as after a successful
                // fetch.
                refreshlayout.setEnabled(false);
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }
        }else{
            // Edit mode ignores the draft cache and always loads the record from the server.
            refreshlayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshlayout.setRefreshing(true);
                    fetchData();
                }
            }, 1000);
        }
    }

    /*獲取數據*/
    public void fetchData() {
        if(isEdit) getMdDetail();
        else getMdList();
    }

    public void getMdDetail() {
        appAction.getMdDetail(this, fid, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                // The spinner is stopped and pulling turned off only if a refresh was showing;
                // otherwise pulling stays as it was.
                if (refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(false);
                    refreshlayout.setEnabled(false);
                }
                if (!StringUtils.isBlank(result)) {
                    JSONObject jsonObject = JSON.parseObject(result);
                    if (jsonObject != null) {

                        // Each element of "detailList" becomes one StoresModel with six copied
                        // fields, including the phone number the adapter dials.
                        JSONArray jsonArray= jsonObject.getJSONArray("detailList");
                        // In edit mode data is replaced, not appended to, so each load starts from
                        // an empty list.
                        data=new ArrayList<>();   //清空数据
                        List<StoresModel> ds=new ArrayList<>();
                        for (int i=0;i<jsonArray.size();i++){
                            JSONObject jo=jsonArray.getJSONObject(i);
                            StoresModel storesModel=new StoresModel();
                            storesModel.setFcustomer(jo.getString("fcustomer"));
                            storesModel.setFcustomername(jo.getString("fcustomername"));
                            storesModel.setFvalue(jo.getString("fvalue"));
                            storesModel.setFvalue_2(jo.getString("fvalue_2"));
                            storesModel.setFremark(jo.getString("fremark"));
                            storesModel.setFphone(jo.getString("fphone"));
                            ds.add(storesModel);
                        }

                        data.add(ds);
                        //汇总数据
                        List<FormModel> fs=new ArrayList<>();
                        // The visit date comes from the record's top-level "fbizdate", used both
                        // as the sent value and as the shown text.
                        FormModel form1=new FormModel();
                        form1.setTip("拜访日期未选择!");
                        form1.setKey("fbizdate");
                        form1.setKeyName("拜访日期:");
                        form1.setValue(jsonObject.getString("fbizdate"));
                        form1.setValueName(jsonObject.getString("fbizdate"));

                        // The work log uses the record's top-level "fremark", which is separate
                        // from each row's own "fremark".
                        FormModel form2=new FormModel();
                        form2.setTip("工作日志未填写或为空!");
                        form2.setKey("fremark");
                        form2.setKeyName("工作日志:");
                        form2.setHint("请输入工作日志,选填");
                        form2.setValue(jsonObject.getString("fremark"));
                        form2.setValueName(jsonObject.getString("fremark"));
                        form2.setInputType(1);

                        fs.add(form1);
                        fs.add(form2);

                        // The form list goes in second, so index 1 holds the summary fields whose
                        // keys finalParams sends.
                        data.add(fs);

                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                if (refreshlayout.isRefreshing()) {
                    // After a failure pulling stays on, so the user can retry with a pull.
                    refreshlayout.setRefreshing(false);
                }
                showInnerToast(msg);
                // The base callback runs after this screen's own handling.
                super.onFail(context, msg);
            }
        });
    }

    public void getMdList() {
        // The formatter yields a date to the day, used as the default visit date.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");

        appAction.getMdLists(this, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                if (refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(false);
                    refreshlayout.setEnabled(false);
                }
                if (!StringUtils.isEmpty(result)) {
                    List<StoresModel> ds = JSONArray.parseArray(result, StoresModel.class);
                    if(ds==null){
                        ds=new ArrayList<>();
                    }
                    // The list is appended, so it lands at index 0 with the form list at index 1
                    // only when data starts empty, as on the first load.
                    data.add(ds);   //门店拜访数据

                    List<FormModel> fs=new ArrayList<>();
                    // A new visit defaults to today's date with an empty work log.
                    String now= format.format(new Date());

                    FormModel form1=new FormModel();
                    form1.setTip("拜访日期未选择!");
                    form1.setKey("fbizdate");
                    form1.setKeyName("拜访日期:");
                    form1.setValue(now);
                    form1.setValueName(now);

                    FormModel form2=new FormModel();
                    form2.setTip("工作日志未填写或为空!");
                    form2.setKey("fremark");
                    form2.setKeyName("工作日志:");
                    form2.setHint("请输入工作日志,选填");
                    form2.setValue("");
                    form2.setValueName("");

                    fs.add(form1);
                    fs.add(form2);

                    data.add(fs);   //汇总数据


                    adapter.setData(data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                if (refreshlayout.isRefreshing()) {
                    refreshlayout.setRefreshing(false);
                }
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    //删除
    public void deleteMdDetail() {
        // Only fid is sent. On success the screen returns result code 101 with no data and then
        // closes.
        showProgressDialog("");
        appAction.deleteMd(this, fid, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("删除成功!");
                setResult(101,null);
                finish();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /*编辑提交*/
    public void editMdDetail(Map<String, String> map) {
        showProgressDialog("");
        // The map comes from finalParams and, in edit mode, includes "fid".
        appAction.editMd(this, map, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("编辑成功!");
                setResult(101,null);
                finish();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    /*新增提交*/
    public void addMdDetail(Map<String, String> map) {
        showProgressDialog("");
        appAction.addMd(this, map, TAG, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                showToast("新增成功!");
                setResult(101,null);


                // An empty array overwrites the saved draft, so the next new-entry visit finds a
                // size other than 2 and refetches.
                JSONArray storeFormArrays=new JSONArray();
                cacheApi.getUserInfo();
                mCache.put(finalKey("storeForm"), storeFormArrays);
                // Setting this before finish lets the screen close without the save prompt.
                isEdit=true;
                finish();
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showInnerToast(msg);
                super.onFail(context, msg);
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.botLeftBtn, R.id.botRightBtn})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.botLeftBtn:    //删除
                // Deletion runs only after the user confirms the dialog; cancelling does nothing.
                YKUtils.tip(context, getString(R.string.tip), getString(R.string.confirm_delete), new Callback() {
                    @Override
                    public void click(View view) {
                        deleteMdDetail();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.botRightBtn:    //提交
                // An empty message means the form may be submitted; any other text is shown in an
                // alert and nothing is sent.
                String checked = checkIsFilled();
                if (checked.length() == 0) {
                    Map<String, String> map = finalParams();
                    // The mode picks the call: edit sends to editMd, new entry to addMd.
                    if (isEdit) {    //编辑提交
                        editMdDetail(map);
                    } else {    //新增提交
                        addMdDetail(map);
                    }
                } else {
                    //提示必填
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(R.string.tip);
                    builder.setMessage(checked);
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the prompt listing unfilled fields, with "" meaning nothing is missing.
     * onViewClicked submits only when the result is empty.
     */
    public String checkIsFilled() {
        String tip = "";
        return tip;
    }

    /**
     * Builds the submit parameters. With two stores the map has "detailJson", a JSON array of two
     * objects each holding fcustomer, fvalue, fvalue_2 and fremark, plus fbizdate and fremark from
     * the form, plus fid in edit mode. Phone and customer name are not sent.
     */
    public Map<String, String> finalParams() {
        try {
            Map<String, String> map = new HashMap<>();
            List<Map> mapList=new ArrayList<>();

            // With fewer than two lists there is nothing to send, so an empty map is returned.
            if (data.size() >= 2) {
                List<StoresModel> datas = data.get(0);
                List<FormModel> forms = data.get(1);

                //动态添加子项目
                for (int i = 0; i < datas.size(); i++) {
                    Map map1=new HashMap();
                    StoresModel stores=datas.get(i);
                    map1.put("fcustomer",stores.getFcustomer());
                    map1.put("fvalue",stores.getFvalue());
                    map1.put("fvalue_2",stores.getFvalue_2());
                    map1.put("fremark",stores.getFremark());

                    mapList.add(map1);
                }
                map.put("detailJson",JSONArray.toJSONString(mapList));

                //汇总数据
                for (int i = 0; i < forms.size(); i++) {
                    FormModel f = forms.get(i);
                    // Each form field adds its key and value; a repeated key keeps the last value.
                    map.put(f.getKey(), f.getValue());
                }

                if (isEdit) {
                    map.put("fid", fid == null ? "" : fid);  //编辑
                }
                return map;
            } else {
                return new HashMap<>();
            }
        } catch (Throwable e) {
            // Any failure while building the map is reported to Bugly as a caught exception, and
            // an empty map is returned instead of throwing.
            CrashReport.postCatchedException(e);
            return new HashMap<>();
        }
    }

    /**
     * Edit mode closes at once. New mode first asks whether to save the draft, and closes
     * whichever button is pressed; only confirming writes the cache.
     */
    @Override
    public void finish() {
        if(isEdit){
            super.finish();
        }else{
            YKUtils.tip(context, getString(R.string.tip), "确定要保存数据吗?", new Callback() {
                @Override
                public void click(View view) {
                    // Only a complete two-list draft is written; otherwise the earlier cache entry
                    // is left as it was.
                    if(data.size()==2){
                        // Serializing and reparsing turns the model lists into a plain JSONArray
                        // for mCache, the shape initViews reads back.
                        JSONArray storeFormArrays= JSON.parseArray(JSON.toJSONString(data));
                        cacheApi.getUserInfo();
                        mCache.put(finalKey("storeForm"), storeFormArrays);
                    }
                    // Set before the nested finish call so it takes the edit branch instead of
                    // showing this dialog again.
                    isEdit=true;
                    finish();
                }

                @Override
                public void onCancel() {
                    isEdit=true;
                    finish();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests tagged with TAG are cancelled when the screen is destroyed.
        cancelRequest(TAG);
    }
}
