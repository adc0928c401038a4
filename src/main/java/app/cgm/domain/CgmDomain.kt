package app.cgm.domain

/** The CGM models the backend pairs (DeviceModelMapper: 1 simulator, 3 Confidence). */
enum class CgmModel { CGM_SIMULATOR, CGM_CONFIDENCE, UNKNOWN }

/** The device types the backend reports (DeviceTypeMapper). */
enum class CgmType { CGM, BGM, INSULIN_PEN, FITNESS_TRACKER, UNKNOWN }

/** A paired device's connection status (ConnectionStatusMapper: 0 disconnected, 1 connected). */
enum class ConnectionStatus { DISCONNECTED, CONNECTED, UNKNOWN }

/** A connected CGM as the domain reads it from its stored entity. */
data class ConnectedCgm(
    val id: String,
    val metadata: String,
    val model: CgmModel,
    val status: ConnectionStatus,
    val type: CgmType,
)
