/*
 * Subclasses share one StandIn server per test class, started before the first test and stopped
 * after the last, and each test begins with StandIn cleared.
 */
package com.obrinex.data;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

/**
 * A job test class runs the stand-in server once (StandIn) and starts each test with no replies
 * and an empty request log.
 */
public abstract class JobsTestBase {

    @BeforeClass
    public static void startStandIn() throws Exception {
        StandIn.start();
    }

    @AfterClass
    public static void stopStandIn() {
        StandIn.stop();
    }

    @Before
    public void clearStandIn() throws Exception {
        StandIn.clear();
    }
}
