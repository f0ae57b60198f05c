// Stand-in for the Chainway device SDK's UHFTAGInfo (vendor SDK, not served by the registry).
package com.rscja.deviceapi.entity;

/**
 * One tag seen by the UHF reader: its EPC and TID as hex text.
 */
public class UHFTAGInfo {
    private String epc = "";
    private String tid = "";

    public UHFTAGInfo() {
    }

    public UHFTAGInfo(String epc, String tid) {
        this.epc = epc == null ? "" : epc;
        this.tid = tid == null ? "" : tid;
    }


    /**
     * The SDK class also has getEPC and other getters; this stub keeps the EPC but gives no getter
     * for it.
     */
    public String getTid() {
        return tid;
    }
}
