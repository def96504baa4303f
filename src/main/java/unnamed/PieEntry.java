package unnamed;

/**
 * One pie slice, as the legend reads it.
 */
public class PieEntry {

    public String label;

    public PieEntry(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
