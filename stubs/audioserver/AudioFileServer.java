// Stands in for the audio file server at https://audio.example: serves a folder's files under the same paths, 404 otherwise.
package audioserver;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class AudioFileServer {
    private final HttpServer server;

    private AudioFileServer(HttpServer server) {
        this.server = server;
    }

    /** Port 0 takes any free port; listens on 127.0.0.1 only. */
    public static AudioFileServer start(int port, File root) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ex -> {
            File file = new File(root, ex.getRequestURI().getPath());
            if (ex.getRequestMethod().equals("GET") && file.isFile()) {
                ex.sendResponseHeaders(200, file.length());
                try (OutputStream out = ex.getResponseBody()) {
                    Files.copy(file.toPath(), out);
                }
            } else {
                ex.sendResponseHeaders(404, -1);
            }
            ex.close();
        });
        server.start();
        return new AudioFileServer(server);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Args: port, root folder. */
    public static void main(String[] args) throws IOException {
        AudioFileServer s = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("Serving " + args[1] + " on http://127.0.0.1:" + s.port());
    }
}
