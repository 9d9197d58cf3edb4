/*
 * Drives the address edit screen. It loads a blank or stored address by id and shows it, then
 * validates the input and either saves or deletes through the interactor before navigating back.
 * The address object is changed in place and handed to the interactor. blockView makes later save,
 * delete and back calls do nothing once one of them has gone through; only a failed validation
 * clears it again.
 */
package ru.bradaza.melange.addresses.edit.presentation

import moxy.MvpPresenter
import ru.bradaza.melange.addresses.domain.AddressesInteractor
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.edit.presentation.entity.ValidError
import ru.bradaza.melange.application.Compass

class EditAddressPresenter(
    id: Long,
    private val navigator: Compass,
    private val domain: AddressesInteractor
) : MvpPresenter<EditView>() {
    private var blockView = false
    /**
     * DEF_ID selects a fresh Default; any other id is looked up through the interactor during
     * construction.
     */
    private val address = if (id == Address.DEF_ID) Address.Default() else domain.getAddress(id)
    /**
     * Stays null for a new address; for a stored one it takes the saved flag read at first attach.
     */
    private var saveAddress: Boolean? = null


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Отображаем данные сущности
        viewState.showAddress(address)

        // Убираем кнопку удаления, если это новый адрес
        when (address) {
            is Address.Default -> viewState.showFix(false)
            else -> {
                saveAddress = address.saved
                viewState.showDelete()
            }
        }
    }


    fun saveAddress(
        name: String,
        street: String,
        houseNumber: String,
        apartament: String,
        comment: String,
        save: Boolean
    ) {
        if (blockView) return
        blockView = true

        // Example: name "Home", street "" and house "5" give the flags name true, street false,
        // build true, where true marks a filled field. blockView is then cleared so the user can
        // retry.
        if (arrayOf(name, street, houseNumber).any { it.isEmpty() }) {
            val errorStruct = ValidError()
            errorStruct.name = name.isNotEmpty()
            errorStruct.street = street.isNotEmpty()
            errorStruct.build = houseNumber.isNotEmpty()

            viewState.showError(errorStruct)
            blockView = false
        }
        else {
            address.name = name
            address.street = street
            address.houseNumber = houseNumber
            address.apartament = apartament
            address.comment = comment
            // For a stored address the flag read at attach wins over the save argument; for a new
            // one, save is used.
            address.saved = saveAddress ?: save

            domain.addAddress(address)
            navigator.back()
        }
    }

    fun geocode() {
        navigator.navigateTo(Compass.Screens.Geocoding())
    }

    fun checked(check: Boolean) {
        address.saved = check
    }

    fun delete() {
        if(blockView) return
        blockView = true

        domain.delete(address)
        navigator.back()
    }

    fun back() {
        if(blockView) return
        blockView = true
        navigator.back()
    }
}
