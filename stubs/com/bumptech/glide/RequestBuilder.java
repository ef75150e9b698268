// Stand-in for Glide's RequestBuilder: loads a content or file Uri, a drawable resource id or a
// URL and decodes it to a Bitmap, scaled to fit inside the size the options ask for (kept when
// none is asked). Local images are decoded on the calling thread; a
// URL is fetched on a background thread and delivered on the main thread. A failed load shows
// nothing and calls no callback.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.function.Consumer;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder<T> {
    final Context context;
    Object model;
    int width;
    int height;

    public RequestBuilder(Glide glide, RequestManager manager, Class<T> resourceClass, Context context) {
        this.context = context;
    }

    public RequestBuilder<T> apply(RequestOptions options) {
        if (options.overrideWidth > 0) {
            width = options.overrideWidth;
            height = options.overrideHeight;
        }
        return this;
    }

    public RequestBuilder<T> load(Uri uri) {
        model = uri;
        return this;
    }

    /** An http(s) address is fetched; any other string is read as a Uri (android.resource, content, file). */
    public RequestBuilder<T> load(String url) {
        model = url == null || url.startsWith("http") ? url : Uri.parse(url);
        return this;
    }

    public void into(ImageView view) {
        load(bitmap -> view.setImageBitmap(bitmap));
    }

    public void into(CustomTarget target, RequestBuilder<?> request) {
        request.load(target::onResourceReady);
    }

    private void load(Consumer<Bitmap> onLoaded) {
        if (model instanceof String) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Bitmap bitmap = decode();
                if (bitmap != null) {
                    main.post(() -> onLoaded.accept(bitmap));
                }
            }).start();
            return;
        }
        Bitmap bitmap = decode();
        if (bitmap != null) {
            onLoaded.accept(bitmap);
        }
    }

    private Bitmap decode() {
        Bitmap bitmap;
        try {
            if (model instanceof Integer) {
                int id = (Integer) model;
                bitmap = BitmapFactory.decodeResource(context.getResources(), id);
                if (bitmap == null) {
                    // not a bitmap file (a shape or vector): drawn at its own size
                    Drawable drawable = context.getDrawable(id);
                    bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                            Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
                    drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    drawable.draw(new Canvas(bitmap));
                }
            } else {
                InputStream in;
                if (model instanceof Uri) {
                    in = context.getContentResolver().openInputStream((Uri) model);
                } else {
                    URLConnection connection = new URL((String) model).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    in = connection.getInputStream();
                }
                try {
                    bitmap = BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
            return null;
        }
        if (bitmap == null || width <= 0) {
            return bitmap;
        }
        float scale = Math.min(width / (float) bitmap.getWidth(), height / (float) bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
