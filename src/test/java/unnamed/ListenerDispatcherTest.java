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
        Example.fireAll(Example.listenedTo(ad, heard));

        assertEquals(List.of("D.onAdLoaded", "B.onAdFailed", "D.onAdFailed", "D.onAdOpened",
                "C.onAdImpression", "D.onAdImpression", "D.onAdClicked", "A.onAdLeftApplication",
                "C.onAdClosed", "D.onAdClosed", "C.onAfterAdClosed",
                "C.onUserEarnedReward 1", "C.onAfterUserEarnedReward 1",
                "B.onRewarded status 2", "B.onRewarded 2", "D.onRewarded 2",
                "C.onAdRequestEvent", "E.onAdRequestEvent request banner", "D.onAdRequestEvent",
                "F.onAdRequestEvent request banner", "G.onAppEvent"), heard);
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
        assertEquals(0, ad.impressions.get());
        assertEquals(1, delegateAd.impressions.get());

        dispatcher.setDelegate(null);
        dispatcher.onAdImpression();
        assertEquals(List.of("C.onAdImpression", "D.onAdImpression"), heard);
        assertEquals(1, ad.impressions.get());
    }

    @Test
    public void unsetListenersAreSkipped() {
        ListenerDispatcher dispatcher = new ListenerDispatcher(ad);
        dispatcher.setListenerD(new Example.Heard("D", heard));

        Example.fireAll(dispatcher);

        assertEquals(List.of("D.onAdLoaded", "D.onAdFailed", "D.onAdOpened", "D.onAdImpression",
                "D.onAdClicked", "D.onAdClosed", "D.onRewarded 2", "D.onAdRequestEvent"), heard);
        assertEquals(1, ad.impressions.get());
    }
}
