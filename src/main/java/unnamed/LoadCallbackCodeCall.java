/*
 * Holds a reward status code and, when accepted, passes it to an AdLoadCallback's onRewarded(int)
 * overload, not the AdStatus one.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Tells an AdLoadCallback the reward's status code.
 */
public final class LoadCallbackCodeCall implements Consumer<AdLoadCallback> {
    public final int code;

    public LoadCallbackCodeCall(int code) {
        this.code = code;
    }

    @Override
    public void accept(AdLoadCallback listener) {
        listener.onRewarded(code);
    }
}
