/*
 * Builds pipe-separated argument strings for GB tag operations on one antenna. It passes them to
 * RFID_Option and converts the reply with CLReader.GetReturnData. Each method returns -1 when it
 * catches an exception.
 */
package com.cybero.uhf.G3Lib;

import com.cybero.uhf.G3Lib.Enumeration.eLockAreaGB;
import com.cybero.uhf.G3Lib.Enumeration.eLockTypeGB;
import com.cybero.uhf.G3Lib.Enumeration.eReadType;
import com.cybero.uhf.G3Lib.Helper.Helper_String;

/**
 * RFID 标签读写
 */
public class TagGB {
    public static int GetGB(String readerID, int ant, eReadType eType) throws InterruptedException {
        int result = -1;
        try {

            // Argument is antenna and read-type number, for example "1|2".
            String temp = String.valueOf(ant) + "|"+ String.valueOf(eType.GetNum());
            temp =  RFID_Option.GetGB(readerID, temp);
            result = CLReader.GetReturnData(temp);

        } catch (Exception ex) {

        }
        return result;
    }

    public static int WriteGB(String readerID, int ant, String data) throws InterruptedException {

        try {
            // Empty data returns -1 without contacting the reader.
            if (data.length() > 0) {
                String temp = String.valueOf(ant) + "|";

                temp += "1|";

                temp += "0001|";
                // Spaces are removed before the length is measured, so the word count covers only
                // the hex digits.
                data = data.replace(" ", "");
                int wordCount;
                // Counts 4-hex-digit words, rounding up. For example, 10 digits give 10 / 4 + 1 =
                // 3 words.
                if (data.length() % 4 == 0) {
                    wordCount = data.length() / 4;
                } else {
                    wordCount = data.length() / 4 + 1;
                }

                // Shifts the word count into the top five bits of a 16-bit value. For 3 words, 3
                // << 11 = 0x1800, which gives "1800".
                String pc_W = Integer.toHexString(wordCount << 11);
                pc_W = Helper_String.PadLeft(pc_W, 4, '0');

                data = pc_W + data;
                // Pads with zeros to (wordCount + 1) * 4 digits. For example, "1800" plus 10 data
                // digits is 14 characters, padded to 16.
                data = Helper_String.PadRight(data, (wordCount + 1) * 4, '0');

                temp += data;
                temp = RFID_Option.WriteGB(readerID, temp);
                return CLReader.GetReturnData(temp);
            }
        } catch (Exception ex) {

        }
        return -1;
    }


    public static int LockGB(String readerID, int ant, eLockAreaGB eLockArea, eLockTypeGB eLockType) throws InterruptedException {

        int result = -1;
        try {
            String temp = String.valueOf(ant) + "|";

            // Builds "antenna|area|type" from the two enum numbers.
            temp += String.valueOf(eLockArea.GetNum()) + "|" ;

            temp += String.valueOf(eLockType.GetNum());

            result = CLReader.GetReturnData(RFID_Option.LockGB(readerID, temp));

        } catch (Exception ex) {

        }
        return result;
    }

    public static int DestroyGB(String readerID, int ant, String password) throws InterruptedException {

        int result = -1;
        try {
            String temp = String.valueOf(ant) + "|";

            // The password is appended unchanged after the antenna number.
            temp += password;

            result = CLReader.GetReturnData(RFID_Option.DestroyGB(readerID, temp));

        } catch (Exception ex) {

        }
        return result;
    }

}
