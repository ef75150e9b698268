package app.editor.listeners;

import com.dalladex.fightphotoeditor.MainActivity22;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Completion of MainActivity22's Remote Config fetch-and-activate (kind 7): copies the values in
 * force, fetched or default, into MainActivity22's statics for the share screen's promo block.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Object target;

    public RemoteConfigCompleteListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onComplete(Task task) {
        FirebaseRemoteConfig remoteConfig = ((MainActivity22) target).remoteConfig;
        MainActivity22.appName = remoteConfig.getString("appName");
        MainActivity22.appDescription = remoteConfig.getString("appDescription");
        MainActivity22.appUrl = remoteConfig.getString("appUrl");
        MainActivity22.appPlayStoreUrl = remoteConfig.getString("appPlayStoreUrl");
    }
}
