/*
 * Shows the account screen with the cached user's name, shortened phone and company, the app
 * version, and a dot when the server reports a newer version. init fills the views from
 * cacheApi.getUserInfo() into um, then sends the version request whose parsed reply is kept in vm.
 * toUpdate reads vm later to choose between an update dialog and a toast. Row taps go through
 * onViewClicked to small handlers that open other screens, switch company, remove cached entries
 * or log out.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.main.bean.MaterialsModel;
import com.obrinex.data.pages.main.bean.UserInfoModel;
import com.obrinex.data.pages.main.bean.VersionInfoModel;
import com.obrinex.data.services.DownLoadService;
import com.obrinex.data.utils.other.YKUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKAccountActivity extends BaseActivity {

    /**
     * Fields marked BindView are assigned by YKAccountActivity_ViewBinding and are null before
     * binding and after unbind.
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_version_info)
    TextView tvVersionInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_comp_right)
    ImageView ivCompRight;
    @BindView(R.id.cacheTv)
    TextView cacheTv;
    @BindView(R.id.dotView)
    TextView dotView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    @BindView(R.id.downloadImgView)
    ImageView downloadImgView;

    private static final String TAG = YKAccountActivity.class.getSimpleName();

    @Override
    public int getLayoutId() {
        return R.layout.activity_yk_account;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // initViews runs first, so the version label starts with the local version, which the
        // version reply may replace later.
        initViews();
        initBusiness();
    }

    private void initViews() {
        tvTitle.setText("我的账户");
        tvVersionInfo.setText("版本号 " + YKUtils.getVersionInfo());
        // um is shared with toCompany, the company dialog and onActivityResult; if the cache
        // returns null, the labels keep their layout text and the arrow's visibility is left as
        // laid out.
        um = cacheApi.getUserInfo();
        if (um != null) {
            tvUsername.setText(um.getUSERNAME());
            tvPhone.setText(YKUtils.getShortPhone(um.getFPHONE()));
            tvCompanyName.setText(um.getFCOMPANYNAME());
            // The arrow shows only when FDATAAUTH is 3, the same test toCompany makes before
            // opening the company dialog; INVISIBLE keeps the arrow's space in the row.
            ivCompRight.setVisibility(um.getFDATAAUTH() == 3 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void initBusiness() {
        // Sent with no parameter map and tagged with TAG, the tag onDestroy passes to
        // cancelRequest.
        appAction.requestData(this, TAG, "10009", null, new NetworkCallback() {
            @Override
            public void onSuccess(String data) {
                vm = JSON.parseObject(data, VersionInfoModel.class);
                // The test is strictly greater, so a local version of 12 with a server FVERSION of
                // 12 changes nothing, while 13 shows the dot and both numbers formatted by
                // formatToVersion.
                if (vm != null && vm.getFVERSION() > YKUtils.getVersion()) {
                    dotView.setVisibility(View.VISIBLE);
                    tvVersionInfo.setText("本地 " + (YKUtils.formatToVersion(YKUtils.getVersion())) + "    最新 " + YKUtils.formatToVersion(vm.getFVERSION()));
                }
            }

            @Override
            public void onFail(Context context, String msg) {
                // On failure vm stays null, so a later tap on the update row takes the else branch
                // in toUpdate.
                super.onFail(context, msg);
                showInnerToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }

    /**
     * All listed ids reach this one method, which picks a handler by view id.
     */
    @OnClick({R.id.btn_exit, R.id.ll_left, R.id.rl_phone, R.id.rl_company, R.id.rl_modify_password, R.id.rl_feedback, R.id.rl_clearcache, R.id.rl_update_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            // 修改密码
            case R.id.rl_modify_password:
                toModifyPwd();
                break;
            //修改手机号码
            case R.id.rl_phone:
                toModifyPhone();
                break;
            // 意见反馈
            case R.id.rl_feedback:
                toFeedBack();
                break;
            //切换公司
            case R.id.rl_company:
                toCompany();
                break;
            //清除缓存
            case R.id.rl_clearcache:
                toClearCache();
                break;
            //检查更新
            case R.id.rl_update_version:
                toUpdate();
                break;
            //退出登录
            case R.id.btn_exit:
                toExitLogin();
                break;
        }
    }

    UserInfoModel um;
    VersionInfoModel vm;

    /**
     * Does nothing unless um is loaded and FDATAAUTH is 3. When the cache read returns null,
     * showCompanyDialog fetches the list instead.
     */
    private void toCompany() {
        if (um != null && um.getFDATAAUTH() == 3) {
            lstInfo = (List<MaterialsModel>) getACache().getAsObject(finalKey1("userCompanys"));
            showCompanyDialog();
        }
    }

    /**
     * lst holds the titles of lstInfo at the same indexes, so a dialog position selects the
     * matching company.
     */
    List<MaterialsModel> lstInfo;
    ArrayList<String> lst;

    /**
     * When lstInfo is null this runs in two passes: the first shows a progress dialog and sends
     * the request, and the success callback stores a non-null list and calls this method again,
     * which then takes the else branch. On failure lstInfo stays null, so the next tap sends the
     * request again.
     */
    public void showCompanyDialog() {
        if (lstInfo == null) {
            showDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("fvalue", "");
            params.put("ftype", "");
            appAction.requestData(this, TAG, "10015", params, new NetworkCallback() {
                @Override
                public void onSuccess(String data) {
                    dismissDialog();
                    lstInfo = JSONArray.parseArray(data, MaterialsModel.class);
                    // Turning a null parse result into an empty list stops the recursive call from
                    // sending another request; it ends at the no-company toast instead.
                    if (lstInfo == null) {
                        lstInfo = new ArrayList<>();
                    }
                    showCompanyDialog();
                }

                @Override
                public void onFail(Context context, String msg) {
                    super.onFail(context, msg);
                    dismissDialog();
                    showInnerToast(msg);
                }
            });
        } else {
            // An empty list, cached or fetched, stops here and is not written to the cache.
            if (lstInfo.size() == 0) {
                showToast("暂无公司可切换!");
                return;
            }
            lst = new ArrayList<>();
            for (int i = 0; i < lstInfo.size(); i++) {
                lst.add(lstInfo.get(i).getFtitle());
            }
            // With autoDismiss(false), the dialog closes only through the dismiss calls in the
            // cancel and item callbacks.
            MaterialDialog.Builder match = new MaterialDialog.Builder(this)
                    .title("切换公司")
                    .content("当前: " + tvCompanyName.getText().toString())
                    .items(lst)
                    .listSelector(R.color.colorWhite)
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .itemsCallback((dialog, itemView, position, text) -> {
                        dialog.dismiss();
                        tvCompanyName.setText(lst.get(position));
                        // um is not null here because toCompany checked it before the dialog could
                        // open; the chosen company's id and name go into um before it is passed to
                        // cacheApi.changedFcompanyId.
                        um.setFCOMPANYID(lstInfo.get(position).getFid());
                        um.setFCOMPANYNAME(lstInfo.get(position).getFtitle());
                        cacheApi.changedFcompanyId(um);
                    });

            MaterialDialog materialDialog = match.build();
            // If checkDialogCanShow refuses, the dialog is built but not shown, and the list is
            // still cached below.
            if (checkDialogCanShow()) {
                materialDialog.show();
            }
            // The list is written back under the key toCompany reads, even when it came from that
            // key, so a later tap can skip the request.
            getACache().put(finalKey1("userCompanys"), (Serializable) lstInfo, 5400);
        }
    }


    final int REQ_MODIFYTEL = 1;


    public void toModifyPhone() {

        Intent intent = new Intent();
        intent.setClass(this, YKPhoneModifyActivity.class);
        startActivityForResult(intent, REQ_MODIFYTEL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // um is replaced with a fresh read from cacheApi, so a later company switch edits that
        // record, but only the phone label is refreshed.
        if (requestCode == REQ_MODIFYTEL && resultCode == RESULT_OK) {
            // 修改了手机号后重新加载手机号
            um = cacheApi.getUserInfo();
            if (um != null) {
                tvPhone.setText(YKUtils.getShortPhone(um.getFPHONE()));
            }
        }
    }

    private void toModifyPwd() {
        Intent intent = new Intent(this, YKPwdModifyOrResetActivity.class);
        startActivity(intent);
    }

    private void toFeedBack() {
        Intent intent = new Intent(this, YKFeedBackActivity.class);
        startActivity(intent);
    }

    /**
     * The toast shows before the removals run. Only these five keys are removed, four built with
     * finalKey2 and one with finalKey; the company list stored under finalKey1 stays.
     */
    private void toClearCache() {
        showToast("已清除缓存!");
        getACache().remove(finalKey2("leftzxmim"));
        getACache().remove(finalKey2("rightzxmim"));
        getACache().remove(finalKey2("cbmm"));
        getACache().remove(finalKey2("printmm"));
        getACache().remove(finalKey("zxintmm"));

    }

    private void toUpdate() {
        // Same strictly-greater test as the version reply. While vm is null, because the reply has
        // not arrived or the request failed, the else branch runs.
        if (vm != null && vm.getFVERSION() > YKUtils.getVersion()) {
            MaterialDialog.Builder match = new MaterialDialog.Builder(this)
                    .title("检测到新版本" + vm.getFVERSION())
                    .content(vm.getFREMARK())
                    .autoDismiss(false)
                    .negativeText("取消")
                    .onNegative((dialog, which) -> dialog.dismiss())
                    .positiveText("确定")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        showToast("开始下载" + getString(R.string.app_name) + "...");
                        Class<DownLoadService> myCls = DownLoadService.class;
                        YKUtils.downApk(this, myCls, vm);
                    });

            MaterialDialog materialDialog = match.build();
            if (checkDialogCanShow()) {
                materialDialog.show();
            }
        } else {
            showToast("当前已是最新版本!");
        }
    }

    private void toExitLogin() {
        // Only confirming runs loginOut; onCancel is empty, so cancelling does nothing more here.
        YKUtils.tip(this, "提示", "你确定要退出登录吗?", new Callback() {
            @Override
            public void click(View v) {
                loginOut();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The drawing cache is enabled just long enough to build a Bitmap from it, and that Bitmap is
     * passed to saveLargeImg. Returning false reports the long click as not consumed, and the
     * binding passes that value back to Android.
     */
    @OnLongClick(R.id.downloadImgView)
    public boolean onViewLongClicked(View view) {
        downloadImgView.setDrawingCacheEnabled(true);
        Bitmap imgBitmap = Bitmap.createBitmap(downloadImgView.getDrawingCache());
        downloadImgView.setDrawingCacheEnabled(false);
        saveLargeImg(imgBitmap);
        return false;
    }
}
