// Stand-in for Realm's io.realm API, in memory: realm-android needs Android native libraries.
// The base class of the app's stored classes; a stored object is kept as it is, its fields read by name.
package io.realm;

public abstract class RealmObject {
}
