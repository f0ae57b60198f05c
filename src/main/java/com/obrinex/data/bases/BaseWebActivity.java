/*
 * Shows the page named by the address extra in a WebView, with a title bar, a load progress bar,
 * back, refresh and close buttons, and a date picker when the fxdate extra is nonzero. The URL is
 * address plus a business date parameter when dated and, for code 10013 or 10014, a batch id
 * parameter; choosing a new date or batch reloads it. In those batch modes the batch list is
 * fetched through appAction and chosen in a searchable dialog, either at start when no batch was
 * passed or when the title is tapped. The WebView pauses and resumes with the activity and is torn
 * down on destroy.
 */
package com.obrinex.data.bases;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.pages.box.bean.SampleModel;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.utils.other.YKUtils;
import com.tencent.bugly.crashreport.CrashReport;

import ir.mirrajabi.searchdialog.SimpleSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaseWebActivity extends BaseActivity {

    private static final String TAG = BaseWebActivity.class.getSimpleName();

    String title;
    String code;
    String address;
    int fxdate;
    BatchModel curBm;

    String mDate;
    List<BatchModel> batchs;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;


    /**
     * The title reacts only in batch mode, where it opens the batch picker; left steps back
     * through page history before finishing, while close finishes at once.
     */
    @OnClick({
            R.id.ll_left,
            R.id.tv_title,
            R.id.ll_right,
            R.id.refreshBtn,
            R.id.closeBtn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                toBack();
                break;
            case R.id.ll_right:
                toDate();
                break;
            case R.id.tv_title:
                if(isZQExtra()){
                    showBatchsDialog();
                }
                break;
            case R.id.refreshBtn:
                if (webView != null) {
                    webView.reload();
                }
                break;
            case R.id.closeBtn:
                finish();
                break;
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: views and listeners use the extras read first, and initBusiness triggers
        // the first load, which needs the clients attached and mDate set.
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_web;
    }

    /*************************  初始化参数  ******************************************************************************/

    public void initParams() {
        // Missing string extras become empty strings so getUrl and isZQExtra never see null;
        // fxdate defaults to 0, meaning no date, and curBm stays null when no batch was passed.
        title = getIntent().getStringExtra("title");
        code = getIntent().getStringExtra("code");
        address = getIntent().getStringExtra("address");
        fxdate = getIntent().getIntExtra("fxdate",0);
        curBm = (BatchModel)getIntent().getSerializableExtra("curBm");
        if (title == null) {
            title = "";
        }
        if (code == null) {
            code = "";
        }
        if(address == null){
            address = "";
        }
    }

    /*************************** 初始化视图  *****************************************************************************/

    public void initViews() {

        tvTitle.setText(title);

        // INVISIBLE hides the date control but keeps its space in the bar.
        llRight.setVisibility(fxdate == 0 ? View.INVISIBLE : View.VISIBLE);
        //今日/昨日业务状态
        if (fxdate == 1 || fxdate == 2) {
            // fxdate 1 asks YKUtils.getDate for offset 1 and fxdate 2 for offset 0; the result is
            // split on '-' and read as year, month and day, so it must have three parts. Other
            // nonzero fxdate values leave mDate unset until a date is picked.
            mDate = YKUtils.getDate(fxdate == 1 ? 1 : 0);
            String[] dates = mDate.split("-");
            setDate(YKUtils.formatToInt(dates[1]), YKUtils.formatToInt(dates[2]));
            setmYear(YKUtils.formatToInt(dates[0]));
            // The month is stored zero-based, the same convention onDateSet receives and adds 1
            // back to.
            setmMonth(YKUtils.formatToInt(dates[1]) - 1);
            setmDay(YKUtils.formatToInt(dates[2]));
        }
    }

    private void setDate(int mon, int daily) {
        tvMonth.setText(" " + mon + "月");
        tvRight.setText(daily + "");
    }

    /************************ 选择日期  ********************************************************************************/

    public void toDate() {
        YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, so 1 is added for both the label and the date
                // string.
                int m = month + 1;
                tvRight.setText(dayOfMonth + "");
                tvMonth.setText(" " + m + "月");
                //加0 2019-8-5 -> 2019-08-05
                String mStr = String.valueOf(m);
                // 0 + mStr is string concatenation because mStr is a String, turning 8 into 08;
                // months 10 to 12 are kept as they are.
                mStr = m <= 9 ? 0 + mStr : mStr;
                String dStr = String.valueOf(dayOfMonth);
                dStr = dayOfMonth <= 9 ? 0 + dStr : dStr;
                String day = year + "-" + mStr + "-" + dStr;
                // Reloads only when the chosen day differs from mDate, so picking the same day
                // again makes no request.
                if (!day.equals(mDate)) {
                    mDate = day;
                    //重新请求数据
                    if(webView != null){
                        webView.loadUrl(getUrl());
                    }
                }
            }
        });
    }

    /**********************  初始化监听器  ****************************************************************************/

    public void initListener() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView and true is returned, so navigation is
                // not handed to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the bar is hidden; any lower value shows it again, so a reload or a new
                // link redisplays it.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String mTitle) {
                super.onReceivedTitle(view, mTitle);
                // The page title is used only when no title extra was given. A title over 5
                // characters is cut, so a 9-character title shows its first 5 followed by ...
                if (title == null || title.length() == 0 ) {
                    if (mTitle.length() > 5) {
                        mTitle = mTitle.substring(0, 5) + "...";
                    }
                    tvTitle.setText(mTitle);
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Location is granted only when the requesting origin has the same scheme, host
                // and effective port as the address extra. Retain false means the answer is not
                // remembered for later requests.
                callback.invoke(origin, isSameOrigin(origin, address), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
    }

    /**
     * Origin must have a scheme and a host, and comparisons ignore case. An https origin with no
     * port matches an address naming port 443, since both resolve to 443.
     */
    private static boolean isSameOrigin(String origin, String url) {
        if (origin == null || url == null) {
            return false;
        }
        Uri a = Uri.parse(origin);
        Uri b = Uri.parse(url);
        return a.getScheme() != null && a.getHost() != null
                && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost().equalsIgnoreCase(b.getHost())
                && effectivePort(a) == effectivePort(b);
    }

    /**
     * Uri.getPort gives -1 when no port is written, so the scheme's default is used instead;
     * schemes other than http and https stay -1.
     */
    private static int effectivePort(Uri uri) {
        int port = uri.getPort();
        if (port != -1) {
            return port;
        }
        String scheme = uri.getScheme();
        if ("https".equalsIgnoreCase(scheme)) {
            return 443;
        }
        if ("http".equalsIgnoreCase(scheme)) {
            return 80;
        }
        return -1;
    }

    /*****************************  初始化业务逻辑  *************************************************************************/

    public void initBusiness() {
        // 启用支持javascript
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setBlockNetworkImage(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        settings.setAppCachePath(appCacheDir);
        // LOAD_NO_CACHE makes each load fetch from the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // In batch mode nothing loads until a batch is known. With none passed in, the list is
        // fetched, the picker opens, and setTopView performs the first load once one is chosen; a
        // passed batch loads at once.
        if(isZQExtra()){
            if(curBm == null){
                //请求批次数据
                queryBatches();
            }else{
                setTopView(curBm);
            }
        }else{
            webView.loadUrl(getUrl());
        }
    }


    /**
     * Parameters are joined with &, so address must already contain a query part. In batch mode
     * with no batch yet, it toasts, starts a batch fetch and returns the URL without fbatchcnid.
     */
    public String getUrl() {
        String url = address;
        if(fxdate != 0){
            url += "&fbizdate="+mDate;
        }
        if(isZQExtra()){
            if(curBm == null){
                showToast("批次为空!");
                queryBatches();
            }else{
                url += "&fbatchcnid="+curBm.getFid();
            }
        }
        return url;
    }

    public void queryBatches(){
        showDialog();
        appAction.queryBatchs(this, TAG, "1", "", new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                batchs = JSONArray.parseArray(result,BatchModel.class);
                // A null parse result becomes an empty list so later size checks and
                // showBatchsDialog work; an empty list gets a toast instead of the picker.
                if(batchs == null){
                    batchs = new ArrayList<>();
                }
                if(batchs.size() > 0){
                    showBatchsDialog();
                }else{
                    showToast("未获取到批次!");
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {
                // The progress dialog is closed before the error toast and the base class's
                // failure handling.
                dismissDialog();
                showInnerToast(errMsg);
                super.onFail(context, errMsg);
            }
        });
    }

    private boolean isZQExtra() {
        return "10013".equals(code) ||
                "10014".equals(code);
    }

    public void setTopView(BatchModel bm) {
        // curBm is set before the reload so getUrl appends this batch's id; the title shows the
        // batch value underlined.
        curBm = bm;
        //批次
        tvTitle.setText(Html.fromHtml("<u>"+curBm.getFvalue()+"</u>"));
        //重新请求数据
        if(webView != null){
            webView.loadUrl(getUrl());
        }
    }

    /**
     * On first use it fetches batches and calls itself again when they arrive, which then reaches
     * the else branch; an empty list only shows a toast.
     */
    public void showBatchsDialog() {
        if(batchs == null){
            showDialog();
            appAction.queryBatchs(this, TAG, "1", "", new NetworkCallback() {
                @Override
                public void onSuccess(String result) {
                    dismissDialog();
                    batchs = JSONArray.parseArray(result,BatchModel.class);
                    if(batchs == null){
                        batchs = new ArrayList<>();
                    }
                    showBatchsDialog();
                }

                @Override
                public void onFail(Context context, String errMsg) {
                    dismissDialog();
                    showInnerToast(errMsg);
                    super.onFail(context, errMsg);
                }
            });
        }else{
            if(batchs.size() == 0){
                showToast("未获取到批次!");
                return;
            }
            List<SampleModel> list = new ArrayList<>();
            // Each batch becomes a SampleModel of its value and id so the search dialog can list
            // and filter it.
            for (BatchModel model: batchs) {
                list.add(new SampleModel(model.getFvalue(),model.getFid()));
            }
            SimpleSearchDialogCompat<SampleModel> dialog = new SimpleSearchDialogCompat<>(BaseWebActivity.this, "选择批次",
                    "搜索批次", null, list,new SearchResultListener<SampleModel>() {
                @Override
                public void onSelected(BaseSearchDialogCompat dialog, SampleModel item, int position) {
                    dialog.dismiss();
                    // The chosen item is matched back to its BatchModel by id. The page reloads
                    // only when there was no batch yet or the id differs from the current one.
                    BatchModel tempBm = null;
                    Iterator<BatchModel> iterator = batchs.iterator();
                    while(iterator.hasNext()){
                        BatchModel model = iterator.next();
                        if(model.getFid().equals(item.getFid())){
                            tempBm = model;
                            break;
                        }
                    }
                    if(curBm == null){
                        setTopView(tempBm);
                    }else if(!tempBm.getFid().equals(curBm.getFid())){
                        setTopView(tempBm);
                    }
                }
            });
            dialog.show();
            dialog.getRecyclerView().addItemDecoration(new DividerItemDecoration(BaseWebActivity.this, DividerItemDecoration.VERTICAL));
            dialog.getSearchBox().setTypeface(Typeface.SERIF);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // pauseTimers and resumeTimers act on all WebViews in the process, not only this one.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through page history first; with none left the activity finishes and the key
        // still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Used by the left button, with the same history-first behaviour as the back key.
     */
    public void toBack() {
        if (webView != null) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent and stripped of JavaScript, clients, history and
        // children before destroy(). A failure in destroy is reported to Bugly instead of
        // crashing, and webView then stays non-null.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearHistory();
            webView.removeAllViews();
            try {
                webView.destroy();
                webView = null;
            } catch (Throwable e) {
                CrashReport.postCatchedException(e);
            }
        }
        super.onDestroy();
        // cancelRequest gets the same TAG the batch queries were sent with.
        cancelRequest(TAG);
    }

}
