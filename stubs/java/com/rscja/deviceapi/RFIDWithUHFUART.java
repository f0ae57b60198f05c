// Stand-in for the Chainway device SDK's RFIDWithUHFUART (vendor SDK, not served by the registry).
package com.rscja.deviceapi;

import com.rscja.deviceapi.entity.UHFTAGInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The UHF reader built into Chainway handhelds, as a plain virtual reader: it keeps its power and
 * inventory state, and while an inventory runs readTagFromBuffer hands out the tags waiting in its
 * buffer, waiting a moment when the buffer is empty. A host has no antenna, so a run hands it the
 * tags in the field: putTag, or the file named by the system property uhf.tags (a line a tag,
 * "EPC TID"), whose tags are read at each inventory start.
 */
public class RFIDWithUHFUART {

    private static RFIDWithUHFUART instance;

    private final ConcurrentLinkedQueue<UHFTAGInfo> buffer = new ConcurrentLinkedQueue<>();
    private boolean opened;
    private boolean inventory;
    private boolean epcAndTid;
    private int power = 15;

    public static synchronized RFIDWithUHFUART getInstance() {
        if (instance == null) {
            instance = new RFIDWithUHFUART();
        }
        return instance;
    }

    public synchronized boolean init() {
        opened = true;
        return true;
    }

    public synchronized boolean free() {
        inventory = false;
        opened = false;
        buffer.clear();
        return true;
    }

    public boolean setEPCAndTIDMode() {
        if (!opened) {
            return false;
        }
        epcAndTid = true;
        return true;
    }

    /**
     * @param power 5..30 dBm
     */
    public boolean setPower(int power) {
        if (!opened || power < 5 || power > 30) {
            return false;
        }
        this.power = power;
        return true;
    }

    public int getPower() {
        return opened ? power : -1;
    }

    public boolean startInventoryTag(int flagAnti, int initQ, int cycleCount) {
        if (!opened) {
            return false;
        }
        inventory = true;
        String file = System.getProperty("uhf.tags");
        if (file != null) {
            try {
                for (String line : Files.readAllLines(Paths.get(file))) {
                    String[] fields = line.trim().split("\\s+");
                    if (fields.length == 2) {
                        buffer.add(new UHFTAGInfo(fields[0], fields[1]));
                    }
                }
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * A tag comes into the antenna's field: the next inventory reads it.
     */
    public void putTag(UHFTAGInfo tag) {
        buffer.add(tag);
    }

    public boolean stopInventory() {
        inventory = false;
        return opened;
    }


    /**
     * Next tag from the buffer, or null after a short wait when none has been read.
     */
    public UHFTAGInfo readTagFromBuffer() {
        if (!opened || !inventory) {
            return null;
        }
        UHFTAGInfo tag = buffer.poll();
        if (tag == null) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return tag;
    }
}
