// Stand-in for the Play-services Tasks OnCompleteListener.
package f6;

public interface OnCompleteListener {
    void onComplete(h_2 task);
}
