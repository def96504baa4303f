package unnamed;

/**
 * A setting read through FlagStore, with its default; the known flags are its constants.
 */
public final class Flags<T> {

    /** whether the view signals include the fourth value */
    public static final Flags<Boolean> INCLUDE_EXTRA_VIEW_SIGNAL = new Flags<>(false);

    public final T defaultValue;

    private Flags(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
