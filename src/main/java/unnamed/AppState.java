/*
 * Builds and holds a small Swing window: a text field, a password field, Encrypt and Decrypt
 * buttons, and a read-only result field. All widgets live in static fields, so the listeners and
 * tests reach them through the static getters, which return null until createWindow has run. crypt
 * puts StringCipher's output in the result field, records its length and then starts a
 * BackgroundTask.
 */
package unnamed;

import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class AppState
{
    public static int mode;

    private static JFrame frame;
    private static JTextField textField;
    private static JPasswordField passwordField;
    private static JTextField resultField;
    private static int resultLength;

    public static void main(String[] args) {
        // Queues StartupTask on the event dispatch thread and returns at once.
        SwingUtilities.invokeLater(new StartupTask());
    }

    static void createWindow(String title, boolean resizable) {
        // Each call makes one AppState shared by all four listeners and overwrites the static
        // widget fields, so a second call detaches the getters from the first window.
        AppState state = new AppState();
        frame = new JFrame(title);
        frame.setLayout(new FlowLayout());
        textField = new JTextField(15);
        textField.addKeyListener(new KeyHandler(state));
        passwordField = new JPasswordField(15);
        JButton encrypt = new JButton("Encrypt");
        encrypt.addActionListener(new EncryptListener(state));
        JButton decrypt = new JButton("Decrypt");
        decrypt.addActionListener(new DecryptListener(state));
        resultField = new JTextField(15);
        resultField.setEditable(false);
        frame.add(textField);
        frame.add(passwordField);
        frame.add(encrypt);
        frame.add(decrypt);
        frame.add(resultField);
        frame.addWindowListener(new FrameCloseListener(state));
        frame.setResizable(resizable);
        frame.pack();
        frame.setVisible(true);
    }

    static void crypt(boolean encrypt, String text, String password) {
        // The flag picks the direction: true encrypts and false decrypts, each using the same
        // password string.
        resultField.setText(encrypt ? StringCipher.encrypt(text, password) : StringCipher.decrypt(text, password));
        // The length is read back from the field after setText, so it reflects the text the field
        // actually holds.
        resultLength = resultField.getText().length();
        new BackgroundTask().start();
    }

    static JFrame getFrame() {
        return frame;
    }

    static JTextField getTextField() {
        return textField;
    }

    static JPasswordField getPasswordField() {
        return passwordField;
    }

    static JTextField getResultField() {
        return resultField;
    }

    static int getResultLength() {
        return resultLength;
    }
}
