/*
 * Confirmation callback used by BaseActivity.saveLargeImg: on confirm it saves the held bitmap to
 * the gallery and reports success or failure in a long toast; cancelling does nothing.
 */
package com.obrinex.data.bases;

import android.graphics.Bitmap;
import android.view.View;

import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.utils.other.YKUtils;

class SaveImageCallback implements Callback {
    final BaseActivity activity;
    final Bitmap bitmap;

    SaveImageCallback(BaseActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void click(View v) {
        boolean flag = YKUtils.saveImageToGallery(activity, bitmap);
        this.activity.showLongToast(flag ? "保存成功!" : "保存失败!");
    }

    @Override
    public void onCancel() {

    }
}
