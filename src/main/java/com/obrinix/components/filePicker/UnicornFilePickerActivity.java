/*
 * State is held in the current folder, the entries list shown by EntryAdapter, the stack list of
 * folders from root to current shown by StackAdapter, and the selected paths. open() is the single
 * place that rebuilds entries and stack, and start, folder taps, crumb taps and back all go
 * through it. finishWith is the one exit that returns RESULT_OK, while back at the root returns
 * RESULT_CANCELED. The selection is kept across folders, so in multiple mode files from several
 * folders can be returned together.
 */
package com.obrinix.components.filePicker;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinix.R;
import com.obrinix.databinding.UnicornItemLayoutDirectoryStackBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * File browser started by UnicornFilePicker. The top row shows the folders from the root to the
 * current one (tap one to go back to it); the list shows the current folder's folders, then its
 * files whose extension is in the filters, each group by name. Tapping a folder opens it;
 * tapping a file returns it at once, or in multiple mode toggles it for the Done button. In
 * directory mode the Done button returns the current folder. Back leaves a folder, or cancels at
 * the root.
 */
public class UnicornFilePickerActivity extends Activity {

    private boolean multiple;
    private boolean onlyDirectory;
    private boolean showHidden;
    private String[] filters;
    private File root;
    /**
     * The folder whose contents are shown; only open() sets it.
     */
    private File current;
    private final List<File> entries = new ArrayList<>();
    private final List<File> stack = new ArrayList<>();
    /**
     * Absolute paths picked in multiple mode, in the order they were picked.
     */
    private final ArrayList<String> selected = new ArrayList<>();

    private int primaryTextColor;
    private int secondaryTextColor;
    private int accentColor;

    private EntryAdapter entryAdapter;
    private StackAdapter stackAdapter;
    private RecyclerView stackRv;
    private Button doneBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The theme must be set before super.onCreate and setContentView for its attributes to
        // apply to the views built here.
        int theme = intent.getIntExtra(UnicornFilePicker.EXTRA_THEME, 0);
        if (theme != 0)
            setTheme(theme);
        super.onCreate(savedInstanceState);
        multiple = intent.getBooleanExtra(UnicornFilePicker.EXTRA_MULTIPLE, false);
        onlyDirectory = intent.getBooleanExtra(UnicornFilePicker.EXTRA_ONLY_DIRECTORY, false);
        showHidden = intent.getBooleanExtra(UnicornFilePicker.EXTRA_HIDDEN, false);
        filters = intent.getStringArrayExtra(UnicornFilePicker.EXTRA_FILTERS);
        String rootPath = intent.getStringExtra(UnicornFilePicker.EXTRA_ROOT);
        root = new File(rootPath != null ? rootPath : Environment.getExternalStorageDirectory().getAbsolutePath());

        int background = readThemeColor(R.attr.unicorn_background, ContextCompat.getColor(this, R.color.unicorn_white));
        primaryTextColor = readThemeColor(R.attr.unicorn_primaryTextColor, ContextCompat.getColor(this, R.color.unicorn_black));
        secondaryTextColor = readThemeColor(R.attr.unicorn_secondaryTextColor, ContextCompat.getColor(this, R.color.unicorn_grey));
        accentColor = readThemeColor(R.attr.unicorn_colorAccent, ContextCompat.getColor(this, R.color.unicorn_colorAccent));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(background);

        stackRv = new RecyclerView(this);
        stackRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        stackAdapter = new StackAdapter();
        stackRv.setAdapter(stackAdapter);
        layout.addView(stackRv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView entryRv = new RecyclerView(this);
        entryRv.setLayoutManager(new LinearLayoutManager(this));
        if (intent.getBooleanExtra(UnicornFilePicker.EXTRA_DIVIDER, false))
            entryRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        entryAdapter = new EntryAdapter();
        entryRv.setAdapter(entryAdapter);
        // Height 0 with weight 1 gives the list all the height left between the crumb row and the
        // Done button.
        layout.addView(entryRv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        doneBtn = new Button(this);
        doneBtn.setText(android.R.string.ok);
        doneBtn.setOnClickListener(v -> done());
        // Done is shown only when a tap cannot return at once: in multiple mode, or in directory
        // mode, where the result is the folder itself.
        doneBtn.setVisibility(multiple || onlyDirectory ? View.VISIBLE : View.GONE);
        layout.addView(doneBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        open(root);
    }

    /**
     * Reads one colour attribute from the current theme, so the theme set in onCreate decides the
     * colours. The fallback is used when the theme lacks the attribute.
     */
    private int readThemeColor(int attr, int fallback) {
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, fallback);
        } finally {
            a.recycle();
        }
    }

    private boolean accepts(File file) {
        // Hidden names are tested first, so with showHidden off, folders whose names start with
        // "." are left out too.
        if (!showHidden && file.getName().startsWith("."))
            return false;
        if (file.isDirectory())
            return true;
        // In directory mode files are never listed, while folders always pass regardless of the
        // filters.
        if (onlyDirectory)
            return false;
        if (filters == null || filters.length == 0)
            return true;
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String extension : filters) {
            // Matches the final extension without regard to case. With filter "pdf", "Report.PDF"
            // lowercases to "report.pdf", which ends with ".pdf". Null filter entries are skipped.
            if (extension != null && name.endsWith("." + extension.toLowerCase(Locale.ROOT)))
                return true;
        }
        return false;
    }

    private void open(File directory) {
        current = directory;
        entries.clear();
        // listFiles returns null for an unreadable path or a non-folder. The list then stays
        // empty, but the folder still becomes current.
        File[] files = directory.listFiles();
        if (files != null) {
            List<File> folders = new ArrayList<>();
            List<File> plain = new ArrayList<>();
            for (File file : files) {
                if (!accepts(file)) continue;
                (file.isDirectory() ? folders : plain).add(file);
            }
            folders.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            plain.sort((a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            entries.addAll(folders);
            entries.addAll(plain);
        }
        stack.clear();
        // Walks up the parent chain and prepends each folder, so stack runs from root to current.
        // It stops at root; a folder outside root walks up to the top of the filesystem instead.
        for (File f = directory; f != null; f = f.getParentFile()) {
            stack.add(0, f);
            if (f.equals(root)) break;
        }
        entryAdapter.notifyDataSetChanged();
        stackAdapter.notifyDataSetChanged();
        // Keeps the current folder, the last crumb, in view when the path is wider than the
        // screen.
        stackRv.scrollToPosition(Math.max(0, stack.size() - 1));
    }

    private void onEntryClick(File file) {
        if (file.isDirectory()) {
            open(file);
        } else if (multiple) {
            String path = file.getAbsolutePath();
            // remove returns false when the path was not picked, so one tap picks a file and the
            // next tap unpicks it.
            if (!selected.remove(path))
                selected.add(path);
            entryAdapter.notifyDataSetChanged();
        } else {
            // Single mode returns the tapped file at once as a one-element list.
            finishWith(new ArrayList<>(Arrays.asList(file.getAbsolutePath())));
        }
    }

    private void done() {
        if (onlyDirectory)
            finishWith(new ArrayList<>(Arrays.asList(current.getAbsolutePath())));
        else
            finishWith(selected);
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(UnicornFilePicker.FILE_PATHS, paths));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes up one folder at a time. Only at the root, or at a folder with no parent, does
        // it cancel the picker.
        if (current != null && !current.equals(root) && current.getParentFile() != null) {
            open(current.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    private class EntryAdapter extends RecyclerView.Adapter<EntryAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;

            Holder(TextView name) {
                super(name);
                this.name = name;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textView.setCompoundDrawablePadding(padding / 2);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = entries.get(position);
            // Folders get a trailing slash and the primary colour. Files get the secondary colour
            // and the ic_pdf icon.
            holder.name.setText(file.isDirectory() ? file.getName() + "/" : file.getName());
            holder.name.setTextColor(file.isDirectory() ? primaryTextColor : secondaryTextColor);
            // Picked files are tinted with the accent colour, its alpha byte masked by 0x33:
            // 0xFF2196F3 becomes 0x332196F3.
            holder.name.setBackgroundColor(selected.contains(file.getAbsolutePath()) ? (accentColor & 0x33FFFFFF) : Color.TRANSPARENT);
            holder.name.setCompoundDrawablesRelativeWithIntrinsicBounds(file.isDirectory() ? 0 : R.drawable.ic_pdf, 0, 0, 0);
            // Each bind sets a new listener for the bound file, so a recycled row never acts on a
            // file it showed before.
            holder.name.setOnClickListener(v -> onEntryClick(file));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }

    private class StackAdapter extends RecyclerView.Adapter<StackAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final UnicornItemLayoutDirectoryStackBinding binding;

            Holder(UnicornItemLayoutDirectoryStackBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(UnicornItemLayoutDirectoryStackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File directory = stack.get(position);
            // The first crumb shows the root's full path and later ones only the folder name. The
            // last crumb, the current folder, is drawn in the accent colour.
            holder.binding.tvDirName.setText(position == 0 ? directory.getAbsolutePath() : directory.getName());
            holder.binding.tvDirName.setTextColor(position == stack.size() - 1 ? accentColor : primaryTextColor);
            // Tapping a crumb reopens that folder, and open() rebuilds the stack, so the crumbs
            // after it disappear.
            holder.binding.getRoot().setOnClickListener(v -> open(directory));
        }

        @Override
        public int getItemCount() {
            return stack.size();
        }
    }
}
