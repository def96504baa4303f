package unnamed;

/**
 * An app's listener of the older kind for an ad's request events.
 */
public interface LegacyAdRequestListener {

    void onAdRequestEvent(AdPayload payload, String str, String str2);
}
