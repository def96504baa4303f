package unnamed;

/**
 * An app's listener of the older kind, hearing every stage of an ad.
 */
public interface LegacyAdListener {

    void onAdLoaded();

    void onAdFailed();

    void onAdOpened();

    void onAdImpression();

    void onAdClicked();

    void onAdClosed();

    void onRewarded(int code);

    void onAdRequestEvent(AdPayload payload);
}
