/*
 * Changes view visibility on the editor screen, so it must run on the main thread, typically
 * posted through a Handler or View.post. Mode 0 can also show the shared primary interstitial for
 * the activity.
 */
package app.editor.listeners;

import android.view.View;

import com.dalladex.fightphotoeditor.EditingImage22;

/**
 * Hides editor views. Mode 0 hides the banner; every other value hides the color panel and its
 * font, shadow, spacing and stroke pages.
 */
public final class HideViewsRunnable implements Runnable {
    public final int mode;
    /**
     * The editor whose views are changed. Its ad layout and panel fields must already be set when
     * run executes, or a NullPointerException follows.
     */
    public final EditingImage22 image;

    public HideViewsRunnable(EditingImage22 image, int mode) {
        this.mode = mode;
        this.image = image;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Both branches hide the banner. Only when consent is false does
                // InterstitialAdLoader.primaryAd also show an ad for this activity.
                if (BaseApplication.consent) {
                    this.image.fullscreenAdLayout.setVisibility(View.GONE);
                } else {
                    this.image.fullscreenAdLayout.setVisibility(View.GONE);
                    // primaryAd is a static field on InterstitialAdLoader, so an ad must already
                    // be loaded into it when consent is false. A null value throws
                    // NullPointerException here.
                    InterstitialAdLoader.primaryAd.show(this.image);
                }
                return;
            case 1:
                // The panels are made INVISIBLE rather than GONE, so they keep their space in the
                // layout. Modes 1, 2, 3 and the default case all run these same five steps.
                this.image.fontsPanel.setVisibility(View.INVISIBLE);
                this.image.shadowLayout.setVisibility(View.INVISIBLE);
                this.image.spacingLayout.setVisibility(View.INVISIBLE);
                this.image.strokeLayout.setVisibility(View.INVISIBLE);
                this.image.colorPanel.setVisibility(View.INVISIBLE);
                return;
            case 2:
                this.image.fontsPanel.setVisibility(View.INVISIBLE);
                this.image.shadowLayout.setVisibility(View.INVISIBLE);
                this.image.spacingLayout.setVisibility(View.INVISIBLE);
                this.image.strokeLayout.setVisibility(View.INVISIBLE);
                this.image.colorPanel.setVisibility(View.INVISIBLE);
                return;
            case 3:
                this.image.fontsPanel.setVisibility(View.INVISIBLE);
                this.image.shadowLayout.setVisibility(View.INVISIBLE);
                this.image.spacingLayout.setVisibility(View.INVISIBLE);
                this.image.strokeLayout.setVisibility(View.INVISIBLE);
                this.image.colorPanel.setVisibility(View.INVISIBLE);
                return;
            default:
                this.image.fontsPanel.setVisibility(View.INVISIBLE);
                this.image.shadowLayout.setVisibility(View.INVISIBLE);
                this.image.spacingLayout.setVisibility(View.INVISIBLE);
                this.image.strokeLayout.setVisibility(View.INVISIBLE);
                this.image.colorPanel.setVisibility(View.INVISIBLE);
        }
    }
}
