/*
 * Finds cover art in two steps: first the picture embedded in the song's own file, then the
 * album's art from the media store. Any failure is logged and the method falls through to the next
 * step, and it returns null when neither step yields a bitmap.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.FileDescriptor;

import app.dispatch2.StringDecoder;
import logging.Logger;

/** Cover art of a song on the device: the picture embedded in the file, else its album's art from the media store. */
public final class ThumbnailLoader {
    public static final String TAG = ThumbnailLoader.class.getSimpleName();

    private ThumbnailLoader() {
    }

    public static Uri getAlbumArtUri(Context context, long songId, long albumId) {
        if (albumId > 0) {
            // A positive album id is appended to the album-art base URI. Otherwise the song's own
            // media URI is returned.
            return ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), albumId);
        }
        return ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId);
    }

    public static Bitmap loadThumbnail(Context context, long songId, long albumId) {
        // A song id of zero or less skips the embedded-picture step.
        if (songId > 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, songId));
                byte[] picture = retriever.getEmbeddedPicture();
                // A file without an embedded picture moves on to the album art.
                if (picture != null) {
                    return BitmapFactory.decodeByteArray(picture, 0, picture.length);
                }
            } catch (Exception e) {
                Logger.logThrowable(TAG, e);
            } finally {
                // The release runs on every path, including the early return, and any error it
                // throws is dropped.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        if (albumId > 0) {
            try {
                // Opens the album-art URI read-only.
                ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(getAlbumArtUri(context, songId, albumId), "r");
                if (pfd != null) {
                    try {
                        FileDescriptor fd = pfd.getFileDescriptor();
                        // decodeFileDescriptor returns null if the data can't be decoded, and that
                        // null is returned directly without falling back.
                        return BitmapFactory.decodeFileDescriptor(fd);
                    } finally {
                        // The descriptor is closed even after a successful decode.
                        pfd.close();
                    }
                }
            } catch (Exception e) {
                Logger.logThrowable(TAG, e);
            }
        }
        return null;
    }
}
