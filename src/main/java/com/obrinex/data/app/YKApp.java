/*
 * Application class that, when created, registers activity tracking, starts Bugly crash reporting
 * without debug mode, builds the shared request helper and cache, and opens the GreenDao session,
 * handing them out through the static app field and getters. Activities are added to a list on
 * creation and removed on destroy. That list lets exitApp finish every other screen, and lets
 * toLogin clear the session, cancel requests and swap the current screen for the login screen.
 * Before any of that, attachBaseContext runs a reflection workaround on Oppo ROMs.
 */
package com.obrinex.data.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.obrinex.data.actions.AppActionImpl;
import com.obrinex.data.api.Factory;
import com.obrinex.data.cache.CacheApi;
import com.obrinex.data.pages.box.bean.DaoMaster;
import com.obrinex.data.pages.box.bean.DaoSession;
import com.obrinex.data.pages.main.ui.YKLoginActivity;
import com.obrinex.data.utils.other.Rom;
import com.obrinex.data.utils.other.YKUtils;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class YKApp extends MultiDexApplication {

    //全局唯一实例
    public static YKApp app;

    private void initLifeRecycle(){
        // The static instance is set here in onCreate, not in a constructor, so it is null before
        // onCreate runs.
        app = this;
        activitys = new LinkedList<>();
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStopped(Activity activity) {
            }
            @Override
            public void onActivityStarted(Activity activity) {
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            @Override
            public void onActivityResumed(Activity activity) {
            }
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                removeActivity(activity);
            }
        });
    }

    /*************************  生命周期  ****************************************************************************/

    private List<Activity> activitys;

    /**
     * The list is created lazily if needed; duplicates are not checked, so adding the same
     * activity twice keeps two entries.
     */
    public void addActivity(Activity act){
        if(activitys == null){
            activitys = new LinkedList<>();
        }
        activitys.add(act);
    }

    //移除指定的Activity
    public void removeActivity(Activity act){
        if(activitys == null || activitys.size() == 0){
            return;
        }
        activitys.remove(act);
    }

    /**
     * Finishes every tracked activity except act, or all of them when act is null. finish() does
     * not destroy at once, so the destroy callback removes entries after this loop rather than
     * during it.
     */
    public void exitApp(Activity act) {
        if(activitys == null || activitys.size() <= 0){
            return;
        }
        Iterator<Activity> iterator = activitys.iterator();
        while(iterator.hasNext()){
            Activity a = iterator.next();
            if(act != null && act.equals(a)){
                continue;
            }
            a.finish();
        }
    }

    //强制登录
    private boolean isToLogin;
    /**
     * The flag blocks a nested call while this one runs. Cached login state is cleared, the
     * message shown and all requests cancelled; only an Activity context then finishes the other
     * screens, opens the login screen and finishes itself.
     */
    public void toLogin(String message,Context context) {
        if(isToLogin){
            return;
        }
        isToLogin = true;
        cacheApi.logout();
        YKUtils.showToast(message);
        //停止所有网络请求
        Factory.cancelAllRequests();
        if(context instanceof Activity){
            Activity a = (Activity)context;
            exitApp(a);
            Intent intent = new Intent();
            intent.setClass(context, YKLoginActivity.class);
            context.startActivity(intent);
            a.finish();
        }
        isToLogin = false;
    }

    /**************************  Bugly  ***********************************************************************************/

    private void initBugly(){
        //Bugly初始化
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /************************  配置文件  **********************************************************************************/

    private AppActionImpl appAction;    //请求配置文件
    private CacheApi cacheApi;          //配置文件本地缓存

    private void initConfigs(){
        // utilcode's Utils is initialised first because AppUtils.isAppDebug below relies on it.
        Utils.init(this);
        YKUtils.init(this);
        //请求配置文件
        appAction = new AppActionImpl(this);
        //初始化缓存工具类
        cacheApi = new CacheApi(this);
        //调试模式
        appAction.openDebug(AppUtils.isAppDebug());
    }

    public AppActionImpl getAppAction() {
        return appAction;
    }

    public CacheApi getCacheApi() {
        return cacheApi;
    }

    /********************** GreenDao   **********************************************************************************/

    private DaoSession daoSession;

    private void initDataBase(){
        // GreenDao's DevOpenHelper drops and recreates all tables when the schema version rises,
        // so stored rows do not survive an upgrade.
        DaoMaster.DevOpenHelper itemHelper = new DaoMaster.DevOpenHelper(getApplicationContext(), "Data-Eco202003.db", null);
        DaoMaster daoMaster = new DaoMaster(itemHelper.getWritableDb());
        // IdentityScopeType.None keeps no entity cache, so each query returns fresh objects rather
        // than shared instances.
        daoSession = daoMaster.newSession(IdentityScopeType.None);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }


    /*********************  其他  *************************************************************************************/

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called from attachBaseContext so the workaround takes effect before onCreate.
        fixTimeOut();
    }

    /**
     * On Oppo ROMs, reflects into the hidden FinalizerWatchdogDaemon, takes its static INSTANCE
     * and calls the stop method declared on its superclass, so no finalizer timeout is raised. Any
     * failure, such as the class or members not existing, is printed and ignored.
     */
    public static void fixTimeOut(){
        try {
            if(Rom.isOppo()){
                @SuppressLint("PrivateApi") Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
                Method method = clazz.getSuperclass().getDeclaredMethod("stop");
                method.setAccessible(true);
                Field field = clazz.getDeclaredField("INSTANCE");
                field.setAccessible(true);
                method.invoke(field.get(null));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        // Lifecycle tracking comes first so app is set and activities are tracked from the first
        // one; Bugly starts before the helpers so crashes during their setup are reported.
        super.onCreate();
        //生命周期
        initLifeRecycle();
        //Bugly初始化
        initBugly();
        //其他功能模块
        initConfigs();
        //让GreenDao配置功能
        initDataBase();
    }
}
