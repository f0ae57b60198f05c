package com.obrinex.data.pages.box;

import static org.junit.Assert.assertTrue;

import com.obrinex.data.Jobs;
import com.obrinex.data.StandIn;
import com.obrinex.data.bases.BaseCWDeviceActivity;

import java.util.function.BooleanSupplier;

/**
 * Steps the box job tests share: a login of company 1063 (the one with box pallet numbers) and
 * waits for the devices.
 */
class BoxJobs {

    static void login() throws Exception {
        StandIn.reply("10001", "1", "", "{\"token\":\"t1\",\"data\":{\"NAME\":\"张三\",\"FCOMPANYID\":\"1063\"}}");
    }

    /** Runs the main thread until the condition holds (device threads, server replies). */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Jobs.idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void untilRfid(BaseCWDeviceActivity screen) throws Exception {
        until(() -> screen.isRfidScanInit);
        Jobs.idle();
    }
}
