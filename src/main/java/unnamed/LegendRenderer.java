/*
 * Turns a chart's data sets into legend entries and draws them. Each entry is an optional form
 * (circle, square or line) plus an optional label. computeEntries fills the shared entries list
 * and passes it to the legend through G. It then styles the label paint and calls j with it.
 * drawLegend takes the entry array from o() and the row sizes, label sizes and break flags from
 * m(), l() and k(). Entries with a null label are laid out as stack parts packed beside the
 * entries around them. Layout is either rows with breaks (horizontal) or one labelled entry per
 * row (vertical).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class that contains all logic to calculate the size and draw the legend on the chart.
 */
public class LegendRenderer extends ChartRenderer {

    /** color value that marks an entry without a color */
    static final int COLOR_NONE = 1122867;
    /** color value that marks an entry whose form is skipped */
    static final int COLOR_SKIP = 1122868;

    /** the legend object this renderer renders */
    public Legend mLegend;
    /** paint for the text */
    public Paint mLegendLabelPaint;
    /** paint used for the legend forms */
    public Paint mLegendFormPaint;
    /**
     * Reused between calls. computeEntries clears and refills it only when mLegend.F() returns
     * false; otherwise the previous contents stay as they were.
     */
    public List<LegendEntry> entries = new ArrayList<>(16);
    /**
     * Scratch path for LINE forms. It is reset before each use, so only one segment is ever drawn
     * from it.
     */
    public Path legendPath = new Path();
    /** buffer for the font metrics of the label paint */
    public Paint.FontMetrics mLegendFontMetrics = new Paint.FontMetrics();

    /**
     * The label paint starts as 9 dp left-aligned text and the form paint as a fill. Both
     * computeEntries and drawLegend later replace the label size and color with the legend's
     * values.
     */
    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);

        mLegend = legend;

        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);

        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Returns the Paint object used for drawing the labels.
     */
    public Paint getLabelPaint() {
        return mLegendLabelPaint;
    }


    /**
     * Rebuilds the entries from every data set in index order and appends any extras from
     * mLegend.p(). It then applies the legend's typeface, text size and color to the label paint
     * before the final layout call. The paint is updated even when the rebuild is skipped.
     */
    public void computeEntries(DataProvider<?> dataProvider)
    {
        // When mLegend.F() returns true, the list is neither rebuilt nor handed to the legend;
        // only the paint setup below runs.
        if (!mLegend.F())
        {
            entries.clear();

            // loop for building up the colors and labels used in the legend
            for (int i = 0; i < dataProvider.getDataSetCount(); i++)
            {

                DataSet dataSet = dataProvider.getDataSetByIndex(i);

                List<Integer> clrs = dataSet.getColors();
                int entryCount = dataSet.getEntryCount();

                // Stacked sets produce one colored entry per stack slot, bounded by both the color
                // count and the stack size. Stack labels repeat cyclically, so with 3 labels and 5
                // slots, slot 4 gets label index 1. The labels array must not be empty, because
                // the modulo would then throw ArithmeticException.
                if (dataSet instanceof LabelledDataSet && ((LabelledDataSet) dataSet).isStacked())
                {

                    LabelledDataSet stackedDataSet = (LabelledDataSet) dataSet;
                    String[] labels = stackedDataSet.getStackLabels();

                    for (int j = 0; j < clrs.size() && j < stackedDataSet.getStackSize(); j++)
                    {
                        entries.add(new LegendEntry(
                                labels[j % labels.length],
                                dataSet.getForm(),
                                dataSet.getFormSize(),
                                dataSet.getFormLineWidth(),
                                dataSet.getFormLineDashEffect(),
                                clrs.get(j)));
                    }

                    // This trailing caption entry uses form NONE, NaN sizes and COLOR_NONE.
                    // drawForm therefore draws nothing for it, and only the set's label appears
                    // after its colored parts.
                    if (stackedDataSet.getLabel() != null)
                    {
                        entries.add(new LegendEntry(
                                dataSet.getLabel(),
                                Legend.LegendForm.NONE,
                                Float.NaN,
                                Float.NaN,
                                null,
                                COLOR_NONE));
                    }
                }
                else if (dataSet instanceof PieDataSet)
                {

                    PieDataSet pieDataSet = (PieDataSet) dataSet;

                    // Each pie slice contributes its own entry label and color, stopping at
                    // whichever of the color list or the entry count is shorter.
                    for (int j = 0; j < clrs.size() && j < entryCount; j++)
                    {
                        entries.add(new LegendEntry(
                                pieDataSet.getEntryForIndex(j).getLabel(),
                                dataSet.getForm(),
                                dataSet.getFormSize(),
                                dataSet.getFormLineWidth(),
                                dataSet.getFormLineDashEffect(),
                                clrs.get(j)));
                    }

                    if (pieDataSet.getLabel() != null)
                    {
                        entries.add(new LegendEntry(
                                dataSet.getLabel(),
                                Legend.LegendForm.NONE,
                                Float.NaN,
                                Float.NaN,
                                null,
                                COLOR_NONE));
                    }

                }
                else
                { // all others

                    // A bar set whose form-line color differs from COLOR_NONE yields exactly two
                    // entries, whatever its color list holds. The first is an unlabelled swatch in
                    // the form-line color, laid out as a stack part. The second is the labelled
                    // entry in the stack color.
                    if (dataSet instanceof BarDataSet &&
                            ((BarDataSet) dataSet).getFormLineColor() != COLOR_NONE) {
                        int formLineColor = ((BarDataSet) dataSet).getFormLineColor();
                        int stackColor = ((BarDataSet) dataSet).getStackColor();
                        entries.add(new LegendEntry(
                                null,
                                dataSet.getForm(),
                                dataSet.getFormSize(),
                                dataSet.getFormLineWidth(),
                                dataSet.getFormLineDashEffect(),
                                formLineColor));
                        entries.add(new LegendEntry(
                                dataSet.getLabel(),
                                dataSet.getForm(),
                                dataSet.getFormSize(),
                                dataSet.getFormLineWidth(),
                                dataSet.getFormLineDashEffect(),
                                stackColor));
                    } else {
                        // Emits one entry per color up to the entry count and puts the set label
                        // only on the last one, so the earlier swatches become stack parts.
                        // Example: 3 colors and 5 entries give labels null, null and the set label
                        // at j = 2.
                        for (int j = 0; j < clrs.size() && j < entryCount; j++) {
                            String label = null;
                            if (j < clrs.size() - 1 && j < entryCount - 1) {
                                label = null;
                            } else { // add label to the last entry
                                label = dataProvider.getDataSetByIndex(i).getLabel();
                            }
                            entries.add(new LegendEntry(
                                    label,
                                    dataSet.getForm(),
                                    dataSet.getFormSize(),
                                    dataSet.getFormLineWidth(),
                                    dataSet.getFormLineDashEffect(),
                                    clrs.get(j)));
                        }
                    }
                }
            }

            // Extra entries from mLegend.p() are appended after all data-set entries, so they are
            // laid out last.
            if (mLegend.p() != null) {
                Collections.addAll(entries, mLegend.p());
            }

            mLegend.G(entries);
        }

        // A null typeface leaves the paint's previous typeface in place.
        Typeface tf = mLegend.c();
        if (tf != null) {
            mLegendLabelPaint.setTypeface(tf);
        }

        mLegendLabelPaint.setTextSize(mLegend.b());
        mLegendLabelPaint.setColor(mLegend.a());

        // calculate all dimensions of the mLegend
        mLegend.j(mLegendLabelPaint, viewPortHandler);
    }

    /**
     * Draws one form with its left edge at x, vertically centred on y. A DEFAULT form is replaced
     * by legend.q(). A NaN size or line width, or a null dash effect, falls back to legend.t(),
     * legend.s() or legend.r().
     */
    public void drawForm(
            Canvas c, float x, float y,
            LegendEntry entry, Legend legend) {

        // Colors COLOR_SKIP, COLOR_NONE and 0 all mean no form is drawn, although the caller still
        // advances past the form's space.
        if (entry.formColor == COLOR_SKIP || entry.formColor == COLOR_NONE
                || entry.formColor == 0)
            return;

        // Paired with restoreToCount at the end, so the caller sees the canvas state unchanged.
        int save = c.save();

        Legend.LegendForm form = entry.form;
        if (form == Legend.LegendForm.DEFAULT)
            form = legend.q();

        mLegendFormPaint.setColor(entry.formColor);

        float formSize = Utils.convertDpToPixel(Float.isNaN(entry.formSize)
                ? legend.t()
                : entry.formSize);
        // half is both the circle radius and the square's half-height. It centres each shape on y
        // and starts it at x.
        float half = formSize / 2f;

        switch (form) {
            case NONE:
                // Do nothing
                break;

            // DEFAULT can only reach here if legend.q() returned it, and it is drawn as a circle.
            case DEFAULT:
            case CIRCLE:

                mLegendFormPaint.setStyle(Paint.Style.FILL);

                c.drawCircle(x + half, y, half, mLegendFormPaint);

                break;
            case SQUARE:

                mLegendFormPaint.setStyle(Paint.Style.FILL);

                c.drawRect(x, y - half, x + formSize, y + half, mLegendFormPaint);

                break;
            case LINE: {

                // Lines are stroked horizontally from x to x + formSize at height y, using the
                // entry's own width and dash or the legend fallbacks.
                float formLineWidth = Utils.convertDpToPixel(Float.isNaN(entry.formLineWidth)
                        ? legend.s()
                        : entry.formLineWidth);
                DashPathEffect formLineDashEffect = entry.formLineDashEffect == null
                        ? legend.r()
                        : entry.formLineDashEffect;

                mLegendFormPaint.setStyle(Paint.Style.STROKE);
                mLegendFormPaint.setStrokeWidth(formLineWidth);
                mLegendFormPaint.setPathEffect(formLineDashEffect);

                legendPath.reset();
                legendPath.moveTo(x, y);
                legendPath.lineTo(x + formSize, y);

                c.drawPath(legendPath, mLegendFormPaint);

                break;
            }
        }

        c.restoreToCount(save);
    }

    /**
     * y is the text baseline. That is why drawLegend passes posY + labelLineHeight rather than the
     * row top.
     */
    public void drawLabel(Canvas c, float x, float y, String label) {
        c.drawText(label, x, y, mLegendLabelPaint);
    }

    /**
     * Returns at once when mLegend.f() is false. Otherwise it restyles the label paint, works out
     * the row start originPosX, then walks the entries in order. The cursor moves rightwards for
     * LEFT_TO_RIGHT and leftwards for RIGHT_TO_LEFT.
     */
    public void drawLegend(Canvas c) {

        if (!mLegend.f())
            return;

        Typeface tf = mLegend.c();

        if (tf != null)
            mLegendLabelPaint.setTypeface(tf);

        mLegendLabelPaint.setTextSize(mLegend.b());
        mLegendLabelPaint.setColor(mLegend.a());


        final float labelLineHeight = Utils.getLineHeight(mLegendLabelPaint, mLegendFontMetrics);
        // The distance between rows is the paint's line spacing plus mLegend.D() converted from
        // dp.
        final float labelLineSpacing = Utils.getLineSpacing(mLegendLabelPaint, mLegendFontMetrics) +
                Utils.convertDpToPixel(mLegend.D());

        // Centres forms against the text. Example: a line height of 12 px and a measured "ABC"
        // height of 8 px put forms 12 - 4 = 8 px below the row top.
        final float formYOffset = labelLineHeight - Utils.calcTextHeight(mLegendLabelPaint, "ABC") / 2f;

        LegendEntry[] entries = mLegend.o();
        final float formToTextSpace = Utils.convertDpToPixel(mLegend.u());
        final float xEntrySpace = Utils.convertDpToPixel(mLegend.C());

        Legend.LegendOrientation orientation = mLegend.z();
        Legend.LegendHorizontalAlignment horizontalAlignment = mLegend.v();
        Legend.LegendVerticalAlignment verticalAlignment = mLegend.B();
        Legend.LegendDirection direction = mLegend.n();
        float defaultFormSize = Utils.convertDpToPixel(mLegend.t());
        float stackSpace = Utils.convertDpToPixel(mLegend.A());
        float yoffset = mLegend.e();
        float xoffset = mLegend.d();

        float originPosX;

        switch (horizontalAlignment) {
            // LEFT starts xoffset in from the content left, or from the chart edge in vertical
            // layouts. Right-to-left drawing starts from the far end by adding mLegend.x.
            case LEFT:

                originPosX = xoffset;

                if (orientation != Legend.LegendOrientation.VERTICAL) {
                    originPosX += viewPortHandler.contentLeft();
                }

                if (direction == Legend.LegendDirection.RIGHT_TO_LEFT) {
                    originPosX += mLegend.x;
                }

                break;

            // Mirrors LEFT. It measures from the chart width (vertical) or the content right edge,
            // and left-to-right drawing steps back by mLegend.x.
            case RIGHT:

                originPosX = (orientation == Legend.LegendOrientation.VERTICAL
                        ? viewPortHandler.getChartWidth()
                        : viewPortHandler.contentRight()) - xoffset;

                if (direction == Legend.LegendDirection.LEFT_TO_RIGHT) {
                    originPosX -= mLegend.x;
                }

                break;

            // CENTER starts at the middle of the chart (vertical) or of the content area, nudged
            // by xoffset in the drawing direction. Vertical layouts then shift again. Example:
            // middle 200, mLegend.x 100, xoffset 5, LEFT_TO_RIGHT gives 200 + 5 - 50 + 5 = 160.
            case CENTER:

                if (orientation == Legend.LegendOrientation.VERTICAL)
                {
                    originPosX = viewPortHandler.getChartWidth() / 2f;
                }
                else
                {
                    originPosX = viewPortHandler.contentLeft() + viewPortHandler.contentWidth() / 2f;
                }

                originPosX += (direction == Legend.LegendDirection.LEFT_TO_RIGHT
                        ? +xoffset
                        : -xoffset);

                if (orientation == Legend.LegendOrientation.VERTICAL) {
                    originPosX += direction == Legend.LegendDirection.LEFT_TO_RIGHT
                            ? -mLegend.x / 2.0 + xoffset
                            : mLegend.x / 2.0 - xoffset;
                }

                break;

            default:
                // Any other alignment starts at the chart's left edge.
                originPosX = 0f;
                break;
        }

        switch (orientation) {
            // Entries flow along rows. mLegend.k() flags the entries that begin a new row, and
            // mLegend.l() gives each entry's label width by index, so it needs a value for every
            // labelled index.
            case HORIZONTAL: {
                List<TextBounds> calculatedLineSizes = mLegend.m();
                List<TextBounds> calculatedLabelSizes = mLegend.l();
                List<Boolean> calculatedLabelBreakPoints = mLegend.k();

                float posY;

                // posY is the top of the first row. Example for CENTER: chart height 400,
                // mLegend.y 40, yoffset 5 gives 5 + 180 = 185.
                switch (verticalAlignment) {
                    case TOP:
                        posY = yoffset;
                        break;

                    case BOTTOM:
                        posY = viewPortHandler.getChartHeight() - yoffset - mLegend.y;
                        break;

                    case CENTER:
                        posY = yoffset + (viewPortHandler.getChartHeight() - mLegend.y) / 2f;
                        break;

                    default:
                        posY = 0f;
                        break;
                }

                float posX = originPosX;
                int lineIndex = 0;

                // Entries past the end of the break list never start a new row.
                for (int i = 0; i < entries.length; i++) {

                    LegendEntry e = entries[i];

                    boolean drawingForm = e.form != Legend.LegendForm.NONE;
                    float formSize = Float.isNaN(e.formSize)
                            ? defaultFormSize
                            : Utils.convertDpToPixel(e.formSize);

                    // move to the next line at a break point
                    if (i < calculatedLabelBreakPoints.size() && calculatedLabelBreakPoints.get(i)) {
                        // A break moves down one row and resets the cursor, which lets the
                        // centring step below run again for the new row.
                        posY += labelLineHeight + labelLineSpacing;
                        posX = originPosX;
                    }

                    // Runs whenever posX is back at originPosX, as it is at the first entry and
                    // after each break. Row widths are consumed in order, and lineIndex stops
                    // reads past the list. Example: a 120 px left-to-right row starts 60 px left
                    // of the origin.
                    if (posX == originPosX &&
                            horizontalAlignment == Legend.LegendHorizontalAlignment.CENTER &&
                            lineIndex < calculatedLineSizes.size()) {
                        posX += (direction == Legend.LegendDirection.RIGHT_TO_LEFT
                                ? calculatedLineSizes.get(lineIndex).width
                                : -calculatedLineSizes.get(lineIndex).width) / 2f;
                        lineIndex++;
                    }

                    // A null label marks a stack part. Its form is drawn with no label, and the
                    // cursor then moves by stackSpace instead of xEntrySpace.
                    boolean isStacked = e.label == null;

                    // Right-to-left moves the cursor before drawing and left-to-right moves it
                    // after, so in both cases the form covers posX to posX + formSize.
                    if (drawingForm) {
                        if (direction == Legend.LegendDirection.RIGHT_TO_LEFT)
                            posX -= formSize;
                        drawForm(c, posX, posY + formYOffset, e, mLegend);
                        if (direction == Legend.LegendDirection.LEFT_TO_RIGHT)
                            posX += formSize;
                    }

                    if (!isStacked) {
                        // The gap between form and text is added only when a form was drawn.
                        if (drawingForm)
                            posX += direction == Legend.LegendDirection.RIGHT_TO_LEFT
                                    ? -formToTextSpace
                                    : formToTextSpace;

                        if (direction == Legend.LegendDirection.RIGHT_TO_LEFT) {
                            posX -= calculatedLabelSizes.get(i).width;
                        }
                        drawLabel(c, posX, posY + labelLineHeight, e.label);
                        if (direction == Legend.LegendDirection.LEFT_TO_RIGHT) {
                            posX += calculatedLabelSizes.get(i).width;
                        }

                        posX += direction == Legend.LegendDirection.RIGHT_TO_LEFT
                                ? -xEntrySpace
                                : xEntrySpace;
                    } else {
                        posX += direction == Legend.LegendDirection.RIGHT_TO_LEFT
                                ? -stackSpace
                                : stackSpace;
                    }
                }

                break;
            }

            // Each labelled entry takes its own row. Unlabelled stack parts add their form width
            // plus stackSpace to stack, so the next forms sit beside them on the same row.
            case VERTICAL: {

                float posY;

                // TOP and BOTTOM measure from the whole chart when horizontally centred, and from
                // the content area otherwise.
                switch (verticalAlignment) {
                    case TOP:
                        posY = (horizontalAlignment == Legend.LegendHorizontalAlignment.CENTER
                                ? 0.f
                                : viewPortHandler.contentTop());
                        posY += yoffset;
                        break;

                    case BOTTOM:
                        posY = (horizontalAlignment == Legend.LegendHorizontalAlignment.CENTER
                                ? viewPortHandler.getChartHeight()
                                : viewPortHandler.contentBottom());

                        posY -= mLegend.y + yoffset;
                        break;

                    case CENTER:
                        posY = viewPortHandler.getChartHeight() / 2f - mLegend.y / 2f + mLegend.e();
                        break;

                    default:
                        posY = 0f;
                        break;
                }

                // contains the stacked legend size in pixels
                float stack = 0f;
                // Once a stack part sets this, it stays true for the rest of the loop. Every later
                // labelled entry then has its label at originPosX, one row below its form.
                boolean wasStacked = false;

                for (int i = 0; i < entries.length; i++) {

                    LegendEntry e = entries[i];

                    boolean drawingForm = e.form != Legend.LegendForm.NONE;
                    float formSize = Float.isNaN(e.formSize)
                            ? defaultFormSize
                            : Utils.convertDpToPixel(e.formSize);

                    float posX;

                    // Forms follow the accumulated stack. Example: two stack parts of 8 px with 3
                    // px stackSpace give stack = 22, so the third form starts at originPosX + 22
                    // when drawing left to right.
                    if (drawingForm) {
                        posX = direction == Legend.LegendDirection.LEFT_TO_RIGHT
                                ? originPosX + stack
                                : originPosX - (formSize + stack);
                        drawForm(c, posX, posY + formYOffset, e, mLegend);
                        if (direction == Legend.LegendDirection.LEFT_TO_RIGHT)
                            posX += formSize;
                    } else {
                        posX = originPosX;
                    }

                    if (e.label != null) {
                        if (drawingForm && !wasStacked)
                            posX += direction == Legend.LegendDirection.LEFT_TO_RIGHT
                                    ? formToTextSpace
                                    : -formToTextSpace;
                        else if (wasStacked)
                            posX = originPosX;

                        // Vertical right-to-left labels are measured here with the paint, not read
                        // from mLegend.l().
                        if (direction == Legend.LegendDirection.RIGHT_TO_LEFT)
                            posX -= Utils.calcTextWidth(mLegendLabelPaint, e.label);

                        if (!wasStacked) {
                            drawLabel(c, posX, posY + labelLineHeight, e.label);
                        } else {
                            posY += labelLineHeight + labelLineSpacing;
                            drawLabel(c, posX, posY + labelLineHeight, e.label);
                        }

                        // make a step down
                        posY += labelLineHeight + labelLineSpacing;
                        // Resets after each labelled entry, so the next row's forms start back at
                        // originPosX.
                        stack = 0f;
                    } else {
                        stack += formSize + stackSpace;
                        wasStacked = true;
                    }
                }

                break;
            }
        }
    }
}
