package unnamed;

/**
 * What an ad service tells of the ad it has loaded.
 */
public class AdInfo {
}
