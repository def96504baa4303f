/*
 * Marked deprecated and declares no fields, so an instance has no state. Nothing passed to it can
 * be read back later.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.RecentlyNonNull;

import com.google.ads.AdRequest;

import java.util.Date;
import java.util.Set;

/**
 * Deprecated holder; its constructor ignores all of its arguments.
 */
@Deprecated
public class AdTargeting {

    public AdTargeting(@RecentlyNonNull Date date, @RecentlyNonNull AdRequest.Gender gender,
                       @RecentlyNonNull Set<String> set, boolean flag, @RecentlyNonNull Location location) {

    }

}
