/*
 * Builds two MaterialDialog popups from views created in code. tipLogin stacks a name field and a
 * password field in a vertical LinearLayout, prefills the name from the cache, and passes both
 * trimmed values to the LoginCallback only once neither is blank. selectDialog shows the strings
 * in a RecyclerView grid through ChoiceViewAadpter and marks the given index. A tap closes the
 * dialog and reports the tapped position. Both methods show the dialog themselves.
 */
package com.obrinex.data.views;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.cache.CacheApi;
import com.obrinex.data.callbacks.ChoiceCallback;
import com.obrinex.data.callbacks.LoginCallback;
import com.obrinex.data.libs.BaseQuickAdapter;
import com.obrinex.data.pages.main.adapter.ChoiceViewAadpter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.List;

/**
 * 弹框：重新登录、从列表中选择一项
 */
public class ChoiceView {

    /**
     * 登录已失效时重新输入用户名和密码，确定后交给 callback (用户名默认为缓存的账号)
     */
    public static void tipLogin(Context context, CacheApi cacheApi, final LoginCallback callback) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = YKUtils.dip2px(20);
        layout.setPadding(padding, YKUtils.dip2px(10), padding, 0);

        final EditText nameEt = new EditText(context);
        nameEt.setHint("请输入用户名");
        nameEt.setSingleLine(true);
        final EditText pwdEt = new EditText(context);
        pwdEt.setHint("请输入密码");
        pwdEt.setSingleLine(true);
        pwdEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The cache and its user info may each be null; then the name field stays empty and the
        // user types it.
        if (cacheApi != null && cacheApi.getUserInfo() != null) {
            nameEt.setText(cacheApi.getUserInfo().getAccountName());
        }
        layout.addView(nameEt);
        layout.addView(pwdEt);

        // autoDismiss(false) stops the buttons from closing the dialog on their own, so a blank
        // field can keep it open; each button handler therefore dismisses it explicitly, and
        // touching outside does nothing.
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("登录已失效，请重新登录")
                .customView(layout, false)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("登录")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String name = nameEt.getText().toString().trim();
                        String pwd = pwdEt.getText().toString().trim();
                        // Checks run in field order: a blank name is reported before the password
                        // is looked at, and the dialog stays open for another try.
                        if (StringUtils.isBlank(name)) {
                            YKUtils.showToast("请输入用户名");
                            return;
                        }
                        if (StringUtils.isBlank(pwd)) {
                            YKUtils.showToast("请输入密码");
                            return;
                        }
                        // The dialog is already closed when the callback runs, so whatever the
                        // callback shows next does not sit under this dialog.
                        dialog.dismiss();
                        callback.click(name, pwd);
                    }
                }).build();
        dialog.show();
    }

    /**
     * 从列表中选择一项
     *
     * @param spanCount 每行显示的项数
     * @param selected  当前选中项，-1 为没有
     * @param callback  返回选中项的下标
     */
    public static void selectDialog(Context context, int spanCount, int selected, List<String> list, final ChoiceCallback callback) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Math.max keeps the grid at one column at least, so a spanCount of 0 or below still gives
        // a valid GridLayoutManager.
        recyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(spanCount, 1)));
        final ChoiceViewAadpter adapter = new ChoiceViewAadpter(list);
        // Only an index inside the list reaches changeState; -1 or an index past the end leaves
        // nothing marked. Example: with 3 items, selected 3 is ignored.
        if (selected >= 0 && selected < list.size()) {
            adapter.changeState(selected);
        }
        recyclerView.setAdapter(adapter);

        // The negative button keeps MaterialDialog's default auto-dismiss, so 取消 closes the grid
        // without calling the callback.
        final MaterialDialog dialog = new MaterialDialog.Builder(context)
                .title("请选择")
                .customView(recyclerView, false)
                .negativeText("取消")
                .build();
        // The listener is set after build so it can capture the final dialog; the tapped item is
        // marked and the dialog closed before the callback receives the item view and position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                adapter.changeState(position);
                dialog.dismiss();
                callback.click(view, position);
            }
        });
        dialog.show();
    }
}
