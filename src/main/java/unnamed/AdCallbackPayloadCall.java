package unnamed;

import java.util.function.Consumer;

/**
 * Hands a request event's payload to an AdCallback.
 */
public final class AdCallbackPayloadCall implements Consumer<AdCallback> {
    public final AdPayload payload;

    public AdCallbackPayloadCall(AdPayload payload) {
        this.payload = payload;
    }

    @Override
    public void accept(AdCallback listener) {
        listener.onAdRequestEvent(payload);
    }
}
