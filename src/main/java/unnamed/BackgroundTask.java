package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.resource.Reflect;

class BackgroundTask extends Thread
{
    @Override
    public void run()
    {
        try {
            try {
                Object[] args = Reflect.noArgs();
                Method method = Reflect.method(18750392376416625L);
                Object resultField;
                try {
                    resultField = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = Reflect.noArgs();
                method = Reflect.method(18796878256878462L);
                int columns;
                try {
                    columns = (Integer) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = Reflect.args(columns);
                method = Reflect.method(18655070514305960L);
                try {
                    method.invoke(resultField, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = Reflect.noArgs();
                method = Reflect.method(18750392376416625L);
                Object revalidated;
                try {
                    revalidated = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = Reflect.noArgs();
                method = Reflect.method(18473998690151288L);
                try {
                    method.invoke(revalidated, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = Reflect.noArgs();
                method = Reflect.method(10027486513984355L);
                Object frame;
                try {
                    frame = method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                args = Reflect.noArgs();
                method = Reflect.method(14484787955514334L);
                try {
                    method.invoke(frame, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            catch (Exception e)
            {
                // failures are ignored
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
