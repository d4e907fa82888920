// Stand-in for Picasso: hands every call on to Picasso 2.5.2.
package c.j.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public class r {
    private final Picasso picasso;

    private r(Picasso picasso) {
        this.picasso = picasso;
    }

    public static r g(Context context) {
        return new r(Picasso.with(context));
    }

    public w d(int resId) {
        return new w(picasso.load(resId));
    }
}
