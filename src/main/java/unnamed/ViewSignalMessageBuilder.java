/*
 * Takes a view's four signals one setter at a time, then build copies them into a
 * ViewSignalMessage; an unset long stays 0 and an unset fourth stays null.
 */
package unnamed;

public class ViewSignalMessageBuilder {

    private long first;
    private long second;
    private long third;
    private Long fourth;

    public void setFirst(long first) {
        this.first = first;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public void setThird(long third) {
        this.third = third;
    }

    public void setFourth(Long fourth) {
        this.fourth = fourth;
    }

    public ViewSignalMessage build() {
        return new ViewSignalMessage(first, second, third, fourth);
    }
}
