/*
 * Shows a web page inside the bglayout container through AgentWeb. init reads the "address" intent
 * extra, builds the AgentWeb instance in that container with default settings plus a custom
 * settings object, and loads the address. Back-key handling and the pause, resume and destroy
 * callbacks are then forwarded to that one instance, so every callback relies on init having run
 * first and set mAgentWeb.
 */
package com.obrinex.data.pages.other.web;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.IAgentWebSettings;

public class YKWebActivity extends BaseActivity {

    @BindView(R.id.bglayout)
    LinearLayout bglayout;

    String address;
    AgentWeb mAgentWeb;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ykweb;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initParams();
        initBusiness();
    }

    public void initParams() {
        address = getIntent().getStringExtra("address");
        // A missing extra becomes an empty string, so go() is never handed null.
        if (address == null) {
            address = "";
        }
    }

    public void initBusiness() {
        // The width and height of -1 equal MATCH_PARENT, so the web view fills bglayout.
        mAgentWeb  = AgentWeb.with(this)
                .setAgentWebParent(bglayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()

                .setAgentWebWebSettings(getSettings())
                .createAgentWeb()
                .ready()
                .go(address);


    }

    /**
     * AgentWebSettings 扩展
     */
    public IAgentWebSettings getSettings() {
        // Inside this anonymous subclass, this.mAgentWeb is the settings object's own field, not
        // the activity's, so the AgentWeb given to bindAgentWebSupport is kept by the settings.
        return new YKAgentWebSettings() {

            @Override
            protected void bindAgentWebSupport(AgentWeb mAgentWeb) {
                this.mAgentWeb = mAgentWeb;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // True means AgentWeb consumed the key. Otherwise the activity's default key handling
        // runs.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web content is paused before the activity's own onPause and resumed before its
        // onResume, mirroring the activity's state.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }


    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }
}
