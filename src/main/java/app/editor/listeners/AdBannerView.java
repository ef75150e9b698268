package app.editor.listeners;

import android.content.Context;
import android.view.View;

import com.dalladex.fightphotoeditor.R;

/**
 * The ad slots are static, shared by every instance. A later instance's loads overwrite earlier
 * results.
 */
public final class AdBannerView extends View {
    public static y4.a_2 primaryAd = null;
    public static y4.a_2 secondaryAd = null;
    public static y4.a_2 tertiaryAd = null;

    public AdBannerView(Context context) {
        super(context);
        loadPrimaryAd(context);
        loadSecondaryAd(context);
        s2.c_2 notificationParams = new s2.c_2(15);
        o4.e_2 request = new o4.e_2(notificationParams);
        // The tertiary load uses the same fullscreen2 unit as the secondary one. Each listener's
        // mode keeps the two results apart.
        y4.a_2.a(context, getResources().getString(R.string.fullscreen2), request, new AdCallbackListener(2));
    }

    public final void loadPrimaryAd(Context context) {
        s2.c_2 notificationParams = new s2.c_2(15);
        o4.e_2 request = new o4.e_2(notificationParams);
        y4.a_2.a(context, getResources().getString(R.string.fullscreen), request, new AdCallbackListener(0));
    }

    public final void loadSecondaryAd(Context context) {
        s2.c_2 notificationParams = new s2.c_2(15);
        o4.e_2 request = new o4.e_2(notificationParams);
        y4.a_2.a(context, getResources().getString(R.string.fullscreen2), request, new AdCallbackListener(1));
    }
}
