/*
 * Bundles three data sources into one value with field-wise equality, hashing and text form: the
 * local device-id source, the remote device-token API and the local token store.
 */
package app.notifications3;

import app.notifications.DeviceRequestApi;
import app.settings2.SettingsView;
import app.store.SettingsStore;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseDataSourceHolder {
   public final SettingsView localDeviceIdDataSource;
   public final DeviceRequestApi remoteDeviceTokenDataSource;
   public final SettingsStore localTokenDataSource;

   public FirebaseDataSourceHolder(SettingsView localDeviceIdDataSource, DeviceRequestApi remoteDeviceTokenDataSource, SettingsStore localTokenDataSource) {
      super();
      this.localDeviceIdDataSource = localDeviceIdDataSource;
      this.remoteDeviceTokenDataSource = remoteDeviceTokenDataSource;
      this.localTokenDataSource = localTokenDataSource;
   }

   /**
    * Identity returns true at once. Otherwise the other object must be of this type, and each of
    * the three fields must be equal under Intrinsics.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof FirebaseDataSourceHolder)) {
            return false;
         }

         FirebaseDataSourceHolder that = (FirebaseDataSourceHolder)other;
         if (!Intrinsics.areEqual(this.localDeviceIdDataSource, that.localDeviceIdDataSource) || !Intrinsics.areEqual(this.remoteDeviceTokenDataSource, that.remoteDeviceTokenDataSource) || !Intrinsics.areEqual(this.localTokenDataSource, that.localTokenDataSource)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on each field directly, so all three fields must be non-null here, whereas
      // equals tolerates null. The result is ((a × 31) + b) × 31 + c, the same 31-based scheme as
      // the other value types.
      int result = this.localDeviceIdDataSource.hashCode() * 31;
      result = (this.remoteDeviceTokenDataSource.hashCode() + result) * 31;
      return this.localTokenDataSource.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "FirebaseDataSourceHolderData(localDeviceIdDataSource=" + this.localDeviceIdDataSource + ", remoteDeviceTokenDataSource=" + this.remoteDeviceTokenDataSource + ", localTokenDataSource=" + this.localTokenDataSource + ")";
   }
}
