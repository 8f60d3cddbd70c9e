package config;

/**
 * Settings of the account server: the environment (0 production, 1 dev, 2 test, 3 pre) and the
 * server's RSA public key, which encrypts request keys and passwords and checks response
 * signatures.
 */
public class EnvConfig {
    public static int environment = 0;
    public static String serverPublicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC591VlH9xM+TZYuWM4WZnxKYryc6xrGWco+jDFRfMNyLmET3bcEPnaCkZNcuVxjFvofiXfN4yNXFFY7iSysLzZ5GdnvAwYne8ONRxJuX2ixvMYduBhaPj2AAfEHZ6H3yo2kV6q8CX3CGzmLkz8pDPia9wmafjXSxObaPFgOEF0GwIDAQAB";
}
