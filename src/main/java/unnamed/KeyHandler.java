package unnamed;

import app.resource.Reflect;
import app.resource.ResourceStreamHandler;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.InvocationTargetException;

class KeyHandler implements KeyListener {
	final AppState state;

	KeyHandler(AppState state) {
		this.state = state;
	}

	@Override
	public void keyTyped(KeyEvent k) {
		try {
			boolean disabled = ResourceStreamHandler.disabled;
			int keyCode = (Integer) Reflect.method(8453018055426563L).invoke(k, Reflect.noArgs());
			int expected = KeyEvent.VK_ENTER;
			if(!disabled) {
				if(keyCode == KeyEvent.VK_ENTER) {
					// Methods are resolved by id through Reflect
					Object receiver = Reflect.method(8679887583205812L).invoke(null, Reflect.noArgs());
					Object sourceOwner = Reflect.method(8679887583205812L).invoke(null, Reflect.noArgs());
					Object source = Reflect.method(8383671962317659L).invoke(sourceOwner, Reflect.noArgs());
					Object lengthOwner = Reflect.method(8679887583205812L).invoke(null, Reflect.noArgs());
					Object lengthSource = Reflect.method(8383671962317659L).invoke(lengthOwner, Reflect.noArgs());
					int length = (Integer) Reflect.method(8300104194132489L).invoke(lengthSource, Reflect.noArgs());
					Object part = Reflect.method(8209256721114375L).invoke(source, Reflect.args(0, length));
					Reflect.method(8604242532694935L).invoke(receiver, Reflect.args(part));
					Object target = Reflect.method(8528165201115313L).invoke(null, Reflect.noArgs());
					Reflect.method(8328054121077556L).invoke(target, Reflect.args(true));
				}
				keyCode = (Integer) Reflect.method(8453018055426563L).invoke(k, Reflect.noArgs());
				expected = KeyEvent.VK_TAB;
			}
			if(keyCode == expected) {
				Object target = Reflect.method(8528165201115313L).invoke(null, Reflect.noArgs());
				Reflect.method(8328054121077556L).invoke(target, Reflect.args(true));
			}
		} catch(InvocationTargetException e) {
			throw sneakyThrow(e.getTargetException());
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void keyReleased(KeyEvent k) {
	}

	@Override
	public void keyPressed(KeyEvent k) {
		try {
			boolean disabled = ResourceStreamHandler.disabled;
			int keyCode = (Integer) Reflect.method(8453018055426563L).invoke(k, Reflect.noArgs());
			int expected = KeyEvent.VK_ENTER;
			if(!disabled) {
				if(keyCode == KeyEvent.VK_ENTER) {
					// Methods are resolved by id through Reflect
					Object receiver = Reflect.method(8679887583205812L).invoke(null, Reflect.noArgs());
					Object sourceOwner = Reflect.method(8679887583205812L).invoke(null, Reflect.noArgs());
					Object source = Reflect.method(8383671962317659L).invoke(sourceOwner, Reflect.noArgs());
					Object lengthOwner = Reflect.method(8679887583205812L).invoke(null, Reflect.noArgs());
					Object lengthSource = Reflect.method(8383671962317659L).invoke(lengthOwner, Reflect.noArgs());
					int length = (Integer) Reflect.method(8300104194132489L).invoke(lengthSource, Reflect.noArgs());
					Object part = Reflect.method(8209256721114375L).invoke(source, Reflect.args(0, length));
					Reflect.method(8604242532694935L).invoke(receiver, Reflect.args(part));
					Object target = Reflect.method(8528165201115313L).invoke(null, Reflect.noArgs());
					Reflect.method(8328054121077556L).invoke(target, Reflect.args(true));
				}
				keyCode = (Integer) Reflect.method(8453018055426563L).invoke(k, Reflect.noArgs());
				expected = KeyEvent.VK_TAB;
			}
			if(keyCode == expected) {
				Object target = Reflect.method(8528165201115313L).invoke(null, Reflect.noArgs());
				Reflect.method(8328054121077556L).invoke(target, Reflect.args(true));
			}
		} catch(InvocationTargetException e) {
			throw sneakyThrow(e.getTargetException());
		} catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
