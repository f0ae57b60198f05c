/*
 * Identifies the hardware model from Build.MODEL and caches it in one static field, then derives
 * default RFID and barcode module types for each model from it. getRfidType and getBarcodeType
 * both call getDeviceType, so the first call to any of the three performs the detection. All
 * members are static, and DeviceConfigManager uses the detected type to choose its storage folder.
 */
package com.ixrivan.lib.system.device;

import android.os.Build;

import com.ixrivan.lib.diagnostics.IxrivanLog;
import com.ixrivan.lib.system.device.type.BarcodeModuleType;
import com.ixrivan.lib.system.device.type.DeviceType;
import com.ixrivan.lib.system.device.type.RfidModuleType;

/**
 * 장치 핸들러 클래스
 * 
 * Build Type
 * - AT911       : Build.MODEL = "AT911" / "AT 911"
 * - AT911N      : Build.MODEL = "AT911N"
 * - AT511       : Build.MODEL = "AT511"
 * - XCRF1003    : Build.MODEL = "XCRF1003" / "XC1003"
 * - AT311       : Build.MODEL = "AT311"
 * - AT312       : Build.MODEL = "AT312"
 * - AT911 US/EU : Build.MODEL starts with "2085958.01" / "2088529.01"
 * - AT911N US/EU: Build.MODEL starts with "2085958.02" / "2088529.02"
 * - AT870A      : Build.MODEL = "AT870A"
 * - XC2910      : Build.MODEL = "XC2910"
 * - XC2900      : Build.MODEL = "XC2900(V3.0)"
 * - XC2903      : Build.MODEL = "XC2903(V3.0)"
 * - XC2910_V3   : Build.MODEL = "XC2910(V3.0)"
 */
public class DeviceManager {
	// ---------------------------------------------------------------------------------------------------------
	// ### 상수 정의
	// ---------------------------------------------------------------------------------------------------------
	private static final String TAG = DeviceManager.class.getSimpleName();
	private static final String VERSION			         = "1.0";
	private static final String MODEL_AT911            = "AT911";
	private static final String MODEL_XCRF1003		     = "XCRF1003";
	private static final String MODEL_XC1003	         = "XC1003";
	private static final String MODEL_AT311		         = "AT311";
	private static final String MODEL_AT312              = "AT312";
	private static final String MODEL_AT911_SPACE      = "AT 911";
	private static final String MODEL_AT911N           = "AT911N";
	private static final String MODEL_AT511            = "AT511";
	/**
	 * These four are matched as prefixes, not whole model strings; the .01 and .02 endings keep
	 * the AT911 and AT911N types apart.
	 */
	private static final String MODEL_AT911_HILTI_US   = "2085958.01";
	private static final String MODEL_AT911_HILTI_EU   = "2088529.01";
	private static final String MODEL_AT911N_HILTI_US  = "2085958.02";
	private static final String MODEL_AT911N_HILTI_EU  = "2088529.02";
	private static final String MODEL_AT870A           = "AT870A";
	private static final String MODEL_XC2910           = "XC2910";
    private static final String MODEL_XC2900           = "XC2900(V3.0)";
    private static final String MODEL_XC2903           = "XC2903(V3.0)";
	private static final String MODEL_XC2910_V3        = "XC2910(V3.0)";

	// ---------------------------------------------------------------------------------------------------------
	// ### 멤버 변수
	// ---------------------------------------------------------------------------------------------------------
	private static DeviceType smDevType = DeviceType.Unknown;

	// ---------------------------------------------------------------------------------------------------------
	// ### 외부 모듈 선언
	// ---------------------------------------------------------------------------------------------------------
	
	/**
	 * 현재 장치 정보를 반환한다.
	 * @return 장치 정보
	 */
	public static DeviceType getDeviceType() {
		if( smDevType != DeviceType.Unknown )
			return smDevType;
		
		// DISPLAY is read only for the log line; detection uses MODEL alone.
		String model = Build.MODEL;
		String display = Build.DISPLAY;
		
		IxrivanLog.i( TAG, "INFO. Model [%s] , Dispaly [%s]", model, display );
		
		// Whole-string, case-sensitive comparisons: AT911N does not match the AT911 check, and
		// XC2910(V3.0) does not match XC2910, so each gets its own branch.
		if( model.equals(MODEL_AT911) || model.equals(MODEL_AT911_SPACE) ) {
			smDevType = DeviceType.AT911;
		}
		else if( model.equals(MODEL_AT911N)) {
			smDevType = DeviceType.AT911N;
		}
		else if( model.equals(MODEL_AT511)) {
			smDevType = DeviceType.AT511;
		}
		else if( model.equals(MODEL_XCRF1003) || model.equals(MODEL_XC1003) ) {
			smDevType = DeviceType.XCRF1003;
		}
		else if( model.equals(MODEL_AT311)) {
			smDevType = DeviceType.AT311;
		}
		else if( model.equals(MODEL_AT312)) {
			smDevType = DeviceType.AT312;
		}
		else if( model.startsWith(MODEL_AT911_HILTI_US)) {
			smDevType = DeviceType.AT911_HILTI_US;
		}
		else if( model.startsWith(MODEL_AT911_HILTI_EU)) {
			smDevType = DeviceType.AT911_HILTI_EU;
		}
		else if( model.startsWith(MODEL_AT911N_HILTI_US)) {
			smDevType = DeviceType.AT911N_HILTI_US;
		}
		else if( model.startsWith(MODEL_AT911N_HILTI_EU)) {
			smDevType = DeviceType.AT911N_HILTI_EU;
		}
		else if(model.equals(MODEL_AT870A)){
		    smDevType = DeviceType.AT870A;
		}
		else if(model.equals(MODEL_XC2910)){
			smDevType = DeviceType.XC2910;
		}
        else if(model.equals(MODEL_XC2900)){
            smDevType = DeviceType.XC2900;
        }
        else if(model.equals(MODEL_XC2903)){
            smDevType = DeviceType.XC2903;
        }
		else if(model.equals(MODEL_XC2910_V3)){
			smDevType = DeviceType.XC2910_V3;
		}
		else {
			// Assigning Unknown here means the cache check at the top never returns early for this
			// device.
			smDevType = DeviceType.Unknown;
		}

		IxrivanLog.i( TAG, "INFO. Device Type is [%s]", smDevType.toString() );
		
		return smDevType;
	}

	/**
	 * 장치에 따른 RFID 타입을 반환한다
	 * @return RFID 타입
	 */
	public static RfidModuleType getRfidType(){
		DeviceType devType = getDeviceType();
		RfidModuleType rt = RfidModuleType.None;
		// Six types share the same RFID module; every other type, Unknown included, yields None.
		if(devType == DeviceType.AT311 
			|| devType == DeviceType.AT312
		    || devType == DeviceType.XCRF1003
			|| devType == DeviceType.XC2900
            || devType == DeviceType.XC2903
			|| devType == DeviceType.XC2910_V3){
			rt = RfidModuleType.IxrivanX00S_1;
		}
		return rt;
	}

	/**
	 * 장치에 따른 바코드 타입을 반환한다
	 * @return 바코드 타입
	 */
	public static BarcodeModuleType getBarcodeType(){
		DeviceType devType = getDeviceType();
		BarcodeModuleType bt = BarcodeModuleType.None;
		// Only AT311, AT312 and XCRF1003 report a barcode module. XC2900, XC2903 and XC2910_V3
		// have an RFID default but no barcode default.
		if(devType == DeviceType.AT311 
			|| devType == DeviceType.AT312
		    || devType == DeviceType.XCRF1003){
			bt = BarcodeModuleType.Ixrivan2D4710M_1;
		}
		return bt;
	}
	
	/**
	 * 현재 버전 정보를 반환한다.
	 * @return 버전 문자열
	 */
	public static String getVersion() {
		// A fixed constant, independent of the detected device.
		return VERSION;
	}
}
