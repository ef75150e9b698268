// Stand-in for AndroidX FileProvider's path strategy: the named roots of one provider authority,
// and the mapping from its content URIs back to files.
package provider;

import android.net.Uri;

import java.io.File;
import java.util.HashMap;

public final class FilePathStrategy {
    public final HashMap<String, File> roots = new HashMap<>();
    public final String authority;

    public FilePathStrategy(String authority) {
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
        return new File(root, Uri.decode(path.substring(split + 1)));
    }
}
