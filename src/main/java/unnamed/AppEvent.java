package unnamed;

/**
 * An event an ad sends to the app.
 */
public class AppEvent {
}
