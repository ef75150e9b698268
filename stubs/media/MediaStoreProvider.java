// Stand-in for the device's media provider, which Robolectric lacks: serves
// MediaStore.Images.Media.EXTERNAL_CONTENT_URI (content://media/external/images/media) with rows
// in SQLite and files under <files dir>/media/storage/emulated/0/<relative path>/<name>.
// Tests register it as the device would: Robolectric.setupContentProvider(MediaStoreProvider.class, "media").
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

public class MediaStoreProvider extends ContentProvider {
    private static final String TABLE = "images";
    private SQLiteOpenHelper helper;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "media.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT,"
                        + " mime_type TEXT, relative_path TEXT, title TEXT, _data TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The rows of the collection, or of the one row content://media/external/images/media/<id>. */
    private Cursor rows(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() > 3) {
            selection = selection == null ? "_id = ?" : "_id = ? AND (" + selection + ")";
            String[] args = new String[selectionArgs == null ? 1 : selectionArgs.length + 1];
            args[0] = segments.get(3);
            if (selectionArgs != null) {
                System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
            }
            selectionArgs = args;
        }
        return helper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return rows(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * A new row and its empty file. The file goes to RELATIVE_PATH/DISPLAY_NAME, with " (1)",
     * " (2)", ... before the extension while the name is taken. A row that names its file in _data
     * (as before Android 10, where the caller writes the file itself) is kept as it is.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        if (!row.containsKey("_data")) {
            String name = row.getAsString("_display_name");
            File dir = new File(getContext().getFilesDir(), "media/storage/emulated/0/" + row.getAsString("relative_path"));
            File file = new File(dir, name);
            int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
            for (int i = 1; file.exists(); i++) {
                file = new File(dir, name.substring(0, dot) + " (" + i + ")" + name.substring(dot));
            }
            row.put("_data", file.getAbsolutePath());
            row.put("_display_name", file.getName());
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                return null;
            }
        }
        long id = helper.getWritableDatabase().insert(TABLE, null, row);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    /** Removes the rows and their files. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        try (Cursor cursor = rows(uri, new String[] {"_id", "_data"}, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                new File(cursor.getString(1)).delete();
                count += helper.getWritableDatabase().delete(TABLE, "_id = ?", new String[] {cursor.getString(0)});
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Opens the row's file; "w" truncates it. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (uri.getPathSegments().size() <= 3) {
            throw new FileNotFoundException("No item at " + uri);
        }
        try (Cursor cursor = rows(uri, new String[] {"_data"}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                throw new FileNotFoundException("No item at " + uri);
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }
}
