/*
 * Reacts to full-screen ad events for several screens, with kind choosing both the behavior and
 * the runtime type that target is cast to: 0 ChooseOptions, 1 EditingImage22, 2 MainActivity22, 3
 * MyGalleryImages, 4 MyImages, 5 ShareImage. When an ad is dismissed, any other kind is treated as
 * the AppOpenManager case. When an ad is dismissed or fails to show, the screens that have an ad
 * overlay hide it and request another interstitial through a new InterstitialAdLoader. For the
 * app-open case, the manager's ad and its shared showing flag are reset before it loads again.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.ChooseOptions;
import com.dalladex.fightphotoeditor.EditingImage22;
import com.dalladex.fightphotoeditor.MainActivity22;
import com.dalladex.fightphotoeditor.MyGalleryImages;
import com.dalladex.fightphotoeditor.MyImages;
import com.dalladex.fightphotoeditor.ShareImage;
import com.dalladex.fightphotoeditor.openadclasses.AppOpenManager;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallbackHandler extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback and must agree with the real type of target, or the
     * cast in that branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public AdCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Each screen case hides its overlay before asking for another ad. The loader is built
        // from the application context, while the activity itself is passed to the load call.
        switch (this.kind) {
            case 0:
                ChooseOptions chooseOptions = (ChooseOptions) this.target;
                chooseOptions.fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader6 = new InterstitialAdLoader(chooseOptions.getApplicationContext());
                adLoader6.loadPrimaryAd(chooseOptions);
                return;
            case 1:
                EditingImage22 editingImage22 = (EditingImage22) this.target;
                editingImage22.fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader5 = new InterstitialAdLoader(editingImage22.getApplicationContext());
                adLoader5.loadPrimaryAd(editingImage22);
                return;
            case 2:
                InterstitialAdLoader adLoader4 = new InterstitialAdLoader((MainActivity22) this.target);
                return;
            case 3:
                MyGalleryImages myGalleryImages = (MyGalleryImages) this.target;
                myGalleryImages.adLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader3 = new InterstitialAdLoader(myGalleryImages.getApplicationContext());
                adLoader3.loadPrimaryAd(myGalleryImages);
                return;
            case 4:
                MyImages myImages = (MyImages) this.target;
                myImages.adLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader2 = new InterstitialAdLoader(myImages.getApplicationContext());
                adLoader2.loadPrimaryAd(myImages);
                return;
            case 5:
                ShareImage image = (ShareImage) this.target;
                image.fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader = new InterstitialAdLoader(image.getApplicationContext());
                // ShareImage is the only screen here that requests the secondary ad rather than
                // the primary one.
                adLoader.loadSecondaryAd(image);
                return;
            default:
                // Reached for any kind outside 0 to 5. appOpenAd is cleared and the static
                // isShowingAd is lowered before loadAd, so the new request starts with no ad held
                // and none on screen.
                AppOpenManager appOpenManager = (AppOpenManager) this.target;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.loadAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        // Kinds 0, 1, 3, 4 and 5 take the same steps as on dismissal, so a failed show still hides
        // the overlay and requests a new ad. Kind 2 only logs. Every other kind returns, which
        // leaves AppOpenManager.isShowingAd untouched.
        switch (this.kind) {
            default:
                return;
            case 5:
                ShareImage image = (ShareImage) this.target;
                image.fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader = new InterstitialAdLoader(image.getApplicationContext());
                adLoader.loadSecondaryAd(image);
                return;
            case 4:
                MyImages myImages = (MyImages) this.target;
                myImages.adLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader2 = new InterstitialAdLoader(myImages.getApplicationContext());
                adLoader2.loadPrimaryAd(myImages);
                return;
            case 3:
                MyGalleryImages myGalleryImages = (MyGalleryImages) this.target;
                myGalleryImages.adLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader3 = new InterstitialAdLoader(myGalleryImages.getApplicationContext());
                adLoader3.loadPrimaryAd(myGalleryImages);
                return;
            case 2:
                System.out.println("@@@@@@@@@@@@@ adFailed ");
                return;
            case 1:
                EditingImage22 editingImage22 = (EditingImage22) this.target;
                editingImage22.fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader4 = new InterstitialAdLoader(editingImage22.getApplicationContext());
                adLoader4.loadPrimaryAd(editingImage22);
                return;
            case 0:
                ChooseOptions chooseOptions = (ChooseOptions) this.target;
                chooseOptions.fullscreenAdLayout.setVisibility(View.GONE);
                InterstitialAdLoader adLoader5 = new InterstitialAdLoader(chooseOptions.getApplicationContext());
                adLoader5.loadPrimaryAd(chooseOptions);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Of all the kinds that dismissal treats as app-open, only 6 raises isShowingAd. Kind 2
        // breaks out to the log line below, and every other kind returns with no effect.
        switch (this.kind) {
            default:
                return;
            case 6:
                AppOpenManager.isShowingAd = true;
                return;
            case 2:
                break;
        }
        System.out.println("@@@@@@@@@@@@@ adShowneddd ");
    }
}
