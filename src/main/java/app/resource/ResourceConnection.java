package app.resource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class ResourceConnection extends URLConnection
{
    private ClassLoader loader;

    public ResourceConnection(URL url, ClassLoader loader)
    {
        super(url);
        this.loader = loader;
    }

    public void connect() throws IOException
    {
    }

    public InputStream getInputStream() throws IOException
    {
        try {
            int flag = Counter.value;
            Object[] args = Reflect.noArgs();
            Method method = Reflect.method(14825783522714729L);
            Object file;
            try {
                file = method.invoke(this.url, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = Reflect.args(file, urlParts[1]);
            method = Reflect.method(14903174992614703L);
            String name;
            try {
                name = (String) method.invoke(null, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = Reflect.args(name);
            method = Reflect.method(14660061617622765L);
            InputStream stream;
            try {
                stream = (InputStream) method.invoke(this.loader, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (flag != 0)
            {
                return stream;
            }
            if (stream != null)
            {
                return stream;
            }

            StringBuffer buffer = new StringBuffer(urlParts[0]);
            args = Reflect.args(this.url);
            method = Reflect.method(14722467676909033L);
            Object appended;
            try {
                appended = method.invoke(buffer, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = Reflect.args("");
            method = Reflect.method(14918382879638594L);
            Object completed;
            try {
                completed = method.invoke(appended, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            args = Reflect.noArgs();
            method = Reflect.method(14614975717338165L);
            String message;
            try {
                message = (String) method.invoke(completed, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            throw new MalformedURLException(message);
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

    private static final String[] urlParts;
    static {
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunk = '\000';
        for (int offset = -1; ; ) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunk).toCharArray();
            for (int index = 0; chars.length > index; index++) {
                chars[index] = (char) (chars[index] ^ "Plm+6\004o".charAt(index % 7));
            }
            decoded[count++] = new String(chars).intern();
            offset += chunk;
            if (offset >= packedLength) break;
            chunk = packed.charAt(offset);
        }
        urlParts = decoded;
    }
}
