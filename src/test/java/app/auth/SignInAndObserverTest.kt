package app.auth

import app.service.LiveDataObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import signin.SignInConfig

class SignInAndObserverTest {
    @Test
    fun signInOptionsAreAllEqual() {
        // Any two SignInOptions are equal with equal hashes, and never equal to a value of another
        // type.
        val other = SignInOptions()
        assertTrue(SignInOptions.instance == other)
        assertEquals(SignInOptions.instance.hashCode(), other.hashCode())
        assertFalse(SignInOptions.instance.equals("options"))
        assertSame(SignInScopes.defaultOptions, SignInScopes.defaultOptions as SignInConfig)
    }

    @Test
    fun observerPassesValuesOnAndComparesByFunction() {
        val seen = ArrayList<Any?>()
        val function: (Any?) -> Unit = { seen.add(it) }
        val observer = LiveDataObserver(function)
        observer.onChanged("value")
        assertEquals(listOf<Any?>("value"), seen)
        // Observers wrapping the same function are equal and hash alike; a different lambda makes
        // them unequal.
        assertEquals(observer, LiveDataObserver(function))
        assertEquals(observer.hashCode(), LiveDataObserver(function).hashCode())
        assertNotEquals(observer, LiveDataObserver { _: Any? -> })
    }
}
