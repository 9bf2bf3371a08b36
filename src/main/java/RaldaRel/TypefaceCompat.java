package RaldaRel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Picks one font loader per process from the API level, and keeps a cache of resolved typefaces
 * keyed by resource.
 */
public abstract class TypefaceCompat {
    public static Fg impl;
    public static final rf typefaceCache;

    static {
        // The newest level is checked first, so each implementation covers its level and
        // everything above it up to the next branch.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new Ep();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new Dp();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new Cp();
        } else {
            // Below API 26, Bp is used only when Bp.m is non-null; otherwise the warning is logged
            // and Ap is used.
            Method api24Method = Bp.m;
            if (api24Method == null) {
                Log.w("TypefaceCompatApi24Impl",
                        "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            if (api24Method != null) {
                impl = new Bp();
            } else {
                impl = new Ap();
            }
        }
        typefaceCache = new rf(16);
    }

    /**
     * Style is part of the key, so the same resource in two styles is cached separately. Example:
     * package "app", path "res/font/x.ttf", cookie 3, id 100 and style 1 give
     * "app-res/font/x.ttf-3-100-1".
     */
    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return new StringBuilder(resources.getResourcePackageName(id)).append('-').append(path).append('-')
                .append(cookie).append('-').append(id).append('-').append(style).toString();
    }

    /**
     * May return null, for example when a non-blocking fetch is only queued; the callback then
     * gets the result later. Only a non-null result reaches typefaceCache.
     */
    public static Typeface createFromResourceFont(Context context, mb entry, Resources resources, int id, String path,
            int cookie, int style, Kc fontCallback, boolean isRequestFont) {
        Typeface typeface;
        Typeface typeface2 = null;
        fetch: {
            // Entries that are not pb are loaded directly by impl. The callback gets the typeface
            // on the main thread, or -3 synchronously when loading fails.
            if (!(entry instanceof pb)) {
                typeface2 = impl.n(context, (nb) entry, resources, style);
                if (fontCallback != null) {
                    if (typeface2 != null) {
                        new Handler(Looper.getMainLooper()).post(new H2(fontCallback, 2, typeface2));
                    } else {
                        fontCallback.b(-3);
                    }
                }
            } else {
                pb fontFamilyFilesResourceEntry = (pb) entry;
                String systemFontFamilyName = fontFamilyFilesResourceEntry.d;
                // A result equal to the default typeface counts as "name not found", so the font
                // request below is used instead.
                if (systemFontFamilyName != null && !systemFontFamilyName.isEmpty()) {
                    typeface = Typeface.create(systemFontFamilyName, 0);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
                    if (typeface != null && !typeface.equals(defaultTypeface)) {
                    } else {
                        typeface = typeface2;
                    }
                } else {
                    typeface = typeface2;
                }
                if (typeface != null) {
                    if (fontCallback != null) {
                        new Handler(Looper.getMainLooper()).post(new H2(fontCallback, 2, typeface));
                    }
                    // A system family returns here, so it is never stored in typefaceCache.
                    return typeface;
                }
                // For requested fonts, the fetch blocks only when field c is 0; otherwise it
                // blocks only when there is no callback to notify. A timeout of -1 means no limit.
                boolean blockingFetch = isRequestFont ? fontFamilyFilesResourceEntry.c == 0 : fontCallback == null;
                int timeout = isRequestFont ? fontFamilyFilesResourceEntry.b : -1;
                Handler handler = new Handler(Looper.getMainLooper());
                Nf callbackHolder = new Nf(18);
                callbackHolder.b = fontCallback;
                G0 fontRequest = fontFamilyFilesResourceEntry.a;
                Bs callbackWithHandler = new Bs(callbackHolder, handler, 8, false);
                if (blockingFetch) {
                    // The id has the same format as in the async branch, so both share kb.a. For
                    // example, f "x" with style 1 gives "x-1".
                    String cacheId = (String) fontRequest.f + "-" + style;
                    Typeface cachedTypeface = (Typeface) kb.a.a(cacheId);
                    if (cachedTypeface == null) {
                        if (timeout == -1) {
                            jb fetchResult = kb.a(cacheId, context, fontRequest, style);
                            callbackWithHandler.H(fetchResult);
                            typeface2 = fetchResult.a;
                        } else {
                            // This waits at most timeout ms. A timeout is rethrown as
                            // InterruptedException so it takes the same -3 failure path.
                            hb fetchTask = new hb(cacheId, context, fontRequest, style, 0);
                            try {
                                Future future = kb.b.submit(fetchTask);
                                Object result;
                                try {
                                    result = future.get(timeout, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    throw new InterruptedException("timeout");
                                }
                                jb fetchResult = (jb) result;
                                callbackWithHandler.H(fetchResult);
                                typeface2 = fetchResult.a;
                            } catch (InterruptedException e) {
                                o4 failure = new o4((Nf) callbackWithHandler.b, -3, 0);
                                ((Handler) callbackWithHandler.c).post(failure);
                            }
                        }
                    } else {
                        // Even on a cache hit, the callback is notified asynchronously on the main
                        // thread.
                        handler.post(new g0(callbackHolder, cachedTypeface, 4, false));
                        typeface2 = cachedTypeface;
                    }
                } else {
                    String cacheId = (String) fontRequest.f + "-" + style;
                    Typeface cachedTypeface = (Typeface) kb.a.a(cacheId);
                    if (cachedTypeface == null) {
                        ib queuedCallback = new ib(0, callbackWithHandler);
                        // kb.c guards kb.d, which maps a cache id to its waiting callbacks, so
                        // only the first request for an id starts a fetch.
                        synchronized (kb.c) {
                            Lm pendingReplies = kb.d;
                            ArrayList replies = (ArrayList) pendingReplies.getOrDefault(cacheId, null);
                            if (replies != null) {
                                // A request for the same font is already running; it will deliver to this callback too.
                                replies.add(queuedCallback);
                                // This leaves with typeface2 null, so nothing is cached or
                                // returned for this call.
                                break fetch;
                            }
                            ArrayList newReplies = new ArrayList<>();
                            newReplies.add(queuedCallback);
                            pendingReplies.put(cacheId, newReplies);
                        }
                        hb fetchTask = new hb(cacheId, context, fontRequest, style, 1);
                        ThreadPoolExecutor executor = kb.b;
                        ib replyCallback = new ib(1, cacheId);
                        // Replies go to the calling thread's looper when it has one, and to the
                        // main looper otherwise.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        L7 task = new L7();
                        task.b = fetchTask;
                        task.c = replyCallback;
                        task.d = replyHandler;
                        executor.execute(task);
                    } else {
                        handler.post(new g0(callbackHolder, cachedTypeface, 4, false));
                        typeface2 = cachedTypeface;
                    }
                }
            }
        }
        if (typeface2 != null) {
            typefaceCache.b(createCacheKey(resources, id, path, cookie, style), typeface2);
        }
        return typeface2;
    }
}
