/*
 * Holds the rendered bitmap of one PDF page, with its zero-based position and whether each
 * navigation button is enabled.
 */
package com.lanvotor.glucolytics.feature.report.presentation.preview

import android.graphics.Bitmap

internal sealed class PreviewState {
    data class Page(val pageBitmap: Bitmap, val pageInfo: PageInfo, val isNextEnabled: Boolean, val isPreviousEnabled: Boolean): PreviewState()

    data class PageInfo(val currentPageIndex:Int, val pageCount:Int)
}
