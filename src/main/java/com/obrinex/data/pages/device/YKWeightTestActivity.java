/*
 * Tests a weighing scale on a serial line. The user picks a device path and a baud rate, both kept
 * in the ACache, and the confirm button then connects or disconnects. connect opens an AndroidLink
 * with a "path:rate" string and starts a background thread that polls read into a 256-byte buffer
 * and posts each chunk, as trimmed ASCII text, to tipTv on the UI thread. The volatile reading
 * flag and the link field are the state shared between the UI thread and that reader. disconnect
 * clears the flag first, interrupts the thread, then closes and drops the link; onDestroy runs the
 * same teardown.
 */
package com.obrinex.data.pages.device;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import com.afollestad.materialdialogs.MaterialDialog;
import com.obrinex.data.R;
import com.obrinex.data.bases.BaseActivity;
import com.ralvoro.port.x3a.lib.AndroidLink;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 地磅/电子秤串口测试：选择串口和波特率，连接后持续读取秤发来的数据并显示
 */
public class YKWeightTestActivity extends BaseActivity {

    /**
     * Baud rates offered by selectRate. The position picked in the dialog indexes straight into
     * this array, so the shown items and the array must keep the same order.
     */
    private static final String[] RATES = {"1200", "2400", "4800", "9600", "19200", "38400", "57600", "115200"};

    @BindView(R.id.comBtn)
    Button comBtn;
    @BindView(R.id.rateBtn)
    Button rateBtn;
    @BindView(R.id.confirmBtn)
    Button confirmBtn;
    @BindView(R.id.tipTv)
    TextView tipTv;

    /**
     * Empty means no port has been chosen; connect refuses to open until selectCom fills it.
     */
    private String com = "";
    private String rate = "9600";
    private AndroidLink link;
    /**
     * Read by the reader thread on every loop and written from the UI thread, hence volatile. It
     * also decides whether the confirm button connects or disconnects.
     */
    private volatile boolean reading;
    private Thread readThread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ykweight_test;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Restores the last choices saved by selectCom and selectRate under the same cache keys;
        // the rate falls back to 9600 when nothing was saved.
        com = getACache().getAsString("weightTestCom", "");
        rate = getACache().getAsString("weightTestRate", "9600");
        comBtn.setText(com.length() == 0 ? "选择串口" : com);
        rateBtn.setText(rate);
        confirmBtn.setText("连接");
        tipTv.setText("未连接");
    }

    @OnClick({R.id.comBtn, R.id.rateBtn, R.id.confirmBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comBtn:
                selectCom();
                break;
            case R.id.rateBtn:
                selectRate();
                break;
            case R.id.confirmBtn:
                if (reading) {
                    disconnect();
                } else {
                    connect();
                }
                break;
        }
    }

    // 设备上的串口 /dev/ttyS* /dev/ttyUSB* ...，以及系统属性 serial.port 给出的线路 (伪终端或文件)
    private List<String> findComs() {
        List<String> coms = new ArrayList<>();
        File[] files = new File("/dev").listFiles();
        if (files != null) {
            for (File f : files) {
                String n = f.getName();
                if (n.startsWith("ttyS") || n.startsWith("ttyUSB") || n.startsWith("ttyMT") || n.startsWith("ttyHS")) {
                    coms.add(f.getAbsolutePath());
                }
            }
        }
        // When the serial.port system property is set, it is added once even if it is not under
        // /dev. An absent property gives the empty default and is skipped.
        String line = System.getProperty("serial.port", "");
        if (line.length() > 0 && !coms.contains(line)) {
            coms.add(line);
        }
        // Sorting gives the dialog a stable order, e.g. /dev/ttyS0 before /dev/ttyUSB0.
        java.util.Collections.sort(coms);
        return coms;
    }

    private void selectCom() {
        final List<String> coms = findComs();
        // With no candidates the dialog is never shown.
        if (coms.size() == 0) {
            showToast("没有找到串口!");
            return;
        }
        new MaterialDialog.Builder(this).title("选择串口").items(coms)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // coms is the same final list shown in the dialog, so position maps to the
                        // clicked entry.
                        com = coms.get(position);
                        comBtn.setText(com);
                        getACache().put("weightTestCom", com);
                    }
                }).show();
    }

    private void selectRate() {
        new MaterialDialog.Builder(this).title("选择波特率").items(Arrays.asList(RATES))
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        rate = RATES[position];
                        rateBtn.setText(rate);
                        getACache().put("weightTestRate", rate);
                    }
                }).show();
    }

    private void connect() {
        if (com.length() == 0) {
            showToast("请先选择串口!");
            return;
        }
        link = new AndroidLink();
        boolean opened;
        try {
            // Port and rate travel as one string, e.g. "/dev/ttyS1:9600". Any throwable from open
            // is handled the same as a false return.
            opened = link.open(com + ":" + rate);
        } catch (Throwable e) {
            opened = false;
        }
        if (!opened) {
            // Dropping the link on failure keeps link non-null only while connected, which the
            // reader loop and disconnect rely on.
            link = null;
            tipTv.setText("串口打开失败: " + com);
            return;
        }
        // Set before the thread starts, so its first loop check sees true.
        reading = true;
        confirmBtn.setText("断开");
        tipTv.setText("已连接 " + com + " " + rate + "，等待数据...");
        readThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buf = new byte[256];
                while (reading) {
                    // Copies the field into a local so that a disconnect nulling link partway
                    // through cannot cause a null dereference below. A null link ends the loop.
                    AndroidLink l = link;
                    if (l == null) {
                        break;
                    }
                    // A positive count is data. Zero or a negative count falls through to the 100
                    // ms back-off instead of spinning.
                    int n = l.read(buf, 0, buf.length);
                    if (n > 0) {
                        // Each chunk replaces the previous text rather than being appended; trim
                        // strips line endings and spaces around it.
                        final String data = new String(buf, 0, n, StandardCharsets.US_ASCII).trim();
                        // The TextView may only be changed on the UI thread, so the value is
                        // posted rather than set here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tipTv.setText(data);
                            }
                        });
                    } else {
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            // The interrupt sent by disconnect ends the loop here even if the
                            // reading check has already passed.
                            break;
                        }
                    }
                }
            }
        });
        readThread.start();
    }

    private void disconnect() {
        // Clearing the flag first stops the reader loop before the link is closed and nulled
        // below.
        reading = false;
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (link != null) {
            link.close();
            link = null;
        }
        confirmBtn.setText("连接");
        tipTv.setText("未连接");
    }

    @Override
    protected void onDestroy() {
        // Without this, leaving the screen while connected would leave the reader thread running
        // and the port open.
        disconnect();
        super.onDestroy();
    }
}
