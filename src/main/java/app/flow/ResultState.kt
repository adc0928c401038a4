package app.flow

/** The device's network connectivity: online over a connection type, offline, or not known yet. */
sealed class ResultState {

    /** Any online state. */
    sealed interface Available

    /** Any online state, as the connectivity checks before a network call name it. */
    sealed interface Connected

    /** Online over a network that reaches the internet. */
    data class LoadingState(val connectionType: ConnectionType) : ResultState(), Available, Connected {

        /** The transport of the network in use. */
        enum class ConnectionType {
            Wifi,
            Mobile,
            Unknown
        }
    }

    /** Any offline state, as the screens that move to the offline screen name it. */
    sealed interface Disconnected

    /** Any offline state, as the screens that show the offline screen name it. */
    sealed interface Success

    /** Any offline state; [INSTANCE] is the one shown before the connectivity flow delivers. */
    sealed interface Unavailable {
        companion object {
            @JvmField
            val INSTANCE: ResultState = Offline
        }
    }

    /** No network reaches the internet. */
    data object Offline : ResultState(), Unavailable, Disconnected, Success

    /** Connectivity not known yet; [INSTANCE] is the state that collectors skip. */
    sealed interface IdleState {
        companion object {
            /**
             * Unknown is neither Available nor Unavailable, so a check on either interface counts
             * it as neither online nor offline.
             */
            @JvmField
            val INSTANCE: ResultState = Unknown
        }
    }

    /** A network may exist but its capabilities are not known yet. */
    data object Unknown : ResultState(), IdleState
}
