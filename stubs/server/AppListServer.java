/*
 * Stand-in for the app-list server that lanbetra.applist downloads from (it can't be had here).
 * It serves /productlist/v2/version.txt and /productlist/v2/applist.txt on 127.0.0.1, encoded in
 * the DataInputStream format that AppListActivity reads, from a plain text list that is read
 * again on every request. The app reaches it unchanged through the JVM's proxy setting:
 * -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>.
 *
 * List file (UTF-8): the first line is the list's version; each further line is one app, its
 * fields separated by tabs: type, package, version, name, description, free link, full link
 * (empty when free), home link, icon file (relative to the list file).
 *
 * Start: java stubs/server/AppListServer.java <port> <list file>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AppListServer {
    private final HttpServer server;
    private final Path listFile;
    /** Paths of the requests served so far, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public AppListServer(int port, Path listFile) throws IOException {
        this.listFile = listFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/productlist/v2/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body = null;
        if (path.endsWith("/version.txt")) {
            body = encodeVersion();
        } else if (path.endsWith("/applist.txt")) {
            body = encodeAppList();
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    private List<String> lines() throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(listFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank()) {
                lines.add(line);
            }
        }
        return lines;
    }

    private byte[] encodeVersion() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(lines().get(0).trim());
        return bytes.toByteArray();
    }

    private byte[] encodeAppList() throws IOException {
        List<String> lines = lines();
        List<String> apps = lines.subList(1, lines.size());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(apps.size());
        for (String app : apps) {
            String[] field = app.split("\t", -1);
            if (field.length != 9) {
                throw new IOException("expected 9 tab-separated fields: " + app);
            }
            byte[] icon = Files.readAllBytes(listFile.toAbsolutePath().resolveSibling(field[8]));
            out.writeUTF(field[0]);
            out.writeInt(icon.length);
            out.write(icon);
            for (int i = 1; i <= 7; i++) {
                out.writeUTF(field[i]);
            }
        }
        return bytes.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        AppListServer server = new AppListServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("app-list server on 127.0.0.1:" + server.port() + " serving " + args[1]);
    }
}
