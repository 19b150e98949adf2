// Stand-in for the gomobile runtime (go.Seq): no JNI library is loaded; Go-side objects live in a
// table keyed by refnum, counted by references, and dropped when Go and Java both let go of them.
package go;

import java.lang.ref.Cleaner;
import java.util.HashMap;
import java.util.Map;

public final class Seq {
	private static final Cleaner CLEANER = Cleaner.create();
	private static final Map<Integer, Object> OBJECTS = new HashMap<>();
	private static final Map<Integer, Integer> REFS = new HashMap<>();
	private static int next = 1;

	private Seq() {}

	/** Empty: touching the class is all that loading the runtime takes here. */
	public static void touch() {}

	/** Go side: keeps a new object until the proxies that track it are gone. */
	public static synchronized int newGoObject(Object value) {
		int refnum = next++;
		OBJECTS.put(refnum, value);
		REFS.put(refnum, 0);
		return refnum;
	}

	/** Go side: the object behind a refnum, or null once released. */
	public static synchronized Object goObject(int refnum) { return OBJECTS.get(refnum); }

	/** Go takes one more reference to an object (it is handed across the bridge). */
	public static synchronized void incGoRef(int refnum, Proxy proxy) { REFS.merge(refnum, 1, Integer::sum); }

	/** Each Java proxy holds one reference, let go of when the proxy is collected. */
	public static synchronized void trackGoRef(int refnum, Proxy proxy) {
		REFS.merge(refnum, 1, Integer::sum);
		CLEANER.register(proxy, () -> decGoRef(refnum));
	}

	private static synchronized void decGoRef(int refnum) {
		if (REFS.merge(refnum, -1, Integer::sum) <= 0) {
			REFS.remove(refnum);
			OBJECTS.remove(refnum);
		}
	}

	public interface Proxy {
		int incRefnum();
	}
}
