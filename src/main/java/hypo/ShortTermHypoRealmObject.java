/*
 * Realm model that stores one short-term hypo prediction keyed by fhirId. Its fields use boxed
 * types, so probability and risk level can be absent. Each named getter reads through the
 * interface accessor that returns the same field.
 */
package hypo;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v1_2;

/** Realm object for short-term hypoglycemia prediction storage. */
public class ShortTermHypoRealmObject extends RealmObject implements v1_2 {
	public Double calibratedProbabilityHypo;

	@io.realm.annotations.PrimaryKey
	public String fhirId;

	public Integer riskLevel;

	public String timestamp;

	/** Default constructor for Realm. */
	public ShortTermHypoRealmObject() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).Q0();
		}
		// fhirId is the primary key, so it starts as an empty string rather than null.
		setFhirId("");
	}

	/** Returns the FHIR id. */
	@Override
	public String b() {
		return this.fhirId;
	}

	public void setFhirId(String fhirId) {
		this.fhirId = fhirId;
	}

	/** Returns the calibrated hypo probability. */
	@Override
	public Double f() {
		return this.calibratedProbabilityHypo;
	}

	public void setCalibratedProbabilityHypo(Double calibratedProbabilityHypo) {
		this.calibratedProbabilityHypo = calibratedProbabilityHypo;
	}

	/** Returns the risk level. */
	@Override
	public Integer m() {
		return this.riskLevel;
	}

	public void setRiskLevel(Integer riskLevel) {
		this.riskLevel = riskLevel;
	}

	/** Returns the timestamp. */
	@Override
	public String a() {
		return this.timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Named getters go through b, f, m and a, so both access paths return the same field values.
	 */
	public String getFhirId() {
		return b();
	}

	public Double getCalibratedProbabilityHypo() {
		return f();
	}

	public Integer getRiskLevel() {
		return m();
	}

	public String getTimestamp() {
		return a();
	}
}
