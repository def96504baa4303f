package unnamed;

/**
 * An app's listener for a shown ad.
 */
public interface AdCallback {

    void onAdClosed();

    void onAfterAdClosed();

    void onAdImpression();

    void onUserEarnedReward(AdStatus status);

    void onAfterUserEarnedReward(AdStatus status);

    void onAdRequestEvent(AdPayload payload);
}
