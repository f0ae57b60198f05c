/*
 * Builds a lock-file path in a storage directory picked by device type, then tries a non-blocking
 * exclusive file lock on it so that only one holder at a time owns the device. The static file,
 * channel and lock fields are shared between lock() and unlock(). When the lock is won, a shutdown
 * hook is registered that calls unlock() when the VM exits.
 */
package com.ixrivan.lib.system.device.lock;

import android.os.Environment;

import com.ixrivan.lib.diagnostics.IxrivanLog;
import com.ixrivan.lib.system.device.DeviceManager;
import com.ixrivan.lib.system.device.type.DeviceType;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.Locale;

public class DeviceLock
{
	private static final String TAG = DeviceLock.class.getSimpleName();
	
	private static final String PATH_NAME = "device";
	private static final String FILE_NAME = "device.lock";
	
	private static File lockFile;
	private static FileChannel channel;
	private static FileLock lock;
	
	/**
	 * Acquires an exclusive lock on the device lock file and registers a
	 * shutdown hook that releases it.
	 */
	public static boolean lock()
	{
		// With a base directory of /data, this becomes /data/device/device.lock.
		String pathName = String.format(Locale.US, "%s/%s", getUserDataPath(), FILE_NAME);
		
		lockFile = new File(pathName);
		try
		{

			RandomAccessFile raf = new RandomAccessFile(lockFile, "rw");
			channel = raf.getChannel();
			
			// tryLock returns null when another process holds the lock. If this VM already holds
			// it, tryLock throws, and the catch below returns false.
			lock = channel.tryLock();
			if (lock == null)
			{
				// Closes the channel so a failed attempt leaves no open handle, and returns before
				// any hook is registered.
				channel.close();
				IxrivanLog.e(TAG, "ERROR. lock() - Failed to acquire an exclusive lock");
				return false;
			}
			IxrivanLog.d(TAG, "DEBUG. lock() - Acquired an exclusive lock successfully.");
		}
		catch(Exception ex)
		{
			IxrivanLog.e(TAG, ex, "ERROR. lock() - Failed to lock");
			return false;
		}
		
		// Registered only after success, so the hook never runs unlock() for a lock this process
		// does not hold.
		HookShutdown hook = new HookShutdown();
		Runtime.getRuntime().addShutdownHook(hook);
		
		return true;
	}
	
	public static boolean unlock()
	{
		boolean t = false;
		try
		{
			// A null lock returns false, for example when lock() was never called or tryLock
			// failed.
			if (lock != null)
			{
				// Releases the lock before closing the channel that owns it.
				lock.release();
				channel.close();
				IxrivanLog.d(TAG, "DEBUG. unlock() - Released an exclusive lock successfully.");
				t = true;
			}
		} 
		catch (Exception ex)
		{
			IxrivanLog.e(TAG, ex, "ERROR. unlock() - Failed to unlock");
		}
		return t;
	}
	
	/**
	 * Shutdown hook
	 */
	public static class HookShutdown extends Thread
	{
		@Override
		public void run()
		{
			IxrivanLog.d(TAG, "+++ DEBUG. unlock");
			
			DeviceLock.unlock();
			
			IxrivanLog.d(TAG, "--- DEBUG. unlock");
		}
	}
	
	private static String getUserDataPath()
	{
		String devId = null;
		String devPathObj = null;
		
		DeviceType type = DeviceManager.getDeviceType();
		// The first group uses the system data directory. All other types, including Unknown, use
		// external storage.
		switch(type)
		{
		// AT911
		case AT911: case AT911_HILTI_US: case AT911_HILTI_EU:
			devPathObj = String.format(Locale.US, "%s/%s", Environment.getDataDirectory(), PATH_NAME);
			break;
		// AT911N
		case AT911N: case XCRF1003: case AT911N_HILTI_US: case AT911N_HILTI_EU: case AT870A: case XC2910:
		case AT511: case AT311: case AT312: case XC2903: case XC2910_V3: case XC2900: case XC2600:
			devPathObj = String.format(Locale.US, "%s/%s", Environment.getExternalStorageDirectory(), PATH_NAME);
			break;
		// Unknown
		case Unknown: default:
			devPathObj = String.format(Locale.US, "%s/%s", Environment.getExternalStorageDirectory(), PATH_NAME);
			break;
		}
		
		devId = devPathObj;
		IxrivanLog.i(TAG, "INFO. getUserDataPath() - [%s]", devId);
		return devId;
	}
}
