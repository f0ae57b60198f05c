/*
 * Holds one reply string, set once and returned unchanged by both GetReturnData and toString.
 */
package com.cybero.uhf.G3Lib;

/**
 * A reader's reply text to one command, "code|message" (e.g. "0|OK") or the library's error text
 * ("Timeout！", "Parameters error！"). CLReader.GetReturnData turns it into the code.
 */
public class ReaderReturn {
    private final String _ReturnData;

    public ReaderReturn(String returnData) {
        _ReturnData = returnData;
    }

    public String GetReturnData() {
        return _ReturnData;
    }

    @Override
    public String toString() {
        return _ReturnData;
    }
}
