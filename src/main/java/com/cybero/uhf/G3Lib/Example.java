package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.ClouInterface.IAsynchronousMessage;
import com.cybero.uhf.G3Lib.Protocol.Tag_Model;

import java.util.Scanner;

/**
 * Console demo: it waits for a token, opens one TCP reader and then sends stop commands.
 */
public class Example implements IAsynchronousMessage {
    public static void main(String[] args) {
        try {
            Scanner in = new Scanner(System.in);
            // Blocks until any token is typed before it connects.
            in.next();

            // 创建TCPClient连接
            Boolean isConnect = CLReader.CreateTcpConn("192.168.1.116:9090", new Example());
            if (isConnect) {
                System.out.println("connection success...");
                // Stop is sent to a serial ID, not to the TCP ID just opened, so that TCP reader
                // gets no stop command.
                CLReader.Stop("COM6:115200");
            } else {
                System.out.println("connection failure!");
            }

            System.out.println("Reading...");

            in.next();

            // 停止读标签
            CLReader.Stop("COM6:115200");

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
