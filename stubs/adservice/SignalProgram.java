// Stand-in for the ad service's signal program, which can't be had: it answers to the two names that
// DisplayMetricsTask passes, as they are, with viewSignals, which measures a view on screen in dp.
package adservice;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.reflect.Method;
import java.util.function.BiFunction;

public final class SignalProgram implements BiFunction<String, String, Method> {

    private static final String CLASS_NAME = "/nUAVD6E5149sZYPq78F0SxtCINb4d4P8HJ52kECSRArxECTN1q26bJ2wQ4rH1F5";
    private static final String METHOD_NAME = "ToWTu5sR1jYEliR/iVXRogiAAmKJy3kOi4U3O1i9Y2M=";

    /** the program's method for the two names, else null */
    @Override
    public Method apply(String className, String methodName) {
        if (!CLASS_NAME.equals(className) || !METHOD_NAME.equals(methodName)) {
            return null;
        }
        try {
            return SignalProgram.class.getMethod("viewSignals", View.class, DisplayMetrics.class, Boolean.class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    /** left, top and width of the view on screen in dp, then its height when extra is true */
    public static String viewSignals(View view, DisplayMetrics metrics, Boolean extra) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        String signals = Math.round(location[0] / metrics.density) + "," + Math.round(location[1] / metrics.density)
                + "," + Math.round(view.getWidth() / metrics.density);
        return extra ? signals + "," + Math.round(view.getHeight() / metrics.density) : signals;
    }
}
