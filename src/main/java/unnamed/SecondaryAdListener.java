package unnamed;

/**
 * The listener an app sets on an ad through setAdListenerV2.
 */
public interface SecondaryAdListener {
}
