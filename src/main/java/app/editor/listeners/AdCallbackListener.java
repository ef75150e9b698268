package app.editor.listeners;

/**
 * The mode picks the AdBannerView slot: 0 is primary, 1 is secondary, anything else is tertiary.
 */
public final class AdCallbackListener extends q4.a_2 {
    public final int mode;

    public AdCallbackListener(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final void J(o4.j_2 loadAdError) {
        switch (this.mode) {
            case 0:
                AdBannerView.primaryAd = null;
                break;
            case 1:
                AdBannerView.secondaryAd = null;
                break;
            default:
                AdBannerView.tertiaryAd = null;
        }
    }

    @Override
    public final void K(Object o) {
        switch (this.mode) {
            case 0:
                setAd((y4.a_2) o);
                break;
            case 1:
                setAd((y4.a_2) o);
                break;
            default:
                setAd((y4.a_2) o);
        }
    }

    /**
     * Must use the same mode-to-slot mapping as J so success and failure touch one slot.
     */
    public final void setAd(y4.a_2 ad) {
        switch (this.mode) {
            case 0:
                AdBannerView.primaryAd = ad;
                break;
            case 1:
                AdBannerView.secondaryAd = ad;
                break;
            default:
                AdBannerView.tertiaryAd = ad;
        }
    }
}
