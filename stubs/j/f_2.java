// Stand-in for Retrofit Callback: a(..) response, b(..) failure.
package j;

public interface f_2<T> {
    void a(d_2<T> call, u<T> response);

    void b(d_2<T> call, Throwable t);
}
