// Stand-in for AndroidX Work's Configuration; only its type is used.
package app.scheduling;

public class WorkConfig {
}
