// Stand-in for the AdMob SDK's ad request builder: d holds the test device ids.
package c.e.b.b.h.a;

import java.util.HashSet;

public class i1 {
    public final HashSet<String> d = new HashSet<>();
}
