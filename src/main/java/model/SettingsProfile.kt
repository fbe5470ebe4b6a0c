package model

/**
 * The user profile answer the settings header shows: the same answer the account screen reads
 * (AccountViewModel.userProfile), its user also under the name data.
 */
typealias SettingsProfile = api.UserProfile
