/*
 * Value holder for the path parsed from a deep link string. Equality, hash and toString all derive
 * from that one path, and DeepLinkResolver.resolve matches targets against it by string equality.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;

public final class UriData {
    public final String path;

    public UriData(String path) {
        this.path = path;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriData)) {
            return false;
        }
        UriData uriData = (UriData) obj;
        if (!Intrinsics.areEqual(this.path, uriData.path)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.path.hashCode();
    }

    public String toString() {
        return "UriData(path=" + this.path + ")";
    }
}
