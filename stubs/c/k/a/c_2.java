// Stand-in for ThinDownloadManager's DownloadRequest: source, destination file and listener.
package c.k.a;

import android.net.Uri;

public class c_2 {
    public final Uri uri;
    public Uri destination;
    public h_2 listener;

    public c_2(Uri uri) {
        this.uri = uri;
    }

    public c_2 e(Uri destination) {
        this.destination = destination;
        return this;
    }

    /**
     * The priority is ignored; ThinDownloadManager queues requests by it.
     */
    public c_2 g(int priority) {
        return this;
    }

    public c_2 f(Object context) {
        return this;
    }

    public c_2 j(h_2 listener) {
        this.listener = listener;
        return this;
    }
}
