/*
 * Immutable value describing one possible cause: its id, its icon, name and image resources, and a
 * list of article values. The author icon and name are not parameters; the constructor fills them
 * with fixed resources, so every instance carries the same author. equals and hashCode cover all
 * seven fields, including the article list. That list is stored by reference, so later changes to
 * the caller's list show through here.
 */
package app.patterns.causes;

import com.roche.smartguide.predict.eu.R;

import java.io.Serializable;
import java.util.List;

import app.checks.EqualityChecks;

public final class PossibleCausePresentationData implements Serializable {
    public final int iconRes;

    public final List<ArticlePresentationData> articles;

    public final int imageRes;

    public final int authorIconRes;

    public final int authorNameRes;

    public final int nameRes;

    public final int possibleCauseId;

    /**
     * The parameter order differs from the field order: the image argument ends up in imageRes and
     * id in possibleCauseId.
     */
    public PossibleCausePresentationData(int id, int iconRes, int nameRes, int image, List<ArticlePresentationData> articles) {
        this.possibleCauseId = id;
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.imageRes = image;
        this.authorIconRes = R.drawable.ic_glucolytics_team;
        this.authorNameRes = R.string.patterns_cause_glucolyticsTeam;
        this.articles = articles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PossibleCausePresentationData)) return false;
        PossibleCausePresentationData that = (PossibleCausePresentationData) other;
        if (possibleCauseId != that.possibleCauseId) return false;
        if (iconRes != that.iconRes) return false;
        if (nameRes != that.nameRes) return false;
        if (imageRes != that.imageRes) return false;
        if (authorIconRes != that.authorIconRes) return false;
        if (authorNameRes != that.authorNameRes) return false;
        // The list comparison goes through EqualityChecks.areEqual and comes last, after the cheap
        // int comparisons have had the chance to reject.
        if (!EqualityChecks.areEqual(articles, that.articles)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(possibleCauseId);
        result = 31 * result + Integer.hashCode(iconRes);
        result = 31 * result + Integer.hashCode(nameRes);
        result = 31 * result + Integer.hashCode(imageRes);
        result = 31 * result + Integer.hashCode(authorIconRes);
        result = 31 * result + Integer.hashCode(authorNameRes);
        // Articles contribute through the list's own hashCode, which for a standard List depends
        // on element order and on each article's hashCode.
        result = 31 * result + articles.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PossibleCausePresentationData(id=" + possibleCauseId + ", iconRes=" + iconRes + ", nameRes=" + nameRes + ", imageRes=" + imageRes + ", authorIconRes=" + authorIconRes + ", authorNameRes=" + authorNameRes + ", articles=" + articles + ")";
    }
}
