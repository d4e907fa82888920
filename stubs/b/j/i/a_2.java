// Stand-in for Preconditions: m checks that an object is not null.
package b.j.i;

public class a_2 {
    public static <T> T m(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
