// Stand-in for Retrofit Response: b is the body.
package j;

public class u<T> {
    public final T b;

    public u(T body) {
        b = body;
    }
}
