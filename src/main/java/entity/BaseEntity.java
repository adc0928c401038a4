package entity;

/** The base of the app's stored models: an identifier and the time the backend last modified it. */
public abstract class BaseEntity {
    public final String identifier;
    public final String modifiedAt;

    /**
     * Both fields are final, so a changed modification time needs a new object.
     */
    public BaseEntity(String identifier, String modifiedAt) {
        this.identifier = identifier;
        this.modifiedAt = modifiedAt;
    }
}
