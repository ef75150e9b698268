/*
 * Background task with three behaviors selected by mode. Modes 0 and 1 download the bytes at the
 * URL given as the first execute argument, mode 0 through MainActivity22.downloadBytes and mode 1
 * by reading the stream itself, then pass the result to deliverBytes on the main thread. Mode 2,
 * set by the SearchAdWebViewHolder constructor, builds a search ad URL from the holder's query
 * parameters and click signals in the background, then loads it into the holder's WebView. The
 * target field holds the activity or the holder, and the mode 2 branches cast it to the holder
 * type.
 */
package app.editor.listeners;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;

import com.dalladex.fightphotoeditor.MainActivity22;
import com.google.android.gms.internal.ads.AdsFlag;
import com.google.android.gms.internal.ads.ClickSignals;
import com.google.android.gms.internal.ads.ClickSignalException;
import com.google.android.gms.internal.ads.SearchAdWebViewHolder;
import com.google.android.gms.internal.ads.SearchQueryParams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import adsutil.AdLog;

import support.StringHelper;

public final class UrlFetchTask extends AsyncTask {
    public final int mode;
    /**
     * Declared as Object because it holds either a MainActivity22 or a SearchAdWebViewHolder.
     */
    public final Object target;

    public UrlFetchTask(MainActivity22 activity, int mode) {
        this.mode = mode;
        this.target = activity;
    }

    public UrlFetchTask(SearchAdWebViewHolder target) {
        this.mode = 2;
        this.target = target;
    }

    /**
     * Only params[0] is read. A malformed URL is printed and yields the empty array, while in mode
     * 1 an I/O failure while reading yields null instead, so callers may get either.
     */
    public final byte[] download(String... params) {
        byte[] bytes = new byte[0];
        switch (this.mode) {
            case 0:
                try {
                    URL url = new URL(params[0]);
                    bytes = MainActivity22.downloadBytes(url);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                return bytes;
            default:
                try {
                    URL url = new URL(params[0]);
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    byte[] chunk = new byte[4096];

                    int n;
                    // Read Bytes to buffer
                    try (InputStream inputStream = url.openStream()) {
                        // Copies in 4096-byte chunks until read returns -1 at end of stream. For
                        // example, a 100000-byte body takes 25 chunk reads.
                        while ((n = inputStream.read(chunk)) > 0) {
                            buffer.write(chunk, 0, n);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return null;
                    }
                    bytes = buffer.toByteArray();

                    return bytes;
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return bytes;
                }
        }
    }

    public final void deliverBytes(byte[] bytes) {
        super.onPostExecute(bytes);
        System.out.println("%%%%%%%%%%%%%%%% bytes " + bytes);
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0:
                // The execute arguments are copied into a String array, so each must be a String
                // or the copy throws ArrayStoreException.
                byte[] bytes = download(java.util.Arrays.copyOf(params, params.length, String[].class));
                return bytes;
            case 1:
                byte[] bytes2 = download(java.util.Arrays.copyOf(params, params.length, String[].class));
                return bytes2;
            default:
                Void[] typedParams = (Void[]) params;
                SearchAdWebViewHolder holder = (SearchAdWebViewHolder) this.target;
                try {
                    // Waits at most one second. On timeout or failure it logs and goes on with the
                    // click signals unchanged, which may be null.
                    holder.clickSignals = holder.clickSignalsFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLog.error("", e);
                }
                // The path comes from an ads flag value. The query, pubId and mappver parameters
                // are added first, then every entry of extraParams in the map's key order.
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath(AdsFlag.SEARCH_ADS_URL_PATH.value());
                SearchQueryParams queryParams = holder.queryParams;
                builder.appendQueryParameter("query", queryParams.query);
                builder.appendQueryParameter("pubId", queryParams.publisherId);
                builder.appendQueryParameter("mappver", queryParams.appVersion);
                Map<String, String> queryMap = queryParams.extraParams;
                for (String str : queryMap.keySet()) {
                    builder.appendQueryParameter(str, queryMap.get(str));
                }
                Uri uri = builder.build();
                ClickSignals adData = holder.clickSignals;
                // Without click signals the URI is used as built. If adding the signal throws, the
                // error is logged and the URI without the signal is kept.
                if (adData != null) {
                    try {
                        uri = ClickSignals.addSignal(uri, adData.source.signal(holder.context));
                    } catch (ClickSignalException e2) {
                        AdLog.error("Unable to process ad data", e2);
                    }
                }
                String baseUrl = holder.baseUrl();
                String encodedQuery = uri.getEncodedQuery();
                // The result is the holder's base URL, a '#', then the encoded query, so the
                // parameters travel in the fragment.
                return StringHelper.concat(baseUrl, "#", encodedQuery);
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                byte[] bytes = (byte[]) result;
                deliverBytes(bytes);
                return;
            case 1:
                byte[] bytes2 = (byte[]) result;
                deliverBytes(bytes2);
                return;
            default:
                String url = (String) result;
                SearchAdWebViewHolder holder = (SearchAdWebViewHolder) this.target;
                WebView webView = holder.webView;
                // Nothing is loaded when the holder has no WebView or the result is null.
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                    return;
                }
                return;
        }
    }
}
