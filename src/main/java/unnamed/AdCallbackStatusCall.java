package unnamed;

import java.util.function.Consumer;

/**
 * Tells an AdCallback that the user earned a reward.
 */
public final class AdCallbackStatusCall implements Consumer<AdCallback> {
    public final AdStatus status;

    public AdCallbackStatusCall(AdStatus status) {
        this.status = status;
    }

    @Override
    public void accept(AdCallback listener) {
        listener.onUserEarnedReward(status);
    }
}
