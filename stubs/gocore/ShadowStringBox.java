// Stand-in for the Go core's natives of com.zenbefen.core.libbox.StringBox (a Robolectric shadow):
// the Go-side string lives per refnum.
package gocore;

import com.zenbefen.core.libbox.StringBox;

import go.Seq;

import java.util.concurrent.atomic.AtomicReference;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = StringBox.class, isInAndroidSdk = false)
public class ShadowStringBox {
	@RealObject private StringBox real;

	@Implementation protected static int __New() { return Seq.newGoObject(new AtomicReference<>("")); }

	@SuppressWarnings("unchecked")
	private AtomicReference<String> go() { return (AtomicReference<String>) Seq.goObject(real.refnum); }

	@Implementation protected String getValue() { return go().get(); }

	/** Go strings are never nil: a null from Java arrives as "". */
	@Implementation protected void setValue(String v) { go().set(v == null ? "" : v); }
}
