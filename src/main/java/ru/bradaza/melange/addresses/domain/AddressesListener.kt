/*
 * Non-suspending callback that receives a list of addresses.
 */
package ru.bradaza.melange.addresses.domain

import ru.bradaza.melange.addresses.domain.entity.Address

interface AddressesListener {
    fun obtainAddresses(addresses: List<Address>)
}
