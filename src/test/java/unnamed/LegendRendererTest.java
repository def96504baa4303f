/*
 * Tests the project's LegendRenderer with the stub Legend on a 300 by 200 chart: computeEntries
 * turns a chart's data sets into legend entries and measures them, then drawLegend paints each
 * form and label. RecordingCanvas logs each rectangle and text call with rounded coordinates, so
 * placement is checked on strings, while drawsFormsAndLabels reads real pixels. Settings go on the
 * shared legend before draw or computeEntries is called, and JUnit makes a fresh instance per
 * test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.Legend.LegendDirection;
import com.github.mikephil.charting.components.Legend.LegendForm;
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment;
import com.github.mikephil.charting.components.Legend.LegendOrientation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * NATIVE graphics make Robolectric rasterise into real bitmaps, which the pixel checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LegendRendererTest {

    /** a canvas that notes where each form's left edge and each label's left edge went */
    static class RecordingCanvas extends Canvas {
        /**
         * One string per call, in draw order: form, left and vertical centre for a rectangle;
         * text, x and baseline y for text. Labels may hold spaces, so only form records split into
         * exactly three fields.
         */
        final List<String> drawn = new ArrayList<>();

        RecordingCanvas() {
            super(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // Right and bottom are dropped, so checks compare where a form starts and which row
            // its centre is on.
            drawn.add("form " + Math.round(left) + " " + Math.round((top + bottom) / 2));
            super.drawRect(left, top, right, bottom, paint);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(text + " " + Math.round(x) + " " + Math.round(y));
            super.drawText(text, x, y, paint);
        }
    }

    /**
     * The tests expect content from x 10 to 290: a new line starts at 10 plus xOffset, a
     * right-aligned horizontal legend with no offset ends at 290, and a centred one centres on
     * 150.
     */
    private final ViewPortHandler viewPort = new ViewPortHandler(300, 200, 10, 10, 10, 10);
    private final Legend legend = new Legend();
    private final LegendRenderer renderer = new LegendRenderer(viewPort, legend);

    /**
     * Entries 0 to entries - 1 with the given colours. Counts combine as entriesFollowTheSetKinds
     * expects: 5 entries and 3 colours give two form-only entries then the label, while 1 entry
     * and 2 colours give only the label.
     */
    private static DataSet<Float> plainSet(String label, int entries, Integer... colors) {
        DataSet<Float> set = new DataSet<>(new ArrayList<>(), label);
        for (int i = 0; i < entries; i++) {
            set.entries.add((float) i);
        }
        set.colors = List.of(colors);
        return set;
    }

    private static String[] labels(LegendEntry[] entries) {
        String[] labels = new String[entries.length];
        for (int i = 0; i < entries.length; i++) {
            labels[i] = entries[i].label;
        }
        return labels;
    }

    private RecordingCanvas draw(DataSet<?>... sets) {
        // SQUARE makes every drawn form reach drawRect and so appear in the record.
        legend.form = LegendForm.SQUARE;
        // Must run before drawLegend, because it fills the legend's entries, label widths and
        // measured x and y.
        renderer.computeEntries(Example.chart(sets));
        RecordingCanvas canvas = new RecordingCanvas();
        renderer.drawLegend(canvas);
        return canvas;
    }

    @Test
    public void computesEntriesFromTheChartsSets() {
        renderer.computeEntries(Example.energyChart());

        LegendEntry[] entries = legend.o();
        assertArrayEquals(new String[] {"Coal", "Wind", "Coal", "Mix", "Homes", "Shops", "Shares", null,
                "Target", null, "Trend"}, labels(entries));
        assertEquals(LegendForm.NONE, entries[3].form);
        assertEquals(Color.BLACK, entries[7].formColor);
        assertEquals(Color.rgb(0, 160, 200), entries[8].formColor);
        // Legend.j stores one label width per entry, form-only entries included.
        assertEquals(entries.length, legend.l().size());
        float coal = Utils.calcTextWidth(renderer.getLabelPaint(), "Coal");
        assertEquals(coal, legend.l().get(0).width, 0.01f);
        // The widest line must fit the 280-pixel content width.
        assertTrue(legend.x > 0 && legend.x <= viewPort.contentWidth() && legend.y > 0);
    }

    @Test
    public void drawsFormsAndLabels() {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP;
        legend.yOffset = 0f;
        renderer.computeEntries(Example.chart(plainSet("Red", 1, Color.RED)));
        renderer.drawLegend(new Canvas(bitmap));

        float left = viewPort.contentLeft() + legend.xOffset;
        float formSize = Utils.convertDpToPixel(legend.formSize);
        // This samples the middle of the first form: with TOP and no y offset, the single row
        // spans 0 to legend.y. formSize is in dp, hence the conversion.
        assertEquals(Color.RED, bitmap.getPixel(Math.round(left + formSize / 2), Math.round(legend.y / 2)));
        int labelPixels = 0;
        // A new ARGB_8888 bitmap is fully transparent, so any pixel with alpha above 0 to the
        // right of the form was painted by the label.
        for (int x = Math.round(left + formSize); x < left + formSize + legend.x; x++) {
            for (int y = 0; y < legend.y; y++) {
                labelPixels += Color.alpha(bitmap.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        assertTrue(labelPixels > 0);
    }

    @Test
    public void entriesFollowTheSetKinds() {
        LabelledDataSet<float[]> stacked = new LabelledDataSet<>(List.of(new float[3]), null);
        stacked.stackSize = 3;
        stacked.stackLabels = new String[] {"a", "b"};
        stacked.colors = List.of(1, 2, 3, 4);
        BarDataSet<Float> lined = new BarDataSet<>(List.of(1f), "bar");
        lined.colors = List.of(5);
        DataSet<Float> plain = plainSet("plain", 5, 6, 7, 8);
        // One entry but two colours: the entry count also caps the forms, so only few appears.
        DataSet<Float> few = plainSet("few", 1, 9, 10);
        LegendEntry extra = new LegendEntry("extra", LegendForm.LINE, Float.NaN, Float.NaN, null, 11);
        legend.extraEntries = new LegendEntry[] {extra};

        renderer.computeEntries(Example.chart(stacked, lined, plain, few));

        // stack labels cycle over the slots, capped by the stack size; no set label, no text entry;
        // a bar set without a form line colour is one form per colour; the extra entry comes last
        assertArrayEquals(new String[] {"a", "b", "a", "bar", null, null, "plain", "few", "extra"},
                labels(legend.o()));
        assertEquals(extra, legend.o()[8]);

        // Now the bar set gives a form-only entry in colour 12, then bar in colour 13;
        // extraEntries stays set and still follows.
        lined.formLineColor = 12;
        lined.stackColor = 13;
        renderer.computeEntries(Example.chart(lined));
        assertArrayEquals(new String[] {null, "bar", "extra"}, labels(legend.o()));
        assertEquals(12, legend.o()[0].formColor);
        assertEquals(13, legend.o()[1].formColor);

        // custom makes computeEntries keep the previous entries, so the plain set never shows.
        legend.custom = true;
        renderer.computeEntries(Example.chart(plain));
        assertArrayEquals(new String[] {null, "bar", "extra"}, labels(legend.o()));
    }

    @Test
    public void skippedColoursDrawNoForm() {
        legend.custom = true;
        legend.entries = new LegendEntry[] {
                new LegendEntry("skip", LegendForm.SQUARE, Float.NaN, Float.NaN, null, LegendRenderer.COLOR_SKIP),
                new LegendEntry("none", LegendForm.SQUARE, Float.NaN, Float.NaN, null, LegendRenderer.COLOR_NONE),
                new LegendEntry("zero", LegendForm.SQUARE, Float.NaN, Float.NaN, null, 0)};
        RecordingCanvas canvas = draw();
        // All three records are labels: neither special constant nor 0, which is fully transparent
        // in Android, may draw a form, even with SQUARE set.
        assertEquals(3, canvas.drawn.size());
        for (String drawn : canvas.drawn) {
            assertTrue(drawn, !drawn.startsWith("form"));
        }
    }

    @Test
    public void placesTheLegendByAlignmentAndDirection() {
        legend.xOffset = 0f;
        legend.yOffset = 0f;
        Paint paint = renderer.getLabelPaint();
        int form = Math.round(Utils.convertDpToPixel(legend.formSize));
        int space = Math.round(Utils.convertDpToPixel(legend.formToTextSpace));
        DataSet<Float> set = plainSet("A", 1, Color.RED);

        legend.horizontalAlignment = LegendHorizontalAlignment.RIGHT;
        legend.direction = LegendDirection.RIGHT_TO_LEFT;
        String drawn = String.join(",", draw(set).drawn);
        // The form spans 290 - form to 290, and the label ends one form-to-text space to its left,
        // so it starts at 290 - form - space - width of A.
        int label = Math.round(290 - form - space - Utils.calcTextWidth(paint, "A"));
        assertTrue(drawn, drawn.startsWith("form " + (290 - form) + " ") && drawn.contains("A " + label + " "));

        legend.horizontalAlignment = LegendHorizontalAlignment.CENTER;
        legend.direction = LegendDirection.LEFT_TO_RIGHT;
        drawn = String.join(",", draw(set).drawn);
        // The measured width x is split evenly around 150, the middle of both the chart and its
        // content.
        assertTrue(drawn, drawn.startsWith("form " + Math.round(150 - legend.x / 2) + " "));

        // vertical right-to-left: stacked forms go leftward from the right edge, their label below
        legend.orientation = LegendOrientation.VERTICAL;
        legend.horizontalAlignment = LegendHorizontalAlignment.RIGHT;
        legend.direction = LegendDirection.RIGHT_TO_LEFT;
        List<String> forms = draw(plainSet("B", 2, Color.RED, Color.BLUE)).drawn;
        int stack = Math.round(Utils.convertDpToPixel(legend.stackSpace));
        // The vertical right-aligned legend is expected at the chart's own right edge, 300, not at
        // the content's 290.
        assertTrue(forms.toString(), forms.get(0).startsWith("form " + (300 - form) + " "));
        // Each further stacked form steps left by one form width plus the stack space.
        assertTrue(forms.toString(), forms.get(1).startsWith("form " + (300 - 2 * form - stack) + " "));
    }

    @Test
    public void breaksLinesWithinTheContentWidth() {
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP;
        legend.yOffset = 0f;
        legend.textSize = 24f;
        DataSet<Float> first = plainSet("First label that is long", 1, Color.RED);
        DataSet<Float> stacked = plainSet("Second label that is long", 2, Color.GREEN, Color.BLUE);
        List<String> drawn = draw(first, stacked).drawn;

        // the stacked forms move to the second line with their label
        assertEquals(List.of(false, true, false), legend.k());
        assertEquals(2, legend.m().size());
        // Records 0 and 2 are each line's first form, so field 2 is that form's rounded vertical
        // centre.
        int firstLine = Integer.parseInt(drawn.get(0).split(" ")[2]);
        int secondLine = Integer.parseInt(drawn.get(2).split(" ")[2]);
        assertTrue(drawn.toString(), secondLine > firstLine);
        // The new line restarts at the content's left edge plus xOffset.
        assertTrue(drawn.get(2).startsWith("form " + Math.round(10 + legend.xOffset) + " "));
        assertEquals(Math.max(legend.m().get(0).width, legend.m().get(1).width), legend.x, 0.01f);
    }
}
