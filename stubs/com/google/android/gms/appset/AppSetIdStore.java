// Stand-in for the Play-services AppSet ID store: the context whose preferences hold the ID.
package com.google.android.gms.appset;

import android.content.Context;

public class AppSetIdStore {
    public Context context;
}
