package app.keys

/**
 * The key of an app.keys.FunctionKey: FunctionKey compares and hashes by it, so each ReferenceKey
 * is equal only to itself.
 */
class ReferenceKey
