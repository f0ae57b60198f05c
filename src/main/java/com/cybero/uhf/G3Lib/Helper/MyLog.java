/*
 * Prints a line to standard output only while the static IsDebug flag is true. The tag argument is
 * accepted but never printed.
 */
package com.cybero.uhf.G3Lib.Helper;

/*
一个简单的日志
 */
public class MyLog
{
    public static boolean IsDebug = false;
    public static void P(String str)
    {
        if (IsDebug) {
            System.out.println(str);
        }
    }
    public static void P(final String tag, final String str)
    {
        if (MyLog.IsDebug) {

                System.out.println(str);

        }
    }
}
