// Stand-in for a media2 player task: a Runnable of a type only.
package b.s.c;

import androidx.media2.common.MediaItem;

public class z implements Runnable {
    public z(l scheduler, MediaItem item, int a, int b) {
    }

    @Override
    public void run() {
    }
}
