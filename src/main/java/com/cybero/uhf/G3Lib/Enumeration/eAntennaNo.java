/*
 * Gives each antenna a distinct single-bit mask, returned by GetNum.
 */
package com.cybero.uhf.G3Lib.Enumeration;

/**
 * Antenna numbers as bit masks: _1..._8 are bits 0-7 of the antenna byte, _9..._24 are bits 8-23
 * and travel as the extended antenna group (parameter 10, value/256).
 */
public enum eAntennaNo {
    _1(1),
    _2(2),
    _3(4),
    _4(8),
    _5(16),
    _6(32),
    _7(64),
    _8(128),
    _9(256),
    _10(512),
    _11(1024),
    _12(2048),
    _13(4096),
    _14(8192),
    _15(16384),
    _16(32768),
    _17(65536),
    _18(131072),
    _19(262144),
    _20(524288),
    _21(1048576),
    _22(2097152),
    _23(4194304),
    _24(8388608);

    private final int nCode;

    eAntennaNo(int nCode) {
        this.nCode = nCode;
    }

    /**
     * Masks can be OR-ed to select several antennas, e.g. _1 with _3 gives 1|4 = 5; _24 is 1 <<
     * 23.
     */
    public int GetNum() {
        return nCode;
    }
}
