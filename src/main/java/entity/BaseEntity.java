package entity;

/** A stored entity that the backend identifies: its id and when it was last modified there. */
public abstract class BaseEntity {
    public final String entityId;
    public final String entityLastModified;

    protected BaseEntity(String entityId, String entityLastModified) {
        this.entityId = entityId;
        this.entityLastModified = entityLastModified;
    }
}
