package contact

import app.network.api.ConsentApi

/** The optional (RDAC) consents of the patient, among them the analytics consent ("PIC"). */
class ContactListUseCase(@JvmField val api: ConsentApi)
