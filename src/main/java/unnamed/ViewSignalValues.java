package unnamed;

/**
 * The values in the signal program's answer: whole numbers separated by commas, the fourth
 * optional (null when absent).
 */
public class ViewSignalValues {

    public final long first;
    public final long second;
    public final long third;
    public final Long fourth;

    public ViewSignalValues(String str) {
        String[] values = str.split(",");
        first = Long.parseLong(values[0]);
        second = Long.parseLong(values[1]);
        third = Long.parseLong(values[2]);
        fourth = values.length > 3 ? Long.valueOf(values[3]) : null;
    }
}
