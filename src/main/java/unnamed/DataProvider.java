package unnamed;

/**
 * The chart's data sets, as the renderers read them.
 */
public interface DataProvider<T extends DataSet<?>> {

    int getDataSetCount();

    T getDataSetByIndex(int index);
}
