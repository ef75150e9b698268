// Stand-in for a Google Mobile Ads internal holder of a context.
package adsutil;

import android.content.Context;

public class ContextHolder {
    public Context context;
}
