/*
 * Photo page for one outbound document "fid". On start it loads up to four stored image paths from
 * the server's first record and turns them into view URIs in the shared imgs list. Camera or
 * gallery results are appended to the same list. The adapter shows imgs in a three-column grid and
 * reports taps on an image, on the footer's capture action (-1) and on its upload action (-2).
 * Uploading asks for confirmation, then builds a multipart map from the adapter's bitmaps on a new
 * thread. On success it posts a refresh event and closes the page.
 */
package com.obrinex.data.pages.cpwms.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obrinex.data.R;
import com.obrinex.data.api.NetworkCallback;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.RLListenner;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.produce.salesout.adapter.YKSalesOutPhotoAdapter;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 产品WMS-出库照片: 显示出库单"fid"已存的照片, 可拍照/选图后上传
 */
public class YKCPWmsOutPhotoActivity extends BaseActivity {

    private static final String TAG = YKCPWmsOutPhotoActivity.class.getSimpleName();

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Shared by the grid and by uploadImages, which reads the bitmaps to send from it through
     * getBms.
     */
    YKSalesOutPhotoAdapter adapter;

    /**
     * Created lazily by delaFpath or bdGalleryedOrTaked. It holds both server URIs and newly
     * picked local URIs, in the order they arrived.
     */
    List<Uri> imgs;

    /**
     * Document id from the intent. A missing extra becomes "", so requests never receive null.
     */
    String fid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykcpwms_out_photo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        fid = getIntent().getStringExtra("fid");
        if (fid == null) {
            fid = "";
        }
        tvTitle.setText("出库照片");
        initBusiness();
    }

    public void initBusiness() {
        // The adapter decides through getSpanCount how many of the three columns each position
        // takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new YKSalesOutPhotoAdapter(this);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanCount(position);
            }
        });
        mRv.setLayoutManager(gridLayoutManager);
        mRv.setAdapter(adapter);

        adapter.addOpListenner(new RLListenner() {
            @Override
            public void clicked(Object object) {
                // The tapped object is cast to Uri, so the adapter must report Uri items here.
                showLargeImg((Uri) object);
            }

            @Override
            public void clickedFooter(int index) {
                // -1 拍照或选图, -2 上传
                if (index == -1) {
                    toGalleryOrTake();
                } else if (index == -2) {
                    toUpload();
                }
            }
        });

        getOutImgs();
    }

    public void getOutImgs() {
        // The dialog is dismissed in both callbacks. An empty or blank response still dismisses it
        // before returning.
        showDialog();
        appAction.getNewOutImgs(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String results) {
                dismissDialog();
                if (StringUtils.isBlank(results)) {
                    return;
                }
                JSONArray ja = JSONArray.parseArray(results);
                if (ja == null || ja.size() == 0) {
                    return;
                }
                // Only the first record is used, and it is read from four fixed keys. Missing or
                // empty values are skipped by delaFpath.
                JSONObject jo = ja.getJSONObject(0);
                delaFpath(jo.getString("fpath_1"));
                delaFpath(jo.getString("fpath_2"));
                delaFpath(jo.getString("fpath_3"));
                delaFpath(jo.getString("fpath_4"));

                // imgs is non-null here, because the first delaFpath call creates it even when its
                // path is empty.
                adapter.setData(imgs);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(Context c, String info) {
                dismissDialog();
                showInnerToast(info);
                super.onFail(c, info);
            }
        });
    }

    /**
     * Turns a stored path into a view URL and appends it to imgs. Example: "a/b.jpg" becomes
     * WEB_URL + "/app/doViewPic.do?fpath=/a/b.jpg&fname=fpath_1". A null or empty path adds
     * nothing, but imgs is still created.
     */
    public void delaFpath(String fpath) {
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        if (fpath == null || fpath.length() == 0) {
            return;
        }
        imgs.add(Uri.parse(Constants.WEB_URL + "/app/doViewPic.do?fpath=/" + fpath + "&fname=fpath_1"));
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        finish();
    }

    public void toUpload() {
        // With no image at all, this shows a prompt and sends nothing.
        if (imgs == null || imgs.size() == 0) {
            showToast("请先拍照!");
            return;
        }
        // The upload starts only from the confirm button. Cancelling does nothing, so the picked
        // images stay as they are.
        YKUtils.tip(context, "提示", "你确定要上传出库照片吗?", new Callback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void click(View contentView) {
                uploadImages();
            }
        });
    }

    public void uploadImages() {
        // 压缩图片放到子线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("", false);
                Map<String, RequestBody> map = new HashMap<>();
                // The parts are built from the adapter's bitmaps, not from imgs. Each one goes
                // through YKUtils.getBytesByBitmap2 with the argument 20.
                List<Bitmap> bms = adapter.getBms();
                for (int i = 0; i < bms.size(); i++) {
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), YKUtils.getBytesByBitmap2(bms.get(i), 20));
                    // The part key carries a filename as well as the field name. For index 0 it is
                    // file"; filename="0img, so each part gets a distinct name, 0img, 1img and so
                    // on.
                    map.put("file\"; filename=\"" + i + "img", body);
                }

                // The activity is passed explicitly, because inside the Runnable a bare "this"
                // would be the Runnable.
                appAction.uploadNewOutImgs(YKCPWmsOutPhotoActivity.this, TAG, fid, map, new NetworkCallback() {
                    @Override
                    public void onSuccess(String results) {
                        dismissDialog();
                        showToast("上传图片成功!");
                        // The event is posted before finish, so a listener can refresh its list
                        // once this page is gone.
                        postEvent("refreshCPWmsMobileHome");
                        finish();
                    }

                    @Override
                    public void onFail(Context c, String info) {
                        dismissDialog();
                        showInnerToast(info);
                        super.onFail(c, info);
                    }
                });
            }
        }).start();
    }

    @Override
    public void bdGalleryedOrTaked(List<Uri> uris) {
        super.bdGalleryedOrTaked(uris);
        Uri uri = uris.get(0);
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        imgs.add(uri);

        adapter.setData(imgs);
        // Clears the adapter's bitmaps because imgs has changed; uploadImages later reads them
        // back through getBms.
        adapter.setBms(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests tagged with TAG that this page started, for both loading and
        // uploading.
        cancelRequest(TAG);
    }
}
