/*
 * Stands in for the app's HTTP API (stubs/api-server): the proxy that the run-time setting
 * (http(s).proxyHost/Port) names. A CONNECT for any host:port is answered here: the TLS is ended
 * with a certificate for that host (HostCertificates) and the requests inside go to the
 * stand-in's own server. A plain HTTP proxy request goes to the same server. Nothing is
 * forwarded to another machine.
 */
package standin.api;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import javax.net.ssl.SSLSocket;

final class ProxyTunnel implements Closeable {

    private final ServerSocket server;
    private final int target;
    private final HostCertificates certificates;
    private final ExecutorService threads;

    ProxyTunnel(int port, int target, HostCertificates certificates, ExecutorService threads) throws IOException {
        this.server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.target = target;
        this.certificates = certificates;
        this.threads = threads;
        threads.execute(this::accept);
    }

    int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            Socket client;
            try {
                client = server.accept();
            } catch (IOException closed) {
                return;
            }
            try {
                threads.execute(() -> serve(client));
            } catch (RejectedExecutionException closed) {
                // The stand-in was closed after this client came in. Thrown on, it would reach the
                // JVM's uncaught-exception handler, which the app's crash reporter makes an exit.
                closeQuietly(client);
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            byte[] head = readHead(client.getInputStream());
            if (head.length == 0) {
                client.close();
                return;
            }
            String[] request = new String(head, StandardCharsets.ISO_8859_1).split("\r\n", 2)[0].split(" ");
            if (request.length == 3 && request[0].equals("CONNECT")) {
                String authority = request[1];
                String host = authority.substring(0, Math.max(authority.lastIndexOf(':'), 0)).replace("[", "").replace("]", "");
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                client.getOutputStream().flush();
                SSLSocket tls = (SSLSocket) certificates.forHost(host.isEmpty() ? authority : host)
                        .getSocketFactory().createSocket(client, null, true);
                tls.setUseClientMode(false);
                tls.startHandshake();
                pipe(tls, new Socket(InetAddress.getLoopbackAddress(), target));
            } else {
                // An absolute-form request; the server takes its path as is.
                Socket upstream = new Socket(InetAddress.getLoopbackAddress(), target);
                upstream.getOutputStream().write(head);
                pipe(client, upstream);
            }
        } catch (IOException | RuntimeException | Error e) {
            closeQuietly(client);
            if (e instanceof Error) {
                throw (Error) e;
            }
        }
    }

    /** The request line and headers, read byte by byte so that nothing after them is taken. */
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b;
        int matched = 0;
        while (matched < 4 && (b = in.read()) != -1) {
            head.write(b);
            matched = b == (matched % 2 == 0 ? '\r' : '\n') ? matched + 1 : (b == '\r' ? 1 : 0);
            if (head.size() > 65536) {
                throw new IOException("request head too long");
            }
        }
        return head.toByteArray();
    }

    private void pipe(Socket a, Socket b) {
        threads.execute(() -> copy(a, b));
        copy(b, a);
    }

    private static void copy(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[16384];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side went away; both are closed below
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
