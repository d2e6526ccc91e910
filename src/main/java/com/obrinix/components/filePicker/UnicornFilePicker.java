/*
 * Builds the Intent that starts UnicornFilePickerActivity and launches it through the caller's
 * ActivityResultLauncher. Each ConfigBuilder setter writes one extra under the package-private
 * keys, which the activity reads back in onCreate. Options left unset fall back there to false, no
 * filters, no theme override, and the external storage directory as root. build() returns the same
 * builder and changes nothing, so forResult can be chained straight after the setters.
 */
package com.obrinix.components.filePicker;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Entry to the file picker: UnicornFilePicker.from(activity).addConfigBuilder()...build()
 * .forResult(launcher) opens UnicornFilePickerActivity, which answers RESULT_OK with the chosen
 * paths in the "filePaths" string list extra.
 */
public class UnicornFilePicker {

    /**
     * Public key of the result extra, an ArrayList<String> of absolute paths.
     */
    public static final String FILE_PATHS = "filePaths";

    /**
     * These keys are shared with UnicornFilePickerActivity, which reads each one back, so a rename
     * must be made on both sides.
     */
    static final String EXTRA_MULTIPLE = "unicorn.multiple";
    static final String EXTRA_ONLY_DIRECTORY = "unicorn.onlyDirectory";
    static final String EXTRA_ROOT = "unicorn.root";
    static final String EXTRA_HIDDEN = "unicorn.hidden";
    static final String EXTRA_FILTERS = "unicorn.filters";
    static final String EXTRA_DIVIDER = "unicorn.divider";
    static final String EXTRA_THEME = "unicorn.theme";

    private final Activity activity;

    private UnicornFilePicker(Activity activity) {
        this.activity = activity;
    }

    public static UnicornFilePicker from(Activity activity) {
        return new UnicornFilePicker(activity);
    }

    public ConfigBuilder addConfigBuilder() {
        return new ConfigBuilder(activity);
    }

    public static class ConfigBuilder {
        private final Intent intent;

        /**
         * The Intent is created here and filled by the setters; calling a setter again overwrites
         * its extra.
         */
        ConfigBuilder(Activity activity) {
            intent = new Intent(activity, UnicornFilePickerActivity.class);
        }

        public ConfigBuilder selectMultipleFiles(boolean multiple) {
            intent.putExtra(EXTRA_MULTIPLE, multiple);
            return this;
        }

        /**
         * Lists directories only; the picker then returns the directory the user is in.
         */
        public ConfigBuilder showOnlyDirectory(boolean onlyDirectory) {
            intent.putExtra(EXTRA_ONLY_DIRECTORY, onlyDirectory);
            return this;
        }

        public ConfigBuilder setRootDirectory(String path) {
            intent.putExtra(EXTRA_ROOT, path);
            return this;
        }

        public ConfigBuilder showHiddenFiles(boolean show) {
            intent.putExtra(EXTRA_HIDDEN, show);
            return this;
        }

        /**
         * File extensions to list, such as "pdf"; null lists every file.
         */
        public ConfigBuilder setFilters(String[] extensions) {
            intent.putExtra(EXTRA_FILTERS, extensions);
            return this;
        }

        public ConfigBuilder addItemDivider(boolean divider) {
            intent.putExtra(EXTRA_DIVIDER, divider);
            return this;
        }

        public ConfigBuilder theme(int themeRes) {
            // A value of 0 means no override. The activity applies any other value with setTheme
            // before super.onCreate.
            intent.putExtra(EXTRA_THEME, themeRes);
            return this;
        }

        public ConfigBuilder build() {
            return this;
        }

        public void forResult(ActivityResultLauncher<Intent> launcher) {
            launcher.launch(intent);
        }
    }
}
