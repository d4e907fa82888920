// Stand-in for Realm's DescriptorOrdering: results always keep insertion order.
package io.realm.internal.core;

public class DescriptorOrdering {
    public long b;
}
