/*
 * Models one selectable diabetes-type option: a view id, a string resource for its label, and a
 * checked flag. Unlike the other two fields, the checked flag can change after construction.
 * Equality and hashing both cover all three fields, so toggling checked changes both results.
 */
package app.adapter;

public final class DiabetesData {
    public final int id;
    public final int textResource;
    public boolean checked;

    public DiabetesData(int id, int textResource, boolean checked) {
        this.id = id;
        this.textResource = textResource;
        this.checked = checked;
    }

    /**
     * Builds a separate instance from the source's current values, so changing checked on the copy
     * leaves the source untouched.
     */
    public static DiabetesData copy(DiabetesData diabetesData) {
        return new DiabetesData(diabetesData.id, diabetesData.textResource, diabetesData.checked);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiabetesData)) return false;
        DiabetesData that = (DiabetesData) o;
        return id == that.id && textResource == that.textResource && checked == that.checked;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = 31 * result + textResource;
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DiabetesData(id=" + id + ", textResource=" + textResource + ", checked=" + checked + ")";
    }
}
