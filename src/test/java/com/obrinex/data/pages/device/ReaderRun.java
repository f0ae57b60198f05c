/*
 * Starts stubs/reader/ReaderStandIn.java as a separate Java process for the tests, gives it a
 * temporary tags file, and reads the two ports it prints. The constructor relaunches until the
 * second output line names IRP1, then leaves the rest of the output to a daemon thread. The ports
 * are fixed once the constructor returns, and stop must be called to end the process.
 */
package com.obrinex.data.pages.device;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The reader stand-in (stubs/reader) run for the tests as the README runs it, with the tags of a
 * file of its own in its field.
 */
public class ReaderRun {

    private final Process process;
    /** The port of the G3Lib frames. */
    public final int port;
    /** The port of the IRP1 (ixrivan) protocol. */
    public final int irp1Port;

    /**
     * @param irp1Port the IRP1 port asked for (0: any free one)
     * @param tags     the tags in the field, a line "EPC TID" a tag
     */
    public ReaderRun(int irp1Port, String tags) throws IOException, InterruptedException {
        // Each run gets its own temporary file, passed in as -Dreader.tags, so runs never read
        // each other's tags.
        Path file = Files.createTempFile("reader", ".tags");
        Files.writeString(file, tags);
        Process started = null;
        String g3 = null;
        String irp1 = null;
        // A fixed port may still be held by the run before: try again a while.
        for (int i = 0; i < 20 && irp1 == null; i++) {
            // Launches the source file with the running JVM's own java binary. The source path is
            // relative, so it resolves against the directory the tests run from.
            started = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "-Dreader.tags=" + file, "stubs/reader/ReaderStandIn.java", "0", String.valueOf(irp1Port))
                    .redirectErrorStream(true).start();
            BufferedReader out = new BufferedReader(new InputStreamReader(started.getInputStream()));
            // The first line carries the G3Lib port and the second the IRP1 port, each as text
            // ending in ':' and the number.
            g3 = out.readLine();
            irp1 = out.readLine();
            // A missing second line, or one without IRP1, counts as a failed start. Twenty tries
            // 500 ms apart give a held port about 10 seconds to free.
            if (irp1 == null || !irp1.contains("IRP1")) {
                irp1 = null;
                started.destroy();
                Thread.sleep(500);
            } else {
                // Reads out the rest of the output so the child never blocks on a full pipe. The
                // thread is a daemon, so it cannot keep the test JVM alive.
                Thread drain = new Thread(() -> {
                    try {
                        while (out.readLine() != null) {
                            // the stand-in's request log
                        }
                    } catch (IOException e) {
                        // stopped
                    }
                });
                drain.setDaemon(true);
                drain.start();
            }
        }
        if (irp1 == null) {
            throw new IOException("reader stand-in did not start: " + g3);
        }
        process = started;
        // Takes the digits after the last ':', so a line ending in ": 5084" gives 5084.
        port = Integer.parseInt(g3.substring(g3.lastIndexOf(':') + 1).trim());
        this.irp1Port = Integer.parseInt(irp1.substring(irp1.lastIndexOf(':') + 1).trim());
    }

    /**
     * waitFor after destroy makes sure the process is gone before a later run binds the same fixed
     * port.
     */
    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
