/*
 * Runs the home screen: a banner of three local images, a grid with a "recent" and a "my common"
 * menu section, and shortcut layouts that open other screens. init calls four steps in a fixed
 * order, because initBusiness hands YKMainAdapter the lastMms and myMms that initData builds from
 * cache. Half a second after setup, on pull-to-refresh and after the menu editor returns,
 * fetchData requests the common menus ("10010") and a URL list ("10011"). Tapping a menu opens it
 * and moves it to the front of the recent list in the cache, which onResume reloads into the
 * adapter.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsAddHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonAddIntActivity;
import com.obrinex.data.pages.main.adapter.YKMainAdapter;
import com.obrinex.data.pages.main.bean.BaseUrlModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.utils.other.GlideImageLoader;
import com.obrinex.data.utils.other.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// MainActivity 首页
public class YKMainActivity extends BaseActivity {
    /**
     * This field and the four below are assigned by YKMainActivity_ViewBinding's constructor and
     * set back to null by its unbind.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.cardView)
    CardView cardView;

    @BindView(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @BindView(R.id.mRv)
    RecyclerView mRv;

    YKMainAdapter adapter;

    private static final String TAG = YKMainActivity.class.getSimpleName();

    List<Integer> banners;

    /**
     * Request code for YKEditMenuActivity; onActivityResult refetches the menus only when this
     * code comes back with RESULT_OK.
     */
    final int REQ_MENU = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykmain;
    }

    /**
     * All six layouts route here; the shared intent is filled only by the cases that use it, and
     * botlayout has no action.
     */
    @OnClick({R.id.ll_left, R.id.ll_right, R.id.botlayout, R.id.botlayout1,
            R.id.botlayout2,R.id.botlayout3})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.ll_left:
                //个人中心
                startActivity(new Intent(YKMainActivity.this, YKAccountActivity.class));
                break;
            case R.id.ll_right:
                intent.setClass(YKMainActivity.this, YKMaterialsActivity.class);
                intent.putExtra("type",6);
                startActivity(intent);
                break;
            case R.id.botlayout:

                break;
            case R.id.botlayout1:
                //呼叫
                intent.setClass(YKMainActivity.this, YKPhoneCallActivity.class);
                startActivity(intent);
                break;
            case R.id.botlayout2:
                //报修

                intent.setClass(YKMainActivity.this, YKBXActivity.class);
                startActivity(intent);
                break;
            case R.id.botlayout3:
                //工资明细
                intent.setClass(this, YKHtml5Activity.class);
                intent.putExtra("type", 207);
                intent.putExtra("title", "工资详情");
                startActivity(intent);
                break;
        }
    }

    /**
     * Shared by initData, the adapter and the callbacks; lastMms is reassigned from cache in
     * recordRecentMms, so the adapter sees the new object only after updateRecentMms calls
     * setLastMms.
     */
    SectionModel lastMms;   //最近使用的模块
    SectionModel myMms; //我的常用模块

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initData();
        initBusiness();
    }

    public void initViews() {
        registerEventBus();
        tvTitle.setText("主页");
        refreshlayout.setColorSchemeResources(R.color.colorMainBg);
        // On these two device checks the card is hidden from the start.
        if(this.isCWP80() || this.isRFIDDevice()){ //CWP80和RFID设备隐藏此卡片
            cardView.setVisibility(View.GONE);
        }
    }

    public void initListener() {
        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchData();
            }
        });
    }

    /**
     * Builds the sections from cache first so the grid has content before fetchData answers.
     */
    public void initData() {
        //先显示缓存中的数据，然后再做网络请求更新界面
        banners = new ArrayList<>();
        banners.add(R.mipmap.pic_1);
        banners.add(R.mipmap.pic_3);
        banners.add(R.mipmap.pic_4);
        banner.setImages(banners).setImageLoader(new GlideImageLoader())
                .setDelayTime(3000)
                .setBannerAnimation(Transformer.Default).start();

        //缓存中获取最近使用模块
        lastMms = (SectionModel) getACache().getAsObject(finalKey1("lastMms"));
        if (lastMms == null) {
            lastMms = new SectionModel();
            lastMms.setSectionTitle("最近使用");
        }
        //缓存中获取我的常用模块
        myMms = (SectionModel) getACache().getAsObject(finalKey1("myMms"));
        // With no cached section, the grid starts with just the "更多" entry, so the editor can
        // still be reached.
        if (myMms == null) {
            myMms = new SectionModel();
            myMms.setSectionTitle("我的常用");

            MenuModel moreModel = new MenuModel();
            moreModel.setFimagePath("more");
            moreModel.setFtitle("更多");
            myMms.getMenus().add(moreModel);
        }

    }

    public void initBusiness() {
        adapter = new YKMainAdapter(this);
        adapter.setLastMms(lastMms);
        adapter.setMyMms(myMms);

        // Lets the adapter choose how many of the 4 columns each position spans.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanCount(position);
            }
        });

        mRv.setLayoutManager(layoutManager);
        mRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setMainListener(new RLListenner() {
            @Override
            public void clicked(Object obj) {
                MenuModel menuModel = (MenuModel) obj;
                // The editor entry is recognised by its title alone, so any menu titled "更多" opens
                // the editor instead of a module.
                if (menuModel.getFtitle().equals("更多")) {
                    Intent intent = new Intent();
                    intent.setClass(YKMainActivity.this, YKEditMenuActivity.class);
                    startActivityForResult(intent, REQ_MENU);
                } else {
                    MenuHelper.toMenu(YKMainActivity.this, menuModel, 0);

                    recordOperations(menuModel, TAG);
                    recordRecentMms(menuModel);
                }
            }
        });
        // Delayed by 500 ms so the refresh indicator and first request start after the list is set
        // up.
        mRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                startRefresh(refreshlayout);
                fetchData();
            }
        }, 500);
    }

    /**
     * 每点击一次模块，执行本方法，记录用户最近使用过的模块
     *
     * @param menuModel
     */
    public void recordRecentMms(MenuModel menuModel) {
        //本地缓存数据中获取
        lastMms = (SectionModel) getACache().getAsObject(finalKey1("lastMms"));
        if (lastMms == null) {
            lastMms = new SectionModel();
            lastMms.setSectionTitle("最近使用");
        }
        // Items are matched by fcode. A known item moves to the front; a new one goes to the front
        // after index 3 is dropped when the list holds 4. Example: [A,B,C,D] plus E gives
        // [E,A,B,C]; [A,B,C,D] plus C gives [C,A,B,D].
        boolean isExits = false;
        int index = 0;
        for (int i = 0; i < lastMms.getMenus().size(); i++) {
            MenuModel item = (MenuModel) lastMms.getMenus().get(i);
            if (item.getFcode().equals(menuModel.getFcode())) {
                isExits = true;
                index = i;
                break;
            }
        }
        if (isExits) {
            lastMms.getMenus().remove(index);
            lastMms.getMenus().add(0, menuModel);
        } else {
            if (lastMms.getMenus().size() == 4) {
                lastMms.getMenus().remove(3);
            }
            lastMms.getMenus().add(0, menuModel);
        }
        //将最近使用模块缓存起来
        getACache().put(finalKey1("lastMms"), lastMms, 36000);
    }

    /**
     * The two requests run independently; only getOftenUse stops the refresh indicator.
     */
    public void fetchData() {
        getOftenUse();
        getUrls();
    }

    public void getOftenUse() {
        Map<String, String> param = new HashMap<>();
        param.put("ftype", "1");
        appAction.requestData(this, TAG, "10010", param, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                stopRefresh(refreshlayout);

                // A null parse becomes an empty list, and "更多" is then appended, so the section
                // always ends with the editor entry: three menus from the server give four items.
                List<MenuModel> menus = JSONArray.parseArray(result, MenuModel.class);
                if (menus == null) {
                    menus = new ArrayList<>();
                }
                MenuModel moreModel = new MenuModel();
                moreModel.setFimagePath("more");
                moreModel.setFtitle("更多");
                menus.add(moreModel);

                myMms.setMenus(menus);
                adapter.setMyMms(myMms);
                adapter.notifyDataSetChanged();

                //缓存我的常用模块
                getACache().put(finalKey1("myMms"), myMms, 43200);
            }

            @Override
            public void onFail(Context context, String errMsg) {
                // On failure myMms keeps its previous menus; only the indicator is stopped and the
                // message shown.
                super.onFail(context, errMsg);
                stopRefresh(refreshlayout);
                showInnerToast(errMsg);
            }
        });
    }

    public void getUrls() {
        appAction.requestData(this, TAG, "10011", null, new NetworkCallback() {

            @Override
            public void onSuccess(String result) {
                List<BaseUrlModel> urls = JSONArray.parseArray(result, BaseUrlModel.class);

                // The parsed list is serialised again before cacheApi stores it; on a failed
                // request or a null parse nothing is stored.
                if (urls != null) {
                    String data = JSON.toJSONString(urls);

                    //将url列表放入到缓存中
                    cacheApi.setBaseUrl(data);
                }
            }

            @Override
            public void onFail(Context context, String errMsg) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        banner.startAutoPlay();

        checkToken();

        // Reloads the recent list each time, which shows what recordRecentMms cached before the
        // opened module returned here.
        updateRecentMms();
    }

    @Override
    protected void onPause() {
        super.onPause();
        banner.stopAutoPlay();
    }

    public void updateRecentMms() {
        //更新“最近使用”模块
        //从本地存储中获取
        lastMms = (SectionModel) getACache().getAsObject(finalKey1("lastMms"));
        if (lastMms == null) {
            lastMms = new SectionModel();
            lastMms.setSectionTitle("最近使用");
        }
        adapter.setLastMms(lastMms);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_MENU && resultCode == RESULT_OK) {
            // Skips the fetch while one is in progress, so a refresh already running is not
            // doubled.
            if (!refreshlayout.isRefreshing()) {
                refreshlayout.setRefreshing(true);
                fetchData(); //重新请求我的常用菜单
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the screen only closes through closeApp's second press.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeApp();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    long clickTime = 0;

    public void closeApp() {
        // Second back press within 2000 ms exits. Since clickTime starts at 0, the first press
        // always toasts; a press at t then t+1500 exits, while t then t+2500 toasts again.
        if (System.currentTimeMillis() - clickTime > 2 * 1000) {
            showToast("再按一次后退键退出程序!");
            clickTime = System.currentTimeMillis();
        } else {
            exitApp();
        }
    }

    /**
     * Receives String events on the main thread; two values open CPWms screens and any other value
     * is ignored.
     */
    @Subscribe(priority = 0, sticky = false, threadMode = ThreadMode.MAIN)
    public void receiveMsg(String object) {
        if (!StringUtils.isBlank(object)) {
            if (object.equals("cpwmsMainAdd")) {
                Intent intent = new Intent();
                intent.putExtra("mTitle", "托盘加货");
                intent.putExtra( "add", 0);
                intent.setClass(YKMainActivity.this, YKCPWmsAddHomeActivity.class);
                startActivity(intent);
            }
            if (object.equals("cpwmsThreeOne")) {
                Intent intent = new Intent();
                intent.putExtra( "modify",1);
                intent.setClass(YKMainActivity.this, YKCPWmsCommonAddIntActivity.class);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters the bus and cancels the requests tagged with TAG, so their callbacks do not
        // touch this screen after it is gone.
        super.onDestroy();
        unRegisterEventBus();
        cancelRequest(TAG);
    }

}
