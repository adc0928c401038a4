package transactions

import entry.EntryEntityData

/** The patient's logbook entries kept on the device (app.di6's "entry_value_transactions" Realm store). */
interface EntryValueTransactionSource {
    /**
     * fhirId is the patient that every stored entry is written under.
     */
    fun replaceAll(fhirId: String, entries: List<EntryEntityData>)
}
