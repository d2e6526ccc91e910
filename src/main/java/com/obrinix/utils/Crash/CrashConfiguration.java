package com.obrinix.utils.Crash;

/**
 * What the crash handler does with an uncaught exception: write it to a local folder, hand it to
 * a reporter (which sends it to the server), or both.
 */
public class CrashConfiguration {

    /** Receives each uncaught exception; the message is empty for a crash. */
    public interface CrashReporter {
        void report(Throwable exception, String message);
    }

    private String localFolderPath;
    private boolean saveToLocal = true;
    private boolean reportToServer = false;
    private CrashReporter reporter;

    public String getLocalFolderPath() {
        return localFolderPath;
    }

    public boolean isSaveToLocal() {
        return saveToLocal;
    }

    public boolean isReportToServer() {
        return reportToServer;
    }

    public CrashReporter getReporter() {
        return reporter;
    }

    public static class Builder {
        private final CrashConfiguration configuration = new CrashConfiguration();

        public Builder setLocalFolderPath(String localFolderPath) {
            configuration.localFolderPath = localFolderPath;
            return this;
        }

        public Builder setSaveToLocal(boolean saveToLocal) {
            configuration.saveToLocal = saveToLocal;
            return this;
        }

        public Builder setReportToServer(boolean reportToServer) {
            configuration.reportToServer = reportToServer;
            return this;
        }

        public Builder setReporter(CrashReporter reporter) {
            configuration.reporter = reporter;
            return this;
        }

        public CrashConfiguration build() {
            return configuration;
        }
    }
}
