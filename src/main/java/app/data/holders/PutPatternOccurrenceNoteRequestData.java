/*
 * Holds one note update for a pattern occurrence as an immutable value: four identifying strings,
 * a date string and the PutUserCommentData body. The constructor hands every argument to l_2.f
 * with its own name before storing it. equals, hashCode and toString all follow constructor order,
 * which differs from the alphabetical field order.
 */
package app.data.holders;

import androidx.fragment.app.p_2;

import com.lanvotor.glucolytics.core.network.data.patterns.model.PutUserCommentData;

import rl.l_2;

public final class PutPatternOccurrenceNoteRequestData {
    public final String apiKey;
    public final String authorization;
    /**
     * Kept exactly as given, since nothing here parses or checks the date string's format.
     */
    public final String date;
    public final PutUserCommentData note;
    public final String patientId;
    public final String uuid;

    public PutPatternOccurrenceNoteRequestData(String apiKey, String authorization, String patientId, String uuid, String date, PutUserCommentData note) {
        l_2.f(apiKey, "apiKey");
        l_2.f(authorization, "authorization");
        l_2.f(patientId, "patientId");
        l_2.f(uuid, "uuid");
        l_2.f(date, "date");
        l_2.f(note, "note");
        this.apiKey = apiKey;
        this.authorization = authorization;
        this.patientId = patientId;
        this.uuid = uuid;
        this.date = date;
        this.note = note;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PutPatternOccurrenceNoteRequestData)) {
            return false;
        }
        PutPatternOccurrenceNoteRequestData putPatternOccurrenceNoteRequestData = (PutPatternOccurrenceNoteRequestData) obj;
        // Checks apiKey, authorization, patientId, uuid, date and note in that order through
        // l_2.a, returning false at the first mismatch. The same note on a different date is
        // therefore a different request.
        if (!l_2.a(this.apiKey, putPatternOccurrenceNoteRequestData.apiKey)) {
            return false;
        }
        if (!l_2.a(this.authorization, putPatternOccurrenceNoteRequestData.authorization)) {
            return false;
        }
        if (!l_2.a(this.patientId, putPatternOccurrenceNoteRequestData.patientId)) {
            return false;
        }
        if (!l_2.a(this.uuid, putPatternOccurrenceNoteRequestData.uuid)) {
            return false;
        }
        if (!l_2.a(this.date, putPatternOccurrenceNoteRequestData.date)) {
            return false;
        }
        return l_2.a(this.note, putPatternOccurrenceNoteRequestData.note);
    }

    @Override
    public final int hashCode() {
        // Begins with apiKey's hash times 31 and passes it through p_2.a for authorization,
        // patientId, uuid and date in turn, each with 31. It adds note's hash at the end.
        return this.note.hashCode() + p_2.a(this.date, p_2.a(this.uuid, p_2.a(this.patientId, p_2.a(this.authorization, this.apiKey.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "PutPatternOccurrenceNoteRequestData(apiKey=" + this.apiKey + ", authorization=" + this.authorization + ", patientId=" + this.patientId + ", uuid=" + this.uuid + ", date=" + this.date + ", note=" + this.note + ")";
    }
}
