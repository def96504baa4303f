package unnamed;

/**
 * An app's listener for an ad's request events.
 */
public interface AdRequestListener {

    void onAdRequestEvent(AdPayload payload, String str, String str2);
}
