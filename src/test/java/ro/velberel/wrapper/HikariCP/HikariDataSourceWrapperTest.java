/*
 * Runs the pool wrapper against in-memory H2: closing before Initialize, a synchronous query,
 * asynchronous requests while open and after closing, and a pool given an invalid check query.
 */
package ro.velberel.wrapper.HikariCP;

import static org.junit.Assert.*;

import anywheresoftware.b4a.BA;
import org.junit.Test;

public class HikariDataSourceWrapperTest {
	
	@Test(timeout = 20000)
	public void poolJobs() throws Exception {
		HikariDataSourceWrapper pool = new HikariDataSourceWrapper();
		pool.ClosePool();
		pool.Initialize("org.h2.Driver", "jdbc:h2:mem:a", "app", "pw");
		var rs = pool.GetConnection().connection.createStatement().executeQuery("SELECT CURRENT_USER()");
		rs.next();
		assertEquals("APP", rs.getString(1));
		BA ba = new BA();
		pool.GetConnectionAsync(ba, "Pool");
		// take blocks until the background thread posts, so the timeout stops a hang.
		Object[] event = ba.events.take();
		assertNotNull(event[2]);
		// The third entry isn't known in advance, so it is copied into the expected array.
		assertArrayEquals(new Object[]{"pool_connectionready", true, event[2]}, event);
		pool.ClosePool();
		pool.GetConnectionAsync(ba, "Pool");
		// After closing, the request still posts an event, now false with null.
		assertArrayEquals(new Object[]{"pool_connectionready", false, null}, ba.events.take());
		pool.Initialize2("org.h2.Driver", "jdbc:h2:mem:b", "app", "pw", "SELECT nothing");
		pool.GetConnectionAsync(ba, "Pool");
		assertEquals(false, ba.events.take()[1]);
	}
}
