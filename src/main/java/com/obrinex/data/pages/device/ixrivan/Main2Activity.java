/*
 * Lets the user check whether a host answers ping without blocking the UI thread. A click reads
 * the typed address, runs pingIpAddress on a new thread and posts the result as text and as a
 * toast.
 */
package com.obrinex.data.pages.device.ixrivan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.data.R;

import java.io.IOException;

public class Main2Activity extends AppCompatActivity implements View.OnClickListener {

    private Button btn_ping;

    private EditText et_ip;

    private TextView et_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        btn_ping = (Button) this.findViewById(R.id.btn_ping);

        et_ip = (EditText) findViewById(R.id.et_ip);

        et_result = findViewById(R.id.et_result);

        btn_ping.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Any click routed to this listener runs a ping, and only the ping button is registered.
        ping();
    }

    private void ping() {
        final String ip = et_ip.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean reachable = pingIpAddress(ip);
                // A reply gives the success text. Anything else, including an unreachable host or
                // a failure to start ping, gives the failure text.
                final String result = reachable ? "成功" : "失败";
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        et_result.setText(result);
                        Toast.makeText(getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).start();
    }


    public void getIp(){
        IpGetUtil.getIPAddress(getApplicationContext());
    }

    private boolean pingIpAddress(String ipAddress) {
        // This runs on ping()'s worker thread and blocks it until ping exits.
        try {
            // The address is passed as one argument so user input can't add extra ping options
            Process process = Runtime.getRuntime().exec(
                    new String[]{"/system/bin/ping", "-c", "1", "-w", "100", ipAddress});
            // With -c 1 a single echo request is sent, and ping exits with status 0 only when a
            // reply came back, so any other status counts as unreachable.
            int status = process.waitFor();
            return status == 0;
        } catch (IOException e) {
            // Reached when, for example, the ping binary can't be started; that is reported as
            // unreachable.
            e.printStackTrace();
            return false;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }

}
