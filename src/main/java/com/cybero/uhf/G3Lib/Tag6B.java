package com.cybero.uhf.G3Lib;

/**
 * RFID 标签读写
 */
public class Tag6B {

    /***
     * 读单个标签
     * @param readerID 读写器ID
     * @param ant 天线：1-4
     * @param wordAddr  读地址：00-1F
     * @param wordCount 读长度: 1-31
     */
    public static int Get6B(String readerID, int ant, int wordAddr, int wordCount)  {
        int result = -1;
        try {
            // Command format: ant|wordAddr|wordCount in decimal, for example 1|0|8.
            String temp = String.valueOf(ant) + "|"+ String.valueOf(wordAddr) + "|"+ String.valueOf(wordCount);
            temp =  CLReader.Get6B(readerID, temp);
            // Any exception gives -1; otherwise the return code is parsed from the reply.
            result = CLReader.GetReturnData(temp);
        } catch (Exception ex) {

        }
        return result;
    }

    /***
     * 匹配单个标签
     * @param readerID 读写器ID
     * @param ant 天线：1-4
     * @param wordAddr  读地址：00-1F
     * @param wordCount 读长度: 1-31
     * @param matchWordAdd 匹配起始位置
     * @param matchData 匹配数据
     */
    public static int Get6B_UserData(String readerID, int ant, int wordAddr, int wordCount, int matchWordAdd, int matchData)  {
        int result = -1;
        try {
            String temp = String.valueOf(ant) + "|"+ String.valueOf(wordAddr) + "|"+ String.valueOf(wordCount);
            // The byte casts keep only the low 8 bits, and %02x pads each field to two digits. For example
            // address 2 and data 0xAB give "02ab", so every field keeps the same width.
            temp +=  "|"+"1,"+ String.format("%02x", (byte)matchWordAdd) + String.format("%02x", (byte)matchData);
            temp =  CLReader.Get6B(readerID, temp);
            result = CLReader.GetReturnData(temp);
        } catch (Exception ex) {

        }
        return result;
    }

    /***
     * 匹配单个标签
     * @param readerID 读写器ID
     * @param ant 天线：1-4
     * @param wordAddr  读地址：00-1F
     * @param wordCount 读长度: 1-31
     * @param matchWordAdd 匹配起始位置
     * @param matchData 匹配数据
     * @param matchTID TID号
     */
    public static int Get6B_UserData_MatchTID(String readerID, int ant, int wordAddr, int wordCount, int matchWordAdd, int matchData, String matchTID)  {
        int result = -1;
        try {
            String temp = String.valueOf(ant) + "|"+ String.valueOf(wordAddr) + "|"+ String.valueOf(wordCount);
            // The "&" joins a second condition of type 2 that matches on the TID string.
            temp +=  "|"+ "1,"+ String.format("%02x", (byte)matchWordAdd) + String.format("%02x", (byte)matchData) + "&";
            temp += "2,"+matchTID;
            temp =  CLReader.Get6B(readerID, temp);
            result = CLReader.GetReturnData(temp);
        } catch (Exception ex) {

        }
        return result;
    }

    /***
     * 写数据
     * @param readerID 读写器ID
     * @param ant 天线：1-4
     * @param tid  ID
     * @param wordAdd 写地址
     * @param data 数据 例：00000000000000000000000000000000
     */
    public static  int Write6B(String readerID, int ant, String tid, int wordAdd, String data)  {
        int result = -1;
        try {
            // The word address is written as unpadded hex from its low byte, for example 16 gives
            // "10".
            String temp = String.valueOf(ant) + "|"+ tid + "|"+ String.format("%x", (byte)wordAdd) + "|";
            temp +=  data;
            temp =  CLReader.Write6B(readerID, temp);
            result = CLReader.GetReturnData(temp);
        } catch (Exception ex) {

        }
        return result;
    }

    /**
     * 锁标签
     * @param readerID 读写器ID
     * @param ant 天线号
     * @param tid 标签ID
     * @param protectState 0锁 1解锁
     * @return
     */
    public static int Lock6B(String readerID, int ant, String tid, int protectState)  {

        int result = -1;
        try {
            String temp = String.valueOf(ant) + "|"+ tid + "|";
            // 0 locks and 1 unlocks, as the Javadoc states.
            temp +=  String.valueOf(protectState) ;
            temp = CLReader.Lock6B(readerID, temp);
            result = CLReader.GetReturnData(temp);

        } catch (Exception ex) {

        }
        return result;
    }

    /**
     *读锁状态
     * @param readerID 读写器ID
     * @param ant 天线号
     * @param tid 标签ID
     * @param protectAdd 读地址 00-1F
     * @return 0:锁定 1:解锁
     */
    public static String GetLock6B_State(String readerID, int ant, String tid, int protectAdd)  {
        String result = "-1";
        try {
            String temp = String.valueOf(ant) + "|"+ tid + "|";
            temp +=  String.valueOf(protectAdd) ;
            // The raw reply string is returned unparsed; "-1" comes back only when an exception is
            // thrown.
            result = CLReader.GetLock6B(readerID, temp);
        } catch (Exception ex) {

        }
        return result;
    }

}
