// Stand-in for ThinDownloadManager: fetches each request over HTTP on worker threads, callbacks on the main thread.
package c.k.a;

import android.os.Handler;
import android.os.Looper;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class j_2 {
    private final ExecutorService pool;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<Integer> active = Collections.synchronizedSet(new HashSet<>());
    private int lastId;

    public j_2(int threadCount) {
        pool = Executors.newFixedThreadPool(threadCount, r -> {
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
    }

    /** Queues the request; gives its id. */
    public int a(c_2 request) {
        int id = ++lastId;
        active.add(id);
        pool.execute(() -> fetch(id, request));
        return id;
    }

    /** 64 when the id is unknown or finished, 2 while queued or running. */
    public int b(int id) {
        // Queued and running requests give the same status here, where ThinDownloadManager reports
        // them apart.
        return active.contains(id) ? 2 : 64;
    }

    public void c() {
        pool.shutdownNow();
    }

    // download.base (e.g. http://127.0.0.1:8089) replaces scheme, host and port of the request URL.
    private void fetch(int id, c_2 r) {
        // The download.base property exists only in this stub: it sends every request to another
        // host and keeps the path, so downloads can point at a local server.
        String base = System.getProperty("download.base");
        try {
            URL url = new URL(base == null ? r.uri.toString() : base + r.uri.getEncodedPath());
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            int code = con.getResponseCode();
            if (code / 100 != 2) {
                String message = con.getResponseMessage();
                finish(id, () -> r.listener.a(r, code, message));
                return;
            }
            long total = con.getContentLengthLong();
            long done = 0;
            try (InputStream in = con.getInputStream(); OutputStream out = new FileOutputStream(r.destination.getPath())) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long sofar = done;
                    main.post(() -> r.listener.c(r, total, sofar, total > 0 ? (int) (sofar * 100 / total) : -1));
                }
            }
            finish(id, () -> r.listener.b(r));
        } catch (IOException e) {
            finish(id, () -> r.listener.a(r, 0, e.toString()));
        }
    }

    private void finish(int id, Runnable callback) {
        active.remove(id);
        main.post(callback);
    }
}
