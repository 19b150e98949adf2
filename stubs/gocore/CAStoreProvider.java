// Stand-in for Android's "AndroidCAStore" key store, which this JVM lacks: a security provider whose
// store holds this machine's trusted CA certificates (the JDK's cacerts), read-only. The core
// stand-in installs it, as the device has it.
package gocore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

final class CAStoreProvider extends Provider {
	CAStoreProvider() {
		super("AndroidCAStore", "1.0", "this machine's CA certificates as the AndroidCAStore key store");
		put("KeyStore.AndroidCAStore", Store.class.getName());
	}

	public static final class Store extends KeyStoreSpi {
		private final Map<String, Certificate> certificates = new LinkedHashMap<>();

		/** Reads the JDK's trusted certificates; no stream or password is needed, as on the device. */
		@Override public void engineLoad(InputStream stream, char[] password) throws IOException, java.security.NoSuchAlgorithmException, java.security.cert.CertificateException {
			try {
				// Aliases are cacerts' own, not Android's "system:"-prefixed names, and user-added
				// CAs never appear.
				KeyStore cacerts = KeyStore.getInstance(new File(System.getProperty("java.home"), "lib/security/cacerts"), (char[]) null);
				certificates.clear();
				for (String alias : Collections.list(cacerts.aliases())) {
					certificates.put(alias, cacerts.getCertificate(alias));
				}
			} catch (KeyStoreException e) {
				throw new IOException(e);
			}
		}

		@Override public Enumeration<String> engineAliases() { return Collections.enumeration(certificates.keySet()); }

		@Override public Certificate engineGetCertificate(String alias) { return certificates.get(alias); }

		@Override public boolean engineContainsAlias(String alias) { return certificates.containsKey(alias); }

		@Override public int engineSize() { return certificates.size(); }

		@Override public boolean engineIsCertificateEntry(String alias) { return certificates.containsKey(alias); }

		@Override public boolean engineIsKeyEntry(String alias) { return false; }

		@Override public Key engineGetKey(String alias, char[] password) { return null; }

		@Override public Certificate[] engineGetCertificateChain(String alias) { return null; }

		@Override public Date engineGetCreationDate(String alias) { return null; }

		@Override public String engineGetCertificateAlias(Certificate cert) {
			for (Map.Entry<String, Certificate> entry : certificates.entrySet()) {
				if (entry.getValue().equals(cert)) {
					return entry.getKey();
				}
			}
			return null;
		}

		@Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException { throw new KeyStoreException("read-only"); }

		@Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException { throw new KeyStoreException("read-only"); }

		@Override public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException { throw new KeyStoreException("read-only"); }

		@Override public void engineDeleteEntry(String alias) throws KeyStoreException { throw new KeyStoreException("read-only"); }

		@Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException("read-only"); }
	}
}
