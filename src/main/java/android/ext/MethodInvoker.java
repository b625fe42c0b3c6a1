package android.ext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Call resolve before invoke, or method is still null. getMethod finds public methods only,
 * inherited ones included. receiver may be null for static methods.
 */
class MethodInvoker {
    Class targetClass;
    Object receiver;
    String methodName;
    Class[] parameterTypes;
    Object[] args;
    Method method;

    public MethodInvoker(Class targetClass, String methodName, Class[] parameterTypes, Object receiver, Object[] args) {
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.receiver = receiver;
        this.args = args;
        method = null;
    }

    public MethodInvoker resolve() throws NoSuchMethodException {
        method = targetClass.getMethod(methodName, parameterTypes);
        return this;
    }

    public Object invoke() throws IllegalAccessException, InvocationTargetException {
        return method.invoke(receiver, args);
    }
}
