package app.resource;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import unnamed.AppState;

public class ResourceStreamHandler extends URLStreamHandler
{
    private ClassLoader loader;
    public static boolean disabled = false;

    public ResourceStreamHandler(ClassLoader loader)
    {
        this.loader = loader;
    }

    private static final String[] lookupNames;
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
                chars[index] = (char) (chars[index] ^ "\003Tq;.mt".charAt(index % 7));
            }
            decoded[count++] = new String(chars).intern();
            offset += chunk;
            if (offset >= packedLength) break;
            chunk = packed.charAt(offset);
        }
        lookupNames = decoded;
    }

    protected URLConnection openConnection(URL url) throws IOException
    {
        return new ResourceConnection(url, this.loader);
    }

    protected void parseURL(URL url, String spec, int start, int limit)
    {
        try {
            int flag = Counter.value;
            Object[] args;
            Method method;
            String path = null;
            boolean resolved = false;

            args = Reflect.args(lookupNames[0]);
            method = Reflect.method(20313721697900403L);
            boolean matches;
            try {
                matches = (Boolean) method.invoke(spec, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }

            if (flag == 0) {
                if (matches) {
                    args = Reflect.args(5);
                    method = Reflect.method(20209859411766863L);
                    try {
                        path = (String) method.invoke(spec, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    resolved = true;
                } else {
                    args = Reflect.noArgs();
                    method = Reflect.method(14825783522714729L);
                    Object file;
                    try {
                        file = method.invoke(url, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.args(lookupNames[1]);
                    method = Reflect.method(16558598230923545L);
                    try {
                        matches = (Boolean) method.invoke(file, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (matches) {
                        path = spec;
                        resolved = true;
                    } else {
                        args = Reflect.noArgs();
                        method = Reflect.method(14825783522714729L);
                        String current;
                        try {
                            current = (String) method.invoke(url, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        args = Reflect.args("");
                        method = Reflect.method(17539485354723884L);
                        try {
                            matches = (Boolean) method.invoke(current, args);
                        } catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                    }
                }
            }

            if (!resolved) {
                if (matches) {
                    // prefix the spec with the current URL's part
                    args = Reflect.noArgs();
                    method = Reflect.method(14825783522714729L);
                    Object file;
                    try {
                        file = method.invoke(url, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.args(file);
                    method = Reflect.method(10430453393119970L);
                    String prefix;
                    try {
                        prefix = (String) method.invoke(null, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    StringBuffer buffer = new StringBuffer(prefix);
                    args = Reflect.args(spec);
                    method = Reflect.method(14918382879638594L);
                    Object appended;
                    try {
                        appended = method.invoke(buffer, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    args = Reflect.noArgs();
                    method = Reflect.method(14614975717338165L);
                    String joined;
                    try {
                        joined = (String) method.invoke(appended, args);
                    } catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    path = flag == 0 ? joined : spec;
                } else {
                    path = spec;
                }
            }

            args = Reflect.args(url, lookupNames[2], "", -1, null, null, path, null, null);
            method = Reflect.method(20125581179749518L);
            try {
                method.invoke(this, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (AppState.mode != 0) {
                flag++;
                Counter.value = flag;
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
