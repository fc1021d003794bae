package api

// The dating onboarding's feature api under the name that its screens look it up by; FeatureFactory's
// map keys the onboarding provider under ProfileDataSource.
typealias DatingOnboardingApi = profile.data.ProfileDataSource
