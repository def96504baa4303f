/*
 * Collects a view signal. It passes the view, the context's display metrics and a flag value to a
 * method that the superclass resolves, then splits the returned string into parts. Those parts are
 * stored as a view-signal message on the shared builder. When no view was supplied, nothing is
 * added to the builder.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class DisplayMetricsTask extends SignalTask {
    public final View view;

    public DisplayMetricsTask(SignalEnvironment environment, String unusedFirst, String unusedSecond,
            SignalsBuilder builder, int value, int unusedValue, View view) {
        // The base class gets fixed string arguments and the constant 57 in place of the two
        // unused string parameters and unusedValue. Only the environment, builder and value are
        // forwarded.
        super(environment, "/nUAVD6E5149sZYPq78F0SxtCINb4d4P8HJ52kECSRArxECTN1q26bJ2wQ4rH1F5", "ToWTu5sR1jYEliR/iVXRogiAAmKJy3kOi4U3O1i9Y2M=", builder, value, 57);
        this.view = view;
    }

    @Override
    public final void collectSignal() throws IllegalAccessException, InvocationTargetException {
        if (this.view != null) {
            Boolean includeExtra = FlagStore.getInstance().getValue(Flags.INCLUDE_EXTRA_VIEW_SIGNAL);
            DisplayMetrics displayMetrics = environment.getContext().getResources().getDisplayMetrics();
            // A null target means the invoked method has to be static. Reflection failures surface
            // as the declared IllegalAccessException or InvocationTargetException.
            String signals = (String) this.method.invoke(null, this.view, displayMetrics, includeExtra);
            ViewSignalValues values = new ViewSignalValues(signals);
            ViewSignalMessageBuilder messageBuilder = ViewSignalMessage.newBuilder();
            messageBuilder.setFirst(values.first);
            messageBuilder.setSecond(values.second);
            messageBuilder.setThird(values.third);
            // The fourth part is copied only when the same flag that was passed to the invoked
            // method is on.
            if (includeExtra) {
                messageBuilder.setFourth(values.fourth);
            }
            this.builder.setViewSignals(messageBuilder.build());
        }
    }
}
