/*
 * Provides static request/response calls that configure and query a UHF reader connection selected
 * by a handler ID. Most calls follow one pattern. They look up the connection through
 * CLReader.HP_CONNECT, send one command frame, and wait for a reply of the same frame class. They
 * return that frame's GetReturnData text, a fixed timeout string when the wait gives null, or a
 * fixed parameter-error string when an exception is swallowed. The class holds no state of its
 * own; the only shared state is the connection registry in CLReader, keyed by handlerID.
 * Network-port replies pass through two private helpers that turn signed byte values back into
 * 0–255 octets. UpdateApplication, UpdateBaseBand and ConnectWIFI resend their frame up to three
 * times.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Helper.Helper_String;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_01;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_02;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_03;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_04;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_05;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_06;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_07;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_08;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_09;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_0A;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_0B;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_0C;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_0D;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_0E;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_0F;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_10;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_11;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_13;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_14;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_15;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_16;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_17;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_18;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_1B;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_1C;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_2D;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_2E;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_2F;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_30;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_31;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_32;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_33;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_34;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_35;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_36;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_37;
import com.cybero.uhf.G3Lib.Protocol.Frame_0001_38;
import com.cybero.uhf.G3Lib.Protocol.Frame_0100_00;
import com.cybero.uhf.G3Lib.Protocol.Frame_0100_01;

public class Param_Set {
    /**
     * Starting value of s_Data in every string-returning method except UpdateApplication and
     * UpdateBaseBand. It survives only when an exception is caught before a reply is read, so
     * callers get this text instead of an exception.
     */
    private static final String S_EXCPTION = "Parameters error！";
    /**
     * Assigned when WaitResponse returns null, meaning no reply of the expected frame class came
     * back; ConnectWIFI also uses it as the value it holds before its first attempt.
     */
    private static final String S_TIMEOUT = "Timeout！";

    //重启读写器
    public static void ReSetReader(String handlerID) {
        // Sends the reset frame and returns at once without calling WaitResponse, so the caller
        // gets no confirmation and no result; any RuntimeException from the lookup or the send is
        // discarded.
        try {
            Frame_0001_0F cmd = new Frame_0001_0F();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
        } catch (RuntimeException ignored) {
        }
    }

    //getReaderInformation
    //获取读写器硬件信息
    public static String GetReaderInformation(String handlerID) throws InterruptedException {
        // s_Data begins as the parameter-error text, so if the lookup, send or wait throws a
        // RuntimeException the catch leaves it unchanged and that text is what the caller
        // receives.
        String s_Data = S_EXCPTION;
        try {
            Frame_0001_00 cmd = new Frame_0001_00();
            // The command must be sent before WaitResponse is called, since the wait only collects
            // a reply; the connection is fetched from the registry again for each of the two calls
            // rather than kept in a local.
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            // WaitResponse is handed the same frame class as the command; a null result is
            // reported as a timeout, not as a parameter error, which lets callers tell the two
            // failures apart.
            Frame_0001_00 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_00.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderBaseBandSoftVersion
    //获取基带软件版本信息
    public static String GetReaderBaseBandSoftVersion(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Same send-then-wait pattern as GetReaderInformation, with Frame_0001_01 both as the
            // request and as the expected reply type.
            Frame_0001_01 cmd = new Frame_0001_01();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_01 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_01.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderSerialPortParam
    //设置串口参数
    public static String SetReaderSerialPortParam(String handlerID, String s_SerialPortParam) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The parameter string is not checked here; it is handed unchanged to the frame
            // constructor, and a RuntimeException thrown there becomes the parameter-error result.
            Frame_0001_02 cmd = new Frame_0001_02(s_SerialPortParam);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_02 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_02.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderSerialPortParam
    //获取串口参数
    public static String GetReaderSerialPortParam(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Read-side counterpart of SetReaderSerialPortParam; the reply text is returned as
            // delivered, with no post-processing.
            Frame_0001_03 cmd = new Frame_0001_03();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_03 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_03.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderNetworkPortParam
    //设置网口参数
    public static String SetReaderNetworkPortParam(String handlerID, String s_NetworkPortParam) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The network parameters are forwarded as one string to Frame_0001_04; the getter
            // below converts its reply, but this setter passes input through as given.
            Frame_0001_04 cmd = new Frame_0001_04(s_NetworkPortParam);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_04 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_04.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderNetworkPortParam
    //获取网口参数
    public static String GetReaderNetworkPortParam(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            Frame_0001_05 cmd = new Frame_0001_05();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_05 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_05.class);
            // s_Raw holds either the reply text or the timeout text, and both go through
            // FuFuDeZheng before being returned.
            String s_Raw;
            if (rsp != null) {
                s_Raw = rsp.GetReturnData();
            } else {
                s_Raw = S_TIMEOUT;
            }
            // The timeout text is not a dotted list of integers, so Integer.valueOf throws
            // NumberFormatException on it. The catch below swallows that, so a timeout here
            // returns the parameter-error text, not the timeout text. Any reply field that does
            // not parse ends the same way.
            s_Data = FuFuDeZheng(s_Raw);
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }


    //处理网络IP、网关、网络掩码显示负数的方法
    private static String FuFuDeZheng(String FuShu) {
        String[] IPS = FuShu.split("\\|");
        String ZS = "";
        for (String s : IPS) {
            ZS += ZhengZhengBuDeFu(s);
            // A separator is appended after every field, including the last, which is why the
            // result is trimmed of a trailing '|' below.
            ZS += "|";
        }
        // trimEnd removes the '|' added after the final field, then trim removes surrounding
        // whitespace.
        return Helper_String.trimEnd(ZS, '|').trim();
    }

    //单个IP处理
    private static String ZhengZhengBuDeFu(String FuShu) {
        // Every dot-separated part must parse as a decimal integer; Integer.valueOf throws
        // NumberFormatException otherwise, and that propagates up to the caller's catch block.
        String[] FuShuShuZu = FuShu.split("\\.");
        String ZhengShu = "";
        for (String s : FuShuShuZu) {
            Integer zs = Integer.valueOf(s);
            // Masking with 0xff keeps the low 8 bits, mapping a signed byte value to its unsigned
            // octet. -64 & 0xff gives 192 and -1 gives 255. Values from 0 to 255 are unchanged,
            // and 256 or more wrap, so 300 becomes 44.
            int fs = zs & 0x000000ff;
            ZhengShu += fs;
            ZhengShu += ".";
        }
        // Same trailing-separator removal as in FuFuDeZheng, here for the '.' appended after the
        // last octet.
        return Helper_String.trimEnd(ZhengShu, '.').trim();
    }

    //SetReaderMacParam
    //设置MAC地址
    public static String SetReaderMacParam(String handlerID, String s_MacParam) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // This setter sends Frame_0001_13 while the matching getter below sends Frame_0001_06;
            // requests and replies are paired by frame class, not by adjacent frame numbers.
            Frame_0001_13 cmd = new Frame_0001_13(s_MacParam);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_13 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_13.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderMacParam
    //获取MAC地址
    public static String GetReaderMacParam(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Reply text is returned as is; unlike the network-port getter, no octet conversion is
            // applied to it.
            Frame_0001_06 cmd = new Frame_0001_06();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_06 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_06.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderServerOrClient
    //设置服务端和客户端
    public static String SetReaderServerOrClient(String handlerID, String s_ServerOrClient) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The server/client choice is passed as a string straight into Frame_0001_07; its
            // accepted values are decided by that frame, not here.
            Frame_0001_07 cmd = new Frame_0001_07(s_ServerOrClient);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_07 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_07.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderServerOrClient
    //读取读写器设置的是服务端还是客户端
    public static String GetReaderServerOrClient(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Getter paired with Frame_0001_07 above; only the timeout and exception paths are
            // handled here, and the reply content is not interpreted.
            Frame_0001_08 cmd = new Frame_0001_08();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_08 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_08.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderGPOState
    //设置GPO电平状态
    public static String SetReaderGPOState(String handlerID, String s_SetReaderGPOState) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The GPO level string goes into the frame unchanged; the returned text is whatever
            // the reply frame reports, not a local success flag.
            Frame_0001_09 cmd = new Frame_0001_09(s_SetReaderGPOState);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_09 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_09.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderGPIState
    //获取GPI电平状态
    public static String GetReaderGPIState(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Query frame takes no arguments; the reply text is returned without parsing.
            Frame_0001_0A cmd = new Frame_0001_0A();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_0A rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_0A.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderGPIParam
    //配置GPI触发作业参数
    public static String SetReaderGPIParam(String handlerID, String s_SetReaderGPIParam) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The trigger-parameter string is forwarded unchanged to Frame_0001_0B.
            Frame_0001_0B cmd = new Frame_0001_0B(s_SetReaderGPIParam);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_0B rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_0B.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderGPIParam
    //获取GPI触发作业参数
    public static String GetReaderGPIParam(String handlerID, String s_SetReaderGPIParam) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Unlike most getters, this one passes its string argument into the query frame, so
            // the request carries caller data as well as the command.
            Frame_0001_0C cmd = new Frame_0001_0C(s_SetReaderGPIParam);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_0C rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_0C.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderWG
    //设置WG协议参数
    public static String SetReaderWG(String handlerID, String s_SetReaderWG) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Forwards the WG parameter string to Frame_0001_0D; the getter below uses
            // Frame_0001_0E.
            Frame_0001_0D cmd = new Frame_0001_0D(s_SetReaderWG);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_0D rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_0D.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderWG
    //获取WG协议参数
    public static String GetReaderWG(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Query frame with no arguments; result handling matches the other getters.
            Frame_0001_0E cmd = new Frame_0001_0E();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_0E rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_0E.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetReaderUTC
    //设置时钟
    public static String SetReaderUTC(String handlerID, String s_SetReaderUTC) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The clock value arrives as a string, and its format is whatever Frame_0001_10
            // accepts; nothing is parsed or checked here.
            Frame_0001_10 cmd = new Frame_0001_10(s_SetReaderUTC);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_10 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_10.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetReaderUTC
    //读取读写器时钟
    public static String GetReaderUTC(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Reply text from Frame_0001_11 is returned as delivered, with no date conversion in
            // this class.
            Frame_0001_11 cmd = new Frame_0001_11();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_11 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_11.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }


    //SetReaderRestoreFactory
    //恢复出厂设置
    public static String SetReaderRestoreFactory(String handlerID, String s_SetReaderRestoreFactory) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Takes a string argument that is passed into Frame_0001_14 rather than sending a bare
            // command.
            Frame_0001_14 cmd = new Frame_0001_14(s_SetReaderRestoreFactory);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_14 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_14.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //配置模块的485串口参数
    public static String SetReader485(String handlerID, String s_SetReader485) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The 485 parameter string is forwarded unchanged; the read-back below uses
            // Frame_0001_16.
            Frame_0001_15 cmd = new Frame_0001_15(s_SetReader485);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_15 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_15.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //获取模块的485参数
    public static String GetReader485(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Query frame with no arguments; null reply gives the timeout text.
            Frame_0001_16 cmd = new Frame_0001_16();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_16 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_16.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //SetBreakPointUpload
    //配置是否支持断点续传
    public static String SetBreakPointUpload(String handlerID, String s_SetBreakPointUpload) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // The on/off setting is passed as a string into Frame_0001_17.
            Frame_0001_17 cmd = new Frame_0001_17(s_SetBreakPointUpload);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_17 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_17.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetBreakPointUpload
    //获取是否支持断点续传
    public static String GetBreakPointUpload(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Getter paired with Frame_0001_17 above through Frame_0001_18.
            Frame_0001_18 cmd = new Frame_0001_18();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_18 rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_18.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //GetBreakPointCacheTag
    //获取断点缓存标签的TID
    public static String GetBreakPointCacheTag(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Reply text from Frame_0001_1B is returned as one string; any splitting into
            // individual entries is left to the caller.
            Frame_0001_1B cmd = new Frame_0001_1B();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_1B rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_1B.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //ClearBreakPointCache
    //清空断点缓存标签
    public static String ClearBreakPointCache(String handlerID) throws InterruptedException {
        String s_Data = S_EXCPTION;
        try {
            // Sends the clear command and returns the reply text; a null reply yields the timeout
            // text.
            Frame_0001_1C cmd = new Frame_0001_1C();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_1C rsp = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_1C.class);
            if (rsp != null) {
                s_Data = rsp.GetReturnData();
            } else {
                s_Data = S_TIMEOUT;
            }

        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //UpdateApplication
    //软件升级
    public static String UpdateApplication(String handlerID, long uBinLength, byte[] bufDataBin) throws InterruptedException {
        // Here failure yields an empty string, not the parameter-error text, and no timeout text
        // is used, so callers must treat an empty result as failure.
        String s_Data = "";
        try {
            // The frame is built once from the length and image bytes, and the same object is
            // resent on every attempt.
            Frame_0100_00 cmd = new Frame_0100_00(uBinLength, bufDataBin);
            String result = "";
            // Up to three attempts; the loop stops at the first reply whose return data is
            // non-empty. A null reply leaves result unchanged, so after three null waits result is
            // still empty.
            for (int i = 0; i < 3; i++) {
                CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
                Frame_0100_00 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0100_00.class);
                if (rsq != null) {
                    result = rsq.GetReturnData();
                }
                if (!Helper_String.isNullOrEmpty(result)) {
                    break;
                }

            }
            // Returning from inside the try means the final return of s_Data is reached only after
            // an exception was caught.
            return result;
        } catch (RuntimeException ignored) {
        }

        return s_Data;
    }

    //UpdateBaseBand
    //基带升级
    public static String UpdateBaseBand(String handlerID, long uBinLength, byte[] bufDataBin) throws InterruptedException {
        String s_Data = "";
        try {
            // Same three-attempt loop and empty-string failure result as UpdateApplication, using
            // Frame_0100_01.
            Frame_0100_01 cmd = new Frame_0100_01(uBinLength, bufDataBin);
            String result = "";
            for (int i = 0; i < 3; i++) {
                CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
                Frame_0100_01 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0100_01.class);
                if (rsq != null) {
                    result = rsq.GetReturnData();
                }
                if (!Helper_String.isNullOrEmpty(result)) {
                    break;
                }
            }
            return result;
        } catch (RuntimeException ignored) {
        }
        return s_Data;
    }

    //SetDHCP
    //设置是否自动获取IP
    public static String SetDHCP(String handlerID, String s_SetDHCP) {
        // From here on the methods catch Exception instead of RuntimeException, so checked
        // exceptions from the send or wait calls also end in the parameter-error text. An
        // InterruptedException, if raised, is absorbed rather than reaching the caller.
        String s_Data = S_EXCPTION;
        try {
            Frame_0001_2F cmd = new Frame_0001_2F(s_SetDHCP);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_2F rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_2F.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //GetDHCP
    //获取是否自动获取IP
    public static String GetDHCP(String handlerID) {
        String s_Data = S_EXCPTION;
        try {
            // Query counterpart of SetDHCP; Frame_0001_30 serves both as request and reply type.
            Frame_0001_30 cmd = new Frame_0001_30();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_30 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_30.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //SetReaderSelfCheck
    //设置读写器自检功能
    public static String SetReaderSelfCheck(String handlerID, String s_ReaderSelfCheck) {
        String s_Data = S_EXCPTION;
        try {
            // The self-check setting string goes unchanged into Frame_0001_2D; note the
            // setter/getter frame numbers 2D/2E are below the DHCP pair 2F/30.
            Frame_0001_2D cmd = new Frame_0001_2D(s_ReaderSelfCheck);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_2D rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_2D.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //GetReaderSelfCheck
    //获取读写器自检功能
    public static String GetReaderSelfCheck(String handlerID) {
        String s_Data = S_EXCPTION;
        try {
            // Reply text is returned without interpretation.
            Frame_0001_2E cmd = new Frame_0001_2E();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_2E rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_2E.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //SearchWIFI
    //搜索WIFI
    public static String SearchWIFI(String handlerID) {
        String s_Data = S_EXCPTION;
        try {
            // Sends the scan command once and returns whatever text the single reply carries.
            Frame_0001_31 cmd = new Frame_0001_31();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_31 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_31.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //RequestWiFiInfo
    //请求WiFi信息
    public static String RequestWiFiInfo(String handlerID, int g_u_wifi_index) {
        String s_Data = S_EXCPTION;
        try {
            // The index is passed as an int straight into the frame constructor; no range check is
            // done in this method.
            Frame_0001_32 cmd = new Frame_0001_32(g_u_wifi_index);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_32 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_32.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //ConnectWIFI
    //连接WIFI
    public static String ConnectWIFI(String handlerID, String s_ConnectInfo) {
        // s_Data has no initial value here because every path below assigns it before returning.
        String s_Data;
        try {
            Frame_0001_33 cmd = new Frame_0001_33(s_ConnectInfo);
            // s_Data is set to the timeout text only after the frame is built, so a constructor
            // failure reaches the catch and returns the parameter-error text.
            s_Data = S_TIMEOUT;
            // Because s_Data starts as the non-empty timeout text, a null reply leaves it
            // non-empty and the loop breaks after one send. Only a reply with null or empty return
            // data causes a resend, up to three sends in all. If every reply carries empty data,
            // the empty string is returned.
            for (int i = 0; i < 3; i++) {
                CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
                Frame_0001_33 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_33.class);
                if (rsq != null)
                    s_Data = rsq.GetReturnData();
                if (!Helper_String.isNullOrEmpty(s_Data)) {
                    break;
                }
            }
            return s_Data;
        } catch (Exception ignored) {
            // The catch must overwrite s_Data explicitly, since by then it may already hold the
            // timeout text or a reply value.
            s_Data = S_EXCPTION;
        }
        return s_Data;
    }

    //GetWifiConnectInfo
    //获取WIFI连接信息
    public static String GetWifiConnectInfo(String handlerID) {
        String s_Data = S_EXCPTION;
        try {
            // Query frame with no arguments; the reply text is returned as is.
            Frame_0001_34 cmd = new Frame_0001_34();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_34 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_34.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //SetReaderWifiIP
    //设置WIFI IP地址
    public static String SetReaderWifiIP(String handlerID, String s_ReaderWifiIP) {
        String s_Data = S_EXCPTION;
        try {
            // The Wi-Fi IP string is forwarded unchanged; unlike GetReaderNetworkPortParam, the
            // getter below does not run its reply through the octet conversion.
            Frame_0001_35 cmd = new Frame_0001_35(s_ReaderWifiIP);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_35 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_35.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //GetReaderWifiIP
    //获取WIFI IP地址
    public static String GetReaderWifiIP(String handlerID) {
        String s_Data = S_EXCPTION;
        try {
            // Returns the raw reply text from Frame_0001_36.
            Frame_0001_36 cmd = new Frame_0001_36();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_36 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_36.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //SetWiFiSwitch
    //设置WIFI开关
    public static String SetWiFiSwitch(String handlerID, int g_WiFiSwitch) {
        String s_Data = S_EXCPTION;
        try {
            // The switch value is passed as an int directly into the frame; which values are
            // meaningful is decided by Frame_0001_37, not here.
            Frame_0001_37 cmd = new Frame_0001_37(g_WiFiSwitch);
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_37 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_37.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

    //GetWiFiSwitchState
    //读取当前WIFI开关状态
    public static String GetWiFiSwitchState(String handlerID) {
        String s_Data = S_EXCPTION;
        try {
            // Last getter in the Wi-Fi group; a null reply gives the timeout text and an exception
            // gives the parameter-error text.
            Frame_0001_38 cmd = new Frame_0001_38();
            CLReader.HP_CONNECT.get(handlerID).SendSingleFrame(cmd);
            Frame_0001_38 rsq = CLReader.HP_CONNECT.get(handlerID).WaitResponse(Frame_0001_38.class);
            if (rsq != null)
                s_Data = rsq.GetReturnData();
            else {
                s_Data = S_TIMEOUT;
            }
        } catch (Exception ignored) {
        }
        return s_Data;
    }

}
