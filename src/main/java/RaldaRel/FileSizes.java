package RaldaRel;

import java.util.Locale;

/** The size text of the home screen and file lists. */
public final class FileSizes {
    /** 1024 steps: 512 gives "512 B", 1536 "1.50 KB". */
    public static String format(long size) {
        // Zero and negative sizes also fall here and print in bytes.
        if (size < 1024) {
            return size + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int i = 0;
        // Stops at GB: 2 TB shows as "2048.00 GB".
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        // Locale.US keeps the dot as the decimal separator.
        return String.format(Locale.US, "%.2f %s", value, units[i]);
    }
}
