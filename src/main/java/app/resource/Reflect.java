/*
 * Maps long ids to reflected methods of the app, Swing, AWT, string, URL, digest, cipher and
 * Base64 classes. Each method is resolved once, in the static initializer, from its declaring
 * class, name and exact parameter types. Callers fetch a Method with method(id) and pass the
 * arrays built by noArgs or args to Method.invoke. Because lookup happens during class
 * initialization, one missing class or signature makes the whole class unusable rather than
 * failing later at a single call.
 */
package app.resource;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import unnamed.AppState;

// The methods that the program calls, each registered once under its id.
public class Reflect
{
    /**
     * Filled only by the static initializer and only read afterwards through method(id). A
     * repeated id would replace the earlier entry, since put overwrites.
     */
    private static final Map<Long, Method> methods = new HashMap<>();

    static {
        // Lookups use getDeclaredMethod, which sees only methods declared on that exact class and
        // not inherited ones. So each owner must be the declaring class: getText is taken from
        // JTextComponent and requestFocus(boolean) from JComponent, even though callers invoke
        // them on text fields.
        try {
            register(10027486513984355L, AppState.class, "getFrame");
            register(8679887583205812L, AppState.class, "getTextField");
            register(8528165201115313L, AppState.class, "getPasswordField");
            register(18750392376416625L, AppState.class, "getResultField");
            register(18796878256878462L, AppState.class, "getResultLength");
            register(15863901747745855L, AppState.class, "crypt", boolean.class, String.class, String.class);
            register(19950752794616443L, AppState.class, "createWindow", String.class, boolean.class);
            // StringCipher is loaded by name, which also initializes it. A ClassNotFoundException
            // here is a ReflectiveOperationException and is handled by the catch below.
            register(15404782603753613L, Class.forName("unnamed.StringCipher"), "deriveKey", String.class);
            register(8383671962317659L, JTextComponent.class, "getText");
            register(8604242532694935L, JTextComponent.class, "setText", String.class);
            register(8328054121077556L, JComponent.class, "requestFocus", boolean.class);
            register(8453018055426563L, KeyEvent.class, "getKeyCode");
            register(8300104194132489L, String.class, "length");
            register(8209256721114375L, String.class, "substring", int.class, int.class);
            register(18655070514305960L, JTextField.class, "setColumns", int.class);
            register(18473998690151288L, JComponent.class, "revalidate");
            register(14484787955514334L, Window.class, "pack");
            // Static methods such as this one, valueOf, sleep, exit and getInstance are later
            // invoked with a null target.
            register(10106403850777705L, JOptionPane.class, "showConfirmDialog",
                    Component.class, Object.class, String.class, int.class, int.class);
            register(9717450676155040L, Integer.class, "valueOf", int.class);
            register(9785646818016903L, Thread.class, "sleep", long.class);
            register(9708640952698347L, JFrame.class, "setDefaultCloseOperation", int.class);
            register(9941323177904572L, File.class, "delete");
            register(9907637571708863L, System.class, "exit", int.class);
            register(14825783522714729L, URL.class, "getFile");
            register(14903174992614703L, URLDecoder.class, "decode", String.class, String.class);
            register(14660061617622765L, ClassLoader.class, "getResourceAsStream", String.class);
            register(14722467676909033L, StringBuffer.class, "append", Object.class);
            register(14918382879638594L, StringBuffer.class, "append", String.class);
            register(14614975717338165L, StringBuffer.class, "toString");
            register(20313721697900403L, String.class, "startsWith", String.class);
            register(20209859411766863L, String.class, "substring", int.class);
            register(16558598230923545L, String.class, "equals", Object.class);
            register(17539485354723884L, String.class, "endsWith", String.class);
            register(10430453393119970L, String.class, "valueOf", Object.class);
            // getDeclaredMethod also returns non-public methods, so protected members such as this
            // one can be registered.
            register(20125581179749518L, URLStreamHandler.class, "setURL", URL.class, String.class, String.class,
                    int.class, String.class, String.class, String.class, String.class, String.class);
            register(7942097257624629L, String.class, "getBytes", String.class);
            register(7977095641531457L, MessageDigest.class, "getInstance", String.class);
            register(7869493047582335L, MessageDigest.class, "digest", byte[].class);
            register(8161503681835091L, Arrays.class, "copyOf", byte[].class, int.class);
            // Two distinct ids may map to the same Method, as here with printStackTrace; both
            // entries resolve to the same method.
            register(8084096439164885L, Throwable.class, "printStackTrace");
            register(7755837815717248L, Throwable.class, "printStackTrace");
            register(15426628503814894L, Throwable.class, "toString");
            register(15761298632488161L, Cipher.class, "getInstance", String.class);
            register(15503048460968203L, Cipher.class, "init", int.class, Key.class);
            register(15621182291319980L, Cipher.class, "doFinal", byte[].class);
            register(16454402826336541L, Base64.class, "getEncoder");
            register(16393501072186610L, Base64.Encoder.class, "encodeToString", byte[].class);
            register(15627550687315936L, Base64.class, "getDecoder");
            register(15788306328857282L, Base64.Decoder.class, "decode", String.class);
            register(9094798618966215L, PrintStream.class, "println", String.class);
            register(9272752924584654L, StringBuilder.class, "append", String.class);
            register(9192477017360690L, StringBuilder.class, "toString");
        } catch (ReflectiveOperationException e) {
            // Wrapping turns any failed lookup into a failed class initialization. Later uses of
            // Reflect then throw NoClassDefFoundError instead of returning a partial map.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Parameter types must match exactly, including primitives: boolean.class does not match a
     * Boolean parameter, and a mismatch throws NoSuchMethodException.
     */
    private static void register(long id, Class<?> owner, String name, Class<?>... types) throws NoSuchMethodException
    {
        methods.put(id, owner.getDeclaredMethod(name, types));
    }

    /**
     * Returns null for an unregistered id, so the caller's following invoke fails with a
     * NullPointerException.
     */
    public static Method method(long id)
    {
        return methods.get(id);
    }

    /**
     * A new empty array on each call, for methods that take no parameters.
     */
    public static Object[] noArgs()
    {
        return new Object[0];
    }

    /**
     * Returns the varargs array itself, with primitives autoboxed. For example, args(false, text,
     * password) yields {Boolean.FALSE, text, password}, and Method.invoke unboxes the first
     * element for a boolean parameter.
     */
    public static Object[] args(Object... args)
    {
        return args;
    }
}
