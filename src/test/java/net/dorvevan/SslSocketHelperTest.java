/*
 * Tests SslSocketHelper's trust setup with real certificates. makeCertificate uses the JDK's
 * keytool, through run, to create a self-signed RSA key pair in a PKCS12 store in a temporary
 * folder and export its certificate. read parses that certificate back with CertificateFactory.
 * One test builds a config from a single certificate and checks that it trusts that certificate
 * and rejects another. The other test gives input that is not a certificate and expects
 * loadTrustManagers to return null and createSslConfig to fall back to a trust manager with
 * several issuers.
 */
package net.dorvevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SslSocketHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A new self-signed certificate, made with the JDK's keytool. */
    File makeCertificate(String name) throws Exception {
        File store = new File(folder.getRoot(), name + ".p12");
        File cert = new File(folder.getRoot(), name + ".cer");
        // keytool is taken from the running Java's home, so the test needs a JDK that ships
        // bin/keytool.
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        // Each call makes a fresh key pair valid for 2 days, so the certificates never carry over
        // between runs.
        run(keytool, "-genkeypair", "-keyalg", "RSA", "-keysize", "2048", "-alias", name, "-dname", "CN=" + name,
                "-validity", "2", "-storetype", "PKCS12", "-keystore", store.getPath(), "-storepass", "secret1");
        // -rfc writes the certificate as Base64 text, which CertificateFactory parses as readily
        // as binary DER.
        run(keytool, "-exportcert", "-rfc", "-alias", name, "-keystore", store.getPath(), "-storepass", "secret1",
                "-file", cert.getPath());
        return cert;
    }

    static void run(String... command) throws Exception {
        // stderr is merged into stdout and read in full before waitFor, so the tool can't stall on
        // a full pipe; that output becomes the failure message when the exit code isn't 0.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertEquals(out, 0, p.waitFor());
    }

    static X509Certificate read(File cert) throws Exception {
        try (FileInputStream in = new FileInputStream(cert)) {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    @Test
    public void trustManagerFromAGivenCertificateTrustsThatCertificateOnly() throws Exception {
        File ours = makeCertificate("ours");
        File other = makeCertificate("other");

        // Only the fourth argument, the certificate stream, is given; the first three are null.
        SslSocketHelper.SslConfig config = SslSocketHelper.createSslConfig(null, null, null, new FileInputStream(ours));
        assertNotNull(config.socketFactory);
        X509Certificate[] issuers = config.trustManager.getAcceptedIssuers();
        assertEquals(1, issuers.length);
        assertEquals(read(ours), issuers[0]);

        // Returns normally for the given certificate; the same call with the other certificate has
        // to throw CertificateException.
        config.trustManager.checkServerTrusted(new X509Certificate[] {read(ours)}, "RSA");
        try {
            config.trustManager.checkServerTrusted(new X509Certificate[] {read(other)}, "RSA");
            fail("a certificate that was not given must not be trusted");
        } catch (CertificateException expected) {
        }
    }

    @Test
    public void unreadableCertificateFallsBackToThePlatformStore() throws Exception {
        assertEquals(null, SslSocketHelper.loadTrustManagers(new ByteArrayInputStream("not a certificate".getBytes())));
        SslSocketHelper.SslConfig config = SslSocketHelper.createSslConfig(null, null, null,
                new ByteArrayInputStream(Files.readAllBytes(new File("pom.xml").toPath())));
        // More than one accepted issuer shows that the platform store was used rather than a
        // single given certificate.
        assertTrue(config.trustManager.getAcceptedIssuers().length > 1);
    }
}
