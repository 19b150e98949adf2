package com.squareup.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.KeyEvent;
import android.view.View;

import androidx.datastore.preferences.protobuf.ByteString;

import com.zenbefen.core.api.v2.hiddifyoptions.DomainStrategy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application context, content resolver, resources and font scale that
 * every helper below reads.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void coroutineContextOps() {
        CoroutineName name = new CoroutineName("a");
        assertSame(EmptyCoroutineContext.INSTANCE, Helpers.minusKey(name, CoroutineName.Key));
        assertSame(name, Helpers.minusKey(name, Job.Key));
        assertSame(name, Helpers.getElement(name, CoroutineName.Key));
        assertNull(Helpers.getElement(name, Job.Key));
        assertSame(name, Helpers.plus(name, EmptyCoroutineContext.INSTANCE));
        // Elements with different keys both survive the join.
        CoroutineContext joined = Helpers.plus(Dispatchers.getIO(), JobKt.Job(null));
        assertSame(Dispatchers.getIO(), joined.get(kotlin.coroutines.ContinuationInterceptor.Key));
        assertTrue(joined.get(Job.Key) instanceof Job);
        // The context wins over the element for the same key.
        assertEquals("old", Helpers.plus(new CoroutineName("new"), name.plus(new CoroutineName("old"))).get(CoroutineName.Key).getName());
    }

    /**
     * Serves only the "/font" path and returns null for any other, so mmap must turn a null
     * descriptor into a null buffer rather than throw. The test sets the static file before the
     * provider is registered.
     */
    public static class FileProvider extends ContentProvider {
        static File file;

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return uri.getPath().equals("/font") ? ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) : null;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contentUriIsMapped() throws IOException {
        FileProvider.file = File.createTempFile("font", ".bin", context.getCacheDir());
        Files.write(FileProvider.file.toPath(), "abc".getBytes(StandardCharsets.US_ASCII));
        // The authority must match the host of the content URIs below.
        Robolectric.setupContentProvider(FileProvider.class, "w2.fonts");
        MappedByteBuffer buffer = Helpers.mmap(context, Uri.parse("content://w2.fonts/font"));
        // The mapping covers the whole three-byte file.
        assertEquals(3, buffer.remaining());
        assertEquals('c', buffer.get(2));
        assertNull(Helpers.mmap(context, Uri.parse("content://w2.fonts/none")));
    }

    @Test
    public void progressionsAndRanges() {
        // The step keeps the start and the direction. Going from 10 down to 0 by 3 gives 10, 7, 4,
        // 1, so the last element is the last one the step reaches, not the bound 0.
        IntProgression down = Helpers.step(IntProgression.Companion.fromClosedRange(10, 0, -1), 3);
        assertEquals(Arrays.asList(10, 7, 4, 1), kotlin.collections.CollectionsKt.toList(down));
        assertEquals(Arrays.asList(0, 2, 4), kotlin.collections.CollectionsKt.toList(Helpers.step(Helpers.until(0, 5), 2)));
        // The step must be positive even for a descending progression, because the direction comes
        // from the progression itself.
        assertEquals("Step must be positive, was: 0.", assertThrows(IllegalArgumentException.class, () -> Helpers.step(Helpers.until(0, 5), 0)).getMessage());
        // Nothing lies below Integer.MIN_VALUE, so the range is empty instead of wrapping around.
        assertTrue(Helpers.until(0, Integer.MIN_VALUE).isEmpty());
        // The end is exclusive: until(0, 5) stops at 4.
        assertEquals(4, Helpers.until(0, 5).getLast());
        // Both radix bounds, 2 and 36, are inclusive.
        Helpers.checkRadix(2);
        Helpers.checkRadix(36);
        assertEquals("radix 37 was not in valid range 2..36", assertThrows(IllegalArgumentException.class, () -> Helpers.checkRadix(37)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> Helpers.checkRadix(1));
    }

    @Test
    public void okHttpResponses() {
        Request request = new Request.Builder().url("http://example.invalid/").build();
        Response plain = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.Companion.create("hello", MediaType.get("text/plain"))).build();
        // The stripped body keeps its content type and length but not its bytes, so reading it
        // throws.
        Response stripped = Helpers.stripBody(plain);
        assertEquals(plain.body().contentType(), stripped.body().contentType());
        assertEquals(5, stripped.body().contentLength());
        assertThrows(IllegalStateException.class, () -> stripped.body().string());
        // Both null and a response without a cache response pass. A cache response is rejected
        // with a message built from the given name.
        Helpers.checkSupportResponse("response", null);
        Helpers.checkSupportResponse("response", plain);
        Response cached = plain.newBuilder().body(ResponseBody.Companion.create("", null)).build();
        Response withCache = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .cacheResponse(Helpers.stripBody(cached)).build();
        assertEquals("response.cacheResponse != null", assertThrows(IllegalArgumentException.class, () -> Helpers.checkSupportResponse("response", withCache)).getMessage());
    }

    @Test
    public void varintSizesMatchWire() {
        // Each power of two and the value just below it are where a varint gains a byte, one byte
        // per 7 bits: 127 takes 1 byte and 128 takes 2. The int cast keeps the low 32 bits, so
        // both sizes are compared on the same value.
        for (int shift = 0; shift < 64; shift++) {
            for (long value : new long[] {(1L << shift) - 1, 1L << shift}) {
                assertEquals(ProtoAdapter.UINT64.encodedSize(value), Helpers.varint64Size(value));
                assertEquals(ProtoAdapter.UINT32.encodedSize((int) value), Helpers.varint32Size((int) value));
            }
        }
    }

    @Test
    public void jsonWrapping() throws Exception {
        // Null maps to JSONObject.NULL. Maps, lists and primitive arrays nest, and a UUID becomes
        // its string. A map with non-string keys or an unsupported object gives null.
        assertSame(JSONObject.NULL, Helpers.wrap(null));
        assertEquals("{\"k\":[1,\"a\",[true,false]]}", Helpers.wrap(Map.of("k", List.of(1, "a", new boolean[] {true, false}))).toString());
        UUID id = UUID.randomUUID();
        assertEquals(id.toString(), Helpers.wrap(id));
        assertNull(Helpers.wrap(Map.of(1, "x")));
        assertNull(Helpers.wrap(this));
    }

    @Test
    public void resultsAndEntries() {
        IOException failure = new IOException("boom");
        // Both paths must rethrow the same exception instance, not a wrapper.
        assertSame(failure, assertThrows(IOException.class, () -> kotlin.ResultKt.throwOnFailure(Helpers.createFailure(failure))));
        assertSame(failure, assertThrows(IOException.class, () -> Helpers.throwOnFailure(Helpers.createFailure(failure))));
        // A value that is not a failure passes without throwing.
        Helpers.throwOnFailure(kotlin.Unit.INSTANCE);
        // Entries keep declaration order, so ipv4_only sits at index 3.
        assertEquals(Arrays.asList(DomainStrategy.values()), DomainStrategy.getEntries());
        assertEquals(3, DomainStrategy.getEntries().indexOf(DomainStrategy.ipv4_only));
    }

    @Test
    public void charactersAndBytes() {
        // The third argument turns case folding on and off.
        assertTrue(Helpers.charsEqual('a', 'A', true));
        assertFalse(Helpers.charsEqual('a', 'A', false));
        // Theta and its symbol form differ in upper case and meet only in lower case.
        assertTrue(Helpers.charsEqual('\u03b8', '\u03f4', true));
        assertFalse(Helpers.charsEqual('a', 'b', true));
        // Bytes 7 to 13 use letter escapes, and quotes and backslash get a backslash. Other bytes
        // outside the printable range become three octal digits: 0 is \000, 0xff is \377, 127 is
        // \177.
        byte[] bytes = {7, 8, 9, 10, 11, 12, 13, '"', '\'', '\\', 'a', 0, (byte) 0xff, 127};
        assertEquals("\\a\\b\\t\\n\\v\\f\\r\\\"\\'\\\\a\\000\\377\\177", Helpers.escapeBytes(ByteString.copyFrom(bytes)));
        // The no-break space counts here, though Character.isWhitespace rejects it.
        assertTrue(Helpers.isWhitespace('\u00a0'));
        assertTrue(Helpers.isWhitespace('\t'));
        assertFalse(Helpers.isWhitespace('x'));
        assertTrue(Helpers.isValidRate(null, true));
        // The range 0.0 to 1.0 is inclusive at both ends. NaN and values just outside it are
        // rejected.
        assertTrue(Helpers.isValidRate(0.0, false) && Helpers.isValidRate(1.0, false));
        assertFalse(Helpers.isValidRate(Double.NaN, true) || Helpers.isValidRate(1.01, true) || Helpers.isValidRate(-0.01, true));
    }

    @Test
    public void fontFilesAndScale() throws IOException {
        // Each call creates the file at once, with a counter suffix that goes up by one.
        File first = Helpers.getTempFile(context);
        File second = Helpers.getTempFile(context);
        assertTrue(first.getName().startsWith(".font") && first.getName().endsWith("-0") && first.exists());
        assertTrue(second.getName().endsWith("-1"));
        // The old content is longer than the new, so a copy that did not truncate would leave a
        // tail.
        Files.write(first.toPath(), "a longer old content".getBytes(StandardCharsets.US_ASCII));
        assertTrue(Helpers.copyToFile(first, new ByteArrayInputStream("new".getBytes(StandardCharsets.US_ASCII))));
        assertEquals("new", new String(Files.readAllBytes(first.toPath()), StandardCharsets.US_ASCII));
        // The resource is copied byte for byte.
        assertTrue(Helpers.copyToFile(second, context.getResources(), android.R.drawable.ic_delete));
        byte[] raw = context.getResources().openRawResource(android.R.drawable.ic_delete).readAllBytes();
        assertTrue(raw.length > 0);
        assertTrue(Arrays.equals(raw, Files.readAllBytes(second.toPath())));
        // A missing parent directory makes the copy return false instead of throwing.
        assertFalse(Helpers.copyToFile(new File(context.getCacheDir(), "missing/dir"), new ByteArrayInputStream(new byte[1])));
        // The threshold 1.3 is inclusive: 1.3 counts as large, 1.29 does not.
        RuntimeEnvironment.setFontScale(1.3f);
        assertTrue(Helpers.isLargeFontScale(context));
        RuntimeEnvironment.setFontScale(1.29f);
        assertFalse(Helpers.isLargeFontScale(context));
    }

    @Test
    public void namesAndTypedArrayLookups() {
        // Java gives a local class no canonical name, yet the helper is expected to return its
        // simple name.
        class Local implements KeyEvent.Callback {
            public boolean onKeyDown(int c, KeyEvent e) { return false; }
            public boolean onKeyLongPress(int c, KeyEvent e) { return false; }
            public boolean onKeyUp(int c, KeyEvent e) { return false; }
            public boolean onKeyMultiple(int c, int n, KeyEvent e) { return false; }
        }
        assertNull(Helpers.canonicalName(null));
        assertEquals("android.view.View", Helpers.canonicalName(new View(context)));
        assertEquals("Local", Helpers.canonicalName(new Local()));
        // TypedArray indexes follow the order of the attrs array, so after sorting each
        // attribute's index is found by search.
        int[] attrs = {android.R.attr.textColorPrimary, android.R.attr.listDivider, android.R.attr.colorForeground};
        Arrays.sort(attrs);
        int color = Arrays.binarySearch(attrs, android.R.attr.textColorPrimary);
        int drawable = Arrays.binarySearch(attrs, android.R.attr.listDivider);
        TypedArray array = context.obtainStyledAttributes(attrs);
        int colorId = array.getResourceId(color, 0);
        assertEquals(context.getColorStateList(colorId).toString(), Helpers.getColorStateList(context, array, color).toString());
        // The lookup through a k holding the same TypedArray must resolve to the same list.
        k tint = new k(0);
        tint.e = array;
        assertEquals(context.getColorStateList(colorId).toString(), Helpers.getColorStateList(context, tint, color).toString());
        assertEquals(context.getDrawable(array.getResourceId(drawable, 0)).getClass(), Helpers.getDrawable(context, array, drawable).getClass());
        // The TypedArray is handed back only after every lookup that reads it.
        array.recycle();
    }
}
