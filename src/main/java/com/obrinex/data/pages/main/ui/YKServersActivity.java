/*
 * Shows and edits the list of server addresses, and chooses which one Constants.WEB_URL points to.
 * The list comes from the "servers" entry of the ACache, or from three built-in entries when that
 * entry is missing. A cached list has its selection recomputed from WEB_URL. Deleting, selecting
 * and adding all change the shared servers list, and finish writes that list back to the cache, so
 * any exit through finish saves the edits.
 */
package com.obrinex.data.pages.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.adapter.YKServersAdapter;
import com.obrinex.data.pages.main.bean.ServerModel;

import java.util.ArrayList;
import java.util.List;

public class YKServersActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mRv)
    RecyclerView mRv;

    /**
     * servers is the one list that the listener callbacks and onActivityResult change; each change
     * is pushed to the adapter with setData, followed by notifyDataSetChanged.
     */
    YKServersAdapter adapter;
    List<ServerModel> servers;
    /**
     * onActivityResult uses this request code to recognise the result of the add-server screen.
     */
    static final int REQ_ADD_SERVER = 1;

    @OnClick({R.id.ll_left,R.id.newBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.newBtn:
                Intent intent = new Intent();
                intent.setClass(context, YKAddServerActivity.class);
                // The new entry comes back through onActivityResult as a JSON string in the
                // "newsb" extra.
                startActivityForResult(intent, REQ_ADD_SERVER);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_ykservers;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
    }

    public void initViews() {
        tvTitle.setText("服务器列表");
    }

    public void initBusiness() {
        JSONArray fservers = getACache().getAsFastJSONArray("servers");
        if (null == fservers) {
            // No cached list yet: build the default server entries
            servers = new ArrayList<>();
            ServerModel model = new ServerModel();
            model.setName("正式地址");
            model.setAddress("http://api.vendor.example");
            // The defaults set selection directly without looking at WEB_URL: only this first
            // entry starts selected with candel false, and the other two have candel true.
            model.setCandel(false);
            model.setSel(true);
            servers.add(model);

            model = new ServerModel();
            model.setName("测试地址1");
            model.setAddress("http://api.vendor.example:8081");
            model.setCandel(true);
            model.setSel(false);
            servers.add(model);

            model = new ServerModel();
            model.setName("测试地址2");
            model.setAddress("http://192.168.11.27:80");
            model.setCandel(true);
            model.setSel(false);
            servers.add(model);
        } else {
            // Converts the cached array to a string and parses it into ServerModel objects; a null
            // result falls back to an empty list.
            servers = JSONArray.parseArray(fservers.toString(), ServerModel.class);
            if (null == servers) {
                servers = new ArrayList<>();
            }
            for (int i = 0; i < servers.size(); i++) {
                ServerModel model = servers.get(i);
                // Each entry is selected exactly when its address equals WEB_URL. For example, if
                // WEB_URL matches the second of three entries, the flags become false, true,
                // false; if nothing matches, no entry is selected.
                model.setSel(Constants.WEB_URL.equals(model.getAddress()));
            }
        }
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new YKServersAdapter(this, servers);
        mRv.setAdapter(adapter);
        adapter.addServerListener(new YKServersAdapter.ServerListener() {
            @Override
            public void didDel(ServerModel model) {
                // List.remove removes the first element equal to model.
                servers.remove(model);
                // If the deleted entry was the selected one, the first remaining entry takes over
                // both the selection and WEB_URL. For example, deleting the selected middle of
                // three entries selects the one now at index 0.
                if (model.isSel()) {
                    ServerModel m = servers.get(0);
                    m.setSel(true);
                    Constants.WEB_URL = m.getAddress();
                }
                adapter.setData(servers);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void didSel(ServerModel model) {
                // WEB_URL changes at once; the flags set below are stored only when finish writes
                // the list.
                Constants.WEB_URL = model.getAddress();
                for (int i = 0; i < servers.size(); i++) {
                    ServerModel m = servers.get(i);
                    m.setSel(false);
                }
                model.setSel(true);
                // Choosing a server closes the screen, and the overridden finish saves the new
                // selection.
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_ADD_SERVER:
                // A cancelled result or a null intent leaves the list unchanged.
                if (resultCode == RESULT_OK && null != data) {
                    String newsb = data.getStringExtra("newsb");
                    JSONObject fs = JSONObject.parseObject(newsb);
                    // An entry is added only when the extra parses to an object.
                    if (null != fs) {
                        ServerModel serverModel = new ServerModel();
                        serverModel.setName(fs.getString("name"));
                        serverModel.setAddress(fs.getString("address"));
                        serverModel.setCandel(fs.getBooleanValue("candel"));
                        // Fields are copied one by one; getBooleanValue reads a missing "candel"
                        // or "isSel" as false, and the other entries' flags are left as they are.
                        serverModel.setSel(fs.getBooleanValue("isSel"));
                        servers.add(serverModel);
                        adapter.setData(servers);
                        adapter.notifyDataSetChanged();
                    }

                }
                break;
        }
    }

    @Override
    public void finish() {
        // The list is turned into JSON and parsed back into a JSONArray, so the cache stores the
        // shape that getAsFastJSONArray reads in initBusiness. This runs before super.finish, so
        // every call saves, including the one from didSel.
        getACache().put("servers", JSONArray.parseArray(JSON.toJSONString(servers)));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
