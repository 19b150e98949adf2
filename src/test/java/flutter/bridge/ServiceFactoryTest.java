package flutter.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.provider.Settings;

import com.squareup.wire.k;

import io.sentry.DataCategory;
import io.sentry.N0_2;
import io.sentry.W0_2;
import io.sentry.clientreport.DiscardReason;
import io.sentry.protocol.t_2;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import keystore.KeyCipher;
import keystore.SecureLoader;
import keystore.SecureSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application and the shadows used below, so these checks run on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void scopeCallbacksClearInstallAndRegister() {
        N0_2 scope = new N0_2();
        scope.b = "level";
        scope.c = "user";
        scope.d = "request";
        scope.transaction = "transaction";
        scope.e.add("fingerprint");
        scope.breadcrumbs.add("crumb");
        scope.g.put("tag", "value");
        scope.h.put("extra", 1);
        scope.i.add("processor");
        scope.p.add("attachment");
        // Variant 11 is expected to null every field set above and empty every collection, the
        // callback list included.
        new ServiceFactory(11).b(scope);
        assertTrue(scope.b == null && scope.c == null && scope.d == null && scope.transaction == null);
        assertTrue(scope.e.isEmpty() && scope.breadcrumbs.isEmpty() && scope.g.isEmpty() && scope.h.isEmpty()
                && scope.i.isEmpty() && scope.p.isEmpty() && scope.callbacks.isEmpty());

        // assertSame: the scope must hold that very shared instance, not an equal copy.
        new ServiceFactory(22).b(scope);
        assertSame(t_2.d, scope.sdkVersion);

        // Variant 3 must add exactly one callback, of variant 14, bound to this scope.
        new ServiceFactory(3).b(scope);
        assertEquals(1, scope.callbacks.size());
        assertEquals(14, scope.callbacks.get(0).variant);
        assertSame(scope, scope.callbacks.get(0).target);
    }

    @Test
    public void lazyValuesAndTheZeroedClientReportCounters() {
        assertTrue(new ServiceFactory(13).c() instanceof W0_2);
        assertTrue(new ServiceFactory(14).c() instanceof io.sentry.metrics.b_2);
        // With Robolectric's default process list this gives true; the next lines mark the own
        // process as cached so the same call gives false.
        assertEquals(true, new ServiceFactory(17).c());
        ActivityManager.RunningAppProcessInfo background = new ActivityManager.RunningAppProcessInfo(app.getPackageName(),
                Process.myPid(), null);
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        // setProcesses replaces the list ActivityManager reports, so only this entry is seen.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(background));
        assertEquals(false, new ServiceFactory(17).c());
        assertNull(new ServiceFactory(17).d());

        @SuppressWarnings("unchecked")
        Map<Map.Entry<String, String>, AtomicLong> counts = (Map<Map.Entry<String, String>, AtomicLong>) new ServiceFactory(0).c();
        // One counter per pair of discard reason and data category, so the size is the product of
        // the two enum counts.
        assertEquals(DiscardReason.values().length * DataCategory.values().length, counts.size());
        for (DiscardReason reason : DiscardReason.values()) {
            for (DataCategory category : DataCategory.values()) {
                // Looked up with a fresh entry: Map.Entry equality is by key and value, so any
                // entry class holding the same strings finds it.
                assertEquals(0, counts.get(new java.util.AbstractMap.SimpleImmutableEntry<>(reason.getReason(), category.getCategory())).get());
            }
        }
        // The returned map must refuse structural changes.
        assertThrows(UnsupportedOperationException.class, () -> counts.clear());
    }

    @Test
    public void storageCipherFactories() throws Exception {
        KeyCipher plain = new ServiceFactory(7).createKeyCipher(app);
        // The exact class is compared, so a subclass would fail here.
        assertEquals(KeyCipher.class, plain.getClass());
        assertSame(app, plain.context);
        assertEquals(SecureLoader.class, new ServiceFactory(8).createKeyCipher(app).getClass());
        k source = new ServiceFactory(9).createStorageCipher(app, plain);
        assertEquals(k.class, source.getClass());
        // Identity checks: the context and key cipher are held as given.
        assertTrue(source.d == app && source.e == plain);
        assertEquals(SecureSource.class, new ServiceFactory(10).createStorageCipher(app, plain).getClass());
    }

    /**
     * Wraps the app context and overrides only the application info and package name, so each
     * label source and an unknown package can be tried.
     */
    private Context withInfo(ApplicationInfo info, String packageName) {
        return new ContextWrapper(app) {
            @Override
            public ApplicationInfo getApplicationInfo() {
                return info;
            }

            @Override
            public String getPackageName() {
                return packageName;
            }
        };
    }

    @Test
    public void packageAndDeviceQueries() {
        String name = app.getPackageName();
        assertEquals(name, ((ApplicationInfo) new ServiceFactory(15).queryPackageInfo(app)).packageName);
        assertEquals(name, ((ApplicationInfo) new ServiceFactory(0).queryPackageInfo(app)).packageName);
        assertEquals(name, ((PackageInfo) new ServiceFactory(18).queryPackageInfo(app)).packageName);
        assertEquals(name, ((PackageInfo) new ServiceFactory(19).queryPackageInfo(app)).packageName);
        // Robolectric keeps this setting, and variant 16 is expected to read it back.
        Settings.Global.putString(app.getContentResolver(), Settings.Global.DEVICE_NAME, "Test phone");
        assertEquals("Test phone", new ServiceFactory(16).queryPackageInfo(app));

        // A copy, so the label changes below leave the app's own info untouched.
        ApplicationInfo info = new ApplicationInfo(app.getApplicationInfo());
        info.labelRes = android.R.string.ok;
        // Label sources in order: labelRes first, nonLocalizedLabel when labelRes is 0, and
        // PackageManager's label when neither is set.
        assertEquals(app.getString(android.R.string.ok), new ServiceFactory(20).queryPackageInfo(withInfo(info, name)));
        info.labelRes = 0;
        info.nonLocalizedLabel = "Plain label";
        assertEquals("Plain label", new ServiceFactory(20).queryPackageInfo(withInfo(info, name)));
        info.nonLocalizedLabel = null;
        assertEquals(app.getPackageManager().getApplicationLabel(info).toString(),
                new ServiceFactory(20).queryPackageInfo(withInfo(info, name)));

        // A null info and a package that is not installed: every package query variant must return
        // null rather than throw.
        Context unknown = withInfo(null, "no.such.package");
        for (int variant : new int[] {15, 18, 19, 20, 0}) {
            assertNull(new ServiceFactory(variant).queryPackageInfo(unknown));
        }
    }
}
