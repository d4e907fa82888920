/*
 * Subclass whose constructor ignores its host argument and whose overridden c method does nothing.
 */
package app.quran.ui;

public class AdEventListener extends c.e.b.b.a.c_2 {
    public AdEventListener(AyatDetailActivity host) {
    }

    @Override
    public void c(c.e.b.b.a.l errorCode) {
    }
}
