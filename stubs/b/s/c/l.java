// Stand-in for a media2 player scheduler: h runs its task.
package b.s.c;

public class l {
    public void h(z task) {
        task.run();
    }
}
