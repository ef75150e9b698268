package e;

import com.dalladex.fightphotoeditor.MainActivity22;

import i8.b_2;

/**
 * Completion of MainActivity22's Remote Config fetch-and-activate (kind 7): copies the values in
 * force, fetched or default, into MainActivity22's statics for the share screen's promo block.
 */
public final class x_2 implements f6.OnCompleteListener {
    public final int kind;
    public final Object s;

    public x_2(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }

    @Override
    public void onComplete(f6.h_2 task) {
        b_2 remoteConfig = ((MainActivity22) s).remoteConfig;
        MainActivity22.appName = remoteConfig.getString("appName");
        MainActivity22.appDescription = remoteConfig.getString("appDescription");
        MainActivity22.appUrl = remoteConfig.getString("appUrl");
        MainActivity22.appPlayStoreUrl = remoteConfig.getString("appPlayStoreUrl");
    }
}
