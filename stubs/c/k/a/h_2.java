// Stand-in for ThinDownloadManager's status listener: a failed, b complete, c progress.
package c.k.a;

public interface h_2 {
    void a(c_2 request, int errorCode, String message);

    void b(c_2 request);

    void c(c_2 request, long totalBytes, long downloadedBytes, int progressPercent);
}
