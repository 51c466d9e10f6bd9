/*
 * Registers under ExceptionHandlerKey as a coroutine-context element; handleException does all the
 * work, and its only state is the lookup result kept in _preHandler.
 */
package app.coroutine2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.coroutine.ContextExceptionHandler;
import app.coroutine.ExceptionHandlerKey;

public final class PreHandlerExceptionHandler extends AbstractCoroutineContextElement implements ContextExceptionHandler {

    public PreHandlerExceptionHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    // On API 26-27, passes the exception to the thread's uncaught-exception pre-handler,
    // looked up by reflection once and cached in _preHandler.
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Object invoke;
        Method declaredMethod;
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            // Any value other than this is a finished lookup, so a cached null (method not found)
            // is reused rather than looked up again.
            if (obj != this) {
                declaredMethod = (Method) obj;
            } else {
                try {
                    Method declaredMethod2 = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is accepted, since it is invoked below with a
                    // null receiver.
                    if (!Modifier.isPublic(declaredMethod2.getModifiers()) || !Modifier.isStatic(declaredMethod2.getModifiers())) {
                        declaredMethod2 = null;
                    }
                    declaredMethod = declaredMethod2;
                } catch (Throwable t) {
                    declaredMethod = null;
                }
                this._preHandler = declaredMethod;
            }
            if (declaredMethod == null) {
                invoke = null;
            } else {
                // An exception thrown by the invoked method escapes as InvocationTargetException,
                // which this method declares.
                invoke = declaredMethod.invoke(null, new Object[0]);
            }
            // A return value that is not an UncaughtExceptionHandler, including null, is ignored.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = invoke instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) invoke : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }

    /**
     * Starts as the object itself, a sentinel meaning the reflective lookup has not run yet.
     */
    private volatile Object _preHandler = this;
}
