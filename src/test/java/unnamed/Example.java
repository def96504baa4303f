package unnamed;

import android.location.Location;

import com.google.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.Set;

/**
 * The README's example: plays the app, runs each job once on a small input and prints what came
 * back. Run with {@code mvn -B test -Dtest=Example}.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        // job 6: legacy targeting keeps none of its arguments
        new AdTargeting(new Date(0), AdRequest.Gender.FEMALE, Set.of("sports"), true, new Location("gps"));
        System.out.println("targeting: fields kept = " + AdTargeting.class.getDeclaredFields().length);

        // job 7: resource ids
        System.out.println("resource ids: abc_vector_test = " + DrawableResIds.abc_vector_test
                + ", notification_bg = " + DrawableResIds.notification_bg
                + ", abc_action_bar_stacked_max_height = " + DimensionResIds.abc_action_bar_stacked_max_height);
    }
}
