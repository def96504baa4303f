/*
 * Pins fixed values of the generated DrawableResIds and DimensionResIds constants and checks that
 * some neighbouring ids stay 1 or 11 apart. It also checks that AdTargeting declares no fields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceIdsTest {

    @Test
    public void blankFinalsKeepTheirNumbers() {
        assertEquals(2131230812, DrawableResIds.abc_vector_test);
        assertEquals(DrawableResIds.notification_action_background + 11,
                DrawableResIds.notify_panel_notification_icon_bg);
        assertEquals(DimensionResIds.abc_action_bar_overflow_padding_start_material + 1,
                DimensionResIds.abc_action_bar_stacked_max_height);
        assertEquals(DimensionResIds.abc_action_bar_stacked_max_height + 1,
                DimensionResIds.abc_action_bar_stacked_tab_max_width);
        assertEquals(2131165586, DimensionResIds.tooltip_y_offset_touch);
    }

    @Test
    public void legacyTargetingKeepsNoArgument() {
        // getDeclaredFields counts static and private fields, but not inherited ones.
        assertEquals(0, AdTargeting.class.getDeclaredFields().length);
    }
}
