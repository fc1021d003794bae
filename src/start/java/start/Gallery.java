package start;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.util.Size;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * The phone's gallery, a device: Robolectric's media store holds no pictures; this puts a few in, each a plain
 * solid colour made here, as the pictures a user took with the camera; or the videos of files on this machine.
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
            try (OutputStream out = new FileOutputStream(file(resolver, uri))) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /** Puts the MP4 FILES in the gallery, the first the newest, each with its length as the phone's decoder reads it. */
    public static void addVideos(Context context, String... files) throws Exception {
        ContentResolver resolver = context.getContentResolver();
        long now = System.currentTimeMillis() / 1000;
        for (int i = 0; i < files.length; i++) {
            File video = new File(files[i]).getAbsoluteFile();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(video.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, video.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DURATION, duration == null ? 0 : Long.parseLong(duration));
            values.put(MediaStore.Video.Media.DATE_MODIFIED, now - i);
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            Files.copy(video.toPath(), file(resolver, uri).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Clip.samples(org.robolectric.shadows.util.DataSource.toDataSource(context, uri), video);
        }
    }

    /** The file where the media store keeps URI's content (its stream's close needs JDK internals that are shut here). */
    private static File file(ContentResolver resolver, Uri uri) {
        File file;
        try (Cursor row = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        return file;
    }

    /**
     * The media store's thumbnails, a phone's: a video's is its first frame as the media decoder (Clip) gives it, scaled
     * to the size asked for; Robolectric's media store makes none.
     */
    @Implements(ContentResolver.class)
    public static class Thumbnails extends ShadowContentResolver {
        @Implementation
        protected Bitmap loadThumbnail(Uri uri, Size size, CancellationSignal signal) throws IOException {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(RuntimeEnvironment.getApplication(), uri);
            Bitmap frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            retriever.release();
            if (frame == null) throw new IOException("no thumbnail for " + uri);
            return ThumbnailUtils.extractThumbnail(frame, size.getWidth(), size.getHeight());
        }
    }
}
