package unnamed;

/**
 * A listener that can hand every event on to a delegate.
 */
public interface DelegatingListener {

    void setDelegate(DelegatingListener delegate);
}
