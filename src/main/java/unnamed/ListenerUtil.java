package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class ListenerUtil {

    private ListenerUtil() {
    }

    /** Calls the listener held in ref, if one is set. */
    public static <T> void dispatch(AtomicReference<T> ref, Consumer<T> call) {
        T listener = ref.get();
        if (listener != null) {
            call.accept(listener);
        }
    }
}
