package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad that owns a dispatcher: counts the impressions it made.
 */
public class ImpressionRecorder {

    public final AtomicInteger impressions = new AtomicInteger();

    public void recordImpression() {
        impressions.incrementAndGet();
    }
}
