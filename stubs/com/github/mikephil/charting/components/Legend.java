// Stand-in for the chart library's Legend, which no registry here serves: a small replacement with the members that
// unnamed.LegendRenderer calls. Its settings are public fields; j(...) measures the legend for drawLegend.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

import unnamed.LegendEntry;
import unnamed.TextBounds;
import unnamed.Utils;
import unnamed.ViewPortHandler;

public class Legend {

    public enum LegendForm { NONE, DEFAULT, SQUARE, CIRCLE, LINE }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendDirection { LEFT_TO_RIGHT, RIGHT_TO_LEFT }

    public boolean enabled = true;
    /** when true, the entries are the caller's own and computeEntries leaves them */
    public boolean custom;
    public LegendEntry[] entries = new LegendEntry[0];
    /** appended after the data sets' entries; may be null */
    public LegendEntry[] extraEntries;
    public Typeface typeface;
    /** in pixels */
    public float textSize = Utils.convertDpToPixel(10f);
    public int textColor = Color.BLACK;
    /** offsets from the chart's edges, in pixels */
    public float xOffset = Utils.convertDpToPixel(5f);
    public float yOffset = Utils.convertDpToPixel(3f);
    public LegendForm form = LegendForm.SQUARE;
    /** sizes and spaces in dp */
    public float formSize = 8f;
    public float formLineWidth = 3f;
    public DashPathEffect formLineDashEffect;
    public float formToTextSpace = 5f;
    public float xEntrySpace = 6f;
    public float yEntrySpace = 0f;
    public float stackSpace = 3f;
    public LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    public LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    public LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    public LegendDirection direction = LegendDirection.LEFT_TO_RIGHT;

    /** width and height the legend needs, in pixels, set by j */
    public float x;
    public float y;
    private final List<TextBounds> labelSizes = new ArrayList<>();
    private final List<Boolean> breakPoints = new ArrayList<>();
    private final List<TextBounds> lineSizes = new ArrayList<>();
    private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public boolean f() { return enabled; }
    public boolean F() { return custom; }
    public LegendEntry[] o() { return entries; }
    public void G(List<LegendEntry> entries) { this.entries = entries.toArray(new LegendEntry[0]); }
    public LegendEntry[] p() { return extraEntries; }
    public Typeface c() { return typeface; }
    public float b() { return textSize; }
    public int a() { return textColor; }
    public float d() { return xOffset; }
    public float e() { return yOffset; }
    public LegendForm q() { return form; }
    public float t() { return formSize; }
    public float s() { return formLineWidth; }
    public DashPathEffect r() { return formLineDashEffect; }
    public float u() { return formToTextSpace; }
    public float C() { return xEntrySpace; }
    public float D() { return yEntrySpace; }
    public float A() { return stackSpace; }
    public LegendOrientation z() { return orientation; }
    public LegendHorizontalAlignment v() { return horizontalAlignment; }
    public LegendVerticalAlignment B() { return verticalAlignment; }
    public LegendDirection n() { return direction; }
    /** label widths, one per entry (0 for a stack member) */
    public List<TextBounds> l() { return labelSizes; }
    /** per entry: whether a horizontal legend starts a new line with it */
    public List<Boolean> k() { return breakPoints; }
    /** widths of a horizontal legend's lines */
    public List<TextBounds> m() { return lineSizes; }

    /**
     * Measures the entries with the label paint as the renderer draws them: each label's width,
     * and x and y, the width and height the legend needs. A horizontal legend is broken into lines
     * that fit the content width, each label kept with the stacked forms ahead of it.
     */
    public void j(Paint labelPaint, ViewPortHandler viewPortHandler) {
        float lineHeight = Utils.getLineHeight(labelPaint, fontMetrics);
        float lineSpacing = Utils.getLineSpacing(labelPaint, fontMetrics) + Utils.convertDpToPixel(yEntrySpace);
        float formToText = Utils.convertDpToPixel(formToTextSpace);
        float xSpace = Utils.convertDpToPixel(xEntrySpace);
        float stack = Utils.convertDpToPixel(stackSpace);
        labelSizes.clear();
        breakPoints.clear();
        lineSizes.clear();

        int rows = 0;
        float width = 0f;
        // the group of stacked forms and the label that ends it, and where it started
        float group = 0f;
        int groupStart = 0;
        float line = 0f;
        int lineGroups = 0;
        boolean stacked = false;
        for (int i = 0; i < entries.length; i++) {
            LegendEntry e = entries[i];
            boolean drawingForm = e.form != LegendForm.NONE;
            float size = drawingForm ? Utils.convertDpToPixel(Float.isNaN(e.formSize) ? formSize : e.formSize) : 0f;
            float labelWidth = e.label == null ? 0f : Utils.calcTextWidth(labelPaint, e.label);
            labelSizes.add(new TextBounds(labelWidth));
            breakPoints.add(false);

            if (orientation == LegendOrientation.VERTICAL) {
                if (e.label == null) {
                    group += size + stack;
                    stacked = true;
                } else if (stacked) {
                    // forms on one row, the label on the next
                    width = Math.max(width, Math.max(group + size, labelWidth));
                    rows += 2;
                    group = 0f;
                } else {
                    width = Math.max(width, size + (drawingForm ? formToText : 0f) + labelWidth);
                    rows++;
                }
                if (i == entries.length - 1 && e.label == null) {
                    width = Math.max(width, group - stack);
                    rows++;
                }
                continue;
            }

            if (i == 0 || entries[i - 1].label != null) {
                groupStart = i;
                group = 0f;
            }
            group += size + (e.label == null ? stack : (drawingForm ? formToText : 0f) + labelWidth);
            if (e.label != null || i == entries.length - 1) {
                if (e.label == null) {
                    group -= stack;
                }
                if (lineGroups > 0 && line + xSpace + group > viewPortHandler.contentWidth()) {
                    breakPoints.set(groupStart, true);
                    lineSizes.add(new TextBounds(line));
                    line = 0f;
                    lineGroups = 0;
                }
                line += (lineGroups++ > 0 ? xSpace : 0f) + group;
            }
        }
        if (orientation == LegendOrientation.HORIZONTAL) {
            if (entries.length > 0) {
                lineSizes.add(new TextBounds(line));
            }
            rows = lineSizes.size();
            for (TextBounds size : lineSizes) {
                width = Math.max(width, size.width);
            }
        }
        x = width;
        y = rows == 0 ? 0f : rows * lineHeight + (rows - 1) * lineSpacing;
    }
}
