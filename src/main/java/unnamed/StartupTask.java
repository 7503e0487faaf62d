package unnamed;

import app.resource.Reflect;
import java.lang.reflect.InvocationTargetException;

class StartupTask implements Runnable {
	private static final String startupArgument;

	static {
		// XOR-decoded with a repeating 7-value key
		char[] chars = "".toCharArray();
		for(int i = 0; i < chars.length; i++) {
			int key;
			switch(i % 7) {
				case 0:
					key = 5;
					break;
				case 1:
					key = 86;
					break;
				case 2:
					key = 59;
					break;
				case 3:
					key = 107;
					break;
				case 4:
					key = 75;
					break;
				case 5:
					key = 89;
					break;
				default:
					key = 27;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		startupArgument = new String(chars).intern();
	}

	@Override
	public void run() {
		try {
			Reflect.method(19950752794616443L).invoke(null, Reflect.args(startupArgument, false));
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
