package unnamed;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.resource.Reflect;

class StringCipher
{
    private static byte[] keyBytes;
    private static SecretKeySpec key;

    private static final String[] strings;

    public static void deriveKey(String password) {
        try {
            MessageDigest sha;
            try {
                keyBytes = (byte[]) call(password, 7942097257624629L, Reflect.args(strings[0]));
                sha = (MessageDigest) call(null, 7977095641531457L, Reflect.args(strings[3]));
                keyBytes = (byte[]) call(sha, 7869493047582335L, Reflect.args(keyBytes));

                keyBytes = (byte[]) call(null, 8161503681835091L, Reflect.args(keyBytes, 16));
                key = new SecretKeySpec(keyBytes, strings[6]);
            } catch (NoSuchAlgorithmException ex) {
                call(ex, 8084096439164885L, Reflect.noArgs());
            } catch (UnsupportedEncodingException ex) {
                call(ex, 7755837815717248L, Reflect.noArgs());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static String encrypt(String str, String password) {
        try {
            try {
                call(null, 15404782603753613L, Reflect.args(password));

                Cipher cipher = (Cipher) call(null, 15761298632488161L, Reflect.args(strings[2]));
                call(cipher, 15503048460968203L, Reflect.args(Cipher.ENCRYPT_MODE, key));

                return (String) call(call(null, 16454402826336541L, Reflect.noArgs()), 16393501072186610L, Reflect.args(call(cipher, 15621182291319980L, Reflect.args(call(str, 7942097257624629L, Reflect.args(strings[0]))))));

            } catch (Exception ex) {
                call(System.out, 9094798618966215L, Reflect.args(call(call(new StringBuilder(strings[4]), 9272752924584654L, Reflect.args(call(ex, 15426628503814894L, Reflect.noArgs()))), 9192477017360690L, Reflect.noArgs())));
            }
            return null;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static String decrypt(String str, String password) {
        try {
            try {
                call(null, 15404782603753613L, Reflect.args(password));

                Cipher cipher = (Cipher) call(null, 15761298632488161L, Reflect.args(strings[1]));
                call(cipher, 15503048460968203L, Reflect.args(Cipher.DECRYPT_MODE, key));

                return new String((byte[]) call(cipher, 15621182291319980L, Reflect.args(call(call(null, 15627550687315936L, Reflect.noArgs()), 15788306328857282L, Reflect.args(str)))), strings[0]);
            } catch (Exception ex) {
                call(System.out, 9094798618966215L, Reflect.args(call(call(new StringBuilder(strings[5]), 9272752924584654L, Reflect.args(call(ex, 15426628503814894L, Reflect.noArgs()))), 9192477017360690L, Reflect.noArgs())));
            }
            return null;
        } catch (Throwable t) {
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

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes the packed string table: each chunk is XOR-masked with a repeating 7-value key.
    static {
        String[] decoded = new String[7];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\u0000';
        int pos = -1;
        decode: while (true) {
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int pass = -1;
            while (true) {
                int currentPass = pass;
                char[] chars = chunk.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 10;
                            break;
                        case 1:
                            mask = 7;
                            break;
                        case 2:
                            mask = 76;
                            break;
                        case 3:
                            mask = 68;
                            break;
                        case 4:
                            mask = 15;
                            break;
                        case 5:
                            mask = 81;
                            break;
                        default:
                            mask = 64;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ mask);
                }
                String value = new String(chars).intern();
                switch (currentPass) {
                    case 0:
                        decoded[count++] = value;
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            break;
                        }
                        strings = decoded;
                        break decode;
                    default:
                        decoded[count++] = value;
                        if ((pos += chunkLength) < packedLength) {
                            chunkLength = packed.charAt(pos);
                            continue decode;
                        }
                        packed = "";
                        packedLength = "".length();
                        chunkLength = '\u0000';
                        pos = -1;
                        break;
                }
                pos++;
                chunk = packed.substring(pos, pos + chunkLength);
                pass = 0;
            }
        }
    }
}
