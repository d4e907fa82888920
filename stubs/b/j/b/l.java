// Stand-in for NotificationCompat.Builder: hands on to the framework Notification.Builder.
package b.j.b;

import android.app.Notification;
import android.content.Context;

public class l {
    private final Notification.Builder builder;

    public l(Context context) {
        builder = new Notification.Builder(context);
    }

    public l g(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
