package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

import app.resource.Reflect;
import app.resource.ResourceStreamHandler;

class FrameCloseListener extends WindowAdapter
{
    final AppState state;

    FrameCloseListener(AppState state)
    {
        this.state = state;
    }

    @Override
    public void windowClosing(WindowEvent event)
    {
        try {
            int flag = ResourceStreamHandler.disabled ? 1 : 0;
            Object[] args = Reflect.noArgs();
            Method method = Reflect.method(10027486513984355L);
            JFrame frame;
            try {
                frame = (JFrame) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            boolean confirmed = false;
            if (flag == 0) {
                args = Reflect.args(frame, messages[2], messages[0], JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                method = Reflect.method(10106403850777705L);
                int answer;
                try {
                    answer = (Integer) method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                confirmed = answer == JOptionPane.YES_OPTION;
                if (confirmed) {
                    args = Reflect.args(12);
                    method = Reflect.method(9717450676155040L);
                    Object delay;
                    try {
                        delay = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.args(delay);
                    method = Reflect.method(9785646818016903L);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.noArgs();
                    method = Reflect.method(10027486513984355L);
                    Object current;
                    try {
                        current = method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.args(JFrame.DISPOSE_ON_CLOSE);
                    method = Reflect.method(9708640952698347L);
                    try {
                        method.invoke(current, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    File file = new File(messages[1]);
                    args = Reflect.noArgs();
                    method = Reflect.method(9941323177904572L);
                    try {
                        method.invoke(file, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.args(0);
                    method = Reflect.method(9907637571708863L);
                    try {
                        method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                } else {
                    args = Reflect.noArgs();
                    method = Reflect.method(10027486513984355L);
                    try {
                        frame = (JFrame) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
            }

            if (!confirmed) {
                args = Reflect.args(JFrame.DO_NOTHING_ON_CLOSE);
                method = Reflect.method(9708640952698347L);
                try {
                    method.invoke(frame, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }

            if (AppState.mode == 0) {
                return;
            }
            ResourceStreamHandler.disabled = flag == 0;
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

    private static final String[] messages;
    static {
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunk = '\000';
        for (int offset = -1; ; ) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunk).toCharArray();
            for (int index = 0; chars.length > index; index++) {
                chars[index] = (char) (chars[index] ^ "\036`)q2>q".charAt(index % 7));
            }
            decoded[count++] = new String(chars).intern();
            offset += chunk;
            if (offset >= packedLength) break;
            chunk = packed.charAt(offset);
        }
        messages = decoded;
    }
}
