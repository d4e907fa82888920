// Stand-in for Picasso's Callback.
package c.j.a;

import com.squareup.picasso.Callback;

public interface e_2 extends Callback {
}
