package unnamed;

import java.util.List;

/**
 * A bar set. With a form line colour set, its legend shows a form in that colour ahead of the
 * labelled form in the stack colour.
 */
public class BarDataSet<E> extends LabelledDataSet<E> {

    /** COLOR_NONE means no form line colour is set */
    public int formLineColor = LegendRenderer.COLOR_NONE;
    public int stackColor;

    public BarDataSet(List<E> entries, String label) {
        super(entries, label);
    }

    public int getFormLineColor() {
        return formLineColor;
    }

    public int getStackColor() {
        return stackColor;
    }
}
