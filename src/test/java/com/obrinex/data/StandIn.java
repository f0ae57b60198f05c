/*
 * Starts the server script in a child JVM, reads its address, and lets tests program replies and
 * read back what the app sent. All of this goes through files in one temporary folder: a reply is
 * a "<command>.json" file, and requests.log is read as the request log. start must run before any
 * other method, since it sets data and url.
 */
package com.obrinex.data;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The stand-in ERP server (stubs/server) run for the tests as the README runs it, on a free port
 * with a data folder of its own.
 */
public class StandIn {

    private static Process server;
    private static Path data;
    public static String url;

    public static void start() throws IOException {
        data = Files.createTempDirectory("stand-in");
        // Passes port "0" and uses the running JVM's own java. The server's first output line must
        // name its address, because start blocks on readLine and takes url from it. Since stderr
        // is merged, an early error line would be read instead and substring would throw.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/StandInServer.java", "0", data.toString()).redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        url = line.substring(line.indexOf("http://"), line.indexOf("/ ("));
    }

    public static void stop() {
        server.destroy();
    }

    /** Forgets the replies and the request log. */
    public static void clear() {
        // Deletes only files directly inside the folder; subfolders are not walked.
        for (File f : data.toFile().listFiles()) {
            f.delete();
        }
    }

    public static void reply(String command, String code, String message, String dataStore) throws IOException {
        // message is joined in unescaped, so it must hold no quote or backslash. dataStore goes
        // through toJSONString, so the app receives it as a JSON string holding JSON text, not as
        // nested JSON.
        String json = "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"dataStore\":"
                + com.alibaba.fastjson.JSON.toJSONString(dataStore) + "}";
        Files.writeString(data.resolve(command + ".json"), json);
    }

    public static boolean has(String command) {
        return Files.exists(data.resolve(command + ".json"));
    }

    /** The form fields of the last request with this command, or null when none was sent. */
    public static com.alibaba.fastjson.JSONObject sent(String command) throws IOException {
        com.alibaba.fastjson.JSONObject last = null;
        // Every matching line overwrites last, so the final request with this command wins. An
        // empty log splits into one empty line, which is skipped.
        for (String line : requests().split("\n")) {
            if (!line.isEmpty()) {
                com.alibaba.fastjson.JSONObject fields = com.alibaba.fastjson.JSON.parseObject(line);
                if (command.equals(fields.getString("command"))) {
                    last = fields;
                }
            }
        }
        return last;
    }

    /** The JSON the app sent as "object" with the last request of this command, or null when none was sent. */
    public static com.alibaba.fastjson.JSONObject object(String command) throws IOException {
        com.alibaba.fastjson.JSONObject sent = sent(command);
        // The "object" field is itself JSON text, so it is parsed a second time.
        return sent == null ? null : com.alibaba.fastjson.JSON.parseObject(sent.getString("object"));
    }

    /** The request log, a JSON line a request. */
    public static String requests() throws IOException {
        Path log = data.resolve("requests.log");
        return Files.exists(log) ? Files.readString(log, StandardCharsets.UTF_8) : "";
    }
}
