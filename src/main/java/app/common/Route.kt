/*
 * Identifies a route by its address, proxy and socket address together, with value equality over
 * all three.
 */
package app.common

import java.net.InetSocketAddress
import okhttp3.Address
import java.net.Proxy

/**
 * The address, proxy and socket address used to reach a peer.
 */
class Route(val address: Address, val proxy: Proxy, val socketAddress: InetSocketAddress) {

  override fun equals(other: Any?): Boolean {
    return (other is Route &&
        other.address == address &&
        other.proxy == proxy &&
        other.socketAddress == socketAddress)
  }

  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + address.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  /**
   * Prints only the socket address, so routes that differ only in address or proxy print alike.
   */
  override fun toString(): String {
    return "Route{$socketAddress}"
  }
}
