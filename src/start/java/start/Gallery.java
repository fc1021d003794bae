package start;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The phone's gallery, a device: Robolectric's media store holds no pictures; this puts a few in, each a plain
 * solid colour made here, as the pictures a user took with the camera.
 */
public final class Gallery {

    public static void addPictures(Context context) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        int[] colours = {Color.RED, Color.GREEN, Color.BLUE};
        String[] names = {"red.png", "green.png", "blue.png"};
        for (int i = 0; i < colours.length; i++) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, names[i]);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Bitmap picture = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            picture.eraseColor(colours[i]);
            // the picture's file, where the media store keeps it (its stream's close needs JDK internals that are shut here)
            File file;
            try (Cursor row = resolver.query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
                row.moveToFirst();
                file = new File(row.getString(0));
            }
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
