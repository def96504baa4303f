package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values set for flags.
 */
public final class FlagStore {

    private static final FlagStore INSTANCE = new FlagStore();

    private final Map<Flags<?>, Object> values = new ConcurrentHashMap<>();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public <T> void setValue(Flags<T> flag, T value) {
        values.put(flag, value);
    }

    /** the value set for the flag, else its default */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Flags<T> flag) {
        Object value = values.get(flag);
        return value == null ? flag.defaultValue : (T) value;
    }
}
