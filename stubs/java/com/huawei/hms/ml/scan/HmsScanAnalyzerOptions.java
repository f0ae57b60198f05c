// Stand-in for Huawei scan kit's HmsScanAnalyzerOptions (library not served by the registry).
package com.huawei.hms.ml.scan;

/**
 * Which code types a scan accepts.
 */
public class HmsScanAnalyzerOptions {

    public final int[] scanTypes;

    private HmsScanAnalyzerOptions(int[] scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int[] scanTypes = new int[]{HmsScan.ALL_SCAN_TYPE};

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            int[] all = new int[1 + moreTypes.length];
            all[0] = type;
            System.arraycopy(moreTypes, 0, all, 1, moreTypes.length);
            this.scanTypes = all;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
