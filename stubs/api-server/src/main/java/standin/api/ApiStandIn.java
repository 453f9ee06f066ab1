/*
 * Stands in for the app's HTTP API, which cannot be reached from here (see README, "API
 * stand-in"). One server on loopback answers every endpoint the app calls (Answers; the AWS push
 * servers: AmazonPush) and serves
 * the media, images and pages its data points at (Media); a proxy beside it (ProxyTunnel) takes
 * the app's https traffic for any of its hosts and hands it to that server, with certificates
 * made at run time (HostCertificates).
 *
 * The setting that points the app at it is a set of JVM system properties, with no edit of the
 * app's host names: http(s).proxyHost/Port (honoured by OkHttp's default ProxySelector) and
 * javax.net.ssl.trustStore (the stand-in's authority). useAsProxy() sets them in this JVM;
 * main() prints them for another one.
 */
package standin.api;

import com.sun.net.httpserver.HttpServer;
import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.net.ssl.SSLSocketFactory;

public final class ApiStandIn implements Closeable {

    private final HttpServer server;
    private final ProxyTunnel proxy;
    private final ExecutorService threads;
    private final HostCertificates certificates;
    private final Map<String, String> saved = new LinkedHashMap<>();
    private final AmazonPush amazon = new AmazonPush();

    /** The certificates of the stand-ins started with no folder, made once for the JVM. */
    private static HostCertificates shared;

    private ApiStandIn(int port, int proxyPort, Path dir) throws IOException, GeneralSecurityException {
        this.certificates = dir == null ? sharedCertificates() : new HostCertificates(Files.createDirectories(dir));
        this.threads = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-standin");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        Answers answers = new Answers("http://127.0.0.1:" + server.getAddress().getPort());
        server.createContext("/", exchange -> {
            if (!amazon.answer(exchange)) {
                answers.handle(exchange);
            }
        });
        server.setExecutor(threads);
        server.start();
        proxy = new ProxyTunnel(proxyPort, server.getAddress().getPort(), certificates, threads);
    }

    /** Starts the stand-in on free loopback ports, its certificates in a temporary folder (one for the JVM). */
    public static ApiStandIn start() throws IOException {
        return start(0, 0, null);
    }

    /** Starts the stand-in on the given ports (0: any free one), its certificates in dir (null: as {@link #start()}). */
    public static ApiStandIn start(int port, int proxyPort, Path dir) throws IOException {
        try {
            return new ApiStandIn(port, proxyPort, dir);
        } catch (GeneralSecurityException e) {
            throw new IOException("certificates of the API stand-in", e);
        }
    }

    /** Where the server answers directly, such as http://127.0.0.1:40123 (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public int proxyPort() {
        return proxy.port();
    }

    /** The SNS topics that the push endpoints of this device token are subscribed to (AmazonPush), sorted. */
    public Set<String> pushTopicsOf(String deviceToken) {
        return amazon.topicsOf(deviceToken);
    }

    /**
     * TLS sockets that trust the stand-in alone, for clients that take the JVM's default factory
     * (HttpsURLConnection, as the AWS SDK), which may have been made before {@link #useAsProxy()}.
     */
    public SSLSocketFactory clientSocketFactory() throws IOException {
        try {
            return certificates.forClients().getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IOException("trust of the API stand-in", e);
        }
    }

    /** The system properties that send a JVM's HTTP(S) traffic to the stand-in. */
    public Map<String, String> settings() {
        Map<String, String> settings = new LinkedHashMap<>();
        for (String scheme : new String[] {"http", "https"}) {
            settings.put(scheme + ".proxyHost", "127.0.0.1");
            settings.put(scheme + ".proxyPort", String.valueOf(proxy.port()));
        }
        settings.put("javax.net.ssl.trustStore", certificates.trustStore().toString());
        settings.put("javax.net.ssl.trustStorePassword", HostCertificates.PASSWORD);
        settings.put("javax.net.ssl.trustStoreType", "PKCS12");
        return settings;
    }

    /** Sets {@link #settings()} in this JVM until {@link #close()}; clients built after this use the stand-in. */
    public ApiStandIn useAsProxy() {
        settings().forEach((name, value) -> {
            saved.putIfAbsent(name, System.getProperty(name));
            System.setProperty(name, value);
        });
        return this;
    }

    /** Puts back the system properties, stops the server and the proxy. */
    @Override
    public void close() {
        saved.forEach((name, value) -> {
            if (value == null) {
                System.clearProperty(name);
            } else {
                System.setProperty(name, value);
            }
        });
        saved.clear();
        server.stop(0);
        try {
            proxy.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        threads.shutdownNow();
    }

    private static synchronized HostCertificates sharedCertificates() throws IOException, GeneralSecurityException {
        if (shared == null) {
            Path dir = Files.createTempDirectory("api-standin");
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                try (Stream<Path> files = Files.walk(dir)) {
                    files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
                } catch (IOException ignored) {
                    // a temporary folder left behind
                }
            }));
            shared = new HostCertificates(dir);
        }
        return shared;
    }

    /**
     * Starts the stand-in alone: [--port N] [--proxy-port N] [--dir FOLDER]. Prints its address
     * and the JVM options that point another JVM at it; runs until stopped.
     */
    public static void main(String[] args) throws Exception {
        int port = 0;
        int proxyPort = 0;
        Path dir = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port" -> port = Integer.parseInt(args[i + 1]);
                case "--proxy-port" -> proxyPort = Integer.parseInt(args[i + 1]);
                case "--dir" -> dir = Path.of(args[i + 1]);
                default -> throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        ApiStandIn standIn = start(port, proxyPort, dir);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::close));
        System.out.println("API stand-in (not the real API) at " + standIn.baseUrl() + ", proxy on 127.0.0.1:" + standIn.proxyPort());
        System.out.println("JVM options for the app: " + standIn.settings().entrySet().stream()
                .map(e -> "-D" + e.getKey() + "=" + e.getValue()).collect(Collectors.joining(" ")));
        System.out.flush();
        Thread.currentThread().join();
    }
}
