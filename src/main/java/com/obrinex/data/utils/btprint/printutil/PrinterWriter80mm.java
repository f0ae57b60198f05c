/*
 * Collects ESC/POS printer commands for 80 mm paper in an in-memory byte buffer. Each instance
 * starts the buffer with ESC @, and every formatting or text method appends its bytes in call
 * order. getDataAndReset hands out the bytes and starts a fresh buffer with ESC @ again, while
 * getDataAndClose hands them out and closes the buffer. getImageByte does not touch the buffer. It
 * returns raster commands split into bands of at most parting rows, which the caller sends
 * separately.
 */
package com.obrinex.data.utils.btprint.printutil;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 80mm 小票打印机的 ESC/POS 指令：对齐、加粗、字号、文字 (GBK)、分隔线、三列数据、图片和切纸。
 * 指令先写入缓存，getDataAndReset / getDataAndClose 取出。
 */
public class PrinterWriter80mm {

    // 80mm 纸每行 48 个半角字符，打印宽度 576 点
    public static final int LINE_CHARS = 48;
    public static final int WIDTH_DOTS = 576;

    private static final Charset GBK = Charset.forName("GBK");

    private final int parting; // 图片分段的高度 (点行)
    private ByteArrayOutputStream bos;

    /**
     * @param parting 图片每段的高度，1-255 点行
     */
    public PrinterWriter80mm(int parting) throws IOException {
        // Example: 0, -5 and 300 all become 255, while 24 stays 24. Band height must fit in the
        // one-byte range that GS v 0 accepts here.
        this.parting = (parting <= 0 || parting > 255) ? 255 : parting;
        reset();
    }

    private void reset() throws IOException {
        bos = new ByteArrayOutputStream();
        // Every fresh buffer starts with printer initialisation, so each batch begins from default
        // settings.
        bos.write(new byte[]{0x1B, 0x40}); // ESC @ 初始化
    }

    public void setAlignLeft() throws IOException {
        bos.write(new byte[]{0x1B, 0x61, 0});
    }

    public void setAlignCenter() throws IOException {
        bos.write(new byte[]{0x1B, 0x61, 1});
    }

    public void setAlignRight() throws IOException {
        bos.write(new byte[]{0x1B, 0x61, 2});
    }

    public void setEmphasizedOn() throws IOException {
        bos.write(new byte[]{0x1B, 0x45, 1});
    }

    public void setEmphasizedOff() throws IOException {
        bos.write(new byte[]{0x1B, 0x45, 0});
    }

    /**
     * @param size 0 正常，1 宽高各放大一倍 ... 7
     */
    public void setFontSize(int size) throws IOException {
        int s = Math.max(0, Math.min(7, size));
        // The high nibble sets width and the low nibble sets height. Example: size 1 gives (1 <<
        // 4) | 1 = 0x11, doubling both, and size 9 is clamped to 7.
        bos.write(new byte[]{0x1D, 0x21, (byte) ((s << 4) | s)});
    }

    public void print(String text) throws IOException {
        if (text != null) {
            // Each Chinese character becomes two GBK bytes, which matches fit counting it as width
            // 2. A null text writes nothing.
            bos.write(text.getBytes(GBK));
        }
    }

    public void printLineFeed() throws IOException {
        bos.write(0x0A);
    }

    /**
     * No line feed is added. The 48 dashes fill the line, and the caller adds printLineFeed if
     * needed.
     */
    public void printLine() throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LINE_CHARS; i++) {
            sb.append('-');
        }
        print(sb.toString());
    }

    /**
     * 三列：左列靠左，中列和右列各占固定宽度
     */
    public void printThreeData(String left, String middle, String right) throws IOException {
        // Example: col = 48 / 4 = 12 and leftWidth = 48 - 24 = 24, so the columns are 24, 12 and
        // 12 wide and fill the 48-character line.
        int col = LINE_CHARS / 4; // 中、右列宽
        int leftWidth = LINE_CHARS - col * 2;
        StringBuilder sb = new StringBuilder();
        sb.append(fit(left, leftWidth));
        sb.append(fit(middle, col));
        sb.append(fit(right, col));
        print(sb.toString());
    }

    // 按打印宽度 (汉字占 2) 截断或补空格
    private static String fit(String s, int width) {
        if (s == null) {
            s = "";
        }
        StringBuilder sb = new StringBuilder();
        int w = 0;
        for (char c : s.toCharArray()) {
            // Every non-ASCII char counts as 2, not only Chinese ones.
            int cw = c < 0x80 ? 1 : 2;
            // Stops one short of width, so each column ends with at least one space. Example:
            // width 12 and six Chinese characters: five reach width 10, the sixth would make 12 >
            // 11, so it is cut and two spaces pad to 12.
            if (w + cw > width - 1) {
                break;
            }
            sb.append(c);
            w += cw;
        }
        while (w < width) {
            sb.append(' ');
            w++;
        }
        return sb.toString();
    }

    /**
     * 走纸并半切
     */
    public void feedPaperCutPartial() throws IOException {
        bos.write(new byte[]{0x1D, 0x56, 66, 0});
    }

    public byte[] getDataAndReset() throws IOException {
        byte[] data = bos.toByteArray();
        // A new buffer replaces the old one, so later commands start after ESC @ again.
        reset();
        return data;
    }

    public byte[] getDataAndClose() throws IOException {
        byte[] data = bos.toByteArray();
        // Unlike getDataAndReset, no new buffer is made and no ESC @ is written.
        bos.close();
        return data;
    }

    /**
     * 图片转为光栅位图指令 (GS v 0)，按 parting 分段，宽度不超过打印宽度
     */
    public List<byte[]> getImageByte(Resources res, int id) {
        List<byte[]> data = new ArrayList<>();
        Bitmap image = BitmapFactory.decodeResource(res, id);
        // A resource that does not decode to a bitmap yields an empty list.
        if (image == null) {
            return data;
        }
        if (image.getWidth() > WIDTH_DOTS) {
            // Keeps the aspect ratio. Example: 1152×400 becomes 576×200, and the height never
            // drops below 1.
            int h = image.getHeight() * WIDTH_DOTS / image.getWidth();
            image = Bitmap.createScaledBitmap(image, WIDTH_DOTS, Math.max(1, h), true);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        // Each byte holds 8 horizontal dots, with the leftmost in the high bit. Example: 576 dots
        // give 72 bytes, and 100 dots round up to 13 bytes with the last 4 bits blank.
        int bytesPerRow = (width + 7) / 8;
        for (int top = 0; top < height; top += parting) {
            // Example: height 600 with parting 255 gives bands of 255, 255 and 90 rows.
            int rows = Math.min(parting, height - top);
            byte[] cmd = new byte[8 + bytesPerRow * rows];
            cmd[0] = 0x1D;
            cmd[1] = 0x76;
            cmd[2] = 0x30;
            // Mode 0 is normal density. Bytes per row and row count follow, each as low byte then
            // high byte.
            cmd[3] = 0;
            cmd[4] = (byte) (bytesPerRow & 0xff);
            cmd[5] = (byte) ((bytesPerRow >> 8) & 0xff);
            cmd[6] = (byte) (rows & 0xff);
            cmd[7] = (byte) ((rows >> 8) & 0xff);
            int k = 8;
            for (int y = top; y < top + rows; y++) {
                for (int xb = 0; xb < bytesPerRow; xb++) {
                    int b = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int x = xb * 8 + bit;
                        // The x < width test leaves the padding bits of the last byte in each row
                        // white.
                        if (x < width && isDark(image.getPixel(x, y))) {
                            b |= 0x80 >> bit;
                        }
                    }
                    cmd[k++] = (byte) b;
                }
            }
            data.add(cmd);
        }
        return data;
    }

    private static boolean isDark(int pixel) {
        // Pixels with alpha under 128 print white whatever their colour.
        if (Color.alpha(pixel) < 128) {
            return false;
        }
        // Integer weights 30/59/11 give a grey from 0 to 255, and anything under 128 prints a dot.
        // Example: pure red gives 255 * 30 / 100 = 76, so it prints dark.
        int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
        return gray < 128;
    }
}
