/*
 * Wraps a HikariCP connection pool for B4J. One of the Initialize methods must run first: it
 * builds the pool and stores it as the wrapped object. Connections are then borrowed either
 * directly or on a background thread that raises an event, and each arrives inside a B4J SQL
 * object. ClosePool shuts the pool down.
 */
package ro.velberel.wrapper.HikariCP;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.SQL;

import com.zaxxer.hikari.HikariDataSource;

import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.util.concurrent.Callable;

@BA.Version(1.1f)
@BA.Author("example-author")
@BA.ShortName("HikariCP")
public class HikariDataSourceWrapper extends AbsObjectWrapper<HikariDataSource> {
	
	public void Initialize(String driver, String JdbcUrl, String user, String password) throws PropertyVetoException {
		HikariDataSource ds = new HikariDataSource();
		ds.setDriverClassName(driver);
		ds.setJdbcUrl(JdbcUrl);
		ds.addDataSourceProperty("user", user);
		ds.addDataSourceProperty("password", password);
		setObject(ds);
	}
	public void Initialize2(String driver, String JdbcUrl, String user, String password, String query) throws PropertyVetoException {
		HikariDataSource ds = new HikariDataSource();
		// Sets the query Hikari runs to validate connections, the only difference from Initialize.
		ds.setConnectionTestQuery(query);
		ds.setDriverClassName(driver);
		ds.setJdbcUrl(JdbcUrl);
		ds.addDataSourceProperty("user", user);
		ds.addDataSourceProperty("password", password);
		setObject(ds);
	}
	
	public SQL GetConnection() throws SQLException {
		SQL sql = new SQL();
		// The pooled connection goes straight into the SQL object's field.
		sql.connection = getObject().getConnection();
		return sql;
	}
	
	public void GetConnectionAsync(BA ba, String eventName) {
		// For example, eventName "Pool" raises "pool_connectionready" with true and the SQL, or
		// with false and null if the call fails.
		BA.runAsync(ba, this, eventName.toLowerCase(BA.cul) + "_connectionready",
					new Object[]{false, null}, new Callable<Object[]>() {
						@Override
						public Object[] call() throws Exception {
							return new Object[]{true, GetConnection()};
						}	
		});
	}
	
	public void ClosePool() {
		// The guard makes a call before Initialize do nothing.
		if (IsInitialized()) getObject().close();
	}
}
