/*
 * Handles a Decrypt click by reading the text and password fields through Reflect ids. It then
 * calls AppState.crypt with false, so the decrypted result lands in the result field.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.resource.Reflect;

class DecryptListener implements ActionListener
{
    final AppState state;
    
    DecryptListener(AppState state)
    {
        this.state = state;
    }
    
    @Override
    public void actionPerformed(final ActionEvent e) {
        try {
            // The inner call invokes a static getter with a null target to get the field. The
            // outer call invokes getText on that field.
            Object text = call(call(null, 8679887583205812L, Reflect.noArgs()), 8383671962317659L, Reflect.noArgs());
            Object password = call(call(null, 8528165201115313L, Reflect.noArgs()), 8383671962317659L, Reflect.noArgs());
            call(null, 15863901747745855L, Reflect.args(false, text, password));
        } catch (Throwable t) {
            // Any exception, checked or not, leaves actionPerformed unwrapped.
            throw rethrow(t);
        }
    }

    // Invokes the method registered under the given id, passing on the exception it throws.
    private static Object call(Object target, long id, Object[] args) throws Throwable {
        Method method = Reflect.method(id);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException ex) {
            throw ex.getTargetException();
        }
    }

    /**
     * The cast to T is erased, so a checked Throwable is thrown without the compiler requiring a
     * declaration. The RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
