package contact

import app.network.api.ContactRepository

/** The support application's contact use case over its [ContactRepository] (no screen calls it yet). */
class ContactUseCase(@JvmField val repository: ContactRepository)
