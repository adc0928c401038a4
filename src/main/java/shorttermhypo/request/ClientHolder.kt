package shorttermhypo.request

import app.network.api.GoalApi

/** The short-term hypo use case: requests the patient's short-term hypo risk from the short-term hypo repository. */
class ClientHolder(@JvmField val config: GoalApi)
