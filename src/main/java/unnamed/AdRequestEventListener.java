package unnamed;

/**
 * Hears the events an ad sends while it is requested and shown.
 */
public interface AdRequestEventListener {

    void onAdRequestEvent(AdPayload payload, String str, String str2);

    void onAppEvent(AppEvent event);
}
