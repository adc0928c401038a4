package files;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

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
        ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
        Intrinsics.checkNotNull(parcelFileDescriptor);
        byte[] buffer = new byte[(int) parcelFileDescriptor.getStatSize()];
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        FileInputStream inputStream = new FileInputStream(fileDescriptor);
        inputStream.read(buffer);
        return buffer;
    }
}
