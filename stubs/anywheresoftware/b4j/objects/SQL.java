// Stands in for B4J jSQL's SQL.
package anywheresoftware.b4j.objects;

import java.sql.Connection;

public class SQL {
	public Connection connection;
}
