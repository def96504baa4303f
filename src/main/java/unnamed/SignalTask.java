package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Collects one signal: run as a Callable, it has the environment resolve the signal program's
 * method from the two names it was given, then collectSignal sets the signal on the builder.
 */
public abstract class SignalTask implements Callable<Void> {

    public final SignalEnvironment environment;
    public final String className;
    public final String methodName;
    public final SignalsBuilder builder;
    public final int value;
    public final int signalId;
    /** the program's method, resolved when the task runs */
    public Method method;

    public SignalTask(SignalEnvironment environment, String className, String methodName,
                      SignalsBuilder builder, int value, int signalId) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.builder = builder;
        this.value = value;
        this.signalId = signalId;
    }

    public abstract void collectSignal() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws Exception {
        method = environment.resolve(className, methodName);
        collectSignal();
        return null;
    }
}
