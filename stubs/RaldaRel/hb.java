// Stand-in for androidx.core's font fetch task, which TypefaceCompat's shrunk code reached directly.
package RaldaRel;

import android.content.Context;

import java.util.concurrent.Callable;

/** kb.a as a Callable. */
public final class hb implements Callable<jb> {
    public final String a;
    public final Context b;
    public final G0 c;
    public final int d;

    /** role (0 timed, 1 queued) changes nothing here. */
    public hb(String id, Context context, G0 request, int style, int role) {
        a = id;
        b = context;
        c = request;
        d = style;
    }

    @Override
    public jb call() {
        return kb.a(a, b, c, d);
    }
}
