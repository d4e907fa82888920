// Stand-in for AndroidX media2 MediaItem: a type only.
package androidx.media2.common;

public class MediaItem {
}
