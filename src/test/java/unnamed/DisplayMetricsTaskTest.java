/*
 * Checks the view signals a DisplayMetricsTask sets through Example.signalsOf, for a view laid out
 * at xhdpi, with the extra signal flag off and on, and for a null view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DisplayMetricsTaskTest {

    /**
     * FlagStore has one shared instance, so a flag turned on here would leak into later tests
     * unless reset.
     */
    @After
    public void flagOff() {
        FlagStore.getInstance().setValue(Flags.INCLUDE_EXTRA_VIEW_SIGNAL, false);
    }

    @Test
    public void collectsTheViewsSignalsInDp() throws Exception {
        ViewSignalMessage signals = Example.signalsOf(Example.viewAt(40, 80, 200, 50));

        // At xhdpi's density of 2 the expected numbers are the view's pixel values halved: 40, 80,
        // 200 give 20, 40, 100, and with the flag the height 50 gives the fourth, 25.
        assertEquals(20, signals.first);
        assertEquals(40, signals.second);
        assertEquals(100, signals.third);
        assertNull(signals.fourth);
    }

    @Test
    public void fourthValueOnlyWithTheFlagAndNothingForANullView() throws Exception {
        FlagStore.getInstance().setValue(Flags.INCLUDE_EXTRA_VIEW_SIGNAL, true);

        assertEquals(Long.valueOf(25), Example.signalsOf(Example.viewAt(40, 80, 200, 50)).fourth);
        assertNull(Example.signalsOf(null));
    }
}
