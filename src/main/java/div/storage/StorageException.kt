/*
 * Storage failure carrying a message and an optional underlying cause.
 */
package div.storage

public class StorageException(errorMessage: String, e: Exception?) :
    Exception(errorMessage, e)
