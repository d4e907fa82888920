// Stand-in for Realm's model marker interface.
package d.a;

public interface u {
}
