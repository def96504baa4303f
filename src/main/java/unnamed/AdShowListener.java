package unnamed;

/**
 * Hears an ad being shown: opened, its impression, closed.
 */
public interface AdShowListener {

    void onAdOpened();

    void onAdImpression();

    void onAdClosed();
}
