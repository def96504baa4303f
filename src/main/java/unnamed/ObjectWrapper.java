package unnamed;

/**
 * Carries an object, such as the context an ad is shown in, across the binder interface.
 */
public class ObjectWrapper {

    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
