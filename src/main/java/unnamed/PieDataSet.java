/*
 * A DataSet of PieEntry slices, each carrying its own label.
 */
package unnamed;

import java.util.List;

/**
 * A pie's slices.
 */
public class PieDataSet extends DataSet<PieEntry> {

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }
}
