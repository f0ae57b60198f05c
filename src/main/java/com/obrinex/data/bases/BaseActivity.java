/*
 * Serves as the abstract base for the app's screens: onCreate runs a fixed chain of hooks
 * (orientation, layout inflation with ButterKnife binding, status-bar colour, wiring of
 * application-wide services and saved or intent state) and then hands control to the subclass's
 * init. The rest is shared helpers for subclasses: styled toasts, two independent progress
 * dialogs, keyboard control, a lazily built thread pool, EventBus wiring, QR-scan and image-picker
 * flows whose results return through onActivityResult into overridable callbacks, large-image
 * preview with saving, web navigation, beep and vibration cues, per-user cache keys, device-model
 * and pallet-number checks, and login bookkeeping. onDestroy releases the timers, dialogs,
 * executor and TAG-tagged requests this state holds.
 */
package com.obrinex.data.bases;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.obrinex.data.R;
import com.obrinex.data.actions.AppAction;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.app.YKApp;
import com.obrinex.data.cache.CacheApi;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.libs.GlideEngine;
import com.obrinex.data.pages.box.bean.DaoSession;
import com.obrinex.data.pages.main.bean.BaseUrlModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.bean.UserInfoModel;
import com.obrinex.data.pages.zqerp.bean.BatchModel;
import com.obrinex.data.utils.cache.ACache;
import com.obrinex.data.utils.other.DevBeep;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * Subclasses must supply getLayoutId and init; the other hooks (beforeConfigs, afterConfigs,
 * dialogDismissed, bdScannedCodeSuccess, bdGalleryedOrTaked) have defaults and are overridden as
 * needed.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Used as the request tag in checkToken and cancelled in onDestroy, so a token check still in
     * flight is dropped when the screen is destroyed.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * These service references and the user id are filled in by initContent from the application
     * object and stay null until then; userId is read once there, so a later login change is not
     * reflected here.
     */
    public DaoSession mDaoSession;
    public AppAction appAction;
    public CacheApi cacheApi;
    public ACache mCache;
    public String userId;

    public AppAction getAppAction() {
        return appAction;
    }

    /**
     * Assigned to this in initContent; helpers such as showLargeImg and the SaveImageCallback path
     * rely on it being set.
     */
    protected Context context;
    /**
     * Created on demand by executeCachedTask and shut down in onDestroy.
     */
    public ExecutorService cachedExecutors;

    /**
     * loadingMb belongs to showProgressDialog(msg) and loadingMb1 to the two-argument variant, so
     * both can be on screen at once; dismissDialog and onDestroy close both.
     */
    private MaterialDialog loadingMb;
    private MaterialDialog loadingMb1;

    /**
     * Drives canceledOnTouchOutside for both progress dialogs; it is true on a fresh start and
     * survives recreation through the saved state.
     */
    private boolean mCanBack;
    public String mTitle;
    /**
     * Read from the launching intent's "isLandScape" extra; when true, initContent rotates the
     * screen to landscape.
     */
    private boolean isLandScape;
    /**
     * Not set anywhere in this class; subclasses read and write them through the accessors below.
     */
    public int mYear, mMonth, mDay;

    /**
     * Toggled by onResume and onPause; showInnerToast stays silent while it is true.
     */
    public boolean isAcPaused;

    /**
     * Holds a colour resource id, not an ARGB value; it is saved across recreation and updated by
     * setImmersiveBar.
     */
    protected int tintColor = R.color.colorMainBg;

    public int getmYear() {
        return mYear;
    }

    public void setmYear(int mYear) {
        this.mYear = mYear;
    }

    public int getmMonth() {
        return mMonth;
    }

    public void setmMonth(int mMonth) {
        this.mMonth = mMonth;
    }

    public int getmDay() {
        return mDay;
    }

    public void setmDay(int mDay) {
        this.mDay = mDay;
    }

    public void setmCanBack(boolean mCanBack) {
        this.mCanBack = mCanBack;
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Removing the fragment key before super.onCreate stops the FragmentManager from
        // recreating saved fragments, so after a process restart subclasses must add their
        // fragments again in init.
        if (savedInstanceState != null) {//清除保存的fragment状态
            String FRAGMENTS_TAG = "android:support:fragments";
            savedInstanceState.remove(FRAGMENTS_TAG);
        }
        super.onCreate(savedInstanceState);
        // The order matters: orientation is fixed before the layout is inflated, ButterKnife needs
        // the inflated views, and initContent must fill appAction, cacheApi and the rest before a
        // subclass's init uses them.
        beforeConfigs(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        afterConfigs(savedInstanceState);
        initContent(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back by initContent when the activity is recreated.
        outState.putBoolean("mCanBack", mCanBack);
        outState.putString("mTitle", mTitle);
        outState.putBoolean("isLandScape", isLandScape);
        outState.putInt("tintColor", tintColor);
    }

    public void beforeConfigs(Bundle savedInstanceState) {
        configOrientation(savedInstanceState);
    }

    public void configOrientation(Bundle savedInstanceState) {
        // Forces landscape on devices matched by isCWP80 and leaves others alone.
        if (isCWP80() && !ScreenUtils.isLandscape()) {
            ScreenUtils.setLandscape(this);
        }
    }

    public void afterConfigs(Bundle savedInstanceState) {
        // Uses the fixed main background colour rather than tintColor, so a restored tint is not
        // reapplied to the status bar here.
        setStatusBarColor(R.color.colorMainBg);
    }

    public void initContent(Bundle savedInstanceState) {
        context = this;
        // Casting the application to YKApp means the manifest must declare that application class,
        // or this throws ClassCastException.
        appAction = ((YKApp) getApplication()).getAppAction();
        cacheApi = ((YKApp) getApplication()).getCacheApi();
        mDaoSession = ((YKApp) getApplication()).getDaoSession();
        mCache = ACache.get(context);
        userId = cacheApi.getUserId();
        if (savedInstanceState != null) {
            // Restored values take priority over the intent; the defaults only apply if a key is
            // absent from the bundle.
            mCanBack = savedInstanceState.getBoolean("mCanBack", true);
            tintColor = savedInstanceState.getInt("tintColor", R.color.colorMainBg);
            isLandScape = savedInstanceState.getBoolean("isLandScape", false);
            mTitle = savedInstanceState.getString("mTitle", "");
        } else {
            mCanBack = true;
            // A missing "mTitle" extra gives null, which is turned into an empty string so later
            // string use does not meet null.
            isLandScape = getIntent().getBooleanExtra("isLandScape", false);
            mTitle = getIntent().getStringExtra("mTitle");
            if (mTitle == null) {
                mTitle = "";
            }
        }
        // Requesting landscape when already landscape is skipped, which avoids an extra
        // configuration change.
        if (isLandScape && !ScreenUtils.isLandscape()) {
            ScreenUtils.setLandscape(this);
        }
    }

    /**
     * Empty hook that nothing in this class calls.
     */
    public void restoreData(Bundle savedInstanceState) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on resume so that showInnerToast shows messages again.
        isAcPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isAcPaused = true;
    }

    @Override
    public void finish() {
        // The keyboard is hidden on every finish so it does not stay open over the screen
        // underneath; closeKeyBoard does nothing when no view has focus.
        super.finish();
        closeKeyBoard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The toast styling lives in a shared default maker, so resetting it here keeps this
        // screen's colours and gravity from carrying over to other screens.
        resetToast();
        cancelRequest(TAG);
        // Cancelling the timer and task stops a pending showKeyBoard from touching an EditText of
        // a destroyed screen.
        if (etimer != null) {
            etimer.cancel();
            etimer = null;
        }
        if (etimerTask != null) {
            etimerTask.cancel();
            etimerTask = null;
        }
        if (loadingMb != null) {
            loadingMb.dismiss();
            loadingMb = null;
        }
        if (loadingMb1 != null) {
            loadingMb1.dismiss();
            loadingMb1 = null;
        }
        if (cachedExecutors != null && !cachedExecutors.isShutdown() && !cachedExecutors.isTerminated()) {
            // shutdown lets tasks already submitted finish but rejects new ones; nulling the field
            // makes executeCachedTask build a fresh pool if it is called again.
            cachedExecutors.shutdown();
        }
        cachedExecutors = null;
    }

    public abstract int getLayoutId();

    /**
     * Lazily rebuilds the cache if mCache is null, using context as set by initContent.
     */
    public ACache getACache() {
        if (mCache != null) {
            return mCache;
        } else {
            mCache = ACache.get(context);
            return mCache;
        }
    }

    public abstract void init(Bundle savedInstanceState);

    public void cancelRequest(String url) {
        // Does nothing before initContent has set appAction.
        if (appAction != null) {
            appAction.cancelRequest(url);
        }
    }

    /**
     * color is a colour resource id; the translucent flag is cleared and the system-bar flag added
     * so the solid colour actually shows. Before Lollipop the call is a no-op.
     */
    public void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    public void setNavBar(int resId) {
        // Layouts without a view with id navBar are skipped silently.
        RelativeLayout navBar = (RelativeLayout) findViewById(R.id.navBar);
        if (navBar != null) {
            navBar.setBackground(getResources().getDrawable(resId));
        }
    }

    public void setNavBarClear() {
        RelativeLayout navBar = (RelativeLayout) findViewById(R.id.navBar);
        if (navBar != null) {
            navBar.setBackground(null);
        }
    }

    public void setImmersiveBar(int color) {
        // The same id is used both as a colour and as a drawable; a colour resource loads as a
        // drawable too, so passing a colour id works for both calls.
        setStatusBarColor(color);
        setNavBar(color);
        tintColor = color;
    }

    private void resetToast() {
        // Puts every property of the shared default maker back to a baseline, so each show call
        // starts without styles left by an earlier call.
        ToastUtils.getDefaultMaker().setTextColor(-16777217);
        ToastUtils.getDefaultMaker().setBgColor(-16777217);
        ToastUtils.getDefaultMaker().setBgResource(-1);
        ToastUtils.getDefaultMaker().setGravity(-1, -1, -1);
        ToastUtils.getDefaultMaker().setTextSize(14);
    }

    public void showToast(String toastStr, int textSize, int gravity, int bgRes) {
        // Null or blank messages show nothing. textSize is the size in sp, gravity is a Gravity
        // constant with zero offsets, bgRes is a colour resource id and the text is white.
        if (!StringUtils.isBlank(toastStr)) {
            resetToast();
            ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(R.color.colorWhite));
            ToastUtils.getDefaultMaker().setTextSize(textSize);
            ToastUtils.getDefaultMaker().setGravity(gravity, 0, 0);
            ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(bgRes));
            ToastUtils.showShort(toastStr);
        }
    }

    public void showToast(String toastStr) {
        if (!StringUtils.isBlank(toastStr)) {
            resetToast();
            ToastUtils.showShort(toastStr);
        }
    }

    public void showInnerToast(String toastStr) {
        // Unlike showToast, nothing is shown while the activity is paused, which keeps background
        // results from popping up over another screen.
        if (!isAcPaused) {
            if (!StringUtils.isBlank(toastStr)) {
                resetToast();
                ToastUtils.showShort(toastStr);
            }
        }
    }

    public void showLongToast(String toastStr) {
        if (!StringUtils.isBlank(toastStr)) {
            resetToast();
            ToastUtils.showLong(toastStr);
        }
    }

    public void showLongToast(String toastStr, int textSize, int gravity, int bgRes) {
        if (!StringUtils.isBlank(toastStr)) {
            resetToast();
            ToastUtils.getDefaultMaker().setTextSize(textSize);
            ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(R.color.colorWhite));
            ToastUtils.getDefaultMaker().setGravity(gravity, 0, 0);
            ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(bgRes));
            ToastUtils.showLong(toastStr);
        }
    }

    /**
     * Same as the four-argument long toast, but the text colour comes from msgColor, a colour
     * resource id.
     */
    public void showLongToast(String toastStr, int textSize, int gravity, int msgColor, int bgRes) {
        if (!StringUtils.isBlank(toastStr)) {
            resetToast();
            ToastUtils.getDefaultMaker().setTextSize(textSize);
            ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(msgColor));
            ToastUtils.getDefaultMaker().setGravity(gravity, 0, 0);
            ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(bgRes));
            ToastUtils.showLong(toastStr);
        }
    }

    public void showDialog() {
        // Passing null gives a blank message, so the progress dialog uses its compact 132 dp
        // spinner-only form.
        showProgressDialog(null);
    }

    /**
     * 显示弹出进度条
     *
     * @param msg
     */
    public void showProgressDialog(final String msg) {
        // Posts to the UI thread so it can be called from worker threads, and checks for finishing
        // again inside the runnable because the activity may start finishing between the post and
        // the run. An existing loadingMb is dismissed first so only one stays open. With a blank
        // message the content view is hidden, its parent centred and the width set to dip2px(132);
        // otherwise the width is dip2px(200). The width is written into the window attributes
        // before show, which applies it.
        if (checkDialogCanShow()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingMb != null) {
                        loadingMb.dismiss();
                        loadingMb = null;
                    }
                    loadingMb = new MaterialDialog.Builder(BaseActivity.this)
                            .content(msg)
                            .canceledOnTouchOutside(mCanBack)
                            .cancelable(true)
                            .progress(true, 0)
                            .backgroundColor(getResources().getColor(R.color.colorZbHome))
                            .contentColor(getResources().getColor(R.color.colorWhite))
                            .build();
                    if (checkDialogCanShow()) {
                        int w = 200;
                        if (StringUtils.isBlank(msg)) {
                            w = 132;
                            LinearLayout linearLayout = (LinearLayout) loadingMb.getContentView().getParent();
                            loadingMb.getContentView().setVisibility(View.GONE);
                            linearLayout.setGravity(Gravity.CENTER);
                        }
                        Window window = loadingMb.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams lp = window.getAttributes();
                            if (lp != null) {
                                lp.width = YKUtils.dip2px(w);
                            }
                        }
                        loadingMb.show();
                    }
                }
            });
        }
    }

    /**
     * 显示弹出进度条
     *
     * @param msg
     * @param cancelable
     */
    public void showProgressDialog(final String msg, final boolean cancelable) {
        // cancelable sets both autoDismiss and cancelable, so with false the back key cannot close
        // it and only dismissDialog or onDestroy can.
        if (checkDialogCanShow()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingMb1 != null) {
                        loadingMb1.dismiss();
                        loadingMb1 = null;
                    }
                    loadingMb1 = new MaterialDialog.Builder(BaseActivity.this)
                            .content(msg)
                            .autoDismiss(cancelable)
                            .canceledOnTouchOutside(mCanBack)
                            .cancelable(cancelable)
                            .dismissListener(new DialogInterface.OnDismissListener() {
                                // Fires on every dismissal of loadingMb1, including dismissDialog,
                                // onDestroy and its replacement by a later call of this method, so
                                // dialogDismissed can run more than once per request.
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    dialogDismissed();
                                }
                            })
                            .progress(true, 0)
                            .backgroundColor(getResources().getColor(R.color.colorZbHome))
                            .contentColor(getResources().getColor(R.color.colorWhite))
                            .build();
                    if (checkDialogCanShow()) {
                        int w = 200;
                        if (StringUtils.isBlank(msg)) {
                            w = 132;
                            LinearLayout linearLayout = (LinearLayout) loadingMb1.getContentView().getParent();
                            loadingMb1.getContentView().setVisibility(View.GONE);
                            linearLayout.setGravity(Gravity.CENTER);
                        }
                        Window window = loadingMb1.getWindow();
                        if (window != null) {
                            WindowManager.LayoutParams lp = window.getAttributes();
                            if (lp != null) {
                                lp.width = YKUtils.dip2px(w);
                            }
                        }
                        loadingMb1.show();
                    }
                }
            });
        }
    }

    /**
     * Empty hook called when loadingMb1 is dismissed; subclasses override it to react.
     */
    public void dialogDismissed() {

    }

    /**
     * 隐藏弹出框
     */
    public void dismissDialog() {
        // Posted to the UI thread so worker threads can call it; a dialog that is null is skipped,
        // so calling it with nothing shown has no effect.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingMb != null) {
                    loadingMb.dismiss();
                    loadingMb = null;
                }
                if (loadingMb1 != null) {
                    loadingMb1.dismiss();
                    loadingMb1 = null;
                }
            }
        });
    }

    public boolean checkDialogCanShow() {
        // Returns false only while the activity is finishing.
        if (isFinishing()) {
            return false;
        } else {
            return true;
        }
    }

    public void configBigMaterialDialog(MaterialDialog dialog) {
        if (dialog.getTitleView() != null) {
            // getDimension already returns pixels, so setting the size in COMPLEX_UNIT_PX keeps
            // the value from being scaled a second time. Each view is checked for null because a
            // dialog may lack a title, content, input or button.
            dialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogTitleTextSize));
        }
        if (dialog.getContentView() != null) {
            dialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogContentTextSize));
        }
        if (dialog.getInputEditText() != null) {
            dialog.getInputEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogInputTextSize));
        }
        if (dialog.getActionButton(DialogAction.NEGATIVE) != null) {
            dialog.getActionButton(DialogAction.NEGATIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
        }
        if (dialog.getActionButton(DialogAction.POSITIVE) != null) {
            dialog.getActionButton(DialogAction.POSITIVE).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dialogBtnTextSize));
        }
    }

    //软键盘
    public void showKeyBoard(final EditText et) {
        // A null or non-visible EditText is ignored. Focus is requested at once, but the soft
        // input is only requested 500 ms later on the Timer's background thread, which gives the
        // focus change time to settle. Each call replaces the stored timer and task.
        if (et != null && et.getVisibility() == View.VISIBLE) {
            et.setFocusable(true);
            et.setFocusableInTouchMode(true);
            et.requestFocus();
            etimer = new Timer();
            etimerTask = new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(et, 0);
                    }
                }
            };
            etimer.schedule(etimerTask, 500);
        }
    }

    /**
     * Kept as fields so onDestroy can cancel a keyboard request that is still pending.
     */
    private Timer etimer;
    private TimerTask etimerTask;

    public void closeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs a focused view that is attached to a window; without one there is no token
        // and nothing happens. HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly.
        if (imm != null && imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    //for global oper
    final static int REQ_SCAN = 110;
    final static int REQ_PHOTO = 111;

    //开始刷新
    public void startRefresh(SwipeRefreshLayout refreshLayout) {
        // The state check avoids setting refreshing again when it is already running, and the stop
        // helper below mirrors it.
        if (refreshLayout != null && !refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(true);
        }
    }

    //结束刷新
    public void stopRefresh(SwipeRefreshLayout refreshLayout) {
        if (refreshLayout != null && refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
    }

    // 动态创建一个线程池
    public void executeCachedTask(Runnable runnable) {
        // A new cached pool is built when none exists or the previous one was shut down, for
        // example after onDestroy; the cached pool creates threads as needed and reuses idle ones.
        if (cachedExecutors == null || cachedExecutors.isShutdown() || cachedExecutors.isTerminated()) {
            cachedExecutors = null;
            cachedExecutors = Executors.newCachedThreadPool();
        }
        if (cachedExecutors != null && !cachedExecutors.isShutdown() && !cachedExecutors.isTerminated()) {
            cachedExecutors.execute(runnable);
        }
    }

    public void registerEventBus() {
        // The isRegistered check makes repeated calls harmless. EventBus throws if the subclass
        // has no @Subscribe methods, so only subscribing screens should call this.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void postEvent(final Object ebEvent) {
        EventBus.getDefault().post(ebEvent);
    }

    public void postEvent(final Object ebEvent, long delay) {
        // Posts on the main thread after delay milliseconds, whether or not the activity is still
        // alive by then.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(ebEvent);
            }
        }, delay);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result arrives as an HmsScan under "SCAN_RESULT"; null results and blank decoded
        // text are dropped before bdScannedCodeSuccess runs. Subclasses that override this method
        // must call super or these callbacks stop firing.
        if (requestCode == REQ_SCAN && resultCode == RESULT_OK && data != null) {
            HmsScan value = data.getParcelableExtra("SCAN_RESULT");
            if (value != null && !StringUtils.isBlank(value.originalValue)) {
                bdScannedCodeSuccess(value.originalValue);
            }
        }
        if (requestCode == REQ_PHOTO && resultCode == RESULT_OK && data != null) {
            List<Uri> selectedUris = Matisse.obtainResult(data);
            // An empty selection is dropped, so bdGalleryedOrTaked always gets at least one Uri.
            if (selectedUris != null && selectedUris.size() > 0) {
                bdGalleryedOrTaked(selectedUris);
            }
        }
    }

    /**
     * Empty hook that receives the decoded QR text; subclasses override it.
     */
    public void bdScannedCodeSuccess(String codeValue) {

    }

    public void toScanQRCode() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.VIBRATE)
                .subscribe(granted -> {
                    // RxPermissions emits true only if every requested permission is granted;
                    // otherwise the user is sent to the app settings with the list of permission
                    // names. The scanner is limited to QR codes.
                    if (granted) {
                        ScanUtil.startScan(this, REQ_SCAN, new HmsScanAnalyzerOptions.Creator()
                                .setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE).create());
                    } else {
                        YKUtils.toSetting(this, "拍照, 写入外部存储, 振动");
                    }
                });
    }

    protected void toGalleryOrTake() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // Allows picking or capturing a single image.
                        toMatisse(1);
                    } else {
                        YKUtils.toSetting(this, "拍照, 写入外部存储");
                    }
                });
    }

    private void toMatisse(int size) {
        // size is the maximum number of selectable images. Capture uses the given FileProvider
        // authority, which has to match a provider declared in the manifest, and the picker is
        // locked to portrait.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(size)
                .capture(true)
                .captureStrategy(new CaptureStrategy(true, "com.obrinex.data.fileprovider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.8f)
                .imageEngine(new GlideEngine())
                .forResult(REQ_PHOTO);
    }

    /**
     * Empty hook receiving the picked or captured image Uris; subclasses override it.
     */
    public void bdGalleryedOrTaked(List<Uri> selectedUris) {

    }

    public boolean isYKManager() {
        // True only when the cached user name equals one of five fixed names; the comparison is
        // exact and case-sensitive.
        boolean flag = cacheApi.getUserName().equals("用户甲") || cacheApi.getUserName().equals("用户乙") ||
                cacheApi.getUserName().equals("用户丙") || cacheApi.getUserName().equals("用户丁") ||
                cacheApi.getUserName().equals("用户戊");
        return flag;
    }

    public void showLargeImg(Uri uri) {
        // Opens a dismiss-on-outside-touch dialog with the image loaded by Glide and a zoom-in
        // transition. A tap closes it; a long press turns the ImageView's drawing cache into a
        // bitmap and passes it to saveLargeImg.
        if (checkDialogCanShow() && uri != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.large_img_view, null);
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setCanceledOnTouchOutside(true);
            final ImageView img = (ImageView) layout.findViewById(R.id.imgView);
            Glide.with(context).load(uri).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(img);
            dialog.setView(layout);
            dialog.show();
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            img.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    img.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(img.getDrawingCache());
                    img.setDrawingCacheEnabled(false);
                    saveLargeImg(bitmap);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }

    public void showLargeImg(String imgUrl) {
        // Same flow as the Uri version, loading from a URL string instead; a blank URL shows
        // nothing.
        if (checkDialogCanShow() && !StringUtils.isBlank(imgUrl)) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.large_img_view, null);
            final AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setCanceledOnTouchOutside(true);
            final ImageView img = (ImageView) layout.findViewById(R.id.imgView);
            Glide.with(context).load(imgUrl).transition(GenericTransitionOptions.with(R.anim.zoom_in)).into(img);
            dialog.setView(layout);
            dialog.show();
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            img.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    img.setDrawingCacheEnabled(true);
                    Bitmap bitmap = Bitmap.createBitmap(img.getDrawingCache());
                    img.setDrawingCacheEnabled(false);
                    saveLargeImg(bitmap);
                    return true;
                }
            });
        }
    }

    public void saveLargeImg(Bitmap bitmap) {
        if (bitmap != null) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // A null bitmap is ignored. When both storage permissions are granted, a confirmation
            // prompt is shown and SaveImageCallback does the saving on confirm; otherwise the user
            // is sent to settings.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            YKUtils.tip(context, "提示", "你确定要保存此图片到相册吗?", new SaveImageCallback(this, bitmap));
                        } else {
                            YKUtils.toSetting(this, "读取外部存储, 写入外部存储");
                        }
                    });
        }
    }

    public void toViewWebUrl(String url) {
        // The check only looks for the substring "http" anywhere in the text; the URL goes to
        // BaseWebActivity under the "address" extra.
        if (!StringUtils.isBlank(url) && (url.contains("http") || url.contains("https"))) {
            Intent intent = new Intent();
            intent.putExtra("address", url);
            intent.setClass(this, BaseWebActivity.class);
            startActivity(intent);
        }
    }

    public void toViewRecord(MenuModel mm) {
        if (mm != null) {
            // The menu path is appended with "&", so getFurl is expected to already contain a
            // query string; for furl "page?id=3", token T and company C the address becomes
            // WEB_URL + "page?id=3&token=T&company=C". Title, code and date go along as extras.
            String url = Constants.WEB_URL + mm.getFurl() + "&token=" + cacheApi.getToken() + "&company=" + cacheApi.getFcompanyId();
            Intent intent = new Intent();
            intent.putExtra("title", mm.getFtitle());
            intent.putExtra("address", url);
            intent.putExtra("code", mm.getFcode());
            intent.putExtra("fxdate", mm.getFxdate());
            intent.setClass(this, BaseWebActivity.class);
            startActivity(intent);
        }
    }

    public void toViewRecord(MenuModel mm, BatchModel curBm) {
        if (mm != null) {
            String url = Constants.WEB_URL + mm.getFurl() + "&token=" + cacheApi.getToken() + "&company=" + cacheApi.getFcompanyId();
            Intent intent = new Intent();
            intent.putExtra("title", mm.getFtitle());
            intent.putExtra("address", url);
            intent.putExtra("code", mm.getFcode());
            intent.putExtra("fxdate", mm.getFxdate());
            // Same as the one-argument version plus the batch as "curBm"; putExtra accepts it only
            // because BatchModel is Serializable or Parcelable.
            intent.putExtra("curBm", curBm);
            intent.setClass(this, BaseWebActivity.class);
            startActivity(intent);
        }
    }

    public void exitApp() {
        YKApp.app.exitApp(null);
    }

    public void checkToken() {
        // Sends request code "10011" tagged with TAG. On success the JSON array is parsed into
        // BaseUrlModel objects and written back as JSON through setBaseUrl; a failure only runs
        // the default callback handling.
        appAction.requestData(this, TAG, "10011", null, new NetworkCallback() {
            @Override
            public void onFail(Context context, String errorMsg) {
                super.onFail(context, errorMsg);
            }

            @Override
            public void onSuccess(String response) {
                List<BaseUrlModel> cbums = JSONArray.parseArray(response, BaseUrlModel.class);
                if (cbums != null) {
                    String str = JSON.toJSONString(cbums);
                    cacheApi.setBaseUrl(str);
                }
            }
        });
    }

    public void playEndAudio() {
        // Sounds play only after DevBeep has been initialised; otherwise these calls are silent.
        if (DevBeep.isInit()) {
            DevBeep.PlayEnd();
        }
    }

    public void playOkAudio() {
        if (DevBeep.isInit()) {
            DevBeep.PlayOK();
        }
    }

    public void playErrAudio() {
        if (DevBeep.isInit()) {
            DevBeep.PlayErr();
        }
    }

    public void strongTip() {
        // Pairs the OK sound with a 100 ms vibration; strongTip1 uses the end sound instead.
        // Vibration needs the VIBRATE permission.
        playOkAudio();
        toVibrate(100);
    }

    public void strongTip1() {
        playEndAudio();
        toVibrate(100);
    }

    public void toVibrate(long milliseconds) {
        VibrateUtils.vibrate(milliseconds);
    }

    public boolean isRFIDDevice() {
        return true;
    }

    public void recordOperations(MenuModel mm, String url) {
        // Sends the menu's code and title under request code "10004" and ignores the response. url
        // goes in the position where checkToken passes TAG, so onDestroy's cancelRequest(TAG) does
        // not reach this request unless the two are equal.
        if (mm != null && url != null) {
            Map<String, String> maps = new HashMap<>();
            maps.put("fcode", mm.getFcode());
            maps.put("ftitle", mm.getFtitle());
            appAction.requestData(this, url, "10004", maps, new NetworkCallback() {
                @Override
                public void onFail(Context context, String errorMsg) {
                    super.onFail(context, errorMsg);
                }

                @Override
                public void onSuccess(String response) {

                }
            });
        }
    }

    public String finalKey(String oriKey) {
        // Scopes a cache key to the current user and company: user id "u1", company "c2" and key
        // "zqBoards" give "u1c2zqBoards". A blank key returns "", and without cacheApi the key is
        // returned unchanged. finalKey1 scopes by user only and finalKey2 by company only.
        if (StringUtils.isBlank(oriKey)) {
            return "";
        } else {
            return cacheApi != null ? cacheApi.getUserId() + cacheApi.getFcompanyId() + oriKey : oriKey;
        }
    }

    public String finalKey1(String oriKey) {
        if (StringUtils.isBlank(oriKey)) {
            return "";
        } else {
            return cacheApi != null ? cacheApi.getUserId() + oriKey : oriKey;
        }
    }

    public String finalKey2(String oriKey) {
        if (StringUtils.isBlank(oriKey)) {
            return "";
        } else {
            return cacheApi != null ? cacheApi.getFcompanyId() + oriKey : oriKey;
        }
    }

    public boolean isAvaliableDevice() {
        return isCWDevice() || isSMDevice();
    }

    public boolean isCWDevice() {
        return isCWC71C72() || isCWP80();
    }

    public boolean isCWC71C72() {
        // Manufacturer and model are compared exactly and case-sensitively; only "C71" and "C72"
        // match, and only from the two listed manufacturers.
        return (DeviceUtils.getManufacturer().equals("wtk") || DeviceUtils.getManufacturer().equals("Chainway")) &&
                (DeviceUtils.getModel().equals("C71") || DeviceUtils.getModel().equals("C72"));
    }

    public boolean isCWP80() {
        // Matches a QUALCOMM P80 in either model casing, or any device whose manufacturer is
        // exactly "CHAINWAY" whatever its model; a device reporting "Chainway" does not match
        // here.
        return (DeviceUtils.getManufacturer().equals("QUALCOMM") && (DeviceUtils.getModel().equals("P80") ||
                DeviceUtils.getModel().equals("p80"))) || DeviceUtils.getManufacturer().equals("CHAINWAY");
    }

    public boolean isSMDevice() {
        return isSMJ10();
    }

    public boolean isSMJ10() {
        return DeviceUtils.getManufacturer().equals("SUNMI") && DeviceUtils.getModel().equals("M2_MAX");
    }

    public boolean isRockChip() {
        return DeviceUtils.getManufacturer().equals("rockchip");
    }

    public boolean checkTp(String cpTp) {
        // Accepts values from 1001 to 9998 inclusive after YKUtils.formatToInt, so "1001" passes
        // and "9999" does not.
        int tp = YKUtils.formatToInt(cpTp);
        if (tp >= 1001 && tp <= 9998) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkAllBoxTp(String originTp) {
        // The trimmed text must be exactly five characters: a prefix character that
        // isPrefixCorrespond accepts and four digits from 1001 to 9999. " 81001 " trims to
        // "81001", giving prefix "8" and 1001, which passes when the company check holds.
        if (StringUtils.isBlank(originTp)) {
            return false;
        } else {
            originTp = originTp.trim();
            if (originTp.length() != 5) {
                return false;
            } else {
                int tp = YKUtils.formatToInt(originTp.substring(1));
                return tp >= 1001 && tp <= 9999 && isPrefixCorrespond(originTp.substring(0, 1));
            }
        }
    }

    public boolean checkBoxTp(String originTp) {
        if (StringUtils.isBlank(originTp)) {
            return false;
        } else {
            originTp = originTp.trim();
            if (originTp.length() != 5) {
                return false;
            } else {
                int tp = YKUtils.formatToInt(originTp.substring(1));
                // Same as checkAllBoxTp but the upper bound is 9998, so "89999" fails here while
                // checkAllBoxTp accepts it; that is the value getBoxNoTpNumber returns.
                return tp >= 1001 && tp <= 9998 && isPrefixCorrespond(originTp.substring(0, 1));
            }
        }
    }

    public String getBoxTpPrefix() {
        String result = "";
        // Only company id "1063" gets a prefix; every other company gets "", which matches the
        // empty hints below and makes isPrefixCorrespond false, so all box pallet checks fail for
        // those companies.
        if (cacheApi.getFcompanyId().equals("1063")) {
            result = "8";
        }
        return result;
    }

    public String getBoxTpHint() {
        String result = "";
        if (cacheApi.getFcompanyId().equals("1063")) {
            result = "请输入托盘号, 81001-89998必填";
        }
        return result;
    }

    public String getAllBoxTpHint() {
        String result = "";
        if (cacheApi.getFcompanyId().equals("1063")) {
            result = "请输入托盘号, 81001-89999必填";
        }
        return result;
    }

    public String getBoxNoTpNumber() {
        String result = "";
        if (cacheApi.getFcompanyId().equals("1063")) {
            // "89999" passes checkAllBoxTp but fails checkBoxTp.
            result = "89999";
        }
        return result;
    }

    private boolean isPrefixCorrespond(String curPrefix) {
        // The prefix is accepted only when it is "8" and the company id is "1063".
        boolean result = false;
        if (cacheApi.getFcompanyId().equals("1063")) {
            if ("8".equals(curPrefix)) {
                result = true;
            }
        }
        return result;
    }

    public void clearUserData() {
        // Removes the user-scoped cache entries and deletes the file named user id +
        // "phonecompany" in the app's files directory; without cacheApi the name falls back to
        // "phonecompany".
        getACache().remove(finalKey1("userCompanys"));
        getACache().remove(finalKey1("zqBoards"));
        String userId = "";
        if (cacheApi != null) {
            userId = cacheApi.getUserId();
        }
        FileUtils.delete(getFilesDir().getAbsolutePath() + "/" + userId + "phonecompany");
    }

    public void loginIn(String token, UserInfoModel user) {
        // Marks the session as logged in before storing the token and user info.
        cacheApi.logined();
        cacheApi.setToken(token);
        cacheApi.setUserInfo(user);
    }

    public void loginOut() {
        // Clears the session, the user's cached data and then opens the login screen;
        // loginOutAndClearPwd below does the same but also clears the saved password.
        cacheApi.logout();
        clearUserData();
        YKApp.app.toLogin(null, this);
    }

    public void loginOutAndClearPwd() {
        cacheApi.logoutAndClearPwd();
        clearUserData();
        YKApp.app.toLogin(null, this);
    }
}
