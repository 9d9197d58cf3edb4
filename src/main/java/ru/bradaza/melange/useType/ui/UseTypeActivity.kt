/*
 * Shows the use-type choice screen, sends button taps and a long press on the logo to the
 * presenter, and shows the presenter's messages as toasts. On creation it requests fine location
 * permission when it is not yet granted. It calls action once the permission is available, either
 * at once or from the result of request code 1.
 */
package ru.bradaza.melange.useType.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.databinding.ActivityUsetypeBinding
import ru.bradaza.melange.useType.presentation.UseTypePresenter
import ru.bradaza.melange.useType.presentation.UseTypeView
import ru.bradaza.melange.utils.defToast

class UseTypeActivity : MvpAppCompatActivity(), UseTypeView {

    /**
     * Created through Moxy's delegate, so the presenter is kept across activity recreation and
     * gets its dependencies from ComponentStorage.
     */
    private val presenter by moxyPresenter {
        UseTypePresenter(ComponentStorage.root.navigator(), ComponentStorage.cafe.domain())
    }

    private lateinit var views: ActivityUsetypeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = ActivityUsetypeBinding.inflate(layoutInflater)
        setContentView(views.root)
        this.views = views

        views.btnUsetypeDelivery.setOnClickListener { presenter.onDelivery() }
        views.btnUsetypePickup.setOnClickListener { presenter.onPickup() }
        views.ivUseTypeLogo.setOnLongClickListener { presenter.onConfigs(); true }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
        else action()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 matches the request made in onCreate.
        if (requestCode == 1) {
            // A cancelled request delivers empty arrays
            val grated = grantResults.getOrNull(permissions.indexOf(Manifest.permission.ACCESS_FINE_LOCATION))
            // getOrNull yields null when the permission is absent from the result, so action is
            // then skipped.
            if (grated == PackageManager.PERMISSION_GRANTED) action()
        }
    }

    override fun showMessage(text: String) {
        defToast(text)
    }

    private fun action() {

    }

}
