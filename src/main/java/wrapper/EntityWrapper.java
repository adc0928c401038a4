/*
 * Holds one ProfileApi reference for callers and adds no behaviour.
 */
package wrapper;

import app.network.api.ProfileApi;

public final class EntityWrapper {
	public final ProfileApi profileApi;

	public EntityWrapper(ProfileApi profileApi) {
		this.profileApi = profileApi;
	}
}
