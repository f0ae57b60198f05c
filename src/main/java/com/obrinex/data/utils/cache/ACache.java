/*
 * Stores cache entries as one file per key inside a cache directory, with a single shared instance
 * per directory path. The typed put overloads turn strings, fastjson values and Serializable
 * objects into bytes and all end in put(String, byte[]), optionally adding a timestamp header
 * built by withTime. Reads go the other way through getAsBinary. It loads the file, deletes it and
 * returns null once isDue finds the header expired, and otherwise strips the header with clearTime
 * before the typed getters decode the bytes. File reads and writes lock on the instance, so one
 * instance serializes its own I/O.
 */
package com.obrinex.data.utils.cache;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 本地文件缓存：每个 key 一个文件，可设置保存时间 (秒)，过期后读取为空并删除。
 * 文件内容: 有保存时间时以 "写入时间毫秒-保存秒数 " 开头，后面是数据。
 */
public class ACache {

    /**
     * Durations are in seconds, matching the saveTime parameters: 3600 per hour and 86400 per day.
     */
    public static final int TIME_HOUR = 60 * 60;
    public static final int TIME_DAY = TIME_HOUR * 24;
    /**
     * Ends the expiry header; isDue and clearTime look for the first byte equal to this space, so
     * the header itself never contains one.
     */
    private static final char SEPARATOR = ' ';

    /**
     * Maps an absolute directory path to its instance and is only touched inside the synchronized
     * get(File), so two callers asking for the same directory get the same object and therefore
     * share the same lock.
     */
    private static final Map<String, ACache> mInstanceMap = new HashMap<>();

    private final File cacheDir;

    /**
     * Uses a subdirectory named "ACache" under the app's cache directory.
     */
    public static ACache get(Context ctx) {
        return get(ctx, "ACache");
    }

    public static ACache get(Context ctx, String cacheName) {
        File f = new File(ctx.getCacheDir(), cacheName);
        return get(f);
    }

    public static synchronized ACache get(File cacheDir) {
        String key = cacheDir.getAbsolutePath();
        ACache manager = mInstanceMap.get(key);
        if (manager == null) {
            manager = new ACache(cacheDir);
            mInstanceMap.put(key, manager);
        }
        return manager;
    }

    /**
     * An existing directory is used as is; failing to create a missing one throws instead of
     * returning an instance that cannot write.
     */
    private ACache(File cacheDir) {
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new RuntimeException("can't make dirs in " + cacheDir.getAbsolutePath());
        }
        this.cacheDir = cacheDir;
    }

    /**
     * The file name is the decimal hashCode of the key, e.g. key "a" gives file "97", so put, get
     * and remove for the same key always resolve to the same file.
     */
    private File newFile(String key) {
        return new File(cacheDir, key.hashCode() + "");
    }

    /******************************  写  ******************************/

    public void put(String key, byte[] value) {
        // A null key or value writes nothing and leaves any existing file untouched.
        if (key == null || value == null) {
            return;
        }
        File file = newFile(key);
        // FileOutputStream truncates an existing file, so a put replaces the previous value
        // together with its expiry header; write failures are only logged.
        synchronized (this) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(value);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * @param saveTime 保存时间，秒
     */
    public void put(String key, byte[] value, int saveTime) {
        if (value == null) {
            return;
        }
        put(key, withTime(saveTime, value));
    }

    public void put(String key, String value) {
        if (value == null) {
            return;
        }
        put(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, String value, int saveTime) {
        if (value == null) {
            return;
        }
        put(key, value.getBytes(StandardCharsets.UTF_8), saveTime);
    }

    public void put(String key, JSONArray value) {
        if (value == null) {
            return;
        }
        put(key, value.toJSONString());
    }

    public void put(String key, JSONArray value, int saveTime) {
        if (value == null) {
            return;
        }
        put(key, value.toJSONString(), saveTime);
    }

    public void put(String key, JSONObject value) {
        if (value == null) {
            return;
        }
        put(key, value.toJSONString());
    }

    public void put(String key, JSONObject value, int saveTime) {
        if (value == null) {
            return;
        }
        put(key, value.toJSONString(), saveTime);
    }

    /**
     * -1 is the marker the timed overload uses to skip the expiry header.
     */
    public void put(String key, Serializable value) {
        put(key, value, -1);
    }

    public void put(String key, Serializable value, int saveTime) {
        if (value == null) {
            return;
        }
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream();
             ObjectOutputStream oos = new ObjectOutputStream(baos)) {
            // Java serialization produces the stored bytes, which getAsObject and getAsBoolean
            // read back with ObjectInputStream.
            oos.writeObject(value);
            oos.flush();
            byte[] data = baos.toByteArray();
            // Only -1 skips the header; any other value, including 0, gets one, and 0 makes the
            // entry expire as soon as the clock moves past the write millisecond.
            if (saveTime != -1) {
                put(key, data, saveTime);
            } else {
                put(key, data);
            }
        } catch (IOException e) {
            // A value that cannot be serialized is logged and nothing is written.
            e.printStackTrace();
        }
    }

    /******************************  读  ******************************/

    public byte[] getAsBinary(String key) {
        // A missing file, a read error and an expired entry all return null, so callers cannot
        // tell them apart.
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        byte[] data;
        synchronized (this) {
            try (FileInputStream in = new FileInputStream(file)) {
                // The buffer is sized from the file length and the loop keeps reading because one
                // read may return fewer bytes; on an early end of stream the rest of the buffer
                // stays zero.
                data = new byte[(int) file.length()];
                int off = 0;
                while (off < data.length) {
                    int n = in.read(data, off, data.length - off);
                    if (n < 0) {
                        break;
                    }
                    off += n;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // Expiry is checked only on read: an expired file is deleted here, and expired files that
        // are never read stay on disk until removed or cleared.
        if (isDue(data)) {
            remove(key);
            return null;
        }
        // Timed entries come back without their header; untimed bytes are returned unchanged.
        return clearTime(data);
    }

    public String getAsString(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    public String getAsString(String key, String defaultValue) {
        String value = getAsString(key);
        return value == null ? defaultValue : value;
    }

    public boolean getAsBoolean(String key, boolean defaultValue) {
        // Only a value stored as a serialized Boolean through put(String, Serializable) is
        // returned; a stored string "true" or a missing key yields defaultValue.
        Object value = getAsObject(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return defaultValue;
    }

    public JSONArray getAsFastJSONArray(String key) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            // Any parse exception returns null, the same as a missing entry.
            return JSON.parseArray(json);
        } catch (Exception e) {
            return null;
        }
    }

    public JSONObject getAsFastJSONObject(String key) {
        String json = getAsString(key);
        if (json == null) {
            return null;
        }
        try {
            // Malformed JSON also returns null rather than propagating the parse exception.
            return JSON.parseObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public Object getAsObject(String key) {
        byte[] data = getAsBinary(key);
        if (data == null) {
            return null;
        }
        try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return ois.readObject();
        } catch (Exception e) {
            // 不是对象数据或类已改变
            return null;
        }
    }

    /**
     * Returns false when there was no file to delete; unlike put and getAsBinary it takes no lock.
     */
    public boolean remove(String key) {
        return newFile(key).delete();
    }

    /**
     * Deletes every file in the directory, including files not written through this class, and
     * leaves the directory and the instance map in place.
     */
    public void clear() {
        File[] files = cacheDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    /******************************  保存时间  ******************************/

    private static byte[] withTime(int second, byte[] data) {
        // The header is the current millisecond time, a '-', the lifetime in seconds and the
        // space, e.g. 13 digits then "-60 " for 60 seconds, followed by the raw data.
        byte[] head = (System.currentTimeMillis() + "-" + second + SEPARATOR).getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[head.length + data.length];
        System.arraycopy(head, 0, result, 0, head.length);
        System.arraycopy(data, 0, result, head.length, data.length);
        return result;
    }

    private static boolean hasTime(byte[] data) {
        // A header is recognised only when the first 13 bytes are digits, byte 13 is '-', the
        // first space comes after index 14 and the data is at least 16 bytes, the size of the
        // shortest header "13 digits-N ".
        return data != null && data.length > 15 && data[13] == '-' && indexOf(data, SEPARATOR) > 14 && isDigits(data, 0, 13);
    }

    private static boolean isDigits(byte[] data, int from, int to) {
        for (int i = from; i < to; i++) {
            if (data[i] < '0' || data[i] > '9') {
                return false;
            }
        }
        return true;
    }

    private static boolean isDue(byte[] data) {
        // Data without a recognisable header never expires.
        if (!hasTime(data)) {
            return false;
        }
        int sep = indexOf(data, SEPARATOR);
        String head = new String(data, 0, sep, StandardCharsets.UTF_8);
        String[] parts = head.split("-");
        try {
            long saveTime = Long.parseLong(parts[0]);
            long deleteAfter = Long.parseLong(parts[1]);
            // Example: written at millisecond T with a lifetime of 60 seconds, the entry is due
            // once the clock exceeds T + 60000; exactly T + 60000 is not yet due.
            return System.currentTimeMillis() > saveTime + deleteAfter * 1000;
        } catch (NumberFormatException e) {
            // An unparsable header counts as not expired.
            return false;
        }
    }

    private static byte[] clearTime(byte[] data) {
        if (hasTime(data)) {
            int sep = indexOf(data, SEPARATOR);
            // The result drops the header and the space: 20 bytes with the space at index 15 leave
            // 4 bytes copied from index 16.
            byte[] result = new byte[data.length - sep - 1];
            System.arraycopy(data, sep + 1, result, 0, result.length);
            return result;
        }
        return data;
    }

    /**
     * Returns the first match or -1; the char is compared with each byte value, so only
     * single-byte characters such as the space can match.
     */
    private static int indexOf(byte[] data, char c) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == c) {
                return i;
            }
        }
        return -1;
    }
}
