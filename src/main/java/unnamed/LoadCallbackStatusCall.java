/*
 * Holds an AdStatus and, when accepted, passes it to an AdLoadCallback's onRewarded(AdStatus)
 * overload; ListenerUtil.dispatch runs it when a callback is set.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Tells an AdLoadCallback the reward's status.
 */
public final class LoadCallbackStatusCall implements Consumer<AdLoadCallback> {
    public final AdStatus status;

    public LoadCallbackStatusCall(AdStatus status) {
        this.status = status;
    }

    @Override
    public void accept(AdLoadCallback listener) {
        listener.onRewarded(status);
    }
}
