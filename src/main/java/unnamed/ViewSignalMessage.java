package unnamed;

/**
 * A view's signals; the fourth is null when it was not set.
 */
public class ViewSignalMessage {

    public final long first;
    public final long second;
    public final long third;
    public final Long fourth;

    public ViewSignalMessage(long first, long second, long third, Long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public static ViewSignalMessageBuilder newBuilder() {
        return new ViewSignalMessageBuilder();
    }
}
