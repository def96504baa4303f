/*
 * Tests that ListenerDispatcher fans each event out to its set listeners in a fixed order, hands
 * everything to a delegate when one is set, and skips listeners left unset. Example.listenedTo
 * wires recording listeners that append their name and event to one list, and Example.fireAll
 * fires the event sequence, whose full fan-out is 21 lines. ImpressionRecorder counts the
 * impressions the dispatcher records.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class ListenerDispatcherTest {

    private final List<String> heard = new ArrayList<>();
    private final ImpressionRecorder ad = new ImpressionRecorder();

    @Test
    public void fansEachEventOutInOrder() {
        // For each event the listeners answer in a fixed order: onAdFailed reaches adLoadCallback
        // before legacyAdListener, and onAdClosed is followed by adCallback.onAfterAdClosed.
        Example.fireAll(Example.listenedTo(ad, heard));

        assertEquals(List.of("legacyAdListener.onAdLoaded", "adLoadCallback.onAdFailed",
                "legacyAdListener.onAdFailed", "legacyAdListener.onAdOpened", "adCallback.onAdImpression",
                "legacyAdListener.onAdImpression", "legacyAdListener.onAdClicked",
                "adListenerBase.onAdLeftApplication",
                "adCallback.onAdClosed", "legacyAdListener.onAdClosed", "adCallback.onAfterAdClosed",
                "adCallback.onUserEarnedReward 1", "adCallback.onAfterUserEarnedReward 1",
                "adLoadCallback.onRewarded status 2", "adLoadCallback.onRewarded 2", "legacyAdListener.onRewarded 2",
                "adCallback.onAdRequestEvent", "adRequestListener.onAdRequestEvent request banner",
                "legacyAdListener.onAdRequestEvent", "legacyAdRequestListener.onAdRequestEvent request banner",
                "appEventListener.onAppEvent"), heard);
        // The single impression event is counted once, on the dispatcher's own ad.
        assertEquals(1, ad.impressions.get());
    }

    @Test
    public void delegateTakesEveryEventAndTheImpression() {
        ListenerDispatcher dispatcher = Example.listenedTo(ad, heard);
        List<String> delegateHeard = new ArrayList<>();
        ImpressionRecorder delegateAd = new ImpressionRecorder();
        dispatcher.setDelegate(Example.listenedTo(delegateAd, delegateHeard));

        Example.fireAll(dispatcher);

        assertEquals(List.of(), heard);
        assertEquals(21, delegateHeard.size());
        // The delegate also takes the impression, so the dispatcher's own ad counts none.
        assertEquals(0, ad.impressions.get());
        assertEquals(1, delegateAd.impressions.get());

        // Clearing the delegate restores the dispatcher's own fan-out.
        dispatcher.setDelegate(null);
        dispatcher.onAdImpression();
        assertEquals(List.of("adCallback.onAdImpression", "legacyAdListener.onAdImpression"), heard);
        assertEquals(1, ad.impressions.get());
    }

    @Test
    public void unsetListenersAreSkipped() {
        ListenerDispatcher dispatcher = new ListenerDispatcher(ad);
        dispatcher.setLegacyAdListener(new Example.Heard("legacyAdListener", heard));

        Example.fireAll(dispatcher);

        // These are exactly the eight legacyAdListener lines of the full fan-out, in the same
        // order; events with no set listener are dropped.
        assertEquals(List.of("legacyAdListener.onAdLoaded", "legacyAdListener.onAdFailed",
                "legacyAdListener.onAdOpened", "legacyAdListener.onAdImpression", "legacyAdListener.onAdClicked",
                "legacyAdListener.onAdClosed", "legacyAdListener.onRewarded 2", "legacyAdListener.onAdRequestEvent"),
                heard);
        assertEquals(1, ad.impressions.get());
    }
}
