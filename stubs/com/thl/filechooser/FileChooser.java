package com.thl.filechooser;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the FileChooser library (not served here): open() shows a dialog listing the
 * folders and files under external storage; a folder opens, a file is handed to the listener. The
 * look setters are kept for the caller and only the title and done text are shown.
 */
public class FileChooser {

    private final Activity mActivity;
    private final FileChoosenListener mListener;
    private String mTitle;
    private String mDoneText;
    private boolean mShowFile = true;

    public FileChooser(Activity activity, FileChoosenListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void setBackIconRes(int resId) {
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDoneText(String doneText) {
        mDoneText = doneText;
    }

    public void setThemeColor(int colorRes) {
    }

    public void setChooseType(String type) {
    }

    public void showFile(boolean showFile) {
        mShowFile = showFile;
    }

    public void open() {
        show(Environment.getExternalStorageDirectory());
    }

    private void show(File dir) {
        File[] children = dir.listFiles();
        List<File> files = new ArrayList<>();
        if (children != null) {
            Arrays.sort(children);
            for (File f : children) {
                if (f.isDirectory() || mShowFile) files.add(f);
            }
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName() + (files.get(i).isDirectory() ? "/" : "");
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(mTitle == null ? dir.getPath() : mTitle + ": " + dir.getPath())
                .setItems(names, (d, which) -> {
                    File f = files.get(which);
                    if (f.isDirectory()) {
                        show(f);
                    } else {
                        mListener.onFileChoosen(f.getAbsolutePath());
                    }
                })
                .setNegativeButton(mDoneText, null)
                .show();
    }

    public interface FileChoosenListener {
        void onFileChoosen(String filePath);
    }
}
