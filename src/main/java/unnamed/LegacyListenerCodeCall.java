/*
 * Holds a reward status code and, when accepted, passes it to a LegacyAdListener's
 * onRewarded(int), the Consumer form ListenerUtil.dispatch runs.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Tells a LegacyAdListener the reward's status code.
 */
public final class LegacyListenerCodeCall implements Consumer<LegacyAdListener> {
    public final int code;

    public LegacyListenerCodeCall(int code) {
        this.code = code;
    }

    @Override
    public void accept(LegacyAdListener listener) {
        listener.onRewarded(code);
    }
}
