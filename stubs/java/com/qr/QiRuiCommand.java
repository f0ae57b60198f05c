// Stand-in for the QiRui label printer SDK's QiRuiCommand (vendor SDK, not served by the registry).
package com.qr;

import java.nio.charset.Charset;

/**
 * Builds the printer's text commands (TSPL style, one command a line, GBK text) as bytes; the
 * caller sends them to the printer in order.
 */
public class QiRuiCommand {
    private static final String EOL = "\r\n";

    private static byte[] cmd(String line) {
        Charset cs;
        try {
            cs = Charset.forName("GBK");
        } catch (Exception e) {
            cs = Charset.forName("UTF-8");
        }
        return (line + EOL).getBytes(cs);
    }

    private static String quote(String s) {
        // a double quote inside the text would end the string early
        return "\"" + (s == null ? "" : s.replace("\"", "\\[\"]")) + "\"";
    }

    /** Label size, width and length in mm. */
    public byte[] QiRui_CreatePage(int width, int height) {
        return cmd("SIZE " + width + " mm," + height + " mm");
    }

    /** Print direction (0 or 1) and mirror image (0 or 1). */
    public byte[] QiRui_Direction(int direction, int mirror) {
        return cmd("DIRECTION " + direction + "," + mirror);
    }

    /** Cutter after each label on or off. */
    public byte[] QiRui_Cut(boolean on) {
        return cmd("SET CUTTER " + (on ? "1" : "OFF"));
    }

    /** Gap sensing between labels on or off. */
    public byte[] QiRui_SetGap(boolean on) {
        return cmd("SET GAP " + (on ? "ON" : "OFF"));
    }

    /** Print speed in inches a second. */
    public byte[] QiRui_Speed(int speed) {
        return cmd("SPEED " + speed);
    }

    /** Print darkness, 0 to 15. */
    public byte[] QiRui_Density(int density) {
        return cmd("DENSITY " + density);
    }

    /** Clears the printer's image buffer. */
    public byte[] QiRui_Cls() {
        return cmd("CLS");
    }

    /** One line of text at (x, y) dots, font name, rotation in degrees and magnification. */
    public byte[] QiRui_Text(int x, int y, String font, int rotation, int xMul, int yMul, String text) {
        return cmd("TEXT " + x + "," + y + "," + quote(font) + "," + rotation + "," + xMul + "," + yMul + "," + quote(text));
    }

    /**
     * Text wrapped inside a box of width x height dots at (x, y); reverse prints it white on
     * black.
     */
    public byte[] QiRui_Textbox(int x, int y, String font, int rotation, boolean reverse, int xMul, int yMul,
                                int width, int height, String text) {
        String block = "BLOCK " + x + "," + y + "," + width + "," + height + "," + quote(font) + ","
                + rotation + "," + xMul + "," + yMul + "," + quote(text);
        if (reverse) {
            block = block + EOL + "REVERSE " + x + "," + y + "," + width + "," + height;
        }
        return cmd(block);
    }

    /**
     * QR code at (x, y) dots; eccLevel 0-3 is L, M, Q, H; cellWidth is the module size in dots.
     */
    public byte[] QiRui_DrawQRCode(int x, int y, int eccLevel, int rotation, int cellWidth, String data) {
        String[] levels = {"L", "M", "Q", "H"};
        String ecc = levels[Math.max(0, Math.min(3, eccLevel))];
        return cmd("QRCODE " + x + "," + y + "," + ecc + "," + cellWidth + ",A," + rotation + "," + quote(data));
    }

    /** Prints the buffer the given number of times. */
    public byte[] QiRui_PrintPage(int copies) {
        return cmd("PRINT " + copies);
    }
}
