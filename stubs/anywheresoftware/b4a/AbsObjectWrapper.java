// Stands in for B4J's AbsObjectWrapper.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private T object;
	
	public void setObject(T object) {
		this.object = object;
	}
	public T getObject() {
		return object;
	}
	public boolean IsInitialized() {
		return object != null;
	}
}
