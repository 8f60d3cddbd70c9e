package logging;

/**
 * The account module's event log.
 */
public class AccountLogger {
    public static class Holder {
        public static final AccountLogger INSTANCE = new AccountLogger();
    }
}
