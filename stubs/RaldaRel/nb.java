// Stand-in for androidx.core's font-files family entry, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

/** A family of font files in the app's resources. */
public final class nb extends mb {
    /** One font file: its resource id, weight and italic flag. */
    public static final class F {
        public final int id;
        public final int weight;
        public final boolean italic;

        public F(int id, int weight, boolean italic) {
            this.id = id;
            this.weight = weight;
            this.italic = italic;
        }
    }

    public final F[] a;

    public nb(F[] a) {
        this.a = a;
    }
}
