package unnamed;

import java.util.function.Consumer;

/**
 * Tells an AdCallback that the reward has been handed on.
 */
public final class AdCallbackStatusFollowUpCall implements Consumer<AdCallback> {
    public final AdStatus status;

    public AdCallbackStatusFollowUpCall(AdStatus status) {
        this.status = status;
    }

    @Override
    public void accept(AdCallback listener) {
        listener.onAfterUserEarnedReward(status);
    }
}
