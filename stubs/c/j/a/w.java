// Stand-in for Picasso's RequestCreator: hands each target on to Picasso 2.5.2.
package c.j.a;

import android.app.Notification;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.squareup.picasso.RequestCreator;

public class w {
    private final RequestCreator request;

    w(RequestCreator request) {
        this.request = request;
    }

    public void b(ImageView view) {
        request.into(view);
    }

    public void c(ImageView view, e_2 callback) {
        request.into(view, callback);
    }

    public void d(RemoteViews views, int viewId, int notificationId, Notification notification) {
        request.into(views, viewId, notificationId, notification);
    }
}
