package unnamed;

/**
 * Gathers the signals that the signal tasks collect.
 */
public class SignalsBuilder {

    public ViewSignalMessage viewSignals;

    public void setViewSignals(ViewSignalMessage viewSignals) {
        this.viewSignals = viewSignals;
    }
}
