/*
 * Turns a parsed font family resource into a Typeface, using one loading implementation chosen
 * once by platform level when the class loads. Families made of font files go straight to impl.
 * Provider families first try a named system family, then the font request worker's cache, and
 * otherwise fetch the font. That fetch either blocks the caller, with or without a timeout, or
 * runs in the background with callbacks queued per request id. A typeface obtained synchronously
 * is stored in typefaceCache under the key from createCacheKey and returned; a background fetch
 * that is not a cache hit returns null and reports only through the callback.
 */
package RaldaRel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry;
import androidx.core.content.res.FontResourcesParserCompat.ProviderResourceEntry;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat.ResourcesCallbackAdapter;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class TypefaceCompat {
    /**
     * Set in the static block below; every file-family load in createFromResourceFont goes through
     * this instance.
     */
    public static TypefaceCompatBaseImpl impl;
    /**
     * Holds at most 16 typefaces and evicts the least recently used; keys come from
     * createCacheKey.
     */
    public static final LruCache<String, Typeface> typefaceCache;

    static {
        // The tests run from the highest level down, so a device takes the newest implementation
        // whose minimum it meets; an API 28 device fails the first test and gets the Api28
        // implementation.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new TypefaceCompatApi29Impl();
        } else if (Build.VERSION.SDK_INT >= 28) {
            impl = new TypefaceCompatApi28Impl();
        } else if (Build.VERSION.SDK_INT >= 26) {
            impl = new TypefaceCompatApi26Impl();
        } else {
            // Below API 26, the API 24 implementation is used only when its method was found;
            // otherwise the warning is logged and the legacy implementation is used.
            Method api24Method = TypefaceCompatApi24Impl.sAddFontWeightStyle;
            if (api24Method == null) {
                Log.w("TypefaceCompatApi24Impl",
                        "Unable to collect necessary private methods.Fallback to legacy implementation.");
            }
            if (api24Method != null) {
                impl = new TypefaceCompatApi24Impl();
            } else {
                impl = new TypefaceCompatApi21Impl();
            }
        }
        typefaceCache = new LruCache<>(16);
    }

    /**
     * Joins the id's package name, path, cookie, id and style with '-': package "p", path "f.ttf",
     * cookie 3, id 7 and style 1 give "p-f.ttf-3-7-1". getResourcePackageName throws
     * Resources.NotFoundException for an unknown id.
     */
    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return new StringBuilder(resources.getResourcePackageName(id)).append('-').append(path).append('-')
                .append(cookie).append('-').append(id).append('-').append(style).toString();
    }

    /**
     * fontCallback may be null, in which case results are only returned. isRequestFont decides
     * whether the entry's own fetch strategy and timeout apply.
     */
    public static Typeface createFromResourceFont(Context context, FamilyResourceEntry entry, Resources resources,
            int id, String path, int cookie, int style, ResourcesCompat.FontCallback fontCallback,
            boolean isRequestFont) {
        Typeface typeface;
        Typeface loadedTypeface = null;
        // The label lets the background-fetch branch jump straight to the shared caching step
        // below with nothing loaded.
        fetch: {
            // Entries other than a provider's are loaded directly by impl. The callback gets the
            // typeface on the main thread, or -3 synchronously when loading fails.
            if (!(entry instanceof ProviderResourceEntry)) {
                loadedTypeface = impl.createFromFontFamilyFilesResourceEntry(context,
                        (FontFamilyFilesResourceEntry) entry, resources, style);
                if (fontCallback != null) {
                    if (loadedTypeface != null) {
                        fontCallback.callbackSuccessAsync(loadedTypeface, new Handler(Looper.getMainLooper()));
                    } else {
                        fontCallback.onFontRetrievalFailed(FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
                    }
                }
            } else {
                ProviderResourceEntry providerEntry = (ProviderResourceEntry) entry;
                String systemFontFamilyName = providerEntry.getSystemFontFamilyName();
                // A non-empty name counts as found only when Typeface.create gives something other
                // than the default normal typeface, so a fallback to the default is treated as no
                // match.
                if (systemFontFamilyName != null && !systemFontFamilyName.isEmpty()) {
                    typeface = Typeface.create(systemFontFamilyName, Typeface.NORMAL);
                    Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
                    if (typeface != null && !typeface.equals(defaultTypeface)) {
                    } else {
                        // loadedTypeface is still null on this path, so typeface becomes null and
                        // the provider fetch below runs.
                        typeface = loadedTypeface;
                    }
                } else {
                    typeface = loadedTypeface;
                }
                if (typeface != null) {
                    if (fontCallback != null) {
                        fontCallback.callbackSuccessAsync(typeface, new Handler(Looper.getMainLooper()));
                    }
                    // A system family returned here skips typefaceCache.
                    return typeface;
                }
                // For requested fonts, the fetch blocks only when the entry's strategy is blocking;
                // otherwise it blocks only when there is no callback to notify.
                boolean blockingFetch = isRequestFont
                        ? providerEntry.getFetchStrategy() == FontResourcesParserCompat.FETCH_STRATEGY_BLOCKING
                        : fontCallback == null;
                // Non-request fonts always wait without limit; request fonts use the entry's own
                // timeout in milliseconds.
                int timeout = isRequestFont
                        ? providerEntry.getTimeout()
                        : FontResourcesParserCompat.INFINITE_TIMEOUT_VALUE;
                Handler handler = new Handler(Looper.getMainLooper());
                ResourcesCallbackAdapter callbackHolder = new ResourcesCallbackAdapter(fontCallback);
                FontRequest fontRequest = providerEntry.getRequest();
                // Pairs the adapter around fontCallback with a main-looper handler; every result
                // or failure below goes through this pair.
                CallbackWithHandler callbackWithHandler = new CallbackWithHandler(callbackHolder, handler);
                if (blockingFetch) {
                    // The id has the same format as in the async branch, so both share the worker's
                    // typeface cache. For example, identifier "x" with style 1 gives "x-1".
                    String cacheId = fontRequest.getIdentifier() + "-" + style;
                    Typeface cachedTypeface = FontRequestWorker.sTypefaceCache.get(cacheId);
                    if (cachedTypeface == null) {
                        // With no time limit the fetch runs on the calling thread; otherwise it is
                        // submitted to the worker's executor and waited on.
                        if (timeout == FontResourcesParserCompat.INFINITE_TIMEOUT_VALUE) {
                            TypefaceResult fetchResult =
                                    FontRequestWorker.getFontSync(cacheId, context, fontRequest, style);
                            callbackWithHandler.onTypefaceResult(fetchResult);
                            loadedTypeface = fetchResult.typeface;
                        } else {
                            FontFetchTask fetchTask = new FontFetchTask(cacheId, context, fontRequest, style, 0);
                            try {
                                Future future = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE.submit(fetchTask);
                                Object result;
                                try {
                                    // A timeout is turned into an InterruptedException, so it and
                                    // a real interrupt both reach the failure post below. For
                                    // example, a 500 ms timeout with a slower fetch posts
                                    // FAIL_REASON_FONT_LOAD_ERROR, and null is returned. An
                                    // ExecutionException leaves the method as a RuntimeException.
                                    result = future.get(timeout, TimeUnit.MILLISECONDS);
                                } catch (ExecutionException e) {
                                    throw new RuntimeException(e);
                                } catch (InterruptedException e) {
                                    throw e;
                                } catch (TimeoutException e) {
                                    throw new InterruptedException("timeout");
                                }
                                TypefaceResult fetchResult = (TypefaceResult) result;
                                callbackWithHandler.onTypefaceResult(fetchResult);
                                loadedTypeface = fetchResult.typeface;
                            } catch (InterruptedException e) {
                                TypefaceRequestFailedRunnable failure = new TypefaceRequestFailedRunnable(
                                        callbackWithHandler.callback,
                                        FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR, 0);
                                callbackWithHandler.handler.post(failure);
                            }
                        }
                    } else {
                        // A cache hit still posts the typeface to the callback holder on the main
                        // thread before it is returned.
                        handler.post(new TypefaceRetrievedRunnable(callbackHolder, cachedTypeface, 4, false));
                        loadedTypeface = cachedTypeface;
                    }
                } else {
                    String cacheId = fontRequest.getIdentifier() + "-" + style;
                    Typeface cachedTypeface = FontRequestWorker.sTypefaceCache.get(cacheId);
                    if (cachedTypeface == null) {
                        TypefaceResultConsumer queuedCallback = new TypefaceResultConsumer(0, callbackWithHandler);
                        // The worker's LOCK guards its PENDING_REPLIES, which maps a cache id to its
                        // waiting callbacks, so only the first request for an id starts a fetch.
                        synchronized (FontRequestWorker.LOCK) {
                            SimpleArrayMap<String, ArrayList<TypefaceResultConsumer>> pendingReplies =
                                    FontRequestWorker.PENDING_REPLIES;
                            ArrayList<TypefaceResultConsumer> replies = pendingReplies.getOrDefault(cacheId, null);
                            if (replies != null) {
                                // A request for the same font is already running; it will deliver to this callback too.
                                replies.add(queuedCallback);
                                // This leaves with loadedTypeface null, so nothing is cached or
                                // returned for this call.
                                break fetch;
                            }
                            ArrayList<TypefaceResultConsumer> newReplies = new ArrayList<>();
                            newReplies.add(queuedCallback);
                            pendingReplies.put(cacheId, newReplies);
                        }
                        // Only the first request for this cache id reaches this point. Its
                        // FontFetchTask runs on the worker's executor inside a ReplyRunnable,
                        // which hands the result to a consumer built from the cache id. The method
                        // then returns null.
                        FontFetchTask fetchTask = new FontFetchTask(cacheId, context, fontRequest, style, 1);
                        ThreadPoolExecutor executor = FontRequestWorker.DEFAULT_EXECUTOR_SERVICE;
                        TypefaceResultConsumer replyCallback = new TypefaceResultConsumer(1, cacheId);
                        // A Handler built without arguments needs a looper on the current thread,
                        // so a thread without one gets a main-looper handler instead of an
                        // exception.
                        Handler replyHandler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper())
                                : new Handler();
                        ReplyRunnable task = new ReplyRunnable();
                        task.callable = fetchTask;
                        task.consumer = replyCallback;
                        task.handler = replyHandler;
                        executor.execute(task);
                    } else {
                        handler.post(new TypefaceRetrievedRunnable(callbackHolder, cachedTypeface, 4, false));
                        loadedTypeface = cachedTypeface;
                    }
                }
            }
        }
        // Only a non-null result is cached, so a failed or background fetch leaves typefaceCache
        // unchanged.
        if (loadedTypeface != null) {
            typefaceCache.put(createCacheKey(resources, id, path, cookie, style), loadedTypeface);
        }
        return loadedTypeface;
    }
}
