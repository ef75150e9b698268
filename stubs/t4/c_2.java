// Stand-in for the Google Mobile Ads OnInitializationCompleteListener (shrunken name c_2).
package t4;

public interface c_2 {
    void a();
}
