/*
 * Immutable value holding the title, teaser and content resource ids of one article. equals and
 * hashCode cover all three fields, so two instances with the same ids compare equal and hash alike
 * in sets or maps.
 */
package app.patterns.causes;

import java.io.Serializable;

public final class ArticlePresentationData implements Serializable {

    public final int contentRes;

    public final int titleRes;

    public final int teaserRes;

    public ArticlePresentationData(int titleRes, int teaserRes, int contentRes) {
        this.titleRes = titleRes;
        this.teaserRes = teaserRes;
        this.contentRes = contentRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ArticlePresentationData)) return false;
        ArticlePresentationData that = (ArticlePresentationData) other;
        if (titleRes != that.titleRes) return false;
        if (teaserRes != that.teaserRes) return false;
        return contentRes == that.contentRes;
    }

    /**
     * Combines the fields in title, teaser, content order with multiplier 31; for example 1, 2, 3
     * gives 1, then 31*1+2=33, then 31*33+3=1026.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(titleRes);
        result = 31 * result + Integer.hashCode(teaserRes);
        result = 31 * result + Integer.hashCode(contentRes);
        return result;
    }

    @Override
    public String toString() {
        return "ArticlePresentationData(titleRes=" + titleRes + ", teaserRes=" + teaserRes + ", contentRes=" + contentRes + ")";
    }
}
