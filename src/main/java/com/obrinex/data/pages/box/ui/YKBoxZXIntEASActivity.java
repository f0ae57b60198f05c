/*
 * Lists detail rows for one business date, shows that day's summary count and lets the user upload
 * the day's rows with a separate request. The date string built by setDate feeds three request
 * codes: 21352 fetches pages of rows filtered by the search text, 21353 fetches the summary total
 * and the not-yet-uploaded count fqty, and 21351 uploads. Reloads go through the refresh layout:
 * startRefresh leads to getUpdate, which resets paging, and reaching the list end leads to
 * getMore, which appends the next page. page, totalPages, data and fqty are shared across these
 * callbacks. The upload button's visibility is set both from the row results and from the summary.
 */
package com.obrinex.data.pages.box.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.pages.box.adapter.YKBoxZXIntDetailsAdapter;
import com.obrinex.data.pages.order.bean.InfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YKBoxZXIntEASActivity extends BaseActivity {
  /**
   * Used as the request tag for every call here, so onDestroy can cancel them together.
   */
  private static final String TAG = YKBoxZXIntEASActivity.class.getSimpleName();

  @BindView(R.id.tv_month)
  TextView tvMonth;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.mRv)
  RecyclerView mRv;
  @BindView(R.id.refreshLayout)
  TwinklingRefreshLayout refreshLayout;
  /**
   * page is the next page to request, starting at 1. totalPages stays -1 until a response with
   * rows reports a count.
   */
  int page = 1, totalPages = -1;
  @BindView(R.id.searchEt)
  EditText searchEt;
  @BindView(R.id.botBtn)
  Button botBtn;

  YKBoxZXIntDetailsAdapter adapter;
  /**
   * Rows on screen. getUpdate replaces this list and getMore extends it, and it is passed to the
   * adapter again after each change.
   */
  List<InfoModel> data;
  /**
   * Business date sent as fbizdate, zero-padded by setDate, e.g. month 3 and day 5 give
   * year-03-05.
   */
  String mDate;

  /**
   * Unsent count from the summary request. A value of 0 hides the upload button and blocks
   * toUpload.
   */
  int fqty;
  @BindView(R.id.topTitleTv)
  TextView topTitleTv;

  @Override
  public int getLayoutId() {
    return R.layout.activity_yk_box_zx_int_details;
  }

  /**
   * Order matters: initDate must set mDate and the listeners must be attached before initBusiness
   * starts the first refresh, or that refresh would not reach getUpdate.
   */
  @Override
  public void init(Bundle bundle) {
    initViews();
    initDate();
    initListener();
    initBusiness();
  }

  public void initViews() {
    tvTitle.setText(mTitle);

    setImmersiveBar(R.color.colorBoard);
    ProgressLayout headerView = new ProgressLayout(this);
    headerView.setColorSchemeResources(R.color.colorBoard);
    refreshLayout.setHeaderView(headerView);
    // With auto load more, reaching the end of the list calls onLoadMore, and so getMore, without
    // a pull.
    refreshLayout.setAutoLoadMore(true);
  }

  /**
   * The unpadded string built here is at once replaced by setDate's zero-padded form.
   */
  public void initDate() {
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH) + 1;
    int day = calendar.get(Calendar.DATE);
    mDate = year + "-" + month + "-" + day;
    setDate(year, month, day);
  }

  public void initListener() {
    // The search key closes the keyboard and reloads from page 1.
    searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          closeKeyBoard();
          refreshLayout.startRefresh();
          return true;
        }
        return false;
      }
    });

    // Every text change also asks for a reload, so the list follows the typed filter without
    // pressing search.
    searchEt.addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable arg0) {
        refreshLayout.startRefresh();
      }

      @Override
      public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

      @Override
      public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
      }

    });

    // The two entry points for loading: a pull or startRefresh leads to getUpdate, and reaching
    // the bottom leads to getMore.
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getUpdate();
      }

      @Override
      public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getMore();
      }
    });
  }

  public void initBusiness() {
    // Shows the summary as 0 until queryHz answers.
    setTitles(null);

    mRv.setLayoutManager(new LinearLayoutManager(this));
    adapter = new YKBoxZXIntDetailsAdapter(this);
    mRv.setAdapter(adapter);
    refreshLayout.startRefresh();
  }


  /**
   * Reloads from the first page and starts the summary request alongside it. Load more is enabled
   * again because getMore may have turned it off after the last page.
   */
  public void getUpdate() {
    queryHz();

    page = 1;
    refreshLayout.setEnableLoadmore(true);
    Map<String, String> kv = new HashMap<>();
    kv.put("fbizdate", mDate);
    kv.put("fvalue", searchEt.getText().toString().trim());
    kv.put("pageNumber", "" + page);
    appAction.requestData(this, TAG, "21352", kv, new NetworkCallback() {

      @Override
      public void onSuccess(String response) {

        // A blank response clears the list and hides the upload button, the same as an empty rows
        // array.
        if (!StringUtils.isBlank(response)) {
          JSONObject json = JSONObject.parseObject(response);
          if (json != null) {
            JSONArray array = json.getJSONArray("rows");
            // getJSONArray gives null when "rows" is absent, which is treated as no rows.
            data = array == null ? null : JSONArray.parseArray(array.toString(), InfoModel.class);
            if (data == null) {
              data = new ArrayList<>();
            }
            // Example: a first response with rows and totalPages 3 leaves page at 2, so the next
            // getMore asks for page 2. With no rows, page stays 1 and totalPages keeps its last
            // value.
            if (data.size() > 0) {
              page++;
              totalPages = json.getIntValue("totalPages");
              // queryHz also sets this visibility, so whichever reply arrives last decides it.
              botBtn.setVisibility(View.VISIBLE);
            } else {
              botBtn.setVisibility(View.GONE);
            }
            adapter.setData(data);
            adapter.notifyDataSetChanged();

            refreshLayout.finishRefreshing();
          }
        } else {
          botBtn.setVisibility(View.GONE);
          data = new ArrayList<>();

          adapter.setData(data);
          adapter.notifyDataSetChanged();

          refreshLayout.finishRefreshing();
        }
      }

      @Override
      public void onFail(Context context, String error) {
        refreshLayout.finishRefreshing();
        showInnerToast(error);
        super.onFail(context, error);
      }
    });
  }

  /**
   * Example: with totalPages 3, page reaches 4 after three loaded pages, so loading stops here and
   * load more is disabled. While totalPages is -1 it keeps requesting.
   */
  public void getMore() {
    // totalPages stays -1 until the server has reported a page count
    if (page > totalPages && totalPages != -1) {
      refreshLayout.finishLoadmore();
      refreshLayout.setEnableLoadmore(false);
    } else {
      Map<String, String> kv = new HashMap<>();
      kv.put("fbizdate", mDate);
      kv.put("fvalue", searchEt.getText().toString().trim());
      kv.put("pageNumber", "" + page);
      appAction.requestData(this, TAG, "21352", kv, new NetworkCallback() {

        @Override
        public void onSuccess(String response) {
          // The button is shown as soon as any reply arrives; queryHz may hide it again.
          botBtn.setVisibility(View.VISIBLE);
          if (!StringUtils.isBlank(response)) {
            JSONObject json = JSONObject.parseObject(response);
            if (json != null) {
              JSONArray array = json.getJSONArray("rows");
              List<InfoModel> mData = array == null ? null : JSONArray.parseArray(array.toString(), InfoModel.class);
              if (mData == null) {
                mData = new ArrayList<>();
              }

              // An empty page leaves page and totalPages unchanged, so the next load asks for the
              // same page number again.
              if (mData.size() > 0) {
                page++;
                totalPages = json.getIntValue("totalPages");
              }

              // data can still be null if no getUpdate response has filled it yet.
              if (data == null) {
                data = new ArrayList<>();
              }
              data.addAll(mData);

              adapter.setData(data);
              adapter.notifyDataSetChanged();

              refreshLayout.finishLoadmore();
            }
          } else {
            refreshLayout.finishLoadmore();
          }
        }

        @Override
        public void onFail(Context context, String error) {
          refreshLayout.finishLoadmore();
          showInnerToast(error);
          super.onFail(context, error);
        }
      });

      // The summary is queried again with each page request, not after it, so its reply may arrive
      // before or after the rows.
      queryHz();
    }
  }

  /**
   * ll_left and ll_right are not fields; they are bound by id only for these clicks.
   */
  @OnClick({R.id.botBtn, R.id.ll_left, R.id.ll_right})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.botBtn:
        toUpload();
        break;
      case R.id.ll_left:
        finish();
        break;
      case R.id.ll_right:
        toDate();
        break;
      default:
        break;
    }
  }

  public void toUpload() {
    // Upload needs rows on screen and a non-zero unsent count from the summary. If either is
    // missing, a toast is shown instead of the confirmation.
    if (data == null || data.size() == 0 || fqty == 0) {
      showToast("暂无明细可上传!");
    } else {
      YKUtils.tip(context, "提示", "你确定要上传(" + mDate + ")的包装入库明细到EAS吗?", new Callback() {

        @Override
        public void click(View v) {
          // The button stays disabled until the upload reply, so the same date cannot be uploaded
          // twice while a request is pending.
          botBtn.setEnabled(false);
          showDialog();

          final Map<String, String> kv = new HashMap<>();
          kv.put("fbizdate", mDate);
          appAction.requestData(YKBoxZXIntEASActivity.this, TAG, "21351", kv, new NetworkCallback() {

            @Override
            public void onSuccess(String response) {
              dismissDialog();

              showToast("上传(" + mDate + ")包装入库明细成功!");
              botBtn.setEnabled(true);
              // The refresh reloads rows and summary, so the button label picks up the new unsent
              // count.
              refreshLayout.startRefresh();
            }

            @Override
            public void onFail(Context context, String error) {
              dismissDialog();

              botBtn.setEnabled(true);
              showInnerToast(error);
              super.onFail(context, error);
            }
          });
        }

        @Override
        public void onCancel() {

        }
      });
    }
  }

  /**
   * The reply is a JSON array and only its first object is read: fvalue is the displayed total and
   * fqty the unsent count.
   */
  public void queryHz() {
    final Map<String, String> kv = new HashMap<>();
    kv.put("fbizdate", mDate);
    appAction.requestData(this, TAG, "21353", kv, new NetworkCallback() {

      @Override
      public void onSuccess(String response) {
        // An empty reply, null or with no elements, resets the count to 0 and hides the upload
        // button.
        JSONArray array = JSONArray.parseArray(response);
        if (array == null || array.size() == 0) {
          setTitles(null);
          fqty = 0;
          botBtn.setVisibility(View.GONE);
        } else {
          JSONObject json = array.getJSONObject(0);
          if (json != null) {
            String fvalue = json.getString("fvalue");
            setTitles(fvalue);

            fqty = json.getIntValue("fqty");
            botBtn.setVisibility(fqty == 0 ? View.GONE : View.VISIBLE);
          } else {
            // A null first element keeps the previous fqty and button visibility.
            setTitles(null);
          }
        }

        // Runs on every successful reply so the button label follows fqty.
        refreshBotBtn();
      }

      @Override
      public void onFail(Context context, String error) {
        showInnerToast(error);
        super.onFail(context, error);
      }
    });
  }

  /**
   * month is 1-based here; both callers add 1 to a 0-based month. Example: month 3, day 5 shows
   * day 5 and month 3 on screen and sets mDate to year-03-05.
   */
  private void setDate(int year, int month, int day) {
    tvRight.setText("" + day);
    tvMonth.setText(" " + month + "月");

    String sM = String.valueOf(month);
    if (month <= 9) {
      sM = "0" + sM;
    }
    String sRight = String.valueOf(day);
    if (day <= 9) {
      sRight = "0" + sRight;
    }
    mDate = year + "-" + sM + "-" + sRight;
  }

  /**
   * Builds HTML with a small light-grey label above a large number. A blank num shows 0.
   */
  private void setTitles(String num) {
    String sc;
    if (StringUtils.isBlank(num)) {
      sc = "<small><small><small><font color=\"#F0F0F0\">本日汇总(个)</font></small></small></small>" + "<br>" + "<big><big><big>0</big></big></big>";
    } else {
      sc = "<small><small><small><font color=\"#F0F0F0\">本日汇总(个)</font></small></small></small>" + "<br>" + "<big><big><big>" + num + "</big></big></big>";
    }
    topTitleTv.setText(Html.fromHtml(sc));
  }

  public void toDate() {
    // Picking a date replaces mDate and reloads the rows and the summary for it.
    YKUtils.setDate(context, 3, new DatePickerDialog.OnDateSetListener() {

      @Override
      public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker months are 0-based, hence the +1 before setDate.
        setDate(year, monthOfYear + 1, dayOfMonth);
        refreshLayout.startRefresh();
      }

    });
  }

  /**
   * With fqty 4 the label carries the count 4 in brackets; with 0 it is the plain label.
   */
  public void refreshBotBtn() {
    if (fqty == 0) {
      botBtn.setText("上传EAS");
    } else {
      botBtn.setText("上传EAS(" + fqty + "条未上传)");
    }
  }


  @Override
  public void finish() {
    // Returns RESULT_OK on every exit, including the back control, so the caller can react
    // whenever this screen closes.
    setResult(RESULT_OK);
    super.finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    // Passes the tag that every request here was made with, so all of this screen's pending
    // requests are targeted.
    cancelRequest(TAG);
  }
}
