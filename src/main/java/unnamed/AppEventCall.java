/*
 * Wraps one AppEvent as a Consumer that passes it to a given AppEventListener's onAppEvent, the
 * form ListenerUtil.dispatch runs.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Hands an app event to an AppEventListener.
 */
public final class AppEventCall implements Consumer<AppEventListener> {
    public final AppEvent event;

    public AppEventCall(AppEvent event) {
        this.event = event;
    }

    @Override
    public void accept(AppEventListener listener) {
        listener.onAppEvent(event);
    }
}
