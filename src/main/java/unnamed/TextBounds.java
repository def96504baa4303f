package unnamed;

/**
 * A measured width, in pixels, of a label or of a legend line.
 */
public class TextBounds {

    public float width;

    public TextBounds(float width) {
        this.width = width;
    }
}
