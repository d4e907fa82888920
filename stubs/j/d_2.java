// Stand-in for Retrofit Call.
package j;

public interface d_2<T> {
}
