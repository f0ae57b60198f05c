/*
 * Drives the "More" screen, where the user views and edits the personal app menu. A top grid shows
 * the user's own menus in topSm, and a bottom grid shows all menus grouped by category in botData.
 * Both lists load in a chain, getMyMenus then getAllMenus, and the shared isEdit flag switches
 * both adapters between launch mode and edit mode. In edit mode, bottom items can be copied into
 * the top list (up to 15) and top items can be deleted, and the new order is saved with
 * updateMenuInfo. Event-bus string messages can open the warehouse screens.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.DragItemTouchHelperCallBack;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsAddHomeActivity;
import com.obrinex.data.pages.cpwms.ui.YKCPWmsCommonAddIntActivity;
import com.obrinex.data.pages.main.adapter.YKEditMenuBottomAdapter;
import com.obrinex.data.pages.main.adapter.YKEditMenuTopAdapter;
import com.obrinex.data.pages.main.bean.IndexPathModel;
import com.obrinex.data.pages.main.bean.MenuModel;
import com.obrinex.data.pages.main.bean.SectionModel;
import com.obrinex.data.pages.main.helper.MenuHelper;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 更多界面 编辑我的应用 界面
 */
public class YKEditMenuActivity extends BaseActivity {

    private static final String TAG = YKEditMenuActivity.class.getSimpleName();

    @BindView(R.id.bottomRv)
    RecyclerView bottomRv;
    @BindView(R.id.topRv)
    RecyclerView topRv;
    YKEditMenuTopAdapter topAdapter;
    YKEditMenuBottomAdapter bottomAdapter;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.leftBtn)
    Button leftBtn;
    @BindView(R.id.rightBtn)
    Button rightBtn;
    @BindView(R.id.navBgLayout)
    ConstraintLayout navbgLayout;

    /**
     * True only between tapping the edit button and either cancelling or a successful save; while
     * true, menu taps do not navigate and finish() is blocked.
     */
    Boolean isEdit = false;
    /**
     * Set once edit mode has been entered at least once and never cleared, so finish() reports
     * RESULT_OK to the caller.
     */
    boolean hasEdit = false;
    /**
     * The user's own menus. Adapter position 0 is the section header, so menu index i sits at
     * adapter position i + 1. It stays null until the first "10010" response arrives.
     */
    SectionModel topSm;
    /**
     * All menus grouped by category. This reference is replaced on each load and then handed back
     * to bottomAdapter through setData.
     */
    List<SectionModel> botData = new ArrayList<>();
    /**
     * Most-recently-used section kept in the cache under finalKey1("lastMms"); it is re-read from
     * the cache on every record.
     */
    SectionModel lastMms;

    /**
     * Sizes the button from design units: each side is value × screen scale ÷ 2, truncated. For
     * example, 50 at scale 3.0 gives 75 px.
     */
    public void setNavBarLeftBtnSize(int w, int h) {
        float scale = YKUtils.getScreenScale();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) leftBtn.getLayoutParams();
        params.width = (int) ((w * scale) / 2.0);
        params.height = (int) ((h * scale) / 2.0);
        leftBtn.setLayoutParams(params);
    }

    public void setNavBarRightBtnSize(int w, int h) {
        float scale = YKUtils.getScreenScale();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rightBtn.getLayoutParams();
        params.width = (int) ((w * scale) / 2.0);
        params.height = (int) ((h * scale) / 2.0);
        rightBtn.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykedit_menu;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initListener();
        initBusiness();
    }

    /**
     * In edit mode this acts as cancel: it restores the back-arrow look and reloads both lists
     * from the server. That reload rebuilds topSm and turns off edit mode in both adapters, which
     * discards unsaved changes. Outside edit mode it closes the screen.
     */
    public void clickedNavBarLeftBtn() {
        if (isEdit) {
            isEdit = false;

            refreshLayout.setEnabled(true);
            rightBtn.setVisibility(View.INVISIBLE);

            leftBtn.setBackground(getResources().getDrawable(R.mipmap.back));
            leftBtn.setText(null);
            setNavBarLeftBtnSize(50, 50);

            ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) topRv.getLayoutParams();
            // Collapses the top list back to a fixed 35 dp strip; agjustTopRvHeight grows it again
            // only when edit mode is entered or the list changes.
            topParams.height = YKUtils.dip2px(35);
            topRv.setLayoutParams(topParams);

            refreshLayout.setRefreshing(true);
            getMyMenus();
        } else {
            finish();
        }
    }

    public void initViews() {

        titleTv.setText("更多");

        // Registered here and unregistered in onDestroy, so receiveMsg only gets events while the
        // activity exists.
        registerEventBus();

        rightBtn.setVisibility(View.INVISIBLE);
        setNavBarLeftBtnSize(50, 50);

        refreshLayout.setColorSchemeResources(R.color.colorMainBg);
    }


    public void initListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts the full two-request chain; the refresh spinner is
                // stopped by getAllMenus or by either failure path.
                getMyMenus();
            }
        });

        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedNavBarLeftBtn();
            }
        });
        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateMenuInfo();
            }
        });
    }

    public void initBusiness() {
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Column width of each bottom row is left to the adapter, for example so that
                // headers can span all 4 columns.
                return bottomAdapter.getSpanCount(position);
            }
        });
        bottomRv.setLayoutManager(manager);
        bottomAdapter = new YKEditMenuBottomAdapter(this, botData);
        bottomRv.setAdapter(bottomAdapter);
        bottomAdapter.addEditMenuBottomListenner(new YKEditMenuBottomAdapter.EditMenuBottomListenner() {
            @Override
            public void clickedMenu(MenuModel menuModel) {
                // Outside edit mode a tap opens the menu, logs the operation and moves the item to
                // the front of the recent list.
                if (!isEdit) {
                    MenuHelper.toMenu(YKEditMenuActivity.this, menuModel, 1);
                    recordOperations(menuModel, TAG);
                    recordRecentMms(menuModel);
                }
            }

            @Override
            public void clickedExtraBtn(MenuModel mm, IndexPathModel ipm) {
                // The top list is capped at 15 menus. The copy gets state 2, and the original
                // bottom item is set to state 3 so its row redraws as already added.
                if (topSm.getMenus().size() < 15) {
                    MenuModel mm1 = new MenuModel();
                    mm1.setState(2);
                    mm1.setFlocalimg(mm.getFlocalimg());
                    mm1.setFtitle(mm.getFtitle());
                    mm1.setFcategory(mm.getFcategory());
                    mm1.setFcode(mm.getFcode());
                    mm1.setFimagePath(mm.getFimagePath());
                    mm1.setFtype(mm.getFtype());
                    mm1.setFurl(mm.getFurl());

                    topSm.getMenus().add(mm1);

                    mm.setState(3);

                    topAdapter.setSm(topSm);
                    // Inserted at position size(), not size() - 1, because the header occupies
                    // adapter position 0.
                    topAdapter.notifyItemInserted(topSm.getMenus().size());

                    bottomAdapter.setData(botData);
                    bottomAdapter.notifyItemChanged(ipm.getPosition());

                    agjustTopRvHeight();

                } else {
                    showToast("最多只允许添加15个!");
                }
            }
        });

        final GridLayoutManager manager1 = new GridLayoutManager(this, 4);
        manager1.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first top cell is the section header and spans all 4 columns; each menu
                // takes one column.
                if (position == 0) {
                    return 4;
                } else {
                    return 1;
                }
            }
        });
        topRv.setLayoutManager(manager1);
        topAdapter = new YKEditMenuTopAdapter(this);
        topRv.setAdapter(topAdapter);
        topAdapter.addEditMenuTopListenner(new YKEditMenuTopAdapter.EditMenuTopListenner() {
            @Override
            public void clickedEditBtn() {
                // Entering edit mode disables pull-to-refresh so that a reload cannot replace
                // topSm and botData while they are being edited.
                isEdit = true;

                hasEdit = true;

                refreshLayout.setEnabled(false);
                rightBtn.setVisibility(View.VISIBLE);

                leftBtn.setText("取消");
                leftBtn.setBackground(null);
                ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) leftBtn.getLayoutParams();
                leftParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                leftParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                leftBtn.setLayoutParams(leftParams);

                agjustTopRvHeight();

                topAdapter.setEdit(true);
                topAdapter.setSm(topSm);
                topAdapter.notifyDataSetChanged();

                // Marks every bottom item as state 3 or state 1 against the current top list
                // before the bottom adapter redraws in edit mode.
                dealBottomData();

                bottomAdapter.setEdit(true);
                bottomAdapter.setData(botData);
                bottomAdapter.notifyDataSetChanged();
            }

            @Override
            public void clickedDelBtn(MenuModel mm, int section, int row) {
                // The position is read before removal; the +1 on the next notify skips the header
                // row.
                int pos = topSm.getMenus().indexOf(mm);

                topSm.getMenus().remove(mm);
                topAdapter.setSm(topSm);
                topAdapter.notifyItemRemoved(pos + 1);


                // adapter position of the matching bottom item: one slot per section header plus its items
                int bottomPosition = -1;
                boolean hadFound = false;
                // Only the first bottom item with the same fcode is reset to state 1. If none
                // matches, bottomPosition ends at the last index and that row is refreshed.
                for (int i = 0; i < botData.size(); i++) {
                    if (!hadFound) {
                        SectionModel sm = botData.get(i);
                        bottomPosition++;
                        for (int j = 0; j < sm.getMenus().size(); j++) {
                            MenuModel mm1 = (MenuModel) sm.getMenus().get(j);
                            bottomPosition++;
                            if (mm1.getFcode().equals(mm.getFcode())) {
                                mm1.setState(1);
                                hadFound = true;
                                break;
                            }
                        }
                    }
                }
                bottomAdapter.setData(botData);
                bottomAdapter.notifyItemChanged(bottomPosition);

                agjustTopRvHeight();
            }
        });

        // Enables drag-to-reorder on the top grid through the adapter; the saved order is whatever
        // topSm holds when updateMenuInfo runs.
        DragItemTouchHelperCallBack callback = new DragItemTouchHelperCallBack(topAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(topRv);


        // The first load starts after a 500 ms delay with the spinner shown.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
                getMyMenus();
            }
        }, 500);
    }

    /**
     * Keeps at most 4 recent menus, newest first. A menu already present (matched by fcode) is
     * moved to the front. Otherwise the fourth entry is dropped when the list is full, and the new
     * one is put at index 0.
     */
    public void recordRecentMms(MenuModel mm) {
        lastMms = (SectionModel) getACache().getAsObject(finalKey1("lastMms"));
        if (lastMms == null) {
            lastMms = new SectionModel();
            lastMms.setSectionTitle("最近使用");
        }

        int index = 0;

        boolean isContained = false;
        for (int i = 0; i < lastMms.getMenus().size(); i++) {
            MenuModel mm1 = (MenuModel) lastMms.getMenus().get(i);
            if (mm1.getFcode().equals(mm.getFcode())) {
                index = i;
                isContained = true;
                break;
            } else {
                isContained = false;
            }
        }
        if (isContained) {
            lastMms.getMenus().remove(index);
            lastMms.getMenus().add(0, mm);
        } else {
            if (lastMms.getMenus().size() == 4) {
                lastMms.getMenus().remove(3);
            }
            lastMms.getMenus().add(0, mm);
        }
        // The section is written back to the cache after every tap; 36000 is passed as the entry's
        // save time.
        getACache().put(finalKey1("lastMms"), lastMms, 36000);
    }

    @Override
    protected void onResume() {
        super.onResume();

        checkToken();
    }

    /**
     * Sends the fcodes of the top list, in its current order, to request "10008" under "fmenuid".
     * On success it leaves edit mode locally without reloading from the server. On failure edit
     * mode stays on, so the user can retry or cancel.
     */
    public void updateMenuInfo() {
        showProgressDialog(null);
        List<String> fcodes = new ArrayList<>();

        for (int i = 0; i < topSm.getMenus().size(); i++) {
            MenuModel mm = (MenuModel) topSm.getMenus().get(i);
            fcodes.add(mm.getFcode());
        }

        showDialog();

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("fmenuid", fcodes);
        appAction.requestData(this, TAG, "10008", hashMap, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                showToast("编辑我的应用成功!");

                isEdit = false;

                refreshLayout.setEnabled(true);
                rightBtn.setVisibility(View.INVISIBLE);

                leftBtn.setBackground(getResources().getDrawable(R.mipmap.back));
                leftBtn.setText(null);
                setNavBarLeftBtnSize(50, 50);

                ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) topRv.getLayoutParams();
                topParams.height = YKUtils.dip2px(35);
                topRv.setLayoutParams(topParams);

                topAdapter.setEdit(false);
                topAdapter.setSm(topSm);
                topAdapter.notifyDataSetChanged();

                // isEdit is already false here, so this resets every bottom item to state 0.
                dealBottomData();

                bottomAdapter.setEdit(false);
                bottomAdapter.setData(botData);
                bottomAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFail(Context context, String error) {
                dismissDialog();
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * First step of the load chain: ftype "1" fetches the user's own menus into a fresh topSm, and
     * only on success does it go on to getAllMenus. A failure stops the spinner and skips the
     * second request.
     */
    public void getMyMenus() {

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ftype", "1");
        appAction.requestData(this, TAG, "10010", hashMap, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {

                // The response body is expected to be a JSON array of menu objects.
                List<MenuModel> menus = JSONObject.parseArray(JSONArray.parseArray(response).toString(), MenuModel.class);

                topSm = new SectionModel();
                topSm.setSectionTitle("我的应用(按住拖动调整顺序)");
                topSm.setMenus(menus);

                topAdapter.setEdit(false);
                topAdapter.setSm(topSm);
                topAdapter.notifyDataSetChanged();

                getAllMenus();
            }

            @Override
            public void onFail(Context context, String error) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * Second step: ftype "2" fetches every menu, groups it by category and shows it with edit mode
     * off.
     */
    public void getAllMenus() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ftype", "2");
        appAction.requestData(this, TAG, "10010", hashMap, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                List<MenuModel> menus = JSONObject.parseArray(JSONArray.parseArray(response).toString(), MenuModel.class);

                botData = dealData(menus);

                bottomAdapter.setEdit(false);
                bottomAdapter.setData(botData);
                bottomAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String error) {
                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }
                showInnerToast(error);
                super.onFail(context, error);
            }
        });
    }

    /**
     * In edit mode each bottom item gets state 3 if any top menu has the same fcode, otherwise
     * state 1. With an empty top list, noCount and the size are both 0, so every item becomes 1.
     * Outside edit mode every item gets state 0.
     */
    public void dealBottomData() {
        if (isEdit) {
            for (int i = 0; i < botData.size(); i++) {
                SectionModel sm = botData.get(i);
                for (int j = 0; j < sm.getMenus().size(); j++) {
                    MenuModel mm = (MenuModel) sm.getMenus().get(j);
                    int noCount = 0;
                    for (int k = 0; k < topSm.getMenus().size(); k++) {
                        MenuModel mm1 = (MenuModel) topSm.getMenus().get(k);
                        if (mm1.getFcode().equals(mm.getFcode())) {
                            mm.setState(3);
                        } else {
                            noCount++;
                        }
                    }
                    if (noCount == topSm.getMenus().size()) {
                        mm.setState(1);
                    }
                }
            }
        } else {
            for (int i = 0; i < botData.size(); i++) {
                SectionModel sm = botData.get(i);
                for (int j = 0; j < sm.getMenus().size(); j++) {
                    MenuModel mm = (MenuModel) sm.getMenus().get(j);
                    mm.setState(0);
                }
            }
        }
    }

    /**
     * Groups menus into one section per fcategory and keeps the input order within each section.
     * Null or empty input gives an empty list. A null fcategory would make Hashtable throw
     * NullPointerException. Section order follows the Hashtable key set, not the order categories
     * first appear in.
     */
    public List<SectionModel> dealData(List<MenuModel> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        if (data.size() == 0) {
            return new ArrayList<>();
        }
        Map<String, SectionModel> sectionModels = new Hashtable<>();
        for (int i = 0; i < data.size(); i++) {
            MenuModel mm = data.get(i);
            SectionModel sm = sectionModels.get(mm.getFcategory());
            if (sm == null) {
                sm = new SectionModel();
                sm.setSectionTitle(mm.getFcategory());
                sm.getMenus().add(mm);
                sectionModels.put(mm.getFcategory(), sm);
            } else {
                sectionModels.get(mm.getFcategory()).getMenus().add(mm);
            }
        }
        Set<String> set = sectionModels.keySet();
        List<SectionModel> list = new ArrayList<>();
        for (String st : set) {
            list.add(sectionModels.get(st));
        }
        return list;
    }

    /**
     * Sizes the top grid for its header plus menus at 4 per row. Example: 6 menus give 7 cells, 7
     * / 4 = 1 remainder 3, so 2 rows; on the default branch that is dip2px(40 + 2 × 85) = 210 dp.
     * The per-row height depends on the device check.
     */
    public void agjustTopRvHeight() {
        int totalCount = topSm.getMenus().size() + 1;

        int yushu = totalCount % 4;

        int hang = totalCount / 4;

        if (yushu != 0) {
            hang = hang + 1;
        }

        ConstraintLayout.LayoutParams topParams = (ConstraintLayout.LayoutParams) topRv.getLayoutParams();

        if (isCWP80()) {
            topParams.height = YKUtils.dip2px(40 + (hang * 110));
        } else if (isSMJ10()) {
            topParams.height = YKUtils.dip2px(40 + (hang * 140));
        } else if (isRockChip()) {
            topParams.height = YKUtils.dip2px(40 + (hang * 130));
        } else {
            topParams.height = YKUtils.dip2px(40 + (hang * 85));
        }

        // The height is changed on the existing LayoutParams object, so requestLayout is what
        // applies it.
        topRv.requestLayout();
    }


    @Override
    public void finish() {
        // While editing, closing is refused, so both the back button and programmatic finish()
        // calls do nothing until the user saves or cancels.
        if (isEdit) {
            return;
        } else {
            if (hasEdit) {
                setResult(RESULT_OK);
            }
            super.finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, priority = 0, sticky = false)
    public void receiveMsg(String m) {
        if (StringUtils.isBlank(m)) {
            return;
        }


        // Each matching message string starts its screen; any other non-blank string is ignored.
        if (m.equals("cpwmsEditAdd")) {
            Intent intent = new Intent();
            intent.putExtra("mTitle", "托盘加货");
            intent.putExtra("add", 1);
            intent.setClass(this, YKCPWmsAddHomeActivity.class);
            startActivity(intent);
        }

        if (m.equals("cpwmsThreeOne")) {
            Intent intent = new Intent();
            intent.putExtra("modify", 1);
            intent.setClass(this, YKCPWmsCommonAddIntActivity.class);
            startActivity(intent);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEventBus();
        // Cancels any pending requests tagged with this screen, so their callbacks do not touch
        // views after destruction.
        cancelRequest(TAG);
    }


}
