/*
 * Holds a RealCall through a weak reference, together with an owner value that is held strongly.
 */
package app.network

import java.lang.ref.WeakReference
import okhttp3.internal.connection.RealCall

internal class WeakOwnerRef(referent: RealCall, val owner: Any?)
    : WeakReference<RealCall>(referent)
