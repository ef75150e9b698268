// Stand-in for AndroidX FileProvider: opens the files under the external-files-path roots that the
// provider's android.support.FILE_PROVIDER_PATHS xml names, through content URIs of its authority.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileNotFoundException;

import java.util.HashMap;

public class FileProvider extends ContentProvider {
    /** Read afresh on each call, so the roots follow the context's current directories. */
    public static FileProvider.SimplePathStrategy getPathStrategy(Context context, String authority) {
        FileProvider.SimplePathStrategy strategy = new FileProvider.SimplePathStrategy(authority);
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        try (XmlResourceParser in = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")) {
            if (in == null) {
                throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
            }
            for (int type = in.next(); type != XmlPullParser.END_DOCUMENT; type = in.next()) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                File base = context.getExternalFilesDir(null);
                String path = in.getAttributeValue(null, "path");
                // Only external-files-path makes a root here; AndroidX also accepts files-path,
                // cache-path and its other root tags.
                if ("external-files-path".equals(in.getName())) {
                    strategy.roots.put(in.getAttributeValue(null, "name"),
                            (path == null ? base : new File(base, path)).getCanonicalFile());
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
        }
        return strategy;
    }

    private File fileFor(Uri uri) {
        return getPathStrategy(getContext(), uri.getAuthority()).getFileForUri(uri);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // This returns null, where AndroidX returns a cursor with the display name and size.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // This deletes nothing and gives 0; AndroidX deletes the file and returns 1 on success.
        return 0;
    }

    /**
     * The named roots of one provider authority, and the mapping from its content URIs back to
     * files.
     */
    public static final class SimplePathStrategy {
        public final HashMap<String, File> roots = new HashMap<>();
        public final String authority;

        public SimplePathStrategy(String authority) {
            this.authority = authority;
        }

        /** content://authority/name/path is the file path under root name. */
        public File getFileForUri(Uri uri) {
            String path = uri.getEncodedPath();
            int split = path.indexOf('/', 1);
            File root = split < 0 ? null : roots.get(Uri.decode(path.substring(1, split)));
            if (root == null) {
                throw new IllegalArgumentException("Unable to find configured root for " + uri);
            }
            // AndroidX throws SecurityException when the canonical file leaves the root; this stub
            // returns the joined path unchecked.
            return new File(root, Uri.decode(path.substring(split + 1)));
        }
    }
}
