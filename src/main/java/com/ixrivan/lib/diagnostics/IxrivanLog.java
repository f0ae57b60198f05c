/*
 * Static wrappers over android.util.Log that first pass the message through format. Without
 * arguments the message is logged unchanged, so a literal '%' needs no escaping.
 */
package com.ixrivan.lib.diagnostics;

import android.util.Log;

import java.util.Locale;

/**
 * Library log: each call formats its message with String.format (Locale.US) and writes it to the
 * Android log under the caller's tag.
 */
public class IxrivanLog
{
	private static String format(String msg, Object... args)
	{
		if (args == null || args.length == 0)
			return msg;
		try
		{
			return String.format(Locale.US, msg, args);
		}
		catch (Exception e)
		{
			// A pattern that does not match its arguments logs the raw pattern instead of
			// throwing.
			return msg;
		}
	}

	public static void i(String tag, String msg, Object... args)
	{
		Log.i(tag, format(msg, args));
	}

	public static void d(String tag, String msg, Object... args)
	{
		Log.d(tag, format(msg, args));
	}

	public static void e(String tag, String msg, Object... args)
	{
		Log.e(tag, format(msg, args));
	}

	public static void e(String tag, Throwable tr, String msg, Object... args)
	{
		// The Throwable goes to Log.e, so its stack trace is logged as well.
		Log.e(tag, format(msg, args), tr);
	}
}
