// Stand-in for the Material SnackbarManager.Callback: how the manager shows and
// dismisses a snackbar.
package a7;

public interface h_2 {
    void a();

    void b(int event);
}
