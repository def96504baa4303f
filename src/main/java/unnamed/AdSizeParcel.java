package unnamed;

/**
 * An ad's size in dp, as it crosses the binder interface.
 */
public class AdSizeParcel {

    public final int width;
    public final int height;

    public AdSizeParcel(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
