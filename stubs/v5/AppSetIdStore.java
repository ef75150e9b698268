// Stand-in for the Play-services AppSet ID store: the context whose preferences hold the ID.
package v5;

import android.content.Context;

public class AppSetIdStore {
    public Context context;
}
