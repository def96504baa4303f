/*
 * Holds an AdPayload and, when accepted, passes it to a LegacyAdListener's one-argument
 * onAdRequestEvent, the Consumer form ListenerUtil.dispatch runs.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hands a request event's payload to a LegacyAdListener.
 */
public final class LegacyListenerPayloadCall implements Consumer<LegacyAdListener> {
    public final AdPayload payload;

    public LegacyListenerPayloadCall(AdPayload payload) {
        this.payload = payload;
    }

    @Override
    public void accept(LegacyAdListener listener) {
        listener.onAdRequestEvent(payload);
    }
}
