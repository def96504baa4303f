package unnamed;

/**
 * Hears how an ad's load ended.
 */
public interface AdLoadListener {

    void onAdLoaded();

    void onAdFailed();
}
