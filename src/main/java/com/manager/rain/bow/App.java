/*
 * Installs MultiDex when the base context is attached and stores the running Application in the
 * static instance during onCreate. getApkIcon reads the launcher icon out of an APK file given by
 * path, without the file being installed.
 */
package com.manager.rain.bow;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.multidex.MultiDex;

import kotlin.jvm.internal.Intrinsics;

public final class App extends Application {
    public static App instance;

    public static Drawable getApkIcon(Context context, String filePath) {
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager pm = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");
        // Returns null for a file that cannot be parsed as a package, and then the method returns
        // null.
        PackageInfo info = pm.getPackageArchiveInfo(filePath, 0);
        Drawable icon = null;
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            if (appInfo != null) {
                String previousPackageName = appInfo.packageName;
                appInfo.packageName = filePath;
                // Pointing both source dirs at the archive makes loadIcon read the icon from that
                // file. Afterwards the package name is put back and the dirs are cleared to null.
                appInfo.sourceDir = filePath;
                appInfo.publicSourceDir = filePath;
                icon = appInfo.loadIcon(pm);
                appInfo.packageName = previousPackageName;
                appInfo.sourceDir = null;
                appInfo.publicSourceDir = null;
            }
        }
        return icon;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs once the base context is attached, before onCreate.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance stays null until this runs.
        instance = this;
    }
}
