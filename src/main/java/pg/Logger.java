/*
 * Writes tagged messages to Android's log at debug, info or error level, but only when logging was
 * enabled on the Builder; a message can be prefixed with the calling thread's name. Loggers are
 * made only through Builder, whose defaults are the tag "Logger" with every switch off.
 */
package pg;

import android.util.Log;

/**
 * Tagged logger of the account SDK.
 */
public class Logger {
    private final String tag;
    private final boolean logEnabled;
    private final boolean threadInfo;

    /**
     * Copies the builder's values, so changing the builder later doesn't affect this logger.
     */
    Logger(Builder builder) {
        tag = builder.tag;
        logEnabled = builder.logEnabled;
        threadInfo = builder.threadInfo;
    }

    private String text(String msg) {
        // With threadInfo on, "retry" logged on thread main becomes "[main] retry".
        return threadInfo ? "[" + Thread.currentThread().getName() + "] " + msg : msg;
    }

    public void log(String msg) {
        debug(msg);
    }

    public void debug(String msg) {
        if (logEnabled) Log.d(tag, text(msg));
    }

    public void i(String msg) {
        info(msg);
    }

    public void info(String msg) {
        if (logEnabled) Log.i(tag, text(msg));
    }

    public void logError(String msg) {
        error(msg);
    }

    public void error(String msg) {
        if (logEnabled) Log.e(tag, text(msg));
    }

    public static class Builder {
        String tag = "Logger";
        boolean logEnabled;
        boolean fileEnabled;
        boolean threadInfo;

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder logEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder fileEnabled(boolean enabled) {
            fileEnabled = enabled;
            return this;
        }

        public Builder threadInfo(boolean enabled) {
            threadInfo = enabled;
            return this;
        }

        public Logger build() {
            return new Logger(this);
        }
    }
}
