/*
 * Drives an RFID reader over TCP from buttons that connect, start a tag read, stop, disconnect,
 * clear the display and open a ping screen. Each reader call runs on a new thread because it does
 * network I/O, and every widget change or toast is posted back with runOnUiThread. conn sets the
 * shared reader field that the other actions use, so connecting comes first. The activity
 * registers itself on that reader for notifications, and messageNotificationReceivedHandle turns
 * tag data into hex text on screen. Each action enables or disables buttons to match the state it
 * reaches.
 */
package com.obrinex.data.pages.device.ixrivan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obrinex.data.R;

import ixrivan.javaapi.core.BaseReader;
import ixrivan.javaapi.core.IMessageNotification;
import ixrivan.javaapi.core.Util;
import ixrivan.javaapi.handle.IMessageNotificationReceivedHandle;
import ixrivan.javaapi.protocol.IRP1.PowerOff;
import ixrivan.javaapi.protocol.IRP1.RXD_TagData;
import ixrivan.javaapi.protocol.IRP1.ReadTag;
import ixrivan.javaapi.protocol.IRP1.Reader;

public class Main1Activity extends AppCompatActivity implements View.OnClickListener, IMessageNotificationReceivedHandle
    {
    private TextView tv_tid;
    
    private TextView tv_time;
    
    private TextView tv_ud;
    
    /**
     * A new Reader is created by each conn call and is never set back to null here; it stays null
     * only until the first connect attempt.
     */
    private Reader reader = null;
    
    private Button btn_start;
    
    private Button btn_stop;
    
    private Button btn_conn;
    
    private Button btn_disconn;
    
    private Button btn_ip;
    
    private Button btn_clear;
    
    private EditText et_ip;
    
    private RadioButton rb_6b;
    
    private RadioButton rb_6c;
    
    /**
     * Set from the 6B radio button at the start of each read, then read by that read's worker
     * thread to pick the memory bank.
     */
    private boolean is6B;
    
    /**
     * Cleared when a read command is accepted and set again by stopRead.
     */
    private boolean isStop = false;
    
    
    private class TagInfo
        {
        public String tid;
            
        public long time;
        }
        
    private Main1Activity mainActivity;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
        {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        
        
        btn_start = (Button)this.findViewById(R.id.btn_start);
        btn_stop = (Button)findViewById(R.id.btn_stop);
        btn_conn = (Button)findViewById(R.id.btn_conn);
        btn_disconn = (Button)findViewById(R.id.btn_disconn);
        btn_clear =  (Button)findViewById(R.id.btn_clear);
        btn_ip = (Button)findViewById(R.id.btn_IP);
        
        et_ip = (EditText)findViewById(R.id.et_ip);
        rb_6b = (RadioButton)findViewById(R.id.rb_6b);
        rb_6c = (RadioButton)findViewById(R.id.rb_6c);
        
        tv_tid = (TextView)findViewById(R.id.tv_tid);
        tv_ud = (TextView)findViewById(R.id.tv_ud);
        tv_time = (TextView)findViewById(R.id.tv_time);

        
        // Keeps a reference to the activity because inside the anonymous Runnable in conn, this
        // would name the Runnable rather than the handler to register.
        mainActivity = Main1Activity.this;

        btn_stop.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        btn_conn.setOnClickListener(this);
        btn_disconn.setOnClickListener(this);
        btn_ip.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        
        
        }
        
    @Override
    public void onClick(View v)
        {
        // The checks are separate ifs, but each button has its own id, so one click runs at most
        // one action.
        if (v.getId() == R.id.btn_conn)
            {
            conn();
            }
        if (v.getId() == R.id.btn_disconn)
            {
            disconn();
            }
        if (v.getId() == R.id.btn_start)
            {
            ReadTag();
            }
        if (v.getId() == R.id.btn_stop)
            {
            stopRead();
            }
        if (v.getId() == R.id.btn_IP)
            {
            setting();
            }
        if (v.getId() == R.id.btn_clear)
            {
            clear();
            }
        }
        
    private void clear()
        {
        // Resets the two result views to their bare labels, while the read time in tv_time is left
        // as it was.
        tv_tid.setText("Tid:");
        tv_ud.setText("UserData:");
        }

    private void setting()
        {
        Intent intent = new Intent(getApplicationContext(), Main2Activity.class);
        startActivity(intent);
        }
        
    private void conn()
        {
        // Port 7086 is always appended to whatever host text the user typed.
        final String ip = et_ip.getText().toString() + ":" + "7086";
        new Thread(new Runnable()
            {
                
                @Override
                public void run()
                    {
                    try
                        {
                        reader = new Reader("Reader", "TCPIP_Client", ip);
                        // The activity is registered as a handler only after connect returns true,
                        // so a failed attempt leaves no listener on the new reader.
                        if (reader.connect())
                            {
                            reader.onMessageNotificationReceived.add(mainActivity);
                            runOnUiThread(new Runnable()
                                {
                                    
                                    @Override
                                    public void run()
                                        {
                                        btn_conn.setEnabled(false);
                                        btn_disconn.setEnabled(true);
                                        btn_start.setEnabled(true);
                                        btn_stop.setEnabled(true);
                                        }
                                    
                                });
                            showMsg("连接成功");
                            }
                            else
                        	{
                        	showMsg("连接失败");
                            }
                        }
                    catch (Exception e)
                        {
                        // Log.e is given the exception message as text, which reads "null" when absent.
                        Log.e("err", String.valueOf(e.getMessage()));
                        // Any exception from building or connecting the reader ends here, and the
                        // buttons keep their earlier state.
                        showMsg("连接异常");
                        
                        }
                    }
                
            }).start();
        }
        
    private void disconn()
        {
        // If no reader was ever created, the click does nothing, not even a toast.
        if (reader != null)
            {
            new Thread(new Runnable()
                {
                    
                    @Override
                    public void run()
                        {
                        try
                            {
                            // The order is PowerOff, a 100 ms pause, then disConnect. The radio
                            // buttons are re-enabled too, since a read may have left them
                            // disabled.
                            reader.send(new PowerOff());
                            Thread.sleep(100);
                            reader.disConnect();
                            runOnUiThread(new Runnable()
                                {
                                    
                                    @Override
                                    public void run()
                                        {
                                        rb_6c.setEnabled(true);
                                        rb_6b.setEnabled(true);
                                        btn_conn.setEnabled(true);
                                        btn_disconn.setEnabled(false);
                                        btn_start.setEnabled(false);
                                        btn_stop.setEnabled(false);
                                        }
                                });
                            }
                        catch (Exception e)
                            {
                            // A failure anywhere in the sequence leaves every button as it was.
                            showMsg("断开异常");
                            }
                        }
                
                }).start();
            }
        }
        
    private void ReadTag()
        {
        // is6B is read here on the UI thread before the worker starts; the command below reads
        // the 6B ID or the 6C EPC bank as chosen.
        is6B = rb_6b.isChecked();
        
        new Thread(new Runnable()
            {
                
                @Override
                public void run()
                    {
                    ReadTag.ReadMemoryBank memorybank = is6B ? ReadTag.ReadMemoryBank.ID_6B : ReadTag.ReadMemoryBank.EPC_6C;
                    ReadTag readtag = new ReadTag(memorybank);
                    readtag.setAntenna((byte)2);
                    // reader is null if no connect was ever attempted; that read is refused like a
                    // failed send.
                    if (reader != null && reader.send(readtag))
                        {
                        // Only an accepted command locks the tag-type choice and the start button,
                        // until stopRead or disconn re-enables them.
                        isStop = false;
                        runOnUiThread(new Runnable()
                            {
                                
                                @Override
                                public void run()
                                    {
                                    rb_6b.setEnabled(false);
                                    rb_6c.setEnabled(false);
                                    btn_start.setEnabled(false);
                                    btn_stop.setEnabled(true);
                                    }
                                
                            });
                        }
                    else
                        {
                        showMsg("读卡指令异常");
                        }
                    }
                
            }).start();
        }
        
    private void stopRead()
        {
        new Thread(new Runnable()
            {
                
                @Override
                public void run()
                    {
                    try
                        {
                        // Without a reader no PowerOff is sent, but the flag and buttons are still
                        // reset to the stopped state.
                        if (null != reader)
                            {
                            reader.send(new PowerOff());
                            }
                        isStop = true;
                        runOnUiThread(new Runnable()
                            {
                                
                                @Override
                                public void run()
                                    {
                                    rb_6b.setEnabled(true);
                                    rb_6c.setEnabled(true);
                                    btn_start.setEnabled(true);
                                    btn_stop.setEnabled(false);
                                    }
                                
                            });
                        }
                    catch (Exception e)
                        {
                        showMsg("停止异常");
                        }
                    }
            }).start();
        }
        
    @Override
    public void messageNotificationReceivedHandle(BaseReader baseReader, IMessageNotification notification)
        {
        showMsg("获取到数据!");
        
        // An exception while reading the message fields drops that notification with no change to
        // the display.
        try
            {
            if (notification instanceof RXD_TagData)
                {
                RXD_TagData rXD_TagData = (RXD_TagData)notification;
                // EPC, TID and user data bytes are turned into hex text here on the calling
                // thread. Only the finished strings are handed to the UI thread, which is why they
                // are final.
                final String epc = Util.convertByteArrayToHexString(rXD_TagData.getReceivedMessage().getEPC());
                final String tid =
                    Util.convertByteArrayToHexString(rXD_TagData.getReceivedMessage().getTID());
                final String tagType = rXD_TagData.getReceivedMessage().getTagType();
                rXD_TagData.getReceivedMessage().getAntenna();
                final String ud =
                    Util.convertByteArrayToHexString(rXD_TagData.getReceivedMessage().getUserData());
                
                runOnUiThread(new Runnable()
                    {
                        
                        @Override
                        public void run()
                            {
                            tv_tid.setText("标签类型: " + tagType + "\n\nEpc:" + epc + "\n\nTid(Id): "
                                + tid);
                            tv_ud.setText("UserData:" + ud);
                            // Shows the phone's clock in milliseconds since the epoch at display
                            // time, not a time carried in the tag message.
                            tv_time.setText("读取时间:" + System.currentTimeMillis());
                            }
                            
                    });
                
                }
            }
        catch (Exception e)
            {
            
            }
        }
        
    /**
     * Callable from the worker threads above, because the toast itself is posted to the UI thread.
     */
    private void showMsg(final String msg)
        {
        runOnUiThread(new Runnable()
            {
                
                @Override
                public void run()
                    {
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                
            });
        }

    }
