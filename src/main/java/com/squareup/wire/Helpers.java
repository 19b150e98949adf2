/*
 * Collects static helpers used by a networking core and its Android host. Platform queries read
 * connectivity and Wi-Fi services to report Wi-Fi state, the default interface, every usable
 * network interface, the owner of a connection and the system CA certificates as PEM text, and
 * return lists wrapped in IteratorAdapter. startDefaultInterfaceMonitor stores its listener in the
 * shared DefaultInterfaceHolder, and closeDefaultInterfaceMonitor clears it, so the two bracket a
 * monitoring session. The remaining helpers cover Kotlin runtime support (coroutine contexts,
 * ranges, Result), protobuf varint sizing and byte escaping, JSON value wrapping, OkHttp response
 * checks and resource-to-file copying for fonts.
 */
package com.squareup.wire;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.system.OsConstants;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.view.KeyEvent;

import app.service.DefaultInterfaceHolder;
import app.service.IteratorAdapter;

import com.zenbefen.core.libbox.ConnectionOwner;
import com.zenbefen.core.libbox.InterfaceUpdateListener;
import com.zenbefen.core.libbox.WIFIState;
import com.zenbefen.zenbefen.Application;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static helpers plus seven abstract hooks; none of the static members needs an
 * instance.
 */
public abstract class Helpers {
    public static kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        // Removing a key from a single-element context leaves either nothing (the empty context)
        // or the element unchanged.
        return kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Maps the whole content behind the URI read-only, or returns null when the provider gives no
     * descriptor or any IOException occurs.
     */
    public static MappedByteBuffer mmap(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            // Both the descriptor and the stream are closed on return; a mapped buffer stays valid
            // after its channel closes, so the returned buffer outlives them.
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Adding to the empty context yields the element itself; otherwise the context is folded into
     * an accumulator that starts at the element, and PlusOperation combines each entry.
     */
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return context != kotlin.coroutines.EmptyCoroutineContext.INSTANCE
                ? (kotlin.coroutines.CoroutineContext) context.fold(element, new coroutines.PlusOperation(1))
                : element;
    }

    /**
     * Reads the current Wi-Fi connection; returns null when the manager reports no connection
     * info.
     */
    public static WIFIState readWIFIState() {
        WifiInfo connectionInfo = ((WifiManager) Application.wifiManager.getValue()).getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        String ssid = connectionInfo.getSSID();
        // The platform reports this placeholder when the SSID is not available, which is mapped to
        // an empty SSID and BSSID.
        if (kotlin.jvm.internal.Intrinsics.areEqual(ssid, "<unknown ssid>")) {
            return new WIFIState("", "");
        }
        // The SSID is reported in quotes when it is valid UTF-8
        if (kotlin.text.StringsKt.startsWith(ssid, "\"", false) && kotlin.text.StringsKt.endsWith(ssid, "\"", false)) {
            // Example: a reported "\"home\"" becomes home; an SSID without surrounding quotes is
            // kept as reported.
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return new WIFIState(ssid, connectionInfo.getBSSID());
    }

    /**
     * Stores the listener first, then reports the current default network once, or reports an
     * empty name and index -1 when there is no default network.
     */
    public static void startDefaultInterfaceMonitor(InterfaceUpdateListener listener) throws InterruptedException {
        DefaultInterfaceHolder.listener = listener;
        Network network = DefaultInterfaceHolder.network;
        if (network != null) {
            LinkProperties linkProperties = platform.ConnectivityServices.connectivityManager().getLinkProperties(network);
            if (linkProperties != null) {
                String interfaceName = linkProperties.getInterfaceName();
                // Retries the index lookup up to 10 times, 100 ms apart, so about one second in
                // all; if every attempt fails, the listener is not called here.
                for (int attempt = 0; attempt < 10; attempt++) {
                    int index;
                    try {
                        // getByName can fail or return null while the interface is still
                        // appearing; both cases land in the catch and trigger a retry.
                        index = NetworkInterface.getByName(interfaceName).getIndex();
                    } catch (Exception e) {
                        Thread.sleep(100L);
                        continue;
                    }
                    // The first successful lookup is told once, and ends the attempts.
                    listener.updateDefaultInterface(interfaceName, index, false, false);
                    break;
                }
            }
        } else {
            listener.updateDefaultInterface("", -1, false, false);
        }
    }

    /**
     * Changes a progression's step while keeping its direction: the sign comes from the existing
     * step. Example: 10 downTo 1 has step -1, so step(3) yields fromClosedRange(10, 1, -3), which
     * covers 10, 7, 4, 1.
     */
    public static kotlin.ranges.IntProgression step(kotlin.ranges.IntProgression progression, int step) {
        checkStepIsPositive(step > 0, step);
        int signedStep = progression.getStep() <= 0 ? -step : step;
        return kotlin.ranges.IntProgression.Companion.fromClosedRange(progression.getFirst(), progression.getLast(), signedStep);
    }

    /**
     * Returns a copy of the response whose body is an UnreadableResponseBody that keeps the
     * original content type and length; the original body is not closed here.
     */
    public static final okhttp3.Response stripBody(okhttp3.Response response) {
        okhttp3.Response.Builder builder = response.newBuilder();
        okhttp3.ResponseBody body;
        builder.body(new okhttp3.internal.UnreadableResponseBody((body = response.body()).contentType(), body.contentLength()));
        return builder.build();
    }

    // Reads the system CA store and encodes each certificate as PEM
    public static IteratorAdapter systemCertificates() throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        ArrayList list = new ArrayList<>();
        // Only certificates exposed by the platform's CA store alias enumeration are included.
        KeyStore keyStore = KeyStore.getInstance("AndroidCAStore");
        if (keyStore != null) {
            // A KeyStore must be loaded before its aliases can be read; null arguments load it
            // without a stream or password.
            keyStore.load(null, null);
            Enumeration<String> aliases = keyStore.aliases();
            while (aliases.hasMoreElements()) {
                Certificate certificate = keyStore.getCertificate(aliases.nextElement());
                base64.Base64Codec codec = base64.Base64Codec.DEFAULT;
                byte[] encoded = certificate.getEncoded();
                int length = encoded.length;
                // The index check runs twice with the same bounds, and encodeSize is computed
                // twice; capacity and needed are equal, so the output array is exactly the encoded
                // size.
                platform.IndexChecks.checkRangeIndexes(0, length, encoded.length);
                int capacity = codec.encodeSize(length);
                byte[] output = new byte[capacity];
                platform.IndexChecks.checkRangeIndexes(0, length, encoded.length);
                int needed = codec.encodeSize(length);
                if (capacity < 0) {
                    throw new IndexOutOfBoundsException("destination offset: 0, destination size: " + capacity);
                }
                if (needed < 0 || needed > capacity) {
                    throw new IndexOutOfBoundsException("The destination array does not have enough capacity, destination offset: 0, destination size: "
                            + capacity + ", capacity needed: " + needed);
                }
                byte[] alphabet;
                if (codec.urlSafe) {
                    alphabet = base64.EncodeMaps.URL_SAFE;
                } else {
                    alphabet = base64.EncodeMaps.STANDARD;
                }
                int groupsPerLine;
                // In MIME mode a line holds 19 three-byte groups, which gives 76 output
                // characters; otherwise lines are unbounded.
                if (codec.mimeScheme) {
                    groupsPerLine = 19;
                } else {
                    groupsPerLine = Integer.MAX_VALUE;
                }
                int sourceIndex = 0;
                int destinationIndex = 0;
                int end;
                while (true) {
                    end = sourceIndex + 2;
                    // The loop runs while at least three input bytes remain; when it ends, end is
                    // sourceIndex + 2, which is later compared with the input length.
                    if (end >= length) {
                        break;
                    }
                    // Encodes at most one line of groups per pass so a separator can be placed
                    // between full lines.
                    int groups = Math.min((length - sourceIndex) / 3, groupsPerLine);
                    for (int group = 0; group < groups; group++) {
                        int byte1 = encoded[sourceIndex] & 0xff;
                        int thirdIndex = sourceIndex + 2;
                        int byte2 = encoded[sourceIndex + 1] & 0xff;
                        sourceIndex += 3;
                        // Packs three bytes into 24 bits and emits four 6-bit alphabet indexes.
                        // Example: 0x4D 0x61 0x6E gives indexes 19, 22, 5, 46, which is "TWFu" in
                        // the standard alphabet.
                        int bits = encoded[thirdIndex] & 0xff | (byte1 << 16 | byte2 << 8);
                        output[destinationIndex] = alphabet[bits >>> 18];
                        output[destinationIndex + 1] = alphabet[bits >>> 12 & 0x3f];
                        int lastIndex = destinationIndex + 3;
                        output[destinationIndex + 2] = alphabet[bits >>> 6 & 0x3f];
                        destinationIndex += 4;
                        output[lastIndex] = alphabet[bits & 0x3f];
                    }
                    // A separator is written only after a full line and only when more input
                    // follows, so the text never ends with a line break.
                    if (groups == groupsPerLine && sourceIndex != length) {
                        int nextIndex = destinationIndex + 1;
                        byte[] separator = base64.Base64Codec.MIME_LINE_SEPARATOR;
                        output[destinationIndex] = separator[0];
                        destinationIndex += 2;
                        output[nextIndex] = separator[1];
                    }
                }
                // Handles the 0, 1 or 2 bytes left after the full groups; each case sets end so
                // that it equals length when all input was consumed.
                int remaining = length - sourceIndex;
                if (remaining != 1) {
                    if (remaining != 2) {
                        end = sourceIndex;
                    } else {
                        int byte1 = encoded[sourceIndex] & 0xff;
                        // Two bytes are shifted into 18 bits and emit three characters plus one
                        // '='. Example: 0x4D 0x61 gives indexes 19, 22, 4, that is "TWE=".
                        int bits = (encoded[sourceIndex + 1] & 0xff) << 2 | byte1 << 10;
                        output[destinationIndex] = alphabet[bits >>> 12];
                        int thirdIndex = destinationIndex + 2;
                        output[destinationIndex + 1] = alphabet[bits >>> 6 & 0x3f];
                        destinationIndex += 3;
                        output[thirdIndex] = alphabet[bits & 0x3f];
                        output[destinationIndex] = '=';
                    }
                } else {
                    end = sourceIndex + 1;
                    // One byte is shifted left by 4 into 12 bits and emits two characters plus
                    // "==". Example: 0x4D gives indexes 19, 16, that is "TQ==".
                    int bits = (encoded[sourceIndex] & 0xff) << 4;
                    output[destinationIndex] = alphabet[bits >>> 6];
                    int thirdIndex = destinationIndex + 2;
                    output[destinationIndex + 1] = alphabet[bits & 0x3f];
                    destinationIndex += 3;
                    output[thirdIndex] = '=';
                    output[destinationIndex] = '=';
                }
                // Confirms that every input byte was encoded; for inputs of length 0, 1 or 2 mod
                // 3, end is set to sourceIndex, sourceIndex + 1 or left at sourceIndex + 2, each
                // equal to length.
                if (end != length) {
                    throw new IllegalStateException("Check failed.");
                }
                // The alphabet is ASCII, so decoding the bytes as US-ASCII is lossless; the BEGIN
                // and END lines turn the Base64 text into a PEM block.
                list.add("-----BEGIN CERTIFICATE-----\n" + new String(output, kotlin.text.Charsets.US_ASCII) + "\n-----END CERTIFICATE-----");
            }
        }
        return new IteratorAdapter(list.iterator(), 1);
    }

    /**
     * Any value that is not a Result.Failure counts as success and returns normally.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof kotlin.Result.Failure) {
            // rethrowUnchecked always throws; the throw keyword only tells the compiler that
            // control ends here.
            throw rethrowUnchecked(((kotlin.Result.Failure) result).exception);
        }
    }

    /**
     * Builds start..endExclusive-1 with step 1. At Integer.MIN_VALUE the subtraction would wrap to
     * MAX_VALUE, so the empty progression is returned instead. Example: until(0, 5) covers 0..4.
     */
    public static kotlin.ranges.IntRange until(int start, int endExclusive) {
        // Only Integer.MIN_VALUE reaches this branch, since no int is smaller.
        if (endExclusive <= Integer.MIN_VALUE) {
            return kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        return new kotlin.ranges.IntRange(start, endExclusive - 1);
    }

    // Number of bytes needed to write the value as a varint
    public static int varint32Size(int value) {
        if ((value & ~0x7f) == 0) {
            return 1;
        }
        if ((value & ~0x3fff) == 0) {
            return 2;
        }
        if ((~0x1fffff & value) == 0) {
            return 3;
        }
        // Values that clear every 7-bit threshold up to 28 bits need 4 bytes; anything with bits
        // 28 to 31 set needs 5.
        return (value & 0xf0000000) == 0 ? 4 : 5;
    }

    // Number of bytes needed to write the value as a varint
    public static int varint64Size(long value) {
        if ((~0x7fL & value) == 0L) {
            return 1;
        }
        if ((~0x3fffL & value) == 0L) {
            return 2;
        }
        if ((~0x1fffffL & value) == 0L) {
            return 3;
        }
        if ((~0xfffffffL & value) == 0L) {
            return 4;
        }
        if ((~0x7ffffffffL & value) == 0L) {
            return 5;
        }
        if ((~0x3ffffffffffL & value) == 0L) {
            return 6;
        }
        if ((~0x1ffffffffffffL & value) == 0L) {
            return 7;
        }
        if ((~0xffffffffffffffL & value) == 0L) {
            return 8;
        }
        // Bits 56 to 62 need 9 bytes; a set sign bit (any negative long) needs 10.
        return (value & 0x8000000000000000L) == 0L ? 9 : 10;
    }

    /**
     * Converts a Java value into a JSON-compatible one: null becomes JSONObject.NULL, collections
     * and arrays become JSONArray, maps become JSONObject, primitives and strings pass through,
     * other java.* objects become their toString(), and anything else becomes null.
     */
    public static Object wrap(Object obj) {
        if (obj == null) {
            return JSONObject.NULL;
        }
        // JSON containers are returned as they are, without copying.
        if (!(obj instanceof JSONArray) && !(obj instanceof JSONObject)) {
            if (obj.equals(JSONObject.NULL)) {
                return obj;
            }
            try {
                if (obj instanceof Collection) {
                    JSONArray result = new JSONArray();
                    // Elements are wrapped recursively, so nested collections turn into nested
                    // JSON arrays.
                    for (Object o : (Collection) obj) {
                        result.put(wrap(o));
                    }
                    return result;
                }
                if (obj.getClass().isArray()) {
                    JSONArray result = new JSONArray();
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        result.put(wrap(Array.get(obj, i)));
                    }
                    return result;
                }
                if (obj instanceof Map) {
                    JSONObject result = new JSONObject();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                        // Map keys are cast to String; a non-String key throws inside the try, and
                        // the whole map then becomes null.
                        result.put((String) entry.getKey(), wrap(entry.getValue()));
                    }
                    return result;
                }
                if (obj instanceof Boolean || obj instanceof Byte || obj instanceof Character || obj instanceof Double
                        || obj instanceof Float || obj instanceof Integer || obj instanceof Long || obj instanceof Short
                        || obj instanceof String) {
                    return obj;
                }
                // Example: a java.util.Date becomes its toString() text, while a value of a class
                // from another package falls through to null.
                if (obj.getClass().getPackage().getName().startsWith("java.")) {
                    return obj.toString();
                }
            } catch (Exception e) {
            }
            // Unsupported types and any exception raised while converting both end here and yield
            // null.
            obj = null;
        }
        return obj;
    }

    public static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive; 1 and 37 both throw.
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + new kotlin.ranges.IntRange(2, 36));
        }
    }

    public static final void checkStepIsPositive(boolean isPositive, Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }

    /**
     * Requires a response, when present, to carry no network, cache or prior response; null
     * passes. The name prefixes the message to tell which response failed.
     */
    public static final void checkSupportResponse(String name, okhttp3.Response response) {
        if (response != null) {
            if (response.networkResponse() != null) {
                throw new IllegalArgumentException(name.concat(".networkResponse != null"));
            }
            if (response.cacheResponse() != null) {
                throw new IllegalArgumentException(name.concat(".cacheResponse != null"));
            }
            if (response.priorResponse() != null) {
                throw new IllegalArgumentException(name.concat(".priorResponse != null"));
            }
        }
    }

    /**
     * Clears the listener that startDefaultInterfaceMonitor stored in the shared holder.
     */
    public static void closeDefaultInterfaceMonitor(InterfaceUpdateListener listener) {
        DefaultInterfaceHolder.listener = null;
    }

    /**
     * Ignores null and swallows IOException from close.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies a raw resource into the file; the resource stream is closed even when copying throws.
     */
    public static boolean copyToFile(File file, Resources resources, int id) {
        InputStream is = null;
        try {
            is = resources.openRawResource(id);
            return copyToFile(file, is);
        } finally {
            closeQuietly(is);
        }
    }

    /**
     * Overwrites the file with everything the stream yields and returns true at end of stream, or
     * logs and returns false on IOException. The caller keeps ownership of the input stream, which
     * is not closed here.
     */
    public static boolean copyToFile(File file, InputStream is) {
        // Disk writes are allowed for this thread only during the copy; the finally block restores
        // the previous policy, without which the relaxed policy would stay in force for the
        // thread.
        StrictMode.ThreadPolicy prevPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(file, false);
            // Copies in 1 KB chunks and writes only the bytes actually read on each pass.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                if (read == -1) {
                    return true;
                }
                os.write(buffer, 0, read);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            closeQuietly(os);
            StrictMode.setThreadPolicy(prevPolicy);
        }
    }

    /**
     * Wraps the throwable so it can be stored as a Result value and later rethrown by
     * throwOnFailure.
     */
    public static final kotlin.Result.Failure createFailure(Throwable exception) {
        return new kotlin.Result.Failure(exception);
    }

    public static final kotlin.enums.EnumEntries enumEntries(Enum[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }

    /**
     * Exact matches return at once; without ignoreCase any difference means false.
     */
    public static final boolean charsEqual(char first, char other, boolean ignoreCase) {
        if (first == other) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upper = Character.toUpperCase(first);
        char otherUpper = Character.toUpperCase(other);
        // The second comparison, of the lowercased uppercase forms, catches characters whose
        // uppercase forms differ but whose lowercase forms agree.
        return upper == otherUpper || Character.toLowerCase(upper) == Character.toLowerCase(otherUpper);
    }

    /**
     * Renders bytes as a C-style escaped string: named escapes for control characters, quotes and
     * backslash, printable ASCII as is, and three-digit octal for everything else.
     */
    public static String escapeBytes(androidx.datastore.preferences.protobuf.ByteString input) {
        // Capacity is one char per byte; escapes can make the text up to four times longer, and
        // the builder grows as needed.
        StringBuilder builder = new StringBuilder(input.size());

        for (int i = 0; i < input.size(); ++i) {
            byte byteAt = input.byteAt(i);
            switch (byteAt) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
                    // Bytes are signed, so any byte of 0x80 or above is negative, fails this test
                    // and is octal-escaped.
                    if (byteAt >= 32 && byteAt <= 126) {
                        builder.append((char) byteAt);
                        break;
                    }

                    // Octal escape for non-printable bytes
                    builder.append('\\');
                    // Extracts the three octal digits from the low 8 bits; sign extension does not
                    // leak in because of the masks. Example: 0xFF gives \377, and 0x00 gives \000.
                    builder.append((char) (48 + (byteAt >>> 6 & 3)));
                    builder.append((char) (48 + (byteAt >>> 3 & 7)));
                    builder.append((char) (48 + (byteAt & 7)));
            }
        }

        return builder.toString();
    }

    /**
     * Asks the platform for the UID owning a socket pair and fills a ConnectionOwner; any
     * exception is logged and rethrown to the caller.
     */
    public static ConnectionOwner findConnectionOwner(int ipProtocol, String sourceAddress, int sourcePort, String destinationAddress, int destinationPort) {
        try {
            int uid = platform.ConnectivityServices.connectivityManager()
                    .getConnectionOwnerUid(ipProtocol, new InetSocketAddress(sourceAddress, sourcePort),
                    new InetSocketAddress(destinationAddress, destinationPort));
            ConnectionOwner owner = new ConnectionOwner();
            owner.setUserId(uid);
            // A UID of -1 means the owner is unknown; the owner then carries only that UID and no
            // names.
            if (uid != -1) {
                String[] packages = ((PackageManager) Application.packageManager.getValue()).getPackagesForUid(uid);
                String packageName;
                if (packages != null) {
                    if (packages.length == 0) {
                        packageName = null;
                    } else {
                        // Only the first package is used when several share the UID; a null or
                        // empty package list gives an empty name.
                        packageName = packages[0];
                    }
                    if (packageName == null) {
                        packageName = "";
                    }
                } else {
                    packageName = "";
                }
                owner.setUserName(packageName);
                // The package name is stored as both the user name and the Android package name.
                owner.setAndroidPackageName(owner.getUserName());
            }
            return owner;
        } catch (Exception e) {
            Log.e("PlatformInterface", "getConnectionOwnerUid", e);
            e.printStackTrace(System.err);
            throw e;
        }
    }

    public static kotlin.coroutines.CoroutineContext.Element getElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        // Returns the element only when its key matches; otherwise null.
        return !kotlin.jvm.internal.Intrinsics.areEqual(element.getKey(), key) ? null : element;
    }

    /**
     * Anonymous and local classes have no canonical name, so the simple name is used instead,
     * which is empty for anonymous classes.
     */
    public static String canonicalName(KeyEvent.Callback callback) {
        if (callback == null) {
            return null;
        }
        String canonicalName = callback.getClass().getCanonicalName();
        if (canonicalName != null) {
            return canonicalName;
        }
        return callback.getClass().getSimpleName();
    }

    /**
     * Prefers AppCompatResources for a referenced resource id and uses the array's own value when
     * there is no id or that lookup returns null.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Same lookup, falling back to tintArray.getColorStateList.
     */
    public static ColorStateList getColorStateList(Context context, k tintArray, int index) {
        TypedArray array = (TypedArray) tintArray.e;
        // Same resource-id lookup as the TypedArray overload.
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = androidx.appcompat.content.res.AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return tintArray.getColorStateList(index);
    }

    /**
     * Same lookup order as getColorStateList, applied to drawables.
     */
    public static Drawable getDrawable(Context context, TypedArray array, int index) {
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Builds one entry per platform network that has link properties, capabilities and a
     * same-named system interface; networks missing any of these are skipped.
     */
    public static IteratorAdapter getInterfaces() throws SocketException, UnknownHostException {
        Network[] allNetworks = platform.ConnectivityServices.connectivityManager().getAllNetworks();
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        // The system interfaces are copied into a list once, so the list can be scanned again for
        // each network.
        Iterable systemInterfaces = Collections.list(networkInterfaces);
        ArrayList list = new ArrayList<>();
        for (Network network : allNetworks) {
            com.zenbefen.core.libbox.NetworkInterface boxInterface = new com.zenbefen.core.libbox.NetworkInterface();
            LinkProperties linkProperties = platform.ConnectivityServices.connectivityManager().getLinkProperties(network);
            if (linkProperties != null) {
                NetworkCapabilities capabilities = platform.ConnectivityServices.connectivityManager().getNetworkCapabilities(network);
                if (capabilities != null) {
                    boxInterface.setName(linkProperties.getInterfaceName());
                    Iterator iterator = systemInterfaces.iterator();
                    Object match;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        match = iterator.next();
                    } while (!kotlin.jvm.internal.Intrinsics.areEqual(((NetworkInterface) match).getName(), boxInterface.getName()));
                    NetworkInterface systemInterface = (NetworkInterface) match;
                    if (systemInterface != null) {
                        Iterable dnsServers = linkProperties.getDnsServers();
                        ArrayList dnsAddresses = new ArrayList<>();
                        // DNS servers without a host address string are dropped.
                        for (InetAddress address : (Iterable<InetAddress>) dnsServers) {
                            String hostAddress = address.getHostAddress();
                            if (hostAddress != null) {
                                dnsAddresses.add(hostAddress);
                            }
                        }
                        Iterator dnsIterator = dnsAddresses.iterator();
                        boxInterface.setDNSServer(new IteratorAdapter(dnsIterator, 1));
                        // Wi-Fi, cellular, ethernet, other
                        int type;
                        // Wi-Fi wins when both Wi-Fi and cellular are set.
                        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            type = 0;
                        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            type = 1;
                        } else {
                            // Ethernet gives 2; a network with none of the three transports gives
                            // 3.
                            type = 3;
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                type = 2;
                            }
                        }
                        boxInterface.setType(type);
                        boxInterface.setIndex(systemInterface.getIndex());
                        Object result;
                        // An MTU read failure is logged and leaves the MTU unset, but the
                        // interface is still listed.
                        try {
                            boxInterface.setMTU(systemInterface.getMTU());
                            result = kotlin.Unit.INSTANCE;
                        } catch (Throwable e) {
                            result = createFailure(e);
                        }
                        Throwable failure = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
                        if (failure != null) {
                            Log.e("PlatformInterface", "failed to get mtu for interface " + boxInterface.getName(), failure);
                        }
                        Iterable interfaceAddresses = systemInterface.getInterfaceAddresses();
                        ArrayList addresses = new ArrayList<>();
                        for (InterfaceAddress address : (Iterable<InterfaceAddress>) interfaceAddresses) {
                            addresses.add(address.getAddress() instanceof Inet6Address
                                    ? InetAddress.getByAddress(address.getAddress().getAddress()).getHostAddress() + "/"
                                    + (int) address.getNetworkPrefixLength()
                                    : address.getAddress().getHostAddress() + "/"
                                    + (int) address.getNetworkPrefixLength());
                        }
                        Iterator addressIterator = addresses.iterator();
                        boxInterface.setAddresses(new IteratorAdapter(addressIterator, 1));
                        int flags;
                        // Only with internet capability is the interface flagged up and running.
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            flags = OsConstants.IFF_UP | OsConstants.IFF_RUNNING;
                        } else {
                            flags = 0;
                        }
                        if (systemInterface.isLoopback()) {
                            flags |= OsConstants.IFF_LOOPBACK;
                        }
                        if (systemInterface.isPointToPoint()) {
                            flags |= OsConstants.IFF_POINTOPOINT;
                        }
                        if (systemInterface.supportsMulticast()) {
                            flags |= OsConstants.IFF_MULTICAST;
                        }
                        boxInterface.setFlags(flags);
                        // A network counts as metered unless it explicitly has the not-metered
                        // capability.
                        boxInterface.setMetered(!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED));
                        list.add(boxInterface);
                    }
                }
            }
        }
        return new IteratorAdapter(list.iterator(), 0);
    }

    /**
     * Creates a new, empty file in the cache directory and returns it, or null when there is no
     * cache directory or all 100 names are taken or fail.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // Process and thread ids in the prefix keep concurrent callers from competing for the same
        // names.
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile creates the file only if it does not exist, so an existing name is
                // skipped and the next index is tried.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    public static boolean isLargeFontScale(Context context) {
        // A font scale of 1.3 or above counts as large.
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    /**
     * A null value returns the fallback; otherwise only non-NaN values from 0.0 to 1.0 inclusive
     * are valid. Example: 1.5 and NaN give false, and 1.0 gives true.
     */
    public static boolean isValidRate(Double value, boolean fallback) {
        return value == null ? fallback : !value.isNaN() && value >= 0.0 && value <= 1.0;
    }

    public static final boolean isWhitespace(char c) {
        // Also counts Unicode space characters that isWhitespace rejects, such as the no-break
        // space U+00A0.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public abstract void E(boolean state);

    public abstract void F(boolean state);

    public abstract TransformationMethod P(TransformationMethod method);

    public abstract InputFilter[] r(InputFilter[] filters);

    public abstract int t();

    public abstract boolean v();

    public abstract boolean x();

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown as it is; checked
        // exceptions escape without being declared.
        throw (T) thrown;
    }
}
