/*
 * Entry screen for login and password reset. The server address lives in the static
 * Constants.WEB_URL, which loadServer refreshes from the cached server list on init and on every
 * onResume, and both network actions refuse to run while it is blank. toLogin checks the input and
 * sends command 10001; logined then stores the token and user through loginIn before opening the
 * main screen. toResetPwd requests an SMS code for the cached user's phone and passes the reply
 * on. Every request is tagged with TAG so onDestroy can cancel those still pending.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.Factory;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.ServerModel;
import com.obrinex.data.pages.main.bean.UserInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 登录页 (app 启动页)：选择服务器，输入用户名和密码登录 (命令 10001)，
 * 成功后保存 token 和用户信息，进入主页。
 */
public class YKLoginActivity extends BaseActivity {

    /**
     * Tag attached to every request from this screen, so onDestroy can cancel them by tag.
     */
    private static final String TAG = YKLoginActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.serverTv)
    TextView serverTv;
    @BindView(R.id.userNameEt)
    ClearableEditText userNameEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.rememberCb)
    CheckBox rememberCb;
    @BindView(R.id.loginBtn)
    Button loginBtn;
    @BindView(R.id.versionTv)
    TextView versionTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yklogin;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("登录");
        versionTv.setText("版本 " + YKUtils.getVersionInfo());
    }

    public void initBusiness() {
        // loadServer runs before the auto-login check below because that check needs WEB_URL.
        loadServer();
        // 上次登录的账号，勾选了记住密码时带出密码
        UserInfoModel user = cacheApi.getUserInfo();
        if (user != null) {
            userNameEt.setText(user.getAccountName());
            rememberCb.setChecked(user.isChecked());
            if (user.isChecked()) {
                pwdEt.setText(user.getPassword());
            }
        }
        // 登录还有效时直接进入主页
        if (cacheApi.isLogined() && !StringUtils.isBlank(cacheApi.getToken()) && !StringUtils.isBlank(Constants.WEB_URL)) {
            // toMain finishes this screen, so a still-valid session never leaves the login page on
            // the back stack.
            toMain();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从服务器列表返回后使用新选择的地址
        loadServer();
    }

    /**
     * 服务器地址取服务器列表缓存("servers")中选中的一项
     */
    private void loadServer() {
        // Cached entries are read as a JSON array and parsed again into ServerModel objects. A
        // missing cache entry, or no selected entry, leaves WEB_URL as it was.
        JSONArray fservers = getACache().getAsFastJSONArray("servers");
        if (fservers != null) {
            List<ServerModel> servers = JSONArray.parseArray(fservers.toString(), ServerModel.class);
            if (servers != null) {
                for (ServerModel model : servers) {
                    if (model.isSel()) {
                        // Only the first selected entry counts.
                        Constants.WEB_URL = model.getAddress();
                        break;
                    }
                }
            }
        }
        if (!StringUtils.isBlank(Constants.WEB_URL)) {
            // Runs on every load with a non-blank address, whether or not the address changed.
            Factory.changeBaseUrl();
            serverTv.setText("服务器: " + Constants.WEB_URL);
        } else {
            serverTv.setText("服务器: 未选择，点击选择");
        }
    }

    @OnClick({R.id.loginBtn, R.id.serverTv, R.id.forgetTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                toLogin();
                break;
            case R.id.serverTv:
                Intent intent = new Intent();
                // YKServersActivity edits the list; coming back here triggers onResume and
                // therefore loadServer.
                intent.setClass(context, YKServersActivity.class);
                startActivity(intent);
                break;
            case R.id.forgetTv:
                toResetPwd();
                break;
        }
    }

    /**
     * 忘记密码: 向本机上次登录用户绑定的手机号发送验证码 (命令 10018)，
     * 验证码页核对后进入重置密码页
     */
    private void toResetPwd() {
        final String name = userNameEt.getText().toString().trim();
        UserInfoModel user = cacheApi.getUserInfo();
        if (StringUtils.isBlank(name)) {
            showToast("请输入用户名!");
            return;
        }
        if (StringUtils.isBlank(Constants.WEB_URL)) {
            showToast("请先选择服务器!");
            return;
        }
        // The reset works only for the account last logged in on this device. The typed name must
        // equal the cached account name, and that user must have a phone. For example, typing a
        // different user's name shows the not-bound message.
        if (user == null || !name.equals(user.getAccountName()) || StringUtils.isBlank(user.getFPHONE())) {
            showToast("该账号未绑定手机号!");
            return;
        }
        final String phone = user.getFPHONE();
        // Both callbacks dismiss the dialog, so every path after this point closes it.
        showDialog();
        appAction.getSmsCode(this, TAG, phone, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                JSONObject object = JSON.parseObject(s);
                if (object == null) {
                    showToast("没有获取到验证码,请稍后重试");
                    return;
                }
                // The phone is added to the reply, so the code screen gets both the server data
                // and the number the code was sent to, as one JSON string in content.
                object.put("fphone", phone);
                Intent intent = new Intent();
                intent.setClass(context, YKSmsCodeActivity.class);
                intent.putExtra("user_name", name);
                intent.putExtra("content", object.toJSONString());
                startActivity(intent);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    private void toLogin() {
        final String name = userNameEt.getText().toString().trim();
        // The password is trimmed like the name, so leading or trailing spaces are never sent.
        final String pwd = pwdEt.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            showToast("请输入用户名!");
            return;
        }
        if (StringUtils.isBlank(pwd)) {
            showToast("请输入密码!");
            return;
        }
        if (StringUtils.isBlank(Constants.WEB_URL)) {
            showToast("请先选择服务器!");
            return;
        }
        closeKeyBoard();
        showDialog();
        Map<String, String> map = new HashMap<>();
        map.put("userName", name);
        map.put("userPass", pwd);
        // Command code 10001 with the two form fields; the reply reaches logined only on success.
        appAction.requestData(this, TAG, "10001", map, new NetworkCallback() {
            @Override
            public void onSuccess(String s) {
                dismissDialog();
                logined(s, name, pwd);
            }

            @Override
            public void onFail(Context context, String msg) {
                dismissDialog();
                showToast(msg);
            }
        });
    }

    /**
     * 返回数据: {"token": "...", "data": {用户信息}}
     */
    private void logined(String result, String name, String pwd) {
        JSONObject object = JSON.parseObject(result);
        if (object == null) {
            showToast("登录失败!");
            return;
        }
        String token = object.getString("token");
        // A missing data part gives null, which is replaced by an empty UserInfoModel so that the
        // name, password and remember flag are still stored.
        UserInfoModel user = JSON.parseObject(object.getString("data"), UserInfoModel.class);
        if (user == null) {
            user = new UserInfoModel();
        }
        // The password is stored whether or not remember is ticked; the flag only decides whether
        // initBusiness fills it back in.
        user.setChecked(rememberCb.isChecked());
        user.setAccountName(name);
        user.setPassword(pwd);
        // token is null when the reply has no token field, and it is passed on unchanged.
        loginIn(token, user);
        showToast("登录成功!");
        toMain();
    }

    private void toMain() {
        Intent intent = new Intent();
        intent.setClass(context, YKMainActivity.class);
        startActivity(intent);
        // finish removes login from the back stack, so Back from the main screen does not return
        // here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with TAG, covering a login or SMS request still in flight when
        // the screen closes.
        cancelRequest(TAG);
    }
}
