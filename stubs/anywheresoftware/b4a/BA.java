// Stands in for B4J's BA: runAsync posts events to the queue events.
package anywheresoftware.b4a;

import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;

public class BA {
	public static final Locale cul = Locale.US;
	/**
	 * Events wait here for take(); B4J's BA raises them as event subs instead.
	 */
	public final BlockingQueue<Object[]> events = new LinkedBlockingQueue<>();
	
	public @interface Version { float value(); }
	public @interface Author { String value(); }
	public @interface ShortName { String value(); }
	
	public static void runAsync(BA ba, Object sender, String event, Object[] errorResult, Callable<Object[]> task) {
		new Thread(() -> {
			Object[] result;
			try {
				result = task.call();
			} catch (Exception e) {
				result = errorResult;
			}
			Object[] posted = new Object[result.length + 1];
			posted[0] = event;
			System.arraycopy(result, 0, posted, 1, result.length);
			ba.events.add(posted);
		}).start();
	}
}
