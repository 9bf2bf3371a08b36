/*
 * Feeds a ListView from a list of FileItem rows. getView reuses or inflates a row, builds a File
 * from the item's path, picks an icon, and fills in the name and a second line. The role, fixed at
 * construction, decides whether that second line shows the size or the parent folder. getCount and
 * getItem read the same list, so a change to it shows only after notifyDataSetChanged.
 */
package RaldaRel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.manager.rain.bow.App;
import com.manager.rain.bow.R;

import java.io.File;
import java.util.List;

/** Rows from layouts[0]: icon, name, and the size (role 0) or the folder (role 1). */
public final class FileAdapter extends BaseAdapter {
    public final Context context;
    public final Activity activity;
    /**
     * A raw List; getView casts each element to FileItem, so any other element throws
     * ClassCastException.
     */
    public final List list;
    public final int[] layouts;
    public final int role;

    public FileAdapter(Context context, Activity activity, List list, int[] layouts, int role) {
        this.context = context;
        this.activity = activity;
        this.list = list;
        this.layouts = layouts;
        this.role = role;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only layouts[0] is used; a recycled convertView has every field filled again, so nothing
        // from its last item remains.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layouts[0], parent, false);
        File file = new File(((FileItem) list.get(position)).path);
        boolean apk = FileScanThread.isOfType(file, 6);
        Drawable icon = apk ? App.getApkIcon(context, file.getPath()) : null;
        ImageView iconView = row.findViewById(R.id.icon);
        if (icon != null) {
            iconView.setImageDrawable(icon);
        } else {
            iconView.setImageResource(apk ? android.R.drawable.sym_def_app_icon : android.R.drawable.ic_menu_agenda);
        }
        ((TextView) row.findViewById(R.id.name)).setText(file.getName());
        ((TextView) row.findViewById(R.id.info))
                .setText(role == 0 ? FileSizes.format(file.length()) : file.getParent());
        return row;
    }
}
