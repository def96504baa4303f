package unnamed;

/**
 * An app's listener for an ad's load and its rewards.
 */
public interface AdLoadCallback {

    void onAdFailed();

    void onRewarded(AdStatus status);

    void onRewarded(int code);
}
