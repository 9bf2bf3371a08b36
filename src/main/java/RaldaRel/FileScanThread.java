/*
 * Walks all of external storage on its own thread into a list of FileItem, then hands the result
 * to the UI thread. Role 0 filters the list to the FileListActivity's fileType with isOfType and
 * appends it to fileList. Every other role casts the activity to SearchActivity and appends all
 * files to resultList. Either way the adapter is then notified and the spinner hidden.
 */
package RaldaRel;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.widget.BaseAdapter;

import com.manager.rain.bow.FileListActivity;
import com.manager.rain.bow.SearchActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/** Role 0 fills a FileListActivity with its category's files, role 2 a SearchActivity with every file. */
public final class FileScanThread extends Thread {
    /** Extensions of categories 1 to 8; 3 (Downloads) and 7 (Bluetooth) go by folder. */
    public static final String[] EXTENSIONS = {"", " txt pdf doc docx xls xlsx ppt pptx ", " mp3 wav aac flac ogg m4a ",
            "", " mp4 mkv avi 3gp mov webm ", " zip rar 7z tar gz ", " apk ", "", " jpg jpeg png gif bmp webp "};
    public final Activity activity;
    public final int role;

    public FileScanThread(Activity activity, int role) {
        this.activity = activity;
        this.role = role;
        // The title is set here, on the thread that builds the object, not in run(), which runs
        // off the UI thread.
        if (role == 0) {
            FileListActivity fileListActivity = (FileListActivity) activity;
            fileListActivity.binding.title.setText(FileListActivity.getFileTypeName(fileListActivity));
        }
    }

    /** The category rule that the home screen's sizes and the file lists share. */
    public static boolean isOfType(File file, int type) {
        // The prefix ends with a slash, so files anywhere under the Downloads folder match, but a
        // sibling folder whose name merely starts the same way does not.
        if (type == 3) {
            return file.getPath().startsWith(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/");
        }
        if (type == 7) {
            // A parent of /sdcard/Bluetooth gives /sdcard/bluetooth/, which matches; so does any
            // folder nested under a bluetooth folder, at any depth.
            return (file.getParent() + "/").toLowerCase(Locale.ROOT).contains("/bluetooth/");
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        // Space padding makes each match a whole word: Photo.JPG gives " jpg ", found in type 8,
        // while " doc " is never found inside " docx ". A name with no dot, or a type of 0 or
        // above 8, gives false; a name ending in a dot gives two spaces, which no entry contains.
        return type > 0 && type < EXTENSIONS.length && dot >= 0
                && EXTENSIONS[type].contains(" " + name.substring(dot + 1) + " ");
    }

    /** The files of found that are of the category type. */
    public static ArrayList<FileItem> ofType(ArrayList<FileItem> found, int type) {
        ArrayList<FileItem> files = new ArrayList<>();
        for (FileItem item : found) {
            if (isOfType(new File(item.path), type)) {
                files.add(item);
            }
        }
        return files;
    }

    /** Adds every file under dir, in all its folders, to out. */
    public static void scan(File dir, ArrayList<FileItem> out) {
        File[] files = dir.listFiles();
        // listFiles returns null for a folder that can't be read, so that folder is skipped rather
        // than failing the scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, out);
            } else {
                out.add(new FileItem(file.getPath()));
            }
        }
    }

    @Override
    public void run() {
        ArrayList<FileItem> found = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), found);
        // The lists and views are touched only inside this UI-thread block; it appends rather than
        // replaces, so whatever the list already held stays.
        activity.runOnUiThread(() -> {
            BaseAdapter adapter;
            View loadingView;
            if (role == 0) {
                FileListActivity fileListActivity = (FileListActivity) activity;
                fileListActivity.fileList.addAll(ofType(found, fileListActivity.fileType));
                adapter = fileListActivity.adapter;
                loadingView = fileListActivity.binding.loadingView;
            } else {
                SearchActivity searchActivity = (SearchActivity) activity;
                searchActivity.resultList.addAll(found);
                adapter = searchActivity.adapter;
                loadingView = searchActivity.binding.loadingView;
            }
            adapter.notifyDataSetChanged();
            loadingView.setVisibility(View.GONE);
        });
    }
}
