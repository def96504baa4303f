package unnamed;

/**
 * The status an ad reports with an event.
 */
public class AdStatus {

    public final int code;

    public AdStatus(int code) {
        this.code = code;
    }
}
