// Stand-in for AndroidX LiveData's Observer (lifecycle-livedata-core is not on Maven Central):
// a(value) is called with each new value.
package androidx.lifecycle;

public interface z_2 {
	void a(Object value);
}
