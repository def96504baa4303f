package unnamed;

import java.util.List;

/**
 * A set whose entries can each hold a stack of values, one label per stack slot.
 */
public class LabelledDataSet<E> extends DataSet<E> {

    /** values per entry; more than one means the set is stacked */
    public int stackSize = 1;
    public String[] stackLabels = new String[0];

    public LabelledDataSet(List<E> entries, String label) {
        super(entries, label);
    }

    public boolean isStacked() {
        return stackSize > 1;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    public int getStackSize() {
        return stackSize;
    }
}
