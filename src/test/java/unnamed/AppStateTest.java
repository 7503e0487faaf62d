/*
 * JUnit tests that build the real window before each test and dispose it afterwards. Because the
 * window must actually show, they need a display. They check the order of the widgets and their
 * listener types, that Enter in the text field moves focus to the password field, and that
 * answering No to the close prompt keeps the frame open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AppStateTest
{
    private JFrame frame;

    @Before
    public void start() throws Exception {
        // invokeAndWait runs StartupTask to completion on the event dispatch thread, so getFrame
        // below returns the newly built frame.
        SwingUtilities.invokeAndWait(new StartupTask());
        frame = AppState.getFrame();
    }

    @After
    public void stop() throws Exception {
        SwingUtilities.invokeAndWait(frame::dispose);
    }

    @Test
    public void startShowsTheWindowWithItsListeners() {
        assertTrue(frame.isShowing());
        // FlowLayout keeps insertion order, so indexes 0 to 4 follow the add calls in
        // createWindow.
        Component[] row = frame.getContentPane().getComponents();
        assertSame(AppState.getTextField(), row[0]);
        assertSame(AppState.getPasswordField(), row[1]);
        assertEquals("Encrypt", ((JButton) row[2]).getText());
        assertEquals("Decrypt", ((JButton) row[3]).getText());
        assertSame(AppState.getResultField(), row[4]);
        assertFalse(AppState.getResultField().isEditable());
        assertTrue(AppState.getTextField().getKeyListeners()[0] instanceof KeyHandler);
        assertTrue(((JButton) row[2]).getActionListeners()[0] instanceof EncryptListener);
        assertTrue(((JButton) row[3]).getActionListeners()[0] instanceof DecryptListener);
        assertTrue(frame.getWindowListeners()[0] instanceof FrameCloseListener);
    }

    @Test
    public void enterKeepsTheTextAndMovesTheFocusToThePassword() throws Exception {
        JTextField text = AppState.getTextField();
        JPasswordField password = AppState.getPasswordField();
        SwingUtilities.invokeAndWait(() -> {
            text.setText("hello");
            text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                    KeyEvent.VK_ENTER, '\n'));
        });
        // Focus moves asynchronously, so the test polls up to 50 times at 100 ms, about 5 seconds,
        // before asserting.
        for (int i = 0; i < 50 && !password.isFocusOwner(); i++) {
            Thread.sleep(100);
        }
        assertEquals("hello", text.getText());
        assertSame(password, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    }

    @Test
    public void closingAnsweredNoKeepsTheWindow() throws Exception {
        // The close event is only queued, because the test expects a modal dialog; invokeAndWait
        // would block until that dialog was answered.
        SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        JDialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    dialog = (JDialog) window;
                }
            }
        }
        // The No button is found by the look and feel's own label, so the test does not depend on
        // one language. If no dialog appeared within 5 seconds, dialog is null here and the lookup
        // fails.
        JButton no = find(dialog, UIManager.getString("OptionPane.noButtonText"));
        SwingUtilities.invokeAndWait(no::doClick);
        // An empty task flushes the events queued by the click before the assertions run.
        SwingUtilities.invokeAndWait(() -> { });
        assertFalse(dialog.isShowing());
        assertTrue(frame.isShowing());
        assertEquals(JFrame.DO_NOTHING_ON_CLOSE, frame.getDefaultCloseOperation());
    }

    /**
     * Searches nested containers depth-first and returns the first button with that exact text, or
     * null if there is none.
     */
    private static JButton find(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof JButton && text.equals(((JButton) component).getText())) {
                return (JButton) component;
            }
            if (component instanceof Container) {
                JButton found = find((Container) component, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
