/*
 * Calls SyncCallback.a with a u built around a new Reference, which must return normally, and with
 * a u built around null, which must throw NullPointerException.
 */
package app.sync;

import app.model.Reference;

import j.u;

import org.junit.Test;

public class SyncCallbackTest {

    @Test
    public void aResponseWithABodyIsHandled() {
        new SyncCallback(null, null).a(null, new u<>(new Reference()));
    }

    @Test(expected = NullPointerException.class)
    public void aResponseWithoutABodyIsRefused() {
        new SyncCallback(null, null).a(null, new u<Reference>(null));
    }
}
