package unnamed

/** [FreeTrialManager] under the name the making page records with. */
typealias MakeRecordHelper = FreeTrialManager
