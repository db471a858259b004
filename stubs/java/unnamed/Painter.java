// Stand-in for a painter that ResultDispatcher kinds 4 and 5 receive; it draws in a given mode.
package unnamed;

public interface Painter {
    void paint(int mode);
}
