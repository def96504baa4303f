package unnamed;

/**
 * An ad's listener for the user leaving the app through the ad.
 */
public abstract class AdListenerBase {

    public abstract void onAdLeftApplication();
}
