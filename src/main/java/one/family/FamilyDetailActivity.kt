package one.family

/** The family detail page of the older code: here the family home page shows a family. */
typealias FamilyDetailActivity = FamilyHomeActivity
