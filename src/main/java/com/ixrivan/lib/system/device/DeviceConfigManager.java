/*
 * Holds the barcode, RFID, GPS, NFC and sleep settings as one lazily created shared instance and
 * stores them in a small XML file. getInstance builds the instance and calls load right away, so
 * callers see values from the file, or None for anything missing or unreadable. Setters only
 * change memory. Nothing reaches the file until save is called, which rewrites every setting in
 * the same item format that load reads. GetUserDataPath picks the file's folder for each device,
 * using the device type reported by DeviceManager.
 */
package com.ixrivan.lib.system.device;

import android.os.Environment;
import android.util.Xml;

import com.ixrivan.lib.diagnostics.IxrivanLog;
import com.ixrivan.lib.system.device.type.BarcodeModuleType;
import com.ixrivan.lib.system.device.type.DeviceType;
import com.ixrivan.lib.system.device.type.GpsModuleStateType;
import com.ixrivan.lib.system.device.type.NfcModuleStateType;
import com.ixrivan.lib.system.device.type.RfidModuleType;
import com.ixrivan.lib.system.device.type.SleepType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class DeviceConfigManager {
	// ---------------------------------------------------------------------------------------------------------
	// ### 상수 정의
	// ---------------------------------------------------------------------------------------------------------
	private static final String TAG = DeviceConfigManager.class.getSimpleName();
	private static final String PATH_NAME = "device";
	private static final String FILE_NAME = "dev_option.config";
	
	/**
	 * File layout shared by load and save: a configuration root holding item elements. Each item's
	 * type attribute is one of the five keys below, and its text is the integer code of the enum
	 * value. For example, an item with type gps and text 2 is read through
	 * GpsModuleStateType.valueOf(2).
	 */
	private static final String ROOT_TAG = "configuration";
	private static final String ITEM_TAG = "item";
	private static final String DEV_TYPE_ATTR = "type";
	private static final String TYPE_BARCODE = "barcode";
	private static final String TYPE_RFID = "rfid";
	private static final String TYPE_GPS = "gps";
	private static final String TYPE_NFC = "nfc";
	private static final String TYPE_SLEEP = "sleep";

	/**
	 * Created on the first getInstance call and never replaced or cleared afterwards.
	 */
	private static DeviceConfigManager smManager = null;

	/**
	 * All five start at None. They keep that value through load when the file is missing or has no
	 * matching item, so None is the default in practice.
	 */
	private BarcodeModuleType mBarcode = BarcodeModuleType.None;
	private RfidModuleType mRfid = RfidModuleType.None;
	private GpsModuleStateType mGps = GpsModuleStateType.None;;
	private NfcModuleStateType mNfc = NfcModuleStateType.None;
	private SleepType mSleep = SleepType.None;

	// ---------------------------------------------------------------------------------------------------------
	// ### 생성자
	// ---------------------------------------------------------------------------------------------------------
	private DeviceConfigManager() {
	}

	/**
	 * 바코드 모듈 종류를 가져옵니다.
	 * 
	 * @return 바코드 모듈 종류
	 */
	public BarcodeModuleType getBarcodeType() {
		return mBarcode;
	}
	/**
	 * 바코드 모듈 종류를 저장합니다.
	 * 
	 * @param barcode 모듈 종류
	 */
	public void setBarcodeType(BarcodeModuleType barcode) {
		mBarcode = barcode;
	}

	/**
	 * RFID 모듈 종류를 가져옵니다.
	 *
	 * @return RFID 모듈 종류
	 */
	public RfidModuleType getRfidType() {
		return mRfid;
	}
	/**
	 * RFID 모듈 종류를 저장합니다.
	 *
	 * @param rfid 모듈 종류
	 */
	public void setRfidType(RfidModuleType rfid) {
		mRfid = rfid;
	}

	/**
	 * GPS 모듈 종류를 가져옵니다.
	 *
	 * @return GPS 모듈 종류
	 */
	public GpsModuleStateType getGpsState() {
		return mGps;
	}
	/**
	 * GPS 모듈 종류 상태를 설정합니다.
	 *
	 * @param gps GPS 모듈의 상태
	 */
	public void setGpsState(GpsModuleStateType gps) {
		mGps = gps;
	}

	/**
	 * NFC 모듈 종류를 가져옵니다.
	 *
	 * @return NFC 모듈 종류
	 */
	public NfcModuleStateType getNfcState() {
		return mNfc;
	}
	/**
	 * NFC 모듈 종류 상태를 설정합니다.
	 *
	 * @param nfc NFC 모듈의 상태
	 */
	public void setNfcState(NfcModuleStateType nfc) {
		mNfc = nfc;
	}

	/**
	 * 슬립 상태 종류를 가져옵니다.
	 *
	 * @return 슬립 상태
	 */
	public SleepType getSleepType() {
		return mSleep;
	}
	/**
	 * 슬립 상태를 설정합니다.
	 *
	 * @param sleep 슬립의 상태
	 */
	public void setSleepType(SleepType sleep) {
		mSleep = sleep;
	}

	/**
	 * 설정값을 로딩합니다.
	 */
	public void load() {
		IxrivanLog.i(TAG, "+++ INFO. load()");

		// The path is rebuilt on every call because it depends on the detected device type. On
		// most models it is the external storage root plus /device/dev_option.config.
		String fName = String.format(Locale.US, "%s/%s", GetUserDataPath(), FILE_NAME);
		File file = new File(fName);

		// A missing file leaves the current values untouched; on the first load from getInstance
		// that means all None.
		if (!file.exists()) {
			IxrivanLog.e(TAG, "ERROR. load() - Failed to not exist file [%s]", fName);
			return;
		}

		FileInputStream istream = null;

		try {
			istream = new FileInputStream(file);
		} 
		catch (Exception e) {
			IxrivanLog.e(TAG, e, "ERROR. load() - Failed to open input device option stream [%s]", fName);
			// Only a failure to open the file resets every field to None; parse failures below
			// keep whatever was set before.
			mBarcode = BarcodeModuleType.None;
			mRfid = RfidModuleType.None;
			mGps = GpsModuleStateType.None;
			mNfc = NfcModuleStateType.None;
			mSleep = SleepType.None;
			return;
		}

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document doc = builder.parse(istream);
			Element rootElement = doc.getDocumentElement();

			// getElementsByTagName matches item elements at any depth, in document order, so if a
			// key appears twice the later item wins.
			NodeList itemList = rootElement.getElementsByTagName(ITEM_TAG);

			// Each item is dispatched by an exact, case-sensitive match on its type attribute;
			// items with any other type are skipped without a log entry.
			for (int i = 0; i < itemList.getLength(); i++) {
				Node item = itemList.item(i);
				// Throws NullPointerException when an item has no type attribute. The outer
				// handler catches it and ends the loop, so later items are not applied.
				String itemType = item.getAttributes().getNamedItem(DEV_TYPE_ATTR).getNodeValue();

				// barcord device type
				if (itemType.equals(TYPE_BARCODE)) {
					try {
						// The text child is parsed as a decimal int and mapped through the enum's
						// own int-based valueOf. An item with no text, non-numeric text, or any
						// exception from valueOf is logged here, and the field keeps its earlier
						// value.
						BarcodeModuleType dt = BarcodeModuleType.valueOf(Integer.parseInt(item.getFirstChild().getNodeValue()));
						mBarcode = dt;
						IxrivanLog.d(TAG, "DEBUG. load() - Barcode Module : %s", dt);
					}
					catch (Exception e) {
						IxrivanLog.e(TAG, e, "ERROR. load() - Failed to read barcode device type");
					}

				}
				// rfid device type
				else if (itemType.equals(TYPE_RFID)) {
					try {
						RfidModuleType dt = RfidModuleType.valueOf(Integer.parseInt(item.getFirstChild().getNodeValue()));
						mRfid = dt;
						IxrivanLog.d(TAG, "DEBUG. load() - UHF Module : %s", dt);
					}
					catch (Exception e) {
						IxrivanLog.e(TAG, e, "ERROR. load() - Failed to read RFID device type");
					}
				}
				else if(itemType.equals(TYPE_GPS)){
					try {
						GpsModuleStateType dt = GpsModuleStateType.valueOf(Integer.parseInt(item.getFirstChild().getNodeValue()));
						mGps = dt;
						IxrivanLog.d(TAG, "DEBUG. load() - GPS : %s", dt);
					}
					catch (Exception e) {
						IxrivanLog.e(TAG, e, "ERROR. load() - Failed to read GPS device type");
					}
				}
				else if(itemType.equals(TYPE_NFC)){
					try {
						NfcModuleStateType dt = NfcModuleStateType.valueOf(Integer.parseInt(item.getFirstChild().getNodeValue()));
						mNfc = dt;
						IxrivanLog.d(TAG, "DEBUG. load() - NFC : %s", dt);
					}
					catch (Exception e) {
						IxrivanLog.e(TAG, "ERROR. load() - Failed to read NFC device type");
					}
				}
				else if(itemType.equals(TYPE_SLEEP)){
					try {
						SleepType dt = SleepType.valueOf(Integer.parseInt(item.getFirstChild().getNodeValue()));
						mSleep = dt;
						IxrivanLog.d(TAG, "DEBUG. load() - Sleep Mode : %s", dt);
					}
					catch (Exception e) {
						IxrivanLog.e(TAG, e, "ERROR. load() - Failed to read sleep type");
					}
				}
			}
		} 
		catch (Exception e) {
			// Also reached when the file is not well-formed XML; fields already assigned by
			// earlier items stay set.
			IxrivanLog.e(TAG, e, "ERROR. load() - Failed to read device option");
			return;
		}

		try {
			istream.close();
		} 
		catch (Exception e) {
			IxrivanLog.e(TAG, e, "ERROR. load() - Failed to close input device option stream [%s]", fName);
			return;
		}

		IxrivanLog.i(TAG, "--- INFO. load()");
	}

	/**
	 * 설정값을 저장합니다.
	 */
	public void save() {
		IxrivanLog.i(TAG, "+++ INFO. save()");
		// Uses the same folder logic as load, so save and load address the same file as long as
		// the detected device type stays the same.
		String folder = GetUserDataPath();
		String fName = String.format(Locale.US, "%s/%s", folder, FILE_NAME);

		File dirFile = new File(folder);
		// Permission changes are attempted only when save creates the folder or file; existing
		// ones are left as they are.
		if (!dirFile.exists()) {
			if (!dirFile.mkdirs()) {
				IxrivanLog.e(TAG, "ERROR. save() - Failed to create device option folder [%s]", folder);
				return;
			}
			
			try {
				// Each exec starts a separate process, and a failure here is only logged; saving
				// continues with whatever permissions the folder has.
				Runtime.getRuntime().exec("su");
				Runtime.getRuntime().exec("chmod 777 " + folder);
			} catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to change permission option folder [%s]", folder);
			}
		}

		File file = new File(fName);

		// If the file cannot be created, save ends before any stream is opened, so the in-memory
		// values are not written.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} 
			catch (IOException e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to create device option file [%s]", fName);
				return;
			}
			
			try {
				Runtime.getRuntime().exec("su");
				Runtime.getRuntime().exec("chmod 777 " + fName);
			} catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to change permission device option file [%s]", fName);
			}
		}

		FileOutputStream ostream = null;

		try {
			// FileOutputStream truncates an existing file, so every save rewrites the whole
			// configuration from the current fields.
			ostream = new FileOutputStream(file);
		} 
		catch (Exception e) {
			IxrivanLog.e(TAG, e, "ERROR. save() - Failed to open output device option stream [%s]", fName);
			return;
		}

		try {
			XmlSerializer s = Xml.newSerializer();
			s.setOutput(ostream, "UTF-8");
			// Writes an XML declaration with UTF-8 encoding and standalone set. Indentation is
			// then switched on through the XmlPull indent-output feature.
			s.startDocument(null, Boolean.valueOf(true));
			s.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);

			s.startTag(null, ROOT_TAG);

			// barcode device type
			try {
				// Each item is written in its own try, so a failing field is logged and the
				// remaining items are still attempted.
				s.startTag(null, ITEM_TAG);
				s.attribute(null, DEV_TYPE_ATTR, TYPE_BARCODE);
				// getCode is written as a decimal string, the same form load reads back with
				// Integer.parseInt.
				s.text(mBarcode.getCode() + "");
				s.endTag(null, ITEM_TAG);
				IxrivanLog.d(TAG, "DEBUG. save() - Barcode Module : %s", mBarcode);
			} 
			catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to write barcode device type");
			}

			// rfid device type
			try {
				s.startTag(null, ITEM_TAG);
				s.attribute(null, DEV_TYPE_ATTR, TYPE_RFID);
				s.text(mRfid.getCode() + "");
				s.endTag(null, ITEM_TAG);
				IxrivanLog.d(TAG, "DEBUG. save() - UHF Module : %s", mRfid);
			} 
			catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to write rfid device type");
			}

			// gps state
			try {
				s.startTag(null, ITEM_TAG);
				s.attribute(null, DEV_TYPE_ATTR, TYPE_GPS);
				s.text(mGps.getCode() + "");
				s.endTag(null, ITEM_TAG);
				IxrivanLog.d(TAG, "DEBUG. save() - GPS : %s", mGps);
			} 
			catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to write gps device type");
			}

			// nfc state
			try {
				s.startTag(null, ITEM_TAG);
				s.attribute(null, DEV_TYPE_ATTR, TYPE_NFC);
				s.text(mNfc.getCode() + "");
				s.endTag(null, ITEM_TAG);
				IxrivanLog.d(TAG, "DEBUG. save() - NFC : %s", mNfc);
			} 
			catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to write nfc device type");
			}

			// sleep type
			try {
				s.startTag(null, ITEM_TAG);
				s.attribute(null, DEV_TYPE_ATTR, TYPE_SLEEP);
				s.text(mSleep.getCode() + "");
				s.endTag(null, ITEM_TAG);
				IxrivanLog.d(TAG, "DEBUG. save() - Sleep Mode : %s", mSleep);
			}
			catch (Exception e) {
				IxrivanLog.e(TAG, e, "ERROR. save() - Failed to write sleep device type");
			}

			// The root is closed after all five items, so a complete file lists barcode, rfid,
			// gps, nfc, sleep in that order; load does not depend on that order.
			s.endTag(null, ROOT_TAG);

			s.endDocument();
			s.flush();
		} 
		catch (Exception e) {
			IxrivanLog.e(TAG, e, "ERROR. save() - Failed to write device option");
			return;
		}

		try {
			// Reached only after the serializer has finished and flushed; a close failure is only
			// logged.
			ostream.flush();
			ostream.close();
		} 
		catch (Exception e) {
			IxrivanLog.e(TAG, e, "ERROR. save() - Failed to close output device option stream [%s]", fName);
		}

		IxrivanLog.i(TAG, "--- INFO. save()");
	}

	/**
	 * 인스턴스를 가져옵니다.
	 * 
	 * @return 싱글턴 객체
	 */
	public static DeviceConfigManager getInstance() {
		// load runs once, inside the call that creates the instance; later calls return the same
		// object without rereading the file.
		if (smManager == null) {
			smManager = new DeviceConfigManager();
			smManager.load();
		}
		return smManager;
	}

	// ---------------------------------------------------------------------------------------------------------
	// ### 외부 모듈 선언
	// ---------------------------------------------------------------------------------------------------------
	@Override
	public String toString() {
		// Comma-separated in the order barcode, RFID, GPS, NFC, sleep, using each enum's own
		// string form.
		return String.format(Locale.US, "%s, %s, %s, %s, %s", mBarcode, mRfid, mGps, mNfc, mSleep);
	}

	// ---------------------------------------------------------------------------------------------------------
	// ### 내부 함수 선언
	// ---------------------------------------------------------------------------------------------------------
	private String GetUserDataPath() {
		String path = "";

		// DeviceManager caches the detected type, so this lookup is cheap after the first call
		// unless the model was not recognised.
		DeviceType dev = DeviceManager.getDeviceType();
		IxrivanLog.d(TAG, "GetUserDataPass, deviceType: %s", dev);

		switch (dev) {
		case AT911:
		case AT911_HILTI_US:
		case AT911_HILTI_EU:
			// Only the three AT911 types listed here use the internal data directory, giving for
			// example /data/device when that directory is /data.
			path = String.format(Locale.US, "%s/%s", Environment.getDataDirectory(), PATH_NAME);
			break;

		case AT911N:
		case AT511:
		case AT311:
		case AT312:
		case XCRF1003:
		case AT911N_HILTI_US:
		case AT911N_HILTI_EU:
		case AT870A:
		case XC2910:
			// These models and every other type, Unknown included, resolve to the same
			// external-storage folder; this case list and the default give identical paths.
			path = String.format(Locale.US, "%s/%s", Environment.getExternalStorageDirectory(), PATH_NAME);
			break;

		default:
			path = String.format(Locale.US, "%s/%s", Environment.getExternalStorageDirectory(), PATH_NAME);
			break;
		}

		return path;
	}
}
