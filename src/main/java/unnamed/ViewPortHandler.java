package unnamed;

import android.graphics.RectF;

/**
 * The chart's size in pixels and the content area inside it, where the data is drawn.
 */
public class ViewPortHandler {

    public float chartWidth;
    public float chartHeight;
    public final RectF contentRect = new RectF();

    /** The content area keeps the given offsets from the chart's edges. */
    public ViewPortHandler(float chartWidth, float chartHeight,
                           float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        this.chartWidth = chartWidth;
        this.chartHeight = chartHeight;
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public float getChartWidth() {
        return chartWidth;
    }

    public float getChartHeight() {
        return chartHeight;
    }

    public float contentLeft() {
        return contentRect.left;
    }

    public float contentTop() {
        return contentRect.top;
    }

    public float contentRight() {
        return contentRect.right;
    }

    public float contentBottom() {
        return contentRect.bottom;
    }

    public float contentWidth() {
        return contentRect.width();
    }
}
