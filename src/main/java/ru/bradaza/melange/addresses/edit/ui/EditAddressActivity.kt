/*
 * Shows an address form, passes each button press and the typed text to EditAddressPresenter, and
 * draws whatever the presenter sends back through EditView. start() puts an optional id in the
 * intent, and the presenter factory reads it with Address.DEF_ID as the fallback, so only the
 * presenter decides between loading an existing address and filling a new one. The layout does not
 * hold the optional controls: showFix adds a remember checkbox and showDelete a delete button,
 * both into the control container at run time. On save, the text of all five fields goes to the
 * presenter with the checkbox state, or false when no checkbox was added.
 */
package ru.bradaza.melange.addresses.edit.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox

import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatButton

import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.addresses.domain.entity.Address
import ru.bradaza.melange.addresses.edit.presentation.EditAddressPresenter
import ru.bradaza.melange.addresses.edit.presentation.EditView
import ru.bradaza.melange.addresses.edit.presentation.entity.ValidError
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityEditaddressBinding

/**
 * Form for a new or an existing address. Open it through start(); without an id it edits a new
 * address.
 */
class EditAddressActivity : MvpAppCompatActivity(), EditView {

    companion object {

        private const val ADDRESS_ID = "address_id"

        /**
         * The extra is put only for a non-null id, so getLongExtra later falls back to
         * Address.DEF_ID for a new address.
         */
        fun start(activity: Activity, addressId: Long?) {
            val intent = Intent(activity, EditAddressActivity::class.java)
            if (addressId != null) intent.putExtra(ADDRESS_ID, addressId)
            activity.startActivity(intent)
        }

    }

    /**
     * Uses the shared addresses component, so edits reach the list the booking screen shows.
     */
    private val presenter: EditAddressPresenter by moxyPresenter {
        // Moxy runs this factory only when it holds no presenter for this screen, so after a
        // rotation the same presenter and its loaded address are kept.
        EditAddressPresenter(
            intent.getLongExtra(ADDRESS_ID, Address.DEF_ID),
            ComponentStorage.root.navigator(),
            ComponentStorage.addresses.interactor()
        )
    }

    private lateinit var views: ActivityEditaddressBinding

    /**
     * The "remember address" toggle, added by showFix for a new address only.
     */
    private var remember: CheckBox? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = ActivityEditaddressBinding.inflate(layoutInflater)
        setContentView(views.root)

        // The system back action goes to the presenter just as the back icon does, so both take
        // the same path through presenter.back().
        onBackPressedDispatcher.addCallback {
            presenter.back()
        }

        with(views) {
            ivEditAddressesBack.setOnClickListener { presenter.back() }
            ivEditAddressesGeocoding.setOnClickListener { presenter.geocode() }
            btnEditAddressOk.setOnClickListener {
                presenter.saveAddress(
                    etEditAddressName.text.toString(),
                    etEditAddressStreet.text.toString(),
                    etEditAddressBuild.text.toString(),
                    etEditAddressApartment.text.toString(),
                    etEditAddressComment.text.toString(),
                    remember?.isChecked ?: false
                )
            }
        }
    }

    override fun showAddress(address: Address) {
        with(views) {
            etEditAddressName.setText(address.name)
            etEditAddressStreet.setText(address.street)
            etEditAddressBuild.setText(address.houseNumber)
            etEditAddressApartment.setText(address.apartament)
            etEditAddressComment.setText(address.comment)
        }
    }

    override fun showFix(check: Boolean) {
        val remember = CheckBox(this).apply {
            setText(R.string.editAddress_remember)
            isChecked = check
            // Every toggle is reported at once, apart from the state that saveAddress sends later.
            setOnCheckedChangeListener { _, isChecked -> presenter.checked(isChecked) }
        }
        // Index 0 puts the checkbox above whatever the container already holds; the next line
        // keeps the reference so the save handler can read its state.
        views.LLEditAddressControll.addView(remember, 0)
        this.remember = remember
    }

    override fun showDelete() {
        // Appended without an index, so it goes after anything already in the container, including
        // a checkbox at the top.
        views.LLEditAddressControll.addView(AppCompatButton(this).apply {
            setText(R.string.editAddress_delete)
            setOnClickListener { presenter.delete() }
        })
    }

    /**
     * A false flag marks an empty required field.
     */
    override fun showError(error: ValidError) {
        with(views) {
            // Example: a ValidError with only street false shows just the street error and hides
            // the other two.
            tvEditAddressesNameError.visibility = if (error.name) View.GONE else View.VISIBLE
            tvEditAddressesStreetError.visibility = if (error.street) View.GONE else View.VISIBLE
            tvEditAddressesBuildError.visibility = if (error.build) View.GONE else View.VISIBLE
        }
    }
}
