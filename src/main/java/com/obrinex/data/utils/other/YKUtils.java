/*
 * Static helpers for an Android app: lenient number parsing and formatting, date and screen-unit
 * conversion, toasts, keyboard control, dialogs for confirmations, permission settings, date
 * picking and numeric entry, plus APK download and saving a bitmap to the gallery. Most methods
 * wrap blankj utilcode calls. The formatToX parsers turn null, blank or malformed text into 0, so
 * formatThreeString, getDigsCount, szToHz and showDialog can pass them raw input. init must run
 * before getContext, which holds the context only through a weak reference. The static
 * permissionDg keeps toSetting from stacking prompts, and setDate stores the last picked date in a
 * BaseActivity so the picker reopens on it.
 */
package com.obrinex.data.utils.other;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.obrinex.data.bases.DataBaseActivity;
import com.obrinex.data.callbacks.Callback;
import com.obrinex.data.callbacks.MyCallback;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.main.bean.VersionInfoModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Stack;

public class YKUtils {
    /**
     * Looked up by shuzizhuanzhongwen with one decimal digit as the index, so for non-negative
     * values only indices 0 to 9 are reached there.
     */
    private static String[] number_zh = new String[]{"零", "壹", "贰", "叁", "肆", "伍", "六", "柒", "捌", "玖", "拾"};
    /**
     * Set by init; a WeakReference does not keep its context from being garbage-collected, so
     * getContext can return null once the context is gone.
     */
    private static WeakReference<Context> contextWeakReference;
    /**
     * Dialog built by toSetting; while it is non-null and showing, further toSetting calls return
     * early, and each of its buttons resets it to null.
     */
    private static MaterialDialog permissionDg;

    public static void init(Context context) {
        contextWeakReference = new WeakReference<>(context);
    }

    /**
     * Throws if init was never called; otherwise returns whatever the weak reference still holds,
     * which may be null.
     */
    public static Context getContext() {
        if (contextWeakReference == null) {
            throw new NullPointerException("u should init first");
        }
        return YKUtils.contextWeakReference.get();
    }

    /**
     * @return app是否是debug模式
     */
    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    /**
     * 检查网络连接
     */
    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }

    public static String getAdresseMAC() {
        return DeviceUtils.getMacAddress();
    }


    /**
     * Appends p unencoded as the fpath query value after Constants.WEB_URL, so p must already be
     * valid inside a URL query.
     */
    public static String formatImgPath(String p) {
        return Constants.WEB_URL + "/app/doViewPic.do?fpath=" + p;
    }

    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }

    /**
     * Used by showDialog once its dialog is visible, so the number field can be typed into at
     * once.
     */
    private static void showKeyboard(EditText editText) {
        KeyboardUtils.showSoftInput(editText);
    }

    public static void closeKeyBoard(Context context) {
        // The context is cast to AppCompatActivity, so any other Context type throws
        // ClassCastException here.
        KeyboardUtils.hideSoftInput((AppCompatActivity) context);
    }

    /**
     * 获取缩略电话号码
     */
    public static String getShortPhone(String mobile) {
        String phone;
        // Numbers of six or more characters keep the first and last three characters around "***",
        // for example "13812345678" becomes "138***678"; shorter input is returned unchanged and
        // null becomes "".
        if (mobile != null) {
            int length = mobile.length();
            if (length >= 6) {
                phone = new StringBuffer().append(mobile.substring(0, 3)).append("***").append(mobile.substring(length - 3, length)).toString();
            } else {
                phone = mobile;
            }
        } else {
            phone = "";
        }
        return phone;
    }

    /**
     * 手机号码验证
     */
    public static boolean isMobile(String phone) {
        return RegexUtils.isMobileSimple(phone);
    }

    /**
     * 打电话
     *
     * @param phone 电话号码
     */
    public static void callPhone(AppCompatActivity activity, String phone) {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; if
            // no app handles the intent, startActivity throws and the catch shows a toast instead.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            showToast("没有可以打电话的应用程序!");
        }
    }

    /**
     * 小于9加前缀0
     */
    public static String lessNineZero(int number) {
        // Pads single digits to two characters for date and time text, for example 7 becomes "07"
        // while 12 stays "12".
        return number <= 9 ? "0" + number : String.valueOf(number);
    }

    //恢复Toast默认样式
    private static void resetToast() {
        // ToastUtils.getDefaultMaker() returns a shared maker, so each toast shown through this
        // class first resets its text color, background, gravity and text size so earlier styling
        // does not carry over.
        ToastUtils.getDefaultMaker().setTextColor(-16777217);
        ToastUtils.getDefaultMaker().setBgColor(-16777217);
        ToastUtils.getDefaultMaker().setBgResource(-1);
        ToastUtils.getDefaultMaker().setGravity(-1, -1, -1);
        ToastUtils.getDefaultMaker().setTextSize(14);
    }

    /**
     * 显示 Toast short
     */
    public static void showToast(String message) {
        // Null or blank messages are dropped, so callers may pass unchecked text.
        if (StringUtils.isBlank(message)) return;
        resetToast();
        ToastUtils.showShort(message);
    }

    /**
     * 显示 Toast long
     */
    public static void showLongToast(String message) {
        if (StringUtils.isBlank(message)) return;
        resetToast();
        ToastUtils.showLong(message);
    }


    /**
     * @return APP 包名
     */
    public static synchronized String getPackageName() {
        return AppUtils.getAppPackageName();
    }

    /**
     * @return APP 版本
     */
    public static int getVersion() {
        return AppUtils.getAppVersionCode();
    }

    /**
     * APP 版本 info
     */
    public static String getVersionInfo() {
        return AppUtils.getAppVersionName();
    }


    /**
     * Only three-digit codes are split, one digit per part: 123 gives "1.2.3", while 45 or 1001
     * give "".
     */
    public static String formatToVersion(int version) {
        String code = String.valueOf(version);
        if (code.length() != 3) {
            return "";
        } else {
            return code.charAt(0) + "." + code.charAt(1) + "." + code.charAt(2);
        }
    }

    /**
     * @return 获取屏幕密度
     */
    public static float getScreenScale() {
        return ScreenUtils.getScreenDensity();
    }

    public static int dip2px(float dp) {
      return ConvertUtils.dp2px(dp);
    }

    public static int px2dip(float px) {
       return ConvertUtils.px2dp(px);
    }

    /**
     * @return 屏幕宽px
     */
    public static int getScreenWidthPx() {
         return ScreenUtils.getScreenWidth();
    }

    public static int getScreenWidthDp() {
        // Converts the pixel width to dp, for example 1080 px at density 3 gives 360.
        return ConvertUtils.px2dp(ScreenUtils.getScreenWidth());
    }


    /**
     * @return 屏幕高px
     */
    public static int getScreenHeightPx() {
        return ScreenUtils.getScreenHeight();
    }

    public static int getScreenHeightDp() {
        return ConvertUtils.px2dp(ScreenUtils.getScreenHeight());
    }

    /**
     * @param d 屏幕高度的比例，单位 px
     */
    public static int getScreenHeightPx(double d) {
        // Multiplies the pixel height by the fraction and truncates, for example d = 0.5 on a 1920
        // px tall screen gives 960.
        return (int) (ScreenUtils.getScreenHeight() * d);
    }

    /**
     * @param d 屏幕宽度的比例，单位 px
     */
    public static int getScreenWidthPx(double d) {
        return (int) (ScreenUtils.getScreenWidth() * d);
    }

    /**
     * 数值转中文
     */
    public static String shuzizhuanzhongwen(final Long v) {
        // Converts digit by digit rather than by place value, so the result has one numeral per
        // digit and no unit words.
        StringBuilder sb = new StringBuilder();
        //保存每一位整数上的数据
        int n;
        Long v_tmp = v;
        String s = v_tmp.toString();
        //暂时保存转换后中文进栈
        Stack<String> result = new Stack<>();
        // Runs once per decimal digit of v, peeling digits from the lowest; the stack then
        // reverses them. For v = 305 the pushes are for 5, 0 and 3, and popping appends the
        // numerals for 3, 0 and 5 in that order.
        for (int i = 0; i < s.length(); i++) {
            n = (int) (v_tmp % 10);
            result.push(number_zh[n]);
            v_tmp = v_tmp / 10;
        }
        while (!result.isEmpty())
            sb.append(result.pop());
        return sb.toString();
    }


    /**
     * 保留1位小数，千分位分隔 #,###.0
     */
    public static String formatThreeString(String argObject) {
        // Goes through formatToFloat, so blank or unparseable input becomes 0 and returns "0";
        // other values get thousands grouping and one decimal, for example "1234.56" gives
        // "1,234.6".
        float v = formatToFloat(argObject);
        if (v == 0) {
            return "0";
        }
        DecimalFormat df = new DecimalFormat("#,###.0");
        return df.format(v);

    }

    /**
     * view圆角
     *
     * @param r     弧度
     * @param v     view
     * @param color 颜色
     */
    public static void roundRect(float r, View v, int color) {
        // The radius is given in dp and converted to px; the eight entries are x and y radii for
        // the four corners, and null inset and inner radii give a filled rounded rectangle with no
        // hole.
        float r1 = dip2px(r);
        float[] outerR = new float[]{r1, r1, r1, r1, r1, r1, r1, r1};// 左上、右上、右下、左下四个圆角
        RoundRectShape shape = new RoundRectShape(outerR, null, null);
        ShapeDrawable dt = new ShapeDrawable();
        dt.setShape(shape);
        dt.getPaint().setColor(color);
        dt.getPaint().setStyle(Paint.Style.FILL);
        v.setBackgroundDrawable(dt);
    }

    /**
     * 格式化date为字符串
     */
    public static String formatTime(String time) {
        // Formats the current moment with the given pattern rather than a supplied date.
        return TimeUtils.date2String(new Date(), time);
    }

    /**
     * 格式化date为字符串
     */
    public static String formatTime(Date date, String timeFormat) {
        return TimeUtils.date2String(date, timeFormat);
    }

    /**
     * 格式化字符串为日期格式
     */
    public static Date formatTimeToDate(String countTime, String time) {
        return TimeUtils.string2Date(countTime, time);
    }


    /**
     * Parses like formatTimeToDate but returns epoch milliseconds.
     */
    public static long formatTime(String countTime, String time) {
        return TimeUtils.string2Millis(countTime, time);
    }

    /**
     * 格式化yyyy-MM-dd HH:mm:ss为时间戳
     */
    public static long timeStr2TimeStamp(String time) {
        // Divides by 1000, so the result is in seconds, unlike the milliseconds from
        // formatTime(String, String).
        return TimeUtils.string2Millis(time, "yyyy-MM-dd HH:mm:ss") / 1000;
    }

    /**
     * Bitmap转byte
     */
    public static byte[] getBytesByBitmap2(Bitmap bitmap, int q) {
        // Rejects quality values outside the JPEG range of 0 to 100 before compressing.
        if (q < 0 || q > 100) {
            throw new IllegalArgumentException("quality must be 0..100");
        }
        return ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, q);
    }

    /**
     * 获取 小数点后位数
     */
    public static int getDigsCount(String edt) {
        // Counts decimals only when the fractional part is non-zero: "3.25" has "3." removed,
        // leaving "25", and returns 2; "3.0" leaves "0", which parses to 0 and returns 0; "3" has
        // no dot and returns 0.
        if (StringUtils.isBlank(edt))
            return 0;
        String text = edt.trim().contains(".")
                ? edt.trim().replaceAll("\\d+\\.", "") : "0";
        if (formatToDouble(text) == 0)
            return 0;
        return edt.trim().contains(".") ? edt.trim().replaceAll("\\d+\\.", "").length() : 0;
    }

    public static int getDigsCount(double edt) {
        // String.valueOf prints 2.0 as "2.0", giving a count of 0, while 2.25 gives 2.
        return getDigsCount(String.valueOf(edt));
    }

    // 是否闰年
    private static boolean isLeapYear(int year) {
        // Gregorian rule: divisible by 4 but not by 100, or divisible by 400; 2024 and 2000 are
        // leap years, 1900 is not.
        return (year % 4 == 0 && year % 100 != 0 || year % 400 == 0);
    }

    /**
     * 返回某一年某一月的天数
     */
    public static int dayOfYearMonth(int y_year, int mm) {
        // 判断月份
        if (mm == 1 || mm == 3 || mm == 5 || mm == 7 || mm == 8 || mm == 10
                || mm == 12) {
            return 31;
        }
        // Months are 1-based here, with 1 for January; February depends on isLeapYear, and any
        // month not listed above, including values such as 0 or 13, falls through to 30.
        if (mm == 2) {
            // 闰年
            if (isLeapYear(y_year)) {
                return 29;
            }
            // 平年
            else {
                return 28;
            }
        }
        return 30;
    }

    /**
     * 一位小数
     */
    public static String formatToDecimal(double number) {
        // Delegates to NumberUtils.format with one fractional digit.
        return NumberUtils.format(number, 1);
    }

    private static boolean isNumberSymbol(String s) {
        // Text made of just a sign, dot or comma is what a field holds while a number is being
        // typed; treating it and blank text as non-numbers lets the formatToX parsers return 0
        // without attempting a parse.
        return (StringUtils.isBlank(s) || ("-".equals(s)) || ("+".equals(s))
                || (".".equals(s)) || (",".equals(s)));
    }

    /**
     * Null, blank, a lone symbol or any text Double.parseDouble rejects all yield 0, so a 0 result
     * cannot tell a real zero from bad input. The other formatToX overloads follow the same steps
     * with their own parse method.
     */
    public static double formatToDouble(Editable edt) {
        if (edt == null)
            return 0;
        String value = edt.toString().trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            double number = Double.parseDouble(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static double formatToDouble(String edt) {
        if (edt == null)
            return 0;
        String value = edt.trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            double number = Double.parseDouble(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static int formatToInt(Editable edt) {
        if (edt == null)
            return 0;
        String value = edt.toString().trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            // Integer.parseInt accepts no decimal point, so "3.5" yields 0 rather than 3; values
            // beyond int range also fail and yield 0.
            int number = Integer.parseInt(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static int formatToInt(String edt) {
        if (edt == null)
            return 0;
        String value = edt.trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            int number = Integer.parseInt(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static long formatToLong(Editable edt) {
        if (edt == null)
            return 0;
        String value = edt.toString().trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            // Long.parseLong also rejects decimals, so "3.5" yields 0 here as well.
            long number = Long.parseLong(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static long formatToLong(String edt) {
        if (edt == null)
            return 0;
        String value = edt.trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            long number = Long.parseLong(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static float formatToFloat(Editable edt) {
        if (edt == null)
            return 0;
        String value = edt.toString().trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            float number = Float.parseFloat(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Private String overload, used by formatThreeString.
     */
    private static float formatToFloat(String edt) {
        if (edt == null)
            return 0;
        String value = edt.trim();
        if (isNumberSymbol(value))
            return 0;
        try {
            float number = Float.parseFloat(value);
            return number;
        } catch (NumberFormatException e) {
        }
        return 0;
    }



    /**
     * 通知下载 apk
     *
     * @param cls 服务
     * @param vm  versonModel
     */
    public static void downApk(Context context, Class cls, VersionInfoModel vm) {

        // When the system download provider is enabled, the given service class is started with
        // the VersionInfoModel under the extra key "vm"; otherwise the download goes to a browser
        // through browserDownload.
        if (isDownloadManagerAvailable(context)) {
            Intent updateServiceIntent = new Intent(context, cls);
            updateServiceIntent.putExtra("vm", vm);
            context.startService(updateServiceIntent);
        } else {
            browserDownload(context, "https://downloads.example/app/download.do");
        }
    }

    public static void browserDownload(Context context, String url) {
        Intent it = new Intent();
        it.setAction("android.intent.action.VIEW");
        // NEW_TASK lets startActivity work from a context that is not an Activity, such as an
        // application or service context.
        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        it.setData(Uri.parse(url));
        context.startActivity(it);
    }

    private static boolean isDownloadManagerAvailable(Context context) {
        // Starts true and becomes false if the download provider is in any of the three disabled
        // states or if the lookup throws, as it does when that package is absent on the device.
        boolean result = true;
        try {
            if (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
                result = false;
            if (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
                result = false;
            if (context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED)
                result = false;
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    public static void enableDownloadManager(Context context) {
        try {
            // Opens the download provider's app details page so the user can re-enable it; if no
            // activity handles that screen, falls back to the general applications list.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:com.android.providers.downloads"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            context.startActivity(intent);
        }
    }

    public static void toSetting(Context context, String p) {
        // Only Activity contexts get the dialog; any other context makes this call a no-op.
        if (context instanceof AppCompatActivity) {
            // Returns early while an earlier prompt is still showing, so repeated permission
            // denials do not stack dialogs.
            if (permissionDg != null && permissionDg.isShowing()) {
                return;
            }
            // autoDismiss(false) and cancelable(false) mean the dialog closes only through its two
            // buttons, each of which dismisses it and clears permissionDg; p is inserted into the
            // message, with null becoming "".
            permissionDg = new MaterialDialog.Builder(context).title("提示")
                    .content("你确定要去权限设置页打开" + (p == null ? "" : p) + "权限吗?").autoDismiss(false)
                    .cancelable(false).canceledOnTouchOutside(false).negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            permissionDg = null;
                        }
                    }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {

                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            permissionDg = null;
                            // Opens this app's system details page, where the user can grant
                            // permissions.
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    }).build();
            // A finishing Activity gets no dialog; permissionDg then holds a dialog that is not
            // showing, which the isShowing check lets the next call replace.
            if (!((AppCompatActivity) context).isFinishing()) {
                permissionDg.show();
            }


        }
    }

    //保存到相册
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // Images go into an "ecoData" folder under external storage, each named by the current
        // time in milliseconds plus ".jpg".
        File appDir = new File(Environment.getExternalStorageDirectory(), "ecoData");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            // Writes the bitmap as JPEG at full quality; a folder that could not be created or any
            // write error surfaces as an IOException and returns false.
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return false;
        }
        try {
            // Also inserts the image into MediaStore; a file-not-found error there returns false
            // even though the JPEG was already written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            return false;
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
        return true;
    }

    public static void tip(Context context, String title, String content, final Callback callback) {
        // Non-Activity contexts show nothing and never call back.
        if (context instanceof AppCompatActivity) {
            // With autoDismiss(false) each button dismisses the dialog itself before calling back:
            // positive calls click(null), negative calls onCancel, and touching outside does
            // nothing.
            MaterialDialog materialDialog = new MaterialDialog.Builder(context).title(title)
                    .content(content).autoDismiss(false)
                    .canceledOnTouchOutside(false).negativeText("取消")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.onCancel();
                        }
                    }).positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                            callback.click(null);
                        }
                    }).cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Closing it with the back button cancels as the negative button does.
                            callback.onCancel();
                        }
                    }).build();

            // A finishing Activity gets no dialog, so callback is never invoked.
            if (!((AppCompatActivity) context).isFinishing()) {
                materialDialog.show();
            }
        }
    }

    /**
     * 前后日期  0 前一天 2 后一天
     */
    public static String getDate(int op) {
        // op 0 moves the current moment back 24 hours and op 2 forward 24 hours; any other value
        // returns today, all formatted as yyyy-MM-dd.
        Date date = new Date();
        //前一天
        if (op == 0) {
            date.setTime(date.getTime() - 1 * 24 * 60 * 60 * 1000);
        } else if (op == 2) {
            date.setTime(date.getTime() + 1 * 24 * 60 * 60 * 1000);
        }
        return YKUtils.formatTime(date, "yyyy-MM-dd");
    }

    public static String getWeek(Calendar calendar) {
        final String[] date = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array, which starts with Sunday.
        return date[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 指定日期前 day 天 ： yyyy-MM-dd
     */
    public static String getDate(String time, int day) {
        // Parses time as yyyy-MM-dd and subtracts day whole days in milliseconds; the final 1000L
        // carries the product into long arithmetic. For example, the 1st of March in a leap year
        // with day 1 gives the 29th of February.
        Date date = YKUtils.formatTimeToDate(time, "yyyy-MM-dd");
        Date newDate = new Date();
        newDate.setTime(date.getTime() - (day) * 24 * 60 * 60 * 1000L);
        return YKUtils.formatTime(newDate, "yyyy-MM-dd");
    }

    /**
     * 指定日期后 day 天 ： yyyy-MM-dd
     */
    public static String getAfterDate(String time, int day) {
        // Mirrors getDate(String, int) but adds the days instead of subtracting them.
        Date date = YKUtils.formatTimeToDate(time, "yyyy-MM-dd");
        Date newDate = new Date();
        newDate.setTime(date.getTime() + (day) * 24 * 60 * 60 * 1000L);
        return YKUtils.formatTime(newDate, "yyyy-MM-dd");
    }

    /**
     * 数字转汉字
     */
    public static String szToHz(String num) {
        // Only whole numbers 0 to 9 map to a numeral and anything else returns ""; text
        // formatToInt cannot parse counts as 0 and returns the zero numeral.
        int d = YKUtils.formatToInt(num);
        if (d == 0) {
            return "零";
        }
        if (d == 1) {
            return "一";
        }
        if (d == 2) {
            return "二";
        }
        if (d == 3) {
            return "三";
        }
        if (d == 4) {
            return "四";
        }
        if (d == 5) {
            return "五";
        }
        if (d == 6) {
            return "六";
        }
        if (d == 7) {
            return "七";
        }
        if (d == 8) {
            return "八";
        }
        if (d == 9) {
            return "九";
        }
        return "";
    }

    /**
     * @param context      上下文
     * @param type         日期类型 1：12点前为昨天，否则为今天，2：昨天，4：仅可选最近7天，其他：今天
     * @param onDateSetListener
     */
    public static void setDate(Context context, final int type, final DatePickerDialog.OnDateSetListener
            onDateSetListener) {
        // A null context opens no picker and never calls the listener.
        if (context == null) {
            return;
        }
        // A date stored in a BaseActivity by an earlier pick wins; otherwise type picks the start
        // date. Months are 0-based, as Calendar and DatePickerDialog use them.
        int dataYear = 0;
        int daMonth = 0;
        int dataDay = 0;
        Date date0 = new Date();
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            // A stored year of 0 means nothing has been picked yet in this activity.
            if (baseActivity.getmYear() == 0) {
                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR); // 获取当前年份
                int month = c.get(Calendar.MONTH);// 获取当前月份
                int day = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
                //12点以前默认选昨天
                boolean amD = Double.parseDouble(new SimpleDateFormat("HH").format(date0)) < 12;
                if (type == 1) {
                    if (!amD) {//12点以后
                        dataYear = year;
                        daMonth = month;
                        dataDay = day;
                    } else {
                        //否则就是昨天
                        if (month == 0 && day == 1) {
                            dataYear = --year;
                            daMonth = 11;
                            dataDay = 31;
                        } else if (month != 0 && day == 1) {//返回上个月最后一天
                            dataYear = year;
                            daMonth = --month;

                            c.set(year, daMonth, 1);//设置为1号,当前日期既为本月第一天
                            dataDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

                        } else {
                            dataYear = year;
                            daMonth = month;
                            dataDay = day - 1;
                        }
                    }
                } else if (type == 2) {//昨天的日期

                    if (month == 0 && day == 1) {
                        dataYear = --year;
                        daMonth = 11;
                        dataDay = 31;
                    } else if (month != 0 && day == 1) {//返回上个月最后一天
                        dataYear = year;
                        daMonth = --month;

                        c.set(year, daMonth, 1);//设置为1号,当前日期既为本月第一天
                        dataDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

                    } else {
                        dataYear = year;
                        daMonth = month;
                        dataDay = day - 1;
                    }

                } else if (type == 3) {
                    dataYear = year;//本年
                    daMonth = month;
                    dataDay = day;
                } else if (type == 4) {//最近7天
                    dataYear = year;
                    daMonth = month;
                    dataDay = day;
                } else if (type == 5) {//不晚于当前时间
                    dataYear = year;
                    daMonth = month;
                    dataDay = day;
                } else {
                    dataYear = year;
                    daMonth = month;
                    dataDay = day;
                }
            } else {
                dataYear = baseActivity.getmYear();
                daMonth = baseActivity.getmMonth();
                dataDay = baseActivity.getmDay();
            }
        } else {
            // Other contexts compute the same start dates but have nowhere to store a pick, so
            // each opening starts fresh.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR); // 获取当前年份
            int month = c.get(Calendar.MONTH);// 获取当前月份
            int day = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
            boolean amD = Double.parseDouble(new SimpleDateFormat("HH").format(date0)) < 12;
            if (type == 1) {
                if (!amD) {//12点以后
                    dataYear = year;
                    daMonth = month;
                    dataDay = day;
                } else {

                    if (month == 0 && day == 1) {
                        dataYear = --year;
                        daMonth = 11;
                        dataDay = 31;
                    } else if (month != 0 && day == 1) {//返回上个月最后一天
                        dataYear = year;
                        daMonth = --month;
                        c.set(year, month, 1);//设置为1号,当前日期既为本月第一天
                        dataDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

                    } else {
                        dataYear = year;
                        daMonth = month;
                        dataDay = day - 1;
                    }
                }

            } else if (type == 2) {//昨天的日期

                if (month == 0 && day == 1) {
                    dataYear = --year;
                    daMonth = 11;
                    dataDay = 31;
                } else if (month != 0 && day == 1) {//返回上个月最后一天
                    dataYear = year;
                    daMonth = --month;
                    c.set(year, month, 1);//设置为1号,当前日期既为本月第一天
                    dataDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);

                } else {
                    dataYear = year;
                    daMonth = month;
                    dataDay = day - 1;
                }

            } else if (type == 3) {
                dataYear = year;//本年
                daMonth = month;
                dataDay = day;
            } else if (type == 4) {//最近7天
                dataYear = year;
                daMonth = month;
                dataDay = day;
            } else if (type == 5) {//不晚于当前时间
                dataYear = year;
                daMonth = month;
                dataDay = day;
            } else {
                dataYear = year;
                daMonth = month;
                dataDay = day;
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, 0, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            //设置日期
            public void onDateSet(DatePicker datePicker, int mm_year, int monthOfYear, int dayOfMonth) {
                // Stores the chosen date in a BaseActivity so the next setDate call on it reopens
                // there, then forwards the pick to the caller's listener.
                if (context instanceof BaseActivity) {
                    ((BaseActivity) context).setmYear(mm_year);
                    ((BaseActivity) context).setmMonth(monthOfYear);
                    ((BaseActivity) context).setmDay(dayOfMonth);
                }
                onDateSetListener.onDateSet(datePicker, mm_year, monthOfYear, dayOfMonth);
            }
        }, dataYear, daMonth, dataDay);


        // Types other than 3, 4 and 5 cannot pick beyond now plus ten minutes; type 3 gets no
        // limits at all.
        if (type != 3 && type != 4 && type != 5) {
            long times = date0.getTime();
            datePickerDialog.getDatePicker().setMaxDate(times + 10 * 60 * 1000);
        }
        if (type == 4) {//最近7天
            long times = date0.getTime();
            // Type 4 allows dates from seven days before now (604,800,000 ms) up to now plus 3,600
            // ms.
            datePickerDialog.getDatePicker().setMinDate(times - 1000 * 60 * 60 * 24 * 7);
            datePickerDialog.getDatePicker().setMaxDate(times + 60 * 60);
        }
        if (type == 5) {//不晚于当前时间
            long times = date0.getTime();
            // Type 5 sets only an upper limit of now plus 3,600 ms, leaving earlier dates open.
            datePickerDialog.getDatePicker().setMaxDate(times + 60 * 60);
        }
        datePickerDialog.show();
    }

    /**
     * @param context    上下文
     * @param type  类型 0/3 不限范围（3 保留两位小数），1 整数输入，2 取值0到1
     * @param value    初始值
     * @param title  标题
     * @param callback   回调
     */
    public static void showDialog(Context context, final int type, String value,
                                  String title, final MyCallback callback) {


        // The context must be a DataBaseActivity for its inflater; the default range of -100000 to
        // 100000 is narrowed per type below.
        LayoutInflater mInflater = ((DataBaseActivity) context).getLayoutInflater();
        View view = null;
        double max = 100000;
        double min = -100000;

        switch (type) {
            case 0:
                view = mInflater.inflate(
                        R.layout.item_rect_line, null);
                break;
            case 1:
                view = mInflater.inflate(
                        R.layout.item_rect_line_1, null);
                // Type 1 has its own layout; for every title except the one compared here,
                // negatives are disallowed and input is limited to digits.
                final EditText nutritive = (EditText) view.findViewById(R.id.et_value);
                if (!title.equals("修改拇指数")) {
                    min = 0;
                    nutritive.setInputType(InputType.TYPE_CLASS_NUMBER);
                }

                break;

            case 2:
                view = mInflater.inflate(
                        R.layout.item_rect_line, null);
                // Type 2 limits the value to 0 through 1.
                max = 1;
                min = 0;
                break;
            case 3:
                view = mInflater.inflate(
                        R.layout.item_rect_line, null);
                break;
        }
        // Each layout must provide et_value, tv_sub and tv_add; the initial value is shown with
        // the cursor at its end.
        final EditText editText = (EditText) view.findViewById(R.id.et_value);
        final double finalMax = max;
        final double finalMin = min;
        editText.setText(value);
        int length = editText.getText().toString().length();
        editText.setSelection(length);

        ImageView tv_sub = (ImageView) view.findViewById(R.id.tv_sub);
        tv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down by 1, and falling below the minimum resets to 0 rather than clamping:
                // in type 1 with minimum 0, 0.5 becomes 0.0. Type 3 shows two decimals, the others
                // one.
                double d = YKUtils.formatToDouble(editText.getText().toString()) - 1;

                if (d < finalMin) {
                    d = 0;
                }
                String content = "";
                if (type == 3) {
                    content = String.format("%.2f", d);
                } else {
                    content = String.format("%.1f", d);
                }
                editText.setText(content);
                editText.setSelection(content.length());
            }
        });

        ImageView tv_add = (ImageView) view.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up by 1, and exceeding the maximum resets to 0: in type 2, 0.5 + 1 = 1.5
                // is above 1 and shows "0.0".
                double d = YKUtils.formatToDouble(editText.getText().toString()) + 1;
                if (d > finalMax) {
                    d = 0;
                }
                String content = "";
                if (type == 3) {
                    content = String.format("%.2f", d);
                } else {
                    content = String.format("%.1f", d);
                }
                editText.setText(content);
                editText.setSelection(content.length());
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setView(view);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onCancel();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Blank or unparseable text counts as 0. Out-of-range values only show a toast
                // with the limits and skip the callback; in range, the value is rounded to two
                // decimals for type 3 or one otherwise and parsed back, so 1.26 in type 0 reaches
                // the callback as 1.3.
                double d = YKUtils.formatToDouble(editText.getText().toString());
                if (d > finalMax || d < finalMin) {
                    if (type == 1) {
                        YKUtils.showToast("取值范围为" + (int) finalMin + "到" + (int) finalMax);
                    } else if (type == 0) {
                        YKUtils.showToast("取值范围为" + finalMin + "到" + finalMax);
                    } else if (type == 2) {
                        YKUtils.showToast("取值范围大于0且小于等于1");
                    } else {
                        YKUtils.showToast("取值范围为" + finalMin + "到" + finalMax);
                    }
                } else {
                    DecimalFormat decimalFormat;
                    if (type == 3) {
                        decimalFormat = new DecimalFormat("#0.00");
                    } else {
                        decimalFormat = new DecimalFormat("#0.0");
                    }
                    String s = decimalFormat.format(d);
                    callback.onClick(Double.parseDouble(s));
                }
            }
        });
        final AlertDialog dialog = builder.create();
        // Once the dialog is shown, select-all on focus plus the soft keyboard lets the user
        // overwrite the value immediately.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                editText.setSelectAllOnFocus(true);
                editText.requestFocus();
                YKUtils.showKeyboard(editText);
            }
        });
        dialog.show();

    }
}
