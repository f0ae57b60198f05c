package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Protocol.Tag_Model;

import java.util.Scanner;

/**
 * Console demo: it waits for a token, opens one TCP reader, reads tags until the next token and
 * stops. The reader's address is the first argument or the system property reader.address
 * (default 192.168.1.116:9090).
 */
public class Example implements IAsynchronousMessage {
    public static void main(String[] args) {
        try {
            Scanner in = new Scanner(System.in);
            // Blocks until any token is typed before it connects.
            in.next();

            String address = args.length > 0 ? args[0] : System.getProperty("reader.address", "192.168.1.116:9090");
            // 创建TCPClient连接
            Boolean isConnect = CLReader.CreateTcpConn(address, new Example());
            if (isConnect) {
                System.out.println("connection success...");
                CLReader.Stop(address);
            } else {
                System.out.println("connection failure!");
            }

            System.out.println("Reading...");
            // 天线1 连续读 EPC 和 TID
            CLReader.Read_EPC(address, "1|1|2,0006");

            in.next();

            // 停止读标签
            CLReader.Stop(address);

        } catch (Exception e) {
            System.out.println("Exception：" + e.getMessage());
        }
    }


    @Override
    public void OutPutTagsOver() {

    }

    @Override
    public void OutPutTags(Tag_Model model) {   // 业务代码写在该方法内部

        System.out.println("EPC：" + model._EPC + " TID：" + model._TID);
    }

    @Override
    public void WriteLog(String msg) {

    }

    @Override
    public void WriteDebugMsg(String msg) {

    }

    @Override
    public void PortClosing(String closeID) {

    }

    @Override
    public void PortConnecting(String connectID) {

    }

    @Override
    public void GPIControlMsg(int io_Index, int io_Nomber, int io_Level) {

    }
}
