// Stand-in for AndroidX Work's Configuration; only its type is used.
package androidx.work;

public class Configuration {
}
