/*
 * Stand-in for the app-list server that lanbetra.applist downloads from (it can't be had here).
 * It serves /productlist/v2/version.txt and /productlist/v2/applist.txt over HTTPS, encoded in
 * the DataInputStream format that AppListActivity reads, from a plain text list that is read
 * again on every request. The app reaches it unchanged through the JVM's proxy setting,
 * -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=<port>: the port takes the proxy's CONNECT
 * requests and tunnels them to the HTTPS server. Its certificate, for downloads.example, is made
 * at start with the JDK's keytool; a client trusts it through trustingSocketFactory(), or
 * through the trust store file that main prints (password "changeit").
 *
 * List file (UTF-8): the first line is the list's version; each further line is one app, its
 * fields separated by tabs: type, package, version, name, description, free link, full link
 * (empty when free), home link, icon file (relative to the list file).
 *
 * Start: java stubs/server/AppListServer.java <port> <list file>
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class AppListServer {
    static final String HOST = "downloads.example";
    static final char[] PASSWORD = "changeit".toCharArray();
    private final HttpsServer server;
    private final ServerSocket proxy;
    private final Path listFile;
    private final Path trustStore;
    private final SSLContext trusting;
    /** Paths of the requests served so far, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public AppListServer(int port, Path listFile) throws IOException, GeneralSecurityException, InterruptedException {
        this.listFile = listFile;
        Path folder = Files.createTempDirectory("applist-server");
        Path keyStoreFile = folder.resolve("server.p12");
        Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", keyStoreFile.toString(), "-storetype", "PKCS12",
                "-storepass", new String(PASSWORD), "-alias", "server", "-keyalg", "EC",
                "-dname", "CN=" + HOST, "-ext", "SAN=dns:" + HOST, "-validity", "2")
                .redirectErrorStream(true).start();
        byte[] keytoolOutput = keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool: " + new String(keytoolOutput, StandardCharsets.UTF_8));
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStoreFile)) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD);
        SSLContext serving = SSLContext.getInstance("TLS", "SunJSSE");
        serving.init(keyManagers.getKeyManagers(), null, null);

        KeyStore trusted = KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("server", keys.getCertificate("server"));
        trustStore = folder.resolve("truststore.p12");
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trusted.store(out, PASSWORD);
        }
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(trusted);
        trusting = SSLContext.getInstance("TLS", "SunJSSE");
        trusting.init(null, trustManagers.getTrustManagers(), null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serving));
        server.createContext("/productlist/v2/", this::handle);
        server.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptTunnels, "applist-proxy");
        accept.setDaemon(true);
        accept.start();
    }

    /** The proxy's port, for https.proxyPort. */
    public int port() {
        return proxy.getLocalPort();
    }

    /** Sockets that trust this server's certificate. */
    public SSLSocketFactory trustingSocketFactory() {
        return trusting.getSocketFactory();
    }

    public void stop() throws IOException {
        proxy.close();
        server.stop(0);
    }

    private void acceptTunnels() {
        while (!proxy.isClosed()) {
            try {
                Socket client = proxy.accept();
                new Thread(() -> tunnel(client), "applist-tunnel").start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    /** Answers one CONNECT request, then copies bytes both ways between the client and the HTTPS server. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket target = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            StringBuilder head = new StringBuilder();
            InputStream in = c.getInputStream();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            Thread upstream = new Thread(() -> copy(c, target), "applist-tunnel-up");
            upstream.start();
            copy(target, c);
            upstream.join();
        } catch (IOException | InterruptedException e) {
            // the client or the server went away; the tunnel ends
        }
    }

    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // one side closed; the other copy ends with it
        }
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

    public static void main(String[] args) throws Exception {
        AppListServer server = new AppListServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("app-list server, as HTTPS proxy on 127.0.0.1:" + server.port() + ", serving " + args[1]
                + "; trust store " + server.trustStore);
    }
}
