/*
 * Builds TLS socket factories and trust managers from optional certificate and key streams.
 * createSslConfig loads key managers from a BKS key store and trust managers from X.509
 * certificate streams. It then picks an X509TrustManager from those or from the platform default
 * store, and initialises a TLS SSLContext. The returned SslConfig holds the context's socket
 * factory with that trust manager. The shared trust manager and hostname verifier defer each check
 * to the platform defaults.
 */
package net.dorvevan;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import logging.ExceptionLogger;

public class SslSocketHelper {
	/**
	 * Result pair of createSslConfig(); the trust manager is the one the socket factory's context
	 * was initialised with.
	 */
	public static class SslConfig {
		public SSLSocketFactory socketFactory;
		public X509TrustManager trustManager;
	}
	
	/**
	 * Each stream becomes one certificate entry in an empty in-memory key store, aliased by
	 * position; three streams get aliases 0, 1 and 2. A trust manager factory then builds managers
	 * that trust those certificates. The method returns null for no streams, or on any failure
	 * after logging it.
	 */
	public static TrustManager[] loadTrustManagers(InputStream... certificates) {
		if (certificates == null || certificates.length <= 0) {
			return null;
		}
		try {
			CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
			// Loading with null initialises an empty store, which must happen before entries can
			// be set.
			keyStore.load(null);
			int index = 0;
			for (InputStream certificate : certificates) {
				String certificateAlias = Integer.toString(index++);
				keyStore.setCertificateEntry(certificateAlias, certificateFactory.generateCertificate(certificate));
				try {
					if (certificate != null)
						certificate.close();
				} catch (IOException e) {
					ExceptionLogger.log(e);
				}
			}

			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init(keyStore);
			return trustManagerFactory.getTrustManagers();
		} catch (Exception e) {
			ExceptionLogger.log(e);
		} finally {
			// Closes every stream whether or not loading succeeded, covering streams left unread
			// after an exception.
			for (InputStream certificate : certificates) {
				try {
					if (certificate != null)
						certificate.close();
				} catch (IOException e) {
					ExceptionLogger.log(e);
				}
			}
		}
		return null;
	}

	/**
	 * Both the stream and the password are required. The store is read as BKS with the password,
	 * which also unlocks its private keys. Null input or any load failure gives null.
	 */
	public static KeyManager[] loadKeyManagers(InputStream certificate, String password) {
		if (certificate == null || password == null) {
			return null;
		}
		try {
			KeyStore keyStore = KeyStore.getInstance("BKS");
			keyStore.load(certificate, password.toCharArray());
			KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
			kmf.init(keyStore, password.toCharArray());
			return kmf.getKeyManagers();
		} catch (Exception e) {
			ExceptionLogger.log(e);
		}
		return null;
	}
	
	/**
	 * Returns the first X509TrustManager in the array, or null if there is none; the array itself
	 * must not be null.
	 */
	public static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
		for (TrustManager trustManager : trustManagers) 
			if (trustManager instanceof X509TrustManager) 
				return ((X509TrustManager) trustManager);
		return null;
	}
	
	/**
	 * Builds a fresh factory over the platform default store on every call and wraps lookup
	 * failures in CertificateException.
	 */
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);
			X509TrustManager trustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
			if (trustManager == null) {
				throw new CertificateException("No X509TrustManager available");
			}
			return trustManager;
		} catch (NoSuchAlgorithmException e) {
			throw new CertificateException(e);
		} catch (KeyStoreException e) {
			throw new CertificateException(e);
		}
	}

	/**
	 * Every check runs against the platform default trust store. If that store cannot be built,
	 * the checks throw and the accepted issuer list is empty.
	 */
	public static X509TrustManager trustAllManager = new X509TrustManager() {
		@Override
		public void checkClientTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			platformTrustManager().checkClientTrusted(chain, authType);
		}

		@Override
		public void checkServerTrusted(X509Certificate[] chain, String authType)
				throws CertificateException {
			platformTrustManager().checkServerTrusted(chain, authType);
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			try {
				return platformTrustManager().getAcceptedIssuers();
			} catch (CertificateException e) {
				ExceptionLogger.log(e);
				return new X509Certificate[0];
			}
		}
	};
	
	/**
	 * Defers each hostname decision to HttpsURLConnection's default verifier.
	 */
	public static HostnameVerifier allowAllHostnames = new HostnameVerifier() {
		@Override
		public boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
		}
	};
	
	public static SslConfig createDefaultSslConfig() {
		// With no trailing arguments the certificate varargs is an empty array, so no custom trust
		// managers load and the platform default store is used.
		return createSslConfig(null, null, null);
	}

	public static SslConfig createSslConfig(X509TrustManager defaultTrustManager, InputStream keyStore, String keyStorePassword, InputStream... certificates) {
		SslConfig config = new SslConfig();
		try {
			KeyManager[] keyManagers = loadKeyManagers(keyStore, keyStorePassword);
			TrustManager[] trustManagers = loadTrustManagers(certificates);
			// A caller-supplied trust manager wins. Otherwise the first X509TrustManager from the
			// loaded certificates is used, else one from the platform store.
			if (defaultTrustManager == null) {
				if (trustManagers != null) {
					defaultTrustManager = findX509TrustManager(trustManagers);
				} else {
					// Fall back to the platform's default trust store
					TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
					trustManagerFactory.init((KeyStore) null);
					defaultTrustManager = findX509TrustManager(trustManagerFactory.getTrustManagers());
				}
			}
			
			SSLContext sslContext = SSLContext.getInstance("TLS");
			// Null key managers and a null SecureRandom leave those choices to the installed
			// providers' defaults.
			sslContext.init(keyManagers, new TrustManager[] { defaultTrustManager }, null);
			config.socketFactory = sslContext.getSocketFactory();
			config.trustManager = defaultTrustManager;
		} catch (NoSuchAlgorithmException e) {
			throw new AssertionError(e);
		} catch (KeyManagementException e) {
			throw new AssertionError(e);
		} catch (KeyStoreException e) {
			throw new AssertionError(e);
		}
		return config;
	}
}
