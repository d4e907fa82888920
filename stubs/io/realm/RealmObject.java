// Stand-in for Realm's RealmObject: model base class; writes are plain setter calls.
package io.realm;

public abstract class RealmObject implements d.a.u {
}
