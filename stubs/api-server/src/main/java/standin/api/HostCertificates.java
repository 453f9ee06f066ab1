/*
 * Stands in for the app's HTTP API (stubs/api-server): the certificates that let the stand-in
 * answer for the app's https hosts. Made at run time with the JDK's keytool: a certificate
 * authority, whose certificate alone goes into the trust store given to the app, and for each
 * host the app connects to, a certificate naming that host, signed by it.
 */
package standin.api;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class HostCertificates {

    static final String PASSWORD = "standin";

    private final Path dir;
    private final Path caStore;
    private final Path request;
    private final Path trustStore;
    private final X509Certificate ca;
    private final PrivateKey key;
    private final Map<String, SSLContext> contexts = new ConcurrentHashMap<>();

    HostCertificates(Path dir) throws IOException, GeneralSecurityException {
        this.dir = dir;
        caStore = dir.resolve("ca.p12");
        Path keyStore = dir.resolve("host-key.p12");
        request = dir.resolve("host-key.csr");
        trustStore = dir.resolve("truststore.p12");
        keytool("-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=API stand-in CA", "-ext", "bc:c", "-keystore", caStore.toString());
        // One key for every host; each host gets its own certificate for it.
        keytool("-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                "-dname", "CN=API stand-in", "-keystore", keyStore.toString());
        keytool("-certreq", "-alias", "host", "-keystore", keyStore.toString(), "-file", request.toString());
        ca = (X509Certificate) load(caStore).getCertificate("ca");
        key = (PrivateKey) load(keyStore).getKey("host", PASSWORD.toCharArray());

        KeyStore trust = KeyStore.getInstance("PKCS12", "SUN");
        trust.load(null, null);
        trust.setCertificateEntry("api-standin-ca", ca);
        try (OutputStream out = Files.newOutputStream(trustStore)) {
            trust.store(out, PASSWORD.toCharArray());
        }
    }

    /** The trust store (PKCS12, password {@link #PASSWORD}) that holds the authority alone. */
    Path trustStore() {
        return trustStore;
    }

    /** A client-side TLS context that trusts the authority alone. */
    SSLContext forClients() throws GeneralSecurityException, IOException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(load(trustStore));
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(null, trust.getTrustManagers(), null);
        return context;
    }

    /** A server-side TLS context presenting a certificate for the host. */
    SSLContext forHost(String host) {
        return contexts.computeIfAbsent(host.toLowerCase(), this::make);
    }

    private SSLContext make(String host) {
        try {
            Path pem = dir.resolve("host-" + host.replaceAll("[^a-z0-9.-]", "_") + ".pem");
            String san = host.matches("[0-9.]+") || host.contains(":") ? "ip:" + host : "dns:" + host;
            keytool("-gencert", "-alias", "ca", "-keystore", caStore.toString(), "-infile", request.toString(),
                    "-outfile", pem.toString(), "-rfc", "-validity", "30", "-ext", "san=" + san, "-ext", "eku=serverAuth");
            X509Certificate cert;
            try (InputStream in = Files.newInputStream(pem)) {
                cert = (X509Certificate) CertificateFactory.getInstance("X.509", "SUN").generateCertificate(in);
            }
            KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
            store.load(null, null);
            store.setKeyEntry("host", key, PASSWORD.toCharArray(), new Certificate[] {cert, ca});
            KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            keys.init(store, PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
            context.init(keys.getKeyManagers(), null, null);
            return context;
        } catch (IOException | GeneralSecurityException e) {
            throw new IllegalStateException("no certificate for " + host, e);
        }
    }

    private static KeyStore load(Path file) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private static void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        command.addAll(List.of("-storetype", "PKCS12", "-storepass", PASSWORD, "-noprompt"));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool " + args[0] + " failed: " + output.trim());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("keytool " + args[0] + " interrupted", e);
        }
    }
}
