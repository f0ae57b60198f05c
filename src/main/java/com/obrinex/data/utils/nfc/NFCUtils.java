/*
 * Prepares NFC foreground dispatch for an activity and decodes what a tag-discovered Intent
 * carries. The constructor fills the static adapter, PendingIntent, intent filters and tech list,
 * and shows a toast when NFC is missing or switched off. These static fields are shared by every
 * instance and overwritten by each new one. The static readers take the Intent delivered after a
 * scan and return the tag ID in hex or decimal, or the text of the first NDEF record, returning an
 * empty string when the data is absent.
 */
package com.obrinex.data.utils.nfc;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Parcelable;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.Arrays;

/**
 * NFC 读卡：前台分发所需的 adapter/intent/filter，和从读卡 Intent 中取卡号与文本
 */
public class NFCUtils {

    /**
     * Null on devices without NFC, so callers check it before enabling dispatch.
     */
    public static NfcAdapter mNfcAdapter;
    public static IntentFilter[] mIntentFilter = null;
    public static PendingIntent mPendingIntent = null;
    public static String[][] mTechList = null;

    public NFCUtils(Activity activity) {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(activity);
        // Only warns; the constructor still builds the dispatch fields when the adapter is null or
        // disabled.
        nfcCheck(activity);
        // 读卡后以 onNewIntent 回到当前页
        mPendingIntent = PendingIntent.getActivity(activity, 0,
                new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
        // Filters for all three discovery actions, so a scan reaches the activity whichever action
        // the system uses for the tag.
        IntentFilter ndef = new IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED);
        IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
        IntentFilter tag = new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED);
        mIntentFilter = new IntentFilter[]{ndef, tech, tag};
        // Each inner array names one technology and a tag matches if it fits any inner array, so
        // supporting any one of these technologies is enough.
        mTechList = new String[][]{{MifareClassic.class.getName()}, {NfcA.class.getName()}, {NfcB.class.getName()},
                {NfcF.class.getName()}, {NfcV.class.getName()}, {IsoDep.class.getName()},
                {MifareUltralight.class.getName()}, {Ndef.class.getName()}};
    }

    private static void nfcCheck(Activity activity) {
        if (mNfcAdapter == null) {
            android.widget.Toast.makeText(activity, "设备不支持NFC", android.widget.Toast.LENGTH_SHORT).show();
        } else if (!mNfcAdapter.isEnabled()) {
            android.widget.Toast.makeText(activity, "请在系统设置中打开NFC", android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    private static byte[] readId(Intent intent) {
        // Null when the Intent did not come from a tag scan.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag == null) {
            return null;
        }
        return tag.getId();
    }

    /**
     * 卡号，十六进制大写，如 04A1B2C3
     */
    public static String readNFCHexId(Intent intent) {
        byte[] id = readId(intent);
        if (id == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : id) {
            // Masking with 0xff keeps a negative byte as two hex digits, so byte -95 becomes "A1"
            // rather than a sign-extended value.
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * 卡号，十进制 (字节按低位在前计算)
     */
    public static String readNFCDecId(Intent intent) {
        byte[] id = readId(intent);
        if (id == null) {
            return "";
        }
        // The first ID byte is least significant: bytes 04 A1 give 0x04 + 0xA1 × 256 = 41220;
        // BigInteger keeps long IDs from overflowing, and an empty ID gives "0".
        BigInteger result = BigInteger.ZERO;
        BigInteger factor = BigInteger.ONE;
        for (byte b : id) {
            result = result.add(BigInteger.valueOf(b & 0xffL).multiply(factor));
            factor = factor.shiftLeft(8);
        }
        return String.valueOf(result);
    }

    /**
     * 卡中第一条 NDEF 文本记录的内容，没有时返回空串
     */
    public static String readNFCFromTag(Intent intent) throws UnsupportedEncodingException {
        Parcelable[] rawArray = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (rawArray == null || rawArray.length == 0) {
            return "";
        }
        // Only the first message and its first record are read; later records are ignored.
        NdefMessage mNdefMsg = (NdefMessage) rawArray[0];
        NdefRecord[] records = mNdefMsg.getRecords();
        if (records == null || records.length == 0) {
            return "";
        }
        NdefRecord mNdefRecord = records[0];
        byte[] payload = mNdefRecord.getPayload();
        if (payload == null || payload.length == 0) {
            return "";
        }
        if (mNdefRecord.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(mNdefRecord.getType(), NdefRecord.RTD_TEXT)) {
            // 文本记录: 首字节为状态位(编码和语言码长度)
            String textEncoding = ((payload[0] & 0x80) == 0) ? "UTF-8" : "UTF-16";
            // The language code is skipped together with the status byte: status 0x02 followed by
            // "en" starts the text at index 3.
            int languageCodeLength = payload[0] & 0x3f;
            return new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
        }
        // Records that are not well-known text records are decoded whole as UTF-8.
        return new String(payload, "UTF-8");
    }
}
