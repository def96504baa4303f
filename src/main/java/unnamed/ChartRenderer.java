package unnamed;

/**
 * Base of the chart's renderers: holds the chart's size and content area.
 */
public abstract class ChartRenderer {

    /** the chart's size and content area */
    public ViewPortHandler viewPortHandler;

    public ChartRenderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }
}
