package RaldaRel;

/** One file found by a scan. */
public final class FileItem {
    /**
     * A full path as scan() built it; a File is made from it again where needed.
     */
    public final String path;

    public FileItem(String path) {
        this.path = path;
    }
}
