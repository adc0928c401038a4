/*
 * Immutable set of three int resource ids (animation, title, description) describing one presented
 * page. Equality compares all three ids, and the hash and toString are built from them in that
 * order.
 */
package pagedata;

import androidx.activity.f_2;

/** Holder for page presentation data including icons and titles. */
public final class PagePresentationData {
	public final int animationResource;
	public final int titleResource;
	public final int descriptionResource;

	public PagePresentationData(
			int animationResource,
			int titleResourceId,
			int descriptionResourceId
	) {
		this.animationResource = animationResource;
		this.titleResource = titleResourceId;
		this.descriptionResource = descriptionResourceId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof PagePresentationData)) {
				return false;
			} else {
				PagePresentationData otherData = (PagePresentationData) other;
				return this.animationResource == otherData.animationResource && this.titleResource
					== otherData.titleResource
					&& this.descriptionResource == otherData.descriptionResource;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Animation's hash times 31 is folded with the title through f_2.a, then the description's
		// hash is added.
		return Integer.hashCode(this.descriptionResource) + f_2.a(this.titleResource,
			Integer.hashCode(this.animationResource) * 31, 31);
	}

	@Override
	public final String toString() {
		// Produces text of the form PagePresentationData(animationResource=…, titleResource=…,
		// descriptionResource=…).
		StringBuilder builder = new StringBuilder("PagePresentationData(animationResource=");
		builder.append(this.animationResource).append(", titleResource=");
		builder.append(this.titleResource).append(", descriptionResource=");
		builder.append(this.descriptionResource);
		builder.append(")");
		return builder.toString();
	}
}
