package domain

// The connected-CGM enums under the names the network mappers import.
typealias DeviceModel = app.cgm.domain.CgmModel
/**
 * These are aliases only, so each name is the very app.cgm.domain type.
 */
typealias DeviceType = app.cgm.domain.CgmType
typealias ConnectionStatus = app.cgm.domain.ConnectionStatus
