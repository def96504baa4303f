/*
 * Keeps a request event's payload and two strings and, when accepted, passes the three in that
 * order to a LegacyAdRequestListener; ListenerUtil.dispatch runs it only when a listener is set.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hands a request event to a LegacyAdRequestListener.
 */
public final class LegacyRequestListenerPayloadCall implements Consumer<LegacyAdRequestListener> {
    public final AdPayload payload;
    public final String str;
    public final String str2;

    public LegacyRequestListenerPayloadCall(AdPayload payload, String str, String str2) {
        this.payload = payload;
        this.str = str;
        this.str2 = str2;
    }

    @Override
    public void accept(LegacyAdRequestListener listener) {
        listener.onAdRequestEvent(payload, str, str2);
    }
}
