package unnamed;

/**
 * Hears the user's click on an ad.
 */
public interface AdLifecycleListener {

    void onAdClicked();
}
