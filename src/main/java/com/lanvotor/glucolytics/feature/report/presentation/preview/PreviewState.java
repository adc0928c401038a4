/*
 * Immutable value types for what the report preview shows. A Page pairs the page bitmap with its
 * position, held as a PageInfo, and two flags for the navigation controls. Both classes define
 * field-wise equals, hashCode and toString, so states with equal fields compare equal.
 */
package com.lanvotor.glucolytics.feature.report.presentation.preview;

import android.graphics.Bitmap;

import rl.Intrinsics;

public abstract class PreviewState {

    public static final class Page extends PreviewState {
        public final Bitmap pageBitmap;
        public final PreviewState.PageInfo pageInfo;
        public final boolean isNextEnabled;
        public final boolean isPreviousEnabled;

        /**
         * No argument is checked here. hashCode dereferences the bitmap and pageInfo, so both must
         * be non-null for any Page that is hashed.
         */
        public Page(Bitmap bitmap, PreviewState.PageInfo pageInfo, boolean isNextEnabled, boolean isPreviousEnabled) {
            this.pageBitmap = bitmap;
            this.pageInfo = pageInfo;
            this.isNextEnabled = isNextEnabled;
            this.isPreviousEnabled = isPreviousEnabled;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreviewState.Page)) {
                return false;
            }
            PreviewState.Page page = (PreviewState.Page) obj;
            Bitmap bitmap = page.pageBitmap;
            if (!Intrinsics.areEqual(this.pageBitmap, bitmap)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pageInfo, page.pageInfo)) {
                return false;
            }
            if (this.isNextEnabled != page.isNextEnabled) {
                return false;
            }
            return this.isPreviousEnabled == page.isPreviousEnabled;
        }

        public final int hashCode() {
            // Fields are folded in declaration order with multiplier 31: ((pageInfo + 31 times
            // bitmap) times 31 + next) times 31 + previous. Each flag counts as 1 when true and 0
            // when false.
            int result = (this.pageInfo.hashCode() + (this.pageBitmap.hashCode() * 31)) * 31;
            result = (result + (this.isNextEnabled ? 1 : 0)) * 31;
            return result + (this.isPreviousEnabled ? 1 : 0);
        }

        public final String toString() {
            return "Page(pageBitmap=" + this.pageBitmap + ", pageInfo=" + this.pageInfo + ", isNextEnabled=" + this.isNextEnabled + ", isPreviousEnabled=" + this.isPreviousEnabled + ")";
        }
    }

    public static final class PageInfo {
        public final int currentPageIndex;
        public final int pageCount;

        /**
         * Neither value is range-checked, so an index outside 0 to pageCount - 1 is stored as
         * given.
         */
        public PageInfo(int currentPageIndex, int pageCount) {
            this.currentPageIndex = currentPageIndex;
            this.pageCount = pageCount;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreviewState.PageInfo)) {
                return false;
            }
            PreviewState.PageInfo pageInfo = (PreviewState.PageInfo) obj;
            if (this.currentPageIndex != pageInfo.currentPageIndex) {
                return false;
            }
            return this.pageCount == pageInfo.pageCount;
        }

        public final int hashCode() {
            // Integer.hashCode returns the value itself, so PageInfo(2, 5) hashes to 5 + 2 times
            // 31 = 67.
            return Integer.hashCode(this.pageCount) + (Integer.hashCode(this.currentPageIndex) * 31);
        }

        public final String toString() {
            return "PageInfo(currentPageIndex=" + this.currentPageIndex + ", pageCount=" + this.pageCount + ")";
        }
    }
}
