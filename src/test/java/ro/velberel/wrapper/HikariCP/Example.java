/*
 * Opens an in-memory H2 pool, prints the user name of a direct connection, then waits on the
 * queued asynchronous connection event and prints its first two entries.
 */
package ro.velberel.wrapper.HikariCP;

import anywheresoftware.b4a.BA;

public class Example {
	public static void main(String[] args) throws Exception {
		HikariDataSourceWrapper pool = new HikariDataSourceWrapper();
		pool.Initialize("org.h2.Driver", "jdbc:h2:mem:example", "app", "pw");
		System.out.println(pool.GetConnection().connection.getMetaData().getUserName());
		BA ba = new BA();
		pool.GetConnectionAsync(ba, "Pool");
		Object[] event = ba.events.take();
		System.out.println(event[0] + " " + event[1]);
		pool.ClosePool();
	}
}
