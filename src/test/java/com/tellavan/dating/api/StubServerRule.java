package com.tellavan.dating.api;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

/**
 * Starts the stand-in server (stubs/server/start.sh) on a free port, points the setting
 * "dating.server" at it, and stops it afterwards. Trust comes from the truststore that start.sh
 * writes to target/stub-server, given to the JVM in surefire's argLine.
 */
public class StubServerRule extends ExternalResource {

    private Process process;

    @Override
    protected void before() throws Throwable {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ProcessBuilder builder = new ProcessBuilder("bash", "stubs/server/start.sh", "--quiet")
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true);
        builder.environment().put("STUB_PORT", String.valueOf(port));
        process = builder.start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String line;
        while ((line = out.readLine()) != null && !line.contains("listening")) {
            // openssl and start-up lines
        }
        if (line == null) {
            throw new IllegalStateException("stub server did not start");
        }
        System.setProperty("dating.server", "https://127.0.0.1:" + port + "/");
    }

    @Override
    protected void after() {
        process.destroy();
    }
}
