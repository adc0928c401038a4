package app.share

import android.content.Context
import android.net.Uri

/** [ShareHandler.share] under the parameter names the welcome screen passes: [completion] runs when no custom tabs browser is installed. */
fun ShareHandler.share(uri: Uri?, context: Context, completion: () -> Unit): Unit? = share(uri, context, completion)
