package ru.bradaza.melange.application.ui

import android.widget.Toast
import androidx.annotation.StringRes
import moxy.MvpAppCompatDialogFragment

/**
 * Moxy dialog fragment shared by the app's dialogs.
 */
open class BaseDialogFragment : MvpAppCompatDialogFragment() {

    /**
     * requireContext throws when the fragment is not attached, so call this only while it is
     * attached.
     */
    protected fun toast(@StringRes id: Int) =
        Toast.makeText(requireContext(), id, Toast.LENGTH_SHORT).show()
}
