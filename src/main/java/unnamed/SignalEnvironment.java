package unnamed;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.function.BiFunction;

/**
 * What signal tasks run in: the app's context and the signal program, which resolves a class and
 * method name to its method.
 */
public class SignalEnvironment {

    public final Context context;
    public final BiFunction<String, String, Method> program;

    public SignalEnvironment(Context context, BiFunction<String, String, Method> program) {
        this.context = context;
        this.program = program;
    }

    public Context getContext() {
        return context;
    }

    /** The names go to the program as they are given. */
    public Method resolve(String className, String methodName) {
        return program.apply(className, methodName);
    }
}
