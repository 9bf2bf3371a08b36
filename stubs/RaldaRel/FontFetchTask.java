// Stand-in for androidx.core's font fetch task, a lambda inside its FontRequestWorker.
package RaldaRel;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

/** FontRequestWorker.getFontSync as a Callable. */
public final class FontFetchTask implements Callable<TypefaceResult> {
    public final String id;
    public final Context context;
    public final FontRequest request;
    public final int style;

    /** role (0 timed, 1 queued) changes nothing here. */
    public FontFetchTask(String id, Context context, FontRequest request, int style, int role) {
        this.id = id;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    @Override
    public TypefaceResult call() {
        return FontRequestWorker.getFontSync(id, context, request, style);
    }
}
