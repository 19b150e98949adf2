// Stand-in for AndroidX LiveData's Observer (lifecycle-livedata-core is not on Maven Central):
// onChanged(value) is called with each new value.
package androidx.lifecycle;

public interface Observer {
	/**
	 * Not generic, unlike AndroidX's Observer<T>.
	 */
	void onChanged(Object value);
}
