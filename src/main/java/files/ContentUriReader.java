/*
 * Reads everything behind a content Uri into memory as a single byte array, through the
 * ContentResolver of a given Application. readBytes is static and uses its own Application
 * argument, not the context field the constructor stores.
 */
package files;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the contents of a file referred to by a content [Uri].
 */
public final class ContentUriReader {
    public final Context context;

    public ContentUriReader(Context context) {
        this.context = context;
    }

    /**
     * Returns the contents of the content referred to by [uri] as a sequence of bytes.
     */
    public static byte[] readBytes(Application context, Uri uri) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        ContentResolver contentResolver = context.getContentResolver();
        // Opens the content in read-only mode. A null descriptor from the resolver makes the
        // following check fail before any read.
        ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
        Intrinsics.checkNotNull(parcelFileDescriptor);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Copies in 8 KiB chunks until read returns -1. Only count bytes are written each time, so
        // short reads are handled.
        byte[] buffer = new byte[8192];
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        FileInputStream inputStream = new FileInputStream(fileDescriptor);
        int count;
        while ((count = inputStream.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        // The whole content is held in memory. An empty source yields a zero-length array.
        return output.toByteArray();
    }
}
