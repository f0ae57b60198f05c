/*
 * Shared base for the warehouse job tests. Each test starts on a handheld with WEB_URL emptied.
 * Two helpers stage a pallet tag in the device's pallet table and build the server's one-row stock
 * reply.
 */
package com.obrinex.data.pages.cpwms;

import com.obrinex.data.Jobs;
import com.obrinex.data.JobsTestBase;
import com.obrinex.data.bases.BaseCWDeviceActivity;
import com.obrinex.data.constants.Constants;
import com.obrinex.data.pages.cpwms.bean.TPInfo;

import org.junit.Before;

/**
 * The warehouse job tests on a handheld: its screens open the UHF reader and the barcode engine.
 * Steps they share: a pallet's tag known on the device, a pallet's stock as the server gives it.
 */
abstract class CpwmsJobs extends JobsTestBase {

    @Before
    public void onAHandheld() {
        Constants.WEB_URL = "";
        Jobs.handheld();
    }

    /** The pallet of this tag (TID), as synced to the device's pallet table. */
    static void pallet(BaseCWDeviceActivity screen, String tid, String name) {
        // Only fnumber and fcontainername are set, so a scan of the tag in fnumber is expected to
        // resolve to that pallet name.
        TPInfo info = new TPInfo();
        info.setFnumber(tid);
        info.setFcontainername(name);
        screen.getTpInfoDao().insert(info);
    }

    /** The server's stock of a pallet: one product of one brand. */
    static String stock(String pallet, String product, String brand, int pqty, int tqty) {
        // fcontainerid is built as "id" plus the pallet name, so stock("1001", ...) yields id1001,
        // which merge requests echo.
        return "[{\"fcontainerid\":\"id" + pallet + "\",\"fcontainername\":\"" + pallet + "\",\"fproductid\":\"" + product
                + "\",\"fproductname\":\"鸡腿\",\"fbrand\":\"" + brand + "\",\"fbrandname\":\"品牌" + brand
                + "\",\"fshid\":\"w1\",\"fshname\":\"冻库\",\"fpqty\":" + pqty + ",\"ftqty\":" + tqty + "}]";
    }
}
