/*
 * Shows a plan board as two lists fed by request "20975". Records whose ftypename is "二节翅" go to
 * the left list and all others go to the right, each list with alternating row colours. A
 * CountDownTimer repeats the request every 40 seconds while isPause is false. Tapping iv_right
 * starts a manual sync with a spinning icon and its own request tag. isPause holds back timer
 * requests until the sync ends, and the tag tells the callback whether to stop the spinner.
 */
package com.obrinex.data.pages.produce.atcount.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.pages.produce.atcount.adapter.YKSDHZPlanBoardAdapter;
import com.obrinex.data.pages.produce.atcount.bean.PlanBoardModel;

import java.util.ArrayList;
import java.util.List;

public class YKSDHZPlanBoardActivity extends BaseActivity {

    private static final String TAG = YKSDHZPlanBoardActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.leftRv)
    RecyclerView leftRv;

    @BindView(R.id.rightRv)
    RecyclerView rightRv;

    /**
     * Tick interval in milliseconds; it also sets the timer's total duration.
     */
    long time = 40 * 1000;
    CountDownTimer timer;
    boolean isPause;//是否暂停

    List<PlanBoardModel> allData;
    List<PlanBoardModel> leftData;
    List<PlanBoardModel> rightData;

    YKSDHZPlanBoardAdapter leftAdapter;
    YKSDHZPlanBoardAdapter rightAdapter;

    @OnClick({R.id.ll_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right:
                // isAmimate also means a sync is running, so a second tap cancels the pending sync
                // request instead of starting another.
                if (isAmimate) {
                    stopImgAnimate();
                } else {
                    startImgAnimate();
                }
                break;
        }
    }

    boolean isAmimate;

    public void startImgAnimate() {
        isAmimate = true;
        isPause = true;
        //加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        //启动动画
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        ivRight.startAnimation(operatingAnim);

        // The "sync" suffix keeps this request apart from timer requests. stopImgAnimate can then
        // cancel only this one, and the callback knows to stop the spinner.
        fetchData(TAG + "sync");
    }

    public void stopImgAnimate() {
        ivRight.clearAnimation();
        cancelRequest(TAG + "sync");
        isAmimate = false;
        isPause = false;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initViews();
        initBusiness();
        initTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksdhzplan_board;
    }

    public void initViews() {
        tvTitle.setText(mTitle);
    }

    public void initBusiness() {
        leftRv.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new YKSDHZPlanBoardAdapter(this, 1);
        leftRv.setAdapter(leftAdapter);
        // Both lists start empty so the adapters have data before the first response arrives.
        if (leftData == null) {
            leftData = new ArrayList<>();
        }
        leftAdapter.setData(leftData);
        leftAdapter.notifyDataSetChanged();

        rightRv.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new YKSDHZPlanBoardAdapter(this, 2);
        rightRv.setAdapter(rightAdapter);
        if (rightData == null) {
            rightData = new ArrayList<>();
        }
        rightAdapter.setData(rightData);
        rightAdapter.notifyDataSetChanged();
    }

    public void initTimer() {
        if (timer == null) {
            // 365 * 24 * 60 is int math (525600) and becomes long when multiplied by time. That
            // gives 21,024,000,000 ms of 40-second ticks. CountDownTimer fires its first tick
            // right after start, so the board loads at once.
            timer = new CountDownTimer(365 * 24 * 60 * time, time) {
                @Override
                public void onTick(long l) {
                    // Timer requests use the plain TAG and are skipped while a manual sync holds
                    // isPause.
                    if (!isPause) {
                        fetchData(TAG);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    public void fetchData(String tag) {
        showDialog();
        appAction.requestData(this, tag, "20975", null, new NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                dismissDialog();
                // Only a manual sync stops the spinner; timer responses leave it as it is.
                if (!tag.equals(TAG)) {
                    stopImgAnimate();
                }
                allData = JSONArray.parseArray(response, PlanBoardModel.class);
                // A null parse result becomes an empty list, so the split still runs and the board
                // is cleared.
                if (allData == null) {
                    allData = new ArrayList<>();
                }

                // Each response builds fresh lists, and the adapters are handed the new references
                // below.
                leftData = new ArrayList<>();
                rightData = new ArrayList<>();
                PlanBoardModel pbm;
                for (int i = 0; i < allData.size(); i++) {
                    pbm = allData.get(i);
                    if (pbm.getFtypename().equals("二节翅")) {
                        // Colours alternate by position within each list, and the two lists start
                        // on opposite colours. Left rows 0, 1, 2 get white, select, white; right
                        // rows get select, white, select.
                        pbm.setBgColor(leftData.size() % 2 == 0 ? R.color.colorWhite : R.color.colorSelect);
                        leftData.add(pbm);
                    } else {
                        pbm.setBgColor(rightData.size() % 2 == 0 ? R.color.colorSelect : R.color.colorWhite);
                        rightData.add(pbm);
                    }
                }

                leftAdapter.setData(leftData);
                leftAdapter.notifyDataSetChanged();

                rightAdapter.setData(rightData);
                rightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context context, String string) {
                dismissDialog();
                if (!tag.equals(TAG)) {
                    stopImgAnimate();
                }
                showInnerToast(string);
                super.onFail(context, string);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Clears the spinner and cancels any pending sync; the next line cancels a timer request
        // still in flight.
        stopImgAnimate();
        cancelRequest(TAG);
    }
}
