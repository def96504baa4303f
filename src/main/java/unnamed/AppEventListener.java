package unnamed;

/**
 * An app's listener for the events an ad sends to the app.
 */
public interface AppEventListener {

    void onAppEvent(AppEvent event);
}
