/*
 * Shows a grid of outbound photos for one record, identified by the fid extra, and lets the user
 * add photos and upload them. On start it reads the extras, sets the title and a three-column
 * grid, then requests the stored image paths; each non-empty path becomes a server URL in imgs.
 * Photos picked or taken are appended to the same imgs list, which the adapter displays. Footer
 * actions from the adapter open the picker or start an upload, which asks for confirmation, sends
 * the adapter's bitmaps from a background thread, posts a refresh event and closes the screen.
 */
package com.obrinex.data.pages.produce.salesout.ui;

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
import com.obrinex.data.pages.produce.salesout.bean.SalesInfoModel;
import com.obrinex.data.utils.other.StringUtils;
import com.obrinex.data.utils.other.YKUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class YKSalesOutPhotoActivity extends BaseActivity {

    private static final String TAG = YKSalesOutPhotoActivity.class.getSimpleName();

    @BindView(R.id.mRv)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    YKSalesOutPhotoAdapter adapter;

    /**
     * Shared by the server fetch, the picker callback and the upload check; it is created lazily
     * by delaFpath or bdGalleryedOrTaked, so it is null until one of them runs.
     */
    List<Uri> imgs;

    String fid;
    String sTitle;
    SalesInfoModel salesInfoModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_yksales_out_photo;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initBusiness sends the first request with fid, which initParams reads.
        initParams();
        initViews();
        initBusiness();
    }

    public void initParams() {
        fid = getIntent().getStringExtra("fid");
        // A missing extra becomes an empty string, so later requests never receive null.
        if (fid == null) {
            fid = "";
        }
        sTitle = getIntent().getStringExtra("sTitle");
        if (sTitle == null) {
            sTitle = "";
        }
        String detail = getIntent().getStringExtra("detail");
        salesInfoModel = JSONObject.parseObject(detail, SalesInfoModel.class);
    }

    public void initViews() {
        tvTitle.setText("出库照片");

    }

    public void initBusiness() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        adapter = new YKSalesOutPhotoAdapter(this);
        // The adapter decides how many of the three columns each position takes; a span of 3 fills
        // a whole row.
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
                Uri img = (Uri) object;
                showLargeImg(img);
            }

            @Override
            public void clickedFooter(int index) {
                // The adapter reports footer actions with negative indexes: -1 opens the gallery
                // or camera and -2 starts the upload; any other index is ignored.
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
        showDialog();
        appAction.getOutImgs(this, TAG, fid, new NetworkCallback() {
            @Override
            public void onSuccess(String results) {
                dismissDialog();
                // A blank response leaves the grid unchanged; otherwise only the first element of
                // the returned array is read, and its four fpath fields are appended in order 1 to
                // 4.
                if (!StringUtils.isBlank(results)) {
                    JSONArray ja = JSONArray.parseArray(results);
                    JSONObject jo = ja.getJSONObject(0);
                    String fpath_1 = jo.getString("fpath_1");
                    String fpath_2 = jo.getString("fpath_2");
                    String fpath_3 = jo.getString("fpath_3");
                    String fpath_4 = jo.getString("fpath_4");
                    delaFpath(fpath_1);
                    delaFpath(fpath_2);
                    delaFpath(fpath_3);
                    delaFpath(fpath_4);


                    adapter.setData(imgs);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(Context c, String info) {
                dismissDialog();
                showInnerToast(info);
                super.onFail(c, info);
            }
        });
    }

    public void delaFpath(String fpath) {
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        if (fpath == null || fpath.length() == 0) {
            return;
        }
        // For fpath "a/b.jpg" the URL becomes WEB_URL +
        // "/app/doViewPic.do?fpath=/a/b.jpg&fname=fpath_1"; a null or empty path adds nothing, so
        // each call adds at most one URI.
        imgs.add(Uri.parse(Constants.WEB_URL + "/app/doViewPic.do?fpath=/" + fpath + "&fname=fpath_1"));
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    public void toUpload() {
        // A null or empty list stops here with a toast, before the confirmation dialog is shown.
        if (imgs == null || imgs.size() == 0) {
            showToast("请先拍照!");
            return;
        }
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
        // Compressing every bitmap and building the request bodies happens on a new thread rather
        // than on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                showProgressDialog("", false);
                Map<String, RequestBody> map = new HashMap<>();
                List<Bitmap> bms = adapter.getBms();
                for (int i = 0; i < bms.size(); i++) {
                    RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), YKUtils.getBytesByBitmap2(bms.get(i), 20));
                    // The key carries quote marks so that, when placed inside a part's name="..."
                    // header, it ends the name and adds a filename; for i = 0 the key is file";
                    // filename="0img.
                    map.put("file\"; filename=\"" + i + "img", body);
                }

                appAction.uploadOutImgs(YKSalesOutPhotoActivity.this, TAG, fid, map, new NetworkCallback() {
                    @Override
                    public void onSuccess(String results) {
                        dismissDialog();

                        showToast("上传图片成功!");

                        // Posts refreshSoHome for any subscriber before this screen closes.
                        postEvent("refreshSoHome");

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
        // Only the first returned URI is kept, and it is appended after any server images already
        // in imgs.
        Uri uri = uris.get(0);
        if (imgs == null) {
            imgs = new ArrayList<>();
        }
        imgs.add(uri);

        adapter.setData(imgs);
        adapter.setBms(null);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same TAG passed to getOutImgs and uploadOutImgs, so the cancel covers both of
        // those requests.
        cancelRequest(TAG);
    }
}
