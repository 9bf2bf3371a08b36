// Stand-in for androidx.collection's SimpleArrayMap subclass, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;

/** Pending callbacks per font-request id. */
public final class Lm extends SimpleArrayMap<String, ArrayList<ib>> {
}
