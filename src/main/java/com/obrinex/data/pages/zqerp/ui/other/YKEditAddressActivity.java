/*
 * Lets the user create or edit a contact name, phone and address, and sends the trimmed values
 * through appAction.addOrEditAddress. A JSON "am" extra that parses to an AddressModel switches
 * the screen into edit mode and prefills the fields; otherwise the fields start empty. init runs
 * initParams first because initViews and initBusiness both read isEdit. The save button is enabled
 * only while all three fields hold text. The back key and the left button share clickedLeftBtn. A
 * successful save returns RESULT_OK and closes the screen.
 */
package com.obrinex.data.pages.zqerp.ui.other;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.zqerp.bean.AddressModel;
import com.obrinex.data.utils.other.YKUtils;
import com.obrinex.data.views.ClearableEditText;

import java.util.HashMap;
import java.util.Map;

public class YKEditAddressActivity extends BaseActivity {

    /**
     * Tags the save request so that onDestroy can cancel it with cancelRequest.
     */
    private static final String TAG = YKEditAddressActivity.class.getSimpleName();

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.nameEt)
    ClearableEditText nameEt;
    @BindView(R.id.phoneEt)
    ClearableEditText phoneEt;
    @BindView(R.id.addressEt)
    ClearableEditText addressEt;
    @BindView(R.id.saveBtn)
    Button saveBtn;
    /**
     * Null in create mode; in edit mode it supplies the prefilled values and the fid sent on save.
     */
    AddressModel addressModel;

    boolean isEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykedit_add;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initViews();
        initListener();
        initBusiness();
    }

    public void initParams() {
        Intent intent = getIntent();
        String agrsStr = intent.getStringExtra("am");
        // isEdit below is true exactly when this parse yields a non-null model.
        addressModel = JSONObject.parseObject(agrsStr,AddressModel.class);
        if(addressModel!=null){
            isEdit = true;
        }else{
            isEdit = false;
        }
    }

    public void initViews() {
        if(isEdit){
            tvTitle.setText("编辑收货地址");
        }else{
            tvTitle.setText("新建收货地址");
        }

    }

    @OnClick({R.id.ll_left, R.id.saveBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                clickedLeftBtn();
                break;
            case R.id.saveBtn:
                clickedSaveBtn();
                break;
        }
    }

    public void initListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Lengths are not trimmed here, so a field holding only spaces counts as filled
                // and enables the button.
                if (nameEt.getText().toString().length() > 0 && phoneEt.getText().toString().length() > 0
                        && addressEt.getText().toString().length() > 0) {
                    saveBtn.setEnabled(true);
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.address_btn_bg));
                } else {
                    saveBtn.setEnabled(false);
                    saveBtn.setBackground(getResources().getDrawable(R.drawable.address_btn_unablebg));
                }
            }
        };
        // One watcher serves all three fields, so any edit rechecks all of them. It is attached
        // before initBusiness calls setText, so prefilled values in edit mode enable the button at
        // once.
        nameEt.addTextChangedListener(textWatcher);
        phoneEt.addTextChangedListener(textWatcher);
        addressEt.addTextChangedListener(textWatcher);
    }

    public void initBusiness() {
        showKeyBoard(nameEt);
        if(isEdit){
            nameEt.setText(addressModel.getName());
            phoneEt.setText(addressModel.getPhone());
            addressEt.setText(addressModel.getAddress());
        }
    }

    public void clickedLeftBtn() {
        // These checks trim, so fields holding only whitespace close the screen without a prompt.
        if ((nameEt.getText().toString().trim()).length() == 0 && phoneEt.getText().toString().trim().length() == 0
                && addressEt.getText().toString().trim().length() == 0) {
            finish();
        } else {
            // Confirming runs the normal save path, which can still stop on an invalid phone and
            // keep the screen open. Cancelling finishes and drops the input.
            YKUtils.tip(context, "提示", "你要保存收货地址吗?",new Callback() {
                @Override
                public void click(View v) {
                    clickedSaveBtn();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });

        }
    }

    public void clickedSaveBtn() {
        // Validation runs before the keyboard is closed and before any dialog or request, so a bad
        // number leaves the screen unchanged apart from the toast.
        if(!YKUtils.isMobile(phoneEt.getText().toString().trim())){
            showToast("手机号码格式不正确!");
            return;
        }
        closeKeyBoard();
        // The trimmed field values are sent, with the edited address's fid in edit mode.
        Map<String, String> map = new HashMap<>();
        if (isEdit) map.put("fid", addressModel.getFid());
        map.put("fcontactname",nameEt.getText().toString().trim());
        map.put("fcontactphone",phoneEt.getText().toString().trim());
        map.put("faddress",addressEt.getText().toString().trim());

        // Both callbacks dismiss this dialog before doing anything else.
        showDialog();
        appAction.addOrEditAddress(this, TAG,map, new NetworkCallback() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                if(isEdit){
                    showToast("编辑地址成功!");
                }else{
                    showToast("新增地址成功!");
                }

                // The caller learns of the saved change only through this result code.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onFail(Context context, String result) {
                dismissDialog();
                showInnerToast(result);
                super.onFail(context, result);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key routes it through the same save-or-discard prompt as the left
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clickedLeftBtn();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRequest(TAG);
    }
}
