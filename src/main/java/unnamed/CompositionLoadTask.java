/*
 * Loads a parsed result for a URL on whatever thread invokes this Callable. Kind 0 first creates
 * one shared fetcher if none exists. When a cache key is given, it then tries a cached file for
 * the URL, read as zip, gzip or plain text according to the file suffix. On a miss it requests the
 * URL over HTTP and passes a 2xx body to the fetcher for parsing; other statuses and any exception
 * become an error result. A parsed value is then handed to hs2.b.a under the cache key, and every
 * other kind delegates to ls2.c.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoadTask implements Callable {
    /**
     * Selects the branch in call(): 0 runs the cache-then-network load, and any other value takes
     * the ls2.c path.
     */
    public final int X;
    public final Context Y;
    /**
     * URL to load; it is also the key passed to the file cache lookup.
     */
    public final String Z;
    /**
     * Key the result is stored under; null skips both the cache read and the final store.
     */
    public final String b0;

    public CompositionLoadTask(int kind, Context appContext, String url, String cacheKey) {
        this.X = kind;
        this.Y = appContext;
        this.Z = url;
        this.b0 = cacheKey;
    }

    @Override
    public final Object call() {
        int kind = this.X;
        Context context = this.Y;
        String url = this.Z;
        String cacheKey = this.b0;
        switch (kind) {
            case 0:
                b73 fetcher = pr6.a;
                if (fetcher == null) {
                    // Re-reads the shared field under the class lock, so two threads that both
                    // pass the first null check create only one fetcher.
                    synchronized (b73.class) {
                        fetcher = pr6.a;
                        if (fetcher == null) {
                            fetcher = new b73(pr6.a(context), 0, new r15());
                            pr6.a = fetcher;
                        }
                    }
                }
                // Look in the file cache before going to the network
                gs2 cachedComposition = null;
                if (cacheKey != null) {
                    x63 cache = (x63) fetcher.Y;
                    Pair pair = null;
                    File cacheFile;
                    FileInputStream inputStream = null;
                    try {
                        cacheFile = cache.z(url);
                        if (cacheFile != null) {
                            inputStream = new FileInputStream(cacheFile);
                        }
                    } catch (FileNotFoundException e) {
                        cacheFile = null;
                    }
                    if (inputStream != null) {
                        jk1 fileExtension;
                        // .zip is checked before .gz, and any other file name is treated as JSON.
                        if (cacheFile.getAbsolutePath().endsWith(".zip")) {
                            fileExtension = jk1.ZIP;
                        } else if (cacheFile.getAbsolutePath().endsWith(".gz")) {
                            fileExtension = jk1.GZIP;
                        } else {
                            fileExtension = jk1.JSON;
                        }
                        cacheFile.getAbsolutePath();
                        tr2.a();
                        pair = new Pair<>(fileExtension, inputStream);
                    }
                    if (pair != null) {
                        jk1 extension = (jk1) pair.first;
                        InputStream stream = (InputStream) pair.second;
                        int ordinal = extension.ordinal();
                        bt2 parsed;
                        // Dispatch is by the tag's ordinal. 1 reads through ZipInputStream with
                        // the context, 2 through GZIPInputStream, and anything else parses the raw
                        // stream. A failure opening the gzip header becomes an error result
                        // instead of a throw.
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                parsed = ls2.e(stream, cacheKey);
                            } else {
                                try {
                                    parsed = ls2.e(new GZIPInputStream(stream), cacheKey);
                                } catch (IOException e) {
                                    parsed = new bt2(e);
                                }
                            }
                        } else {
                            parsed = ls2.h(context, new ZipInputStream(stream), cacheKey);
                        }
                        // Only a non-null parsed value counts as a cache hit; otherwise the
                        // network path below runs.
                        cachedComposition = parsed.a;
                    }
                }

                bt2 result;
                if (cachedComposition != null) {
                    result = new bt2(cachedComposition);
                } else {
                    tr2.a();
                    tr2.a();
                    i11 fetchResult = null;
                    try {
                        fetchResult = r15.e(url);
                        HttpURLConnection httpURLConnection = fetchResult.X;
                        boolean successful = false;
                        try {
                            // Integer division keeps the status class: 204 gives 2 and succeeds,
                            // while 304 gives 3 and fails.
                            if (httpURLConnection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException e) {
                            // an unreadable response code counts as a failed request
                        }
                        if (successful) {
                            result = fetcher.c(context, url, httpURLConnection.getInputStream(),
                                    httpURLConnection.getContentType(), cacheKey);
                            gs2 fetchedComposition = result.a;
                            tr2.a();
                        } else {
                            // A non-2xx response becomes an error result whose message comes from
                            // the fetch result, rather than a thrown exception.
                            result = new bt2(new IllegalArgumentException(fetchResult.a()));
                        }
                    } catch (Exception e) {
                        // Any exception from the request or the parsing is captured in the result,
                        // so call() does not throw it.
                        result = new bt2(e);
                    } finally {
                        // Once obtained, the fetch result is closed on every path; a close failure
                        // is only logged and does not replace the result.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                tr2.c("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                // Both cache hits and network results that carry a value are stored under the key;
                // error results are not.
                if (cacheKey != null) {
                    gs2 composition = result.a;
                    if (composition != null) {
                        hs2.b.a.c(cacheKey, composition);
                    }
                }
                return result;
            default:
                return ls2.c(context, url, cacheKey);
        }
    }
}
