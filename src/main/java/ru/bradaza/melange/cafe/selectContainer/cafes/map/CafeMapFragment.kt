/*
 * Shows cafes as markers on a Google map and keeps selection in step with a presenter and a bottom
 * sheet. When the map is ready it installs a marker-click listener, centres on a fixed start
 * point, asks the presenter for the initial points, then sets up the my-location layer and
 * location updates according to permissions. Cafes arrive through showMarkers, which records each
 * Marker to Cafe pair in markersCafe. Selection changes arrive through selectMarker, which
 * enlarges the chosen marker, restores the previous one and expands or hides the sheet. Hiding the
 * sheet reports a null selection back to the presenter, and onDestroyView stops location updates
 * and clears the marker map.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior

import java.util.HashMap

import moxy.MvpAppCompatFragment
import moxy.ktx.moxyPresenter

import ru.bradaza.melange.R
import ru.bradaza.melange.application.ComponentStorage
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation.CafeMapPresenter
import ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation.CafeMapView
import ru.bradaza.melange.databinding.FragmentCafeMapBinding
import ru.bradaza.melange.main.ui.AppbarContainer
import ru.bradaza.melange.utils.keyOnValue

class CafeMapFragment : MvpAppCompatFragment(), CafeMapView {

    // – Variables
    private lateinit var views: FragmentCafeMapBinding
    private lateinit var map: GoogleMap
    /**
     * Used for the initial camera at zoom 12, and again when fine-location permission is missing
     * on API 23 and later.
     */
    private val startPosition = LatLng(43.1332484, 131.9112975)

    private val presenter by moxyPresenter(CafeMapPresenter::class.java.name + ".presenter") {
        // The router is cast to CafeContainerRouter, so any other router type throws when this
        // factory runs.
        CafeMapPresenter(
            containerRouter = ComponentStorage.cafeContainer.cicerone().router as CafeContainerRouter,
            domain = ComponentStorage.cafe.domain()
        )
    }

    /**
     * Lazy, so views.bottomSheet is read only after onCreateView has assigned views; the first
     * access is in onViewCreated.
     */
    private val sheetDetails: BottomSheetBehavior<CafeInfoBottomSheet> by lazy {
        BottomSheetBehavior.from(views.bottomSheet)
    }

    /**
     * Filled only by showMarkers; the click listener reads it by marker and selectMarker looks it
     * up by cafe.
     */
    private val markersCafe = HashMap<Marker, Cafe>()

    // – Override
    override fun onAttach(context: Context) {
        // The host context is cast to AppbarContainer, so attaching to any other host throws
        // ClassCastException.
        super.onAttach(context)
        (context as AppbarContainer).setTitle(getString(R.string.pickup))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): CoordinatorLayout {
        views = FragmentCafeMapBinding.inflate(inflater)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(views) {

            // Listeners
            btnCafeMapLegend.setOnClickListener {
                LegendMapDialog(requireContext()).show()
            }

        }


        (childFragmentManager.findFragmentById(R.id.fragment_cafeMap_map) as SupportMapFragment).getMapAsync { doMapReady ->
            map = doMapReady.apply {

                // Returning true consumes the click, so the map's default marker handling does not
                // run. The !! holds because markers are added to this map only in showMarkers,
                // which also stores them here.
                setOnMarkerClickListener {
                    presenter.select(markersCafe[it]!!)
                    true
                }

                moveCamera(
                    CameraUpdateFactory
                        .newLatLngZoom(startPosition, 12.0f)
                )
            }

            // Called after map is assigned, since showMarkers and mapReady use map and would throw
            // on an uninitialized lateinit.
            presenter.onMapLoad()    // первоначальная загрузка списка точек
            mapReady()
        }

        sheetDetails.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every route that hides the sheet, including a swipe, the close button and
                // selectMarker's null branch, clears the selection here.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) presenter.select(null)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        })

        views.bottomSheet.apply {
            // Closing only hides the sheet; the state callback above then tells the presenter.
            setCloseCallback { sheetDetails.state = BottomSheetBehavior.STATE_HIDDEN }
            setNextCallback { presenter.confirmSelect() }
        }

        // Starts hidden so the sheet appears only after a cafe is selected.
        sheetDetails.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onDestroyView() {
        // Removes the registered callback so updates stop once the view is gone; nulling it makes
        // a later destroy do nothing.
        locationCallback?.let {
            LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(it)
        }
        locationCallback = null
        // The markers belong to the destroyed map, so stale keys are dropped.
        markersCafe.clear()
        super.onDestroyView()
    }

    /**
     * scaleIcon and scaledMarker remember the enlarged marker and its drawable so a null selection
     * can shrink it back.
     */
    private var scaleIcon: Int? = null
    private var scaledMarker: Marker? = null
    private var locationCallback: LocationCallback? = null

    // – My
    private fun mapReady() {
        val context = requireContext()

        // On API 23 and later, granted fine permission turns the my-location layer on only if the
        // GPS provider is enabled, and a denial recentres on startPosition; below 23 the layer is
        // enabled without a check.
        if (Build.VERSION.SDK_INT >= 23) { // если ОС >= 6
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                map.isMyLocationEnabled = isGPSEnabled

            } else map.moveCamera(
                CameraUpdateFactory.newLatLngZoom(startPosition, 12.0f)
            )
        } else map.isMyLocationEnabled = true

        // Updates are requested only when a location permission is granted. Results are ignored.
        val granted = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ).any { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        // Either fine or coarse permission is enough here, while the my-location layer above needs
        // fine.
        if (Build.VERSION.SDK_INT >= 23 && !granted) return
        with(LocationServices.getFusedLocationProviderClient(context)) {
            // Updates every 10 s, never faster than 5 s, at high accuracy, delivered on the main
            // thread; the callback is stored so onDestroyView can remove it.
            requestLocationUpdates(
                LocationRequest.create().apply {
                    interval = 10000
                    fastestInterval = 5000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                },
                object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) = Unit
                }.also { locationCallback = it },
                Looper.getMainLooper()
            )


        }
    }

    override fun showMarkers(cafes: List<Cafe>) {
        cafes.forEach {
            // addMarker's result is asserted non-null and used as the key for its cafe.
            markersCafe[map.addMarker(createMarker(cafe = it))!!] = it
        }
    }

    override fun selectMarker(selected: Cafe?, previous: Cafe?) {
        previous?.let { // если есть предыдущий объект, то вернуть на стандартную icon
            (markersCafe.keyOnValue(previous) as Marker).apply {
                setIcon(createBitmap(when (previous.type) {
                    Cafe.Type.AUTO -> R.drawable.ic_geomarker_carcup
                    Cafe.Type.CAFE -> R.drawable.ic_geomarker_cafe
                    Cafe.Type.TAKEOUT -> R.drawable.ic_geomarker_takeaway
                }))
            }
        }
        selected?.let {
            views.bottomSheet.showCafe(it)

            // Kept so the null branch below can redraw this marker at normal size.
            scaleIcon = when (it.type) {
                Cafe.Type.AUTO -> R.drawable.ic_geomarker_carcup
                Cafe.Type.CAFE -> R.drawable.ic_geomarker_cafe
                Cafe.Type.TAKEOUT -> R.drawable.ic_geomarker_takeaway
            }

            scaledMarker = (markersCafe.keyOnValue(it) as Marker).apply {
                // scale = true draws the icon 1.4 times its intrinsic size.
                setIcon(createBitmap(scaleIcon!!, scale = true))
            }

            // Animates to the marker at zoom 15, closer than the initial zoom of 12.
            moveCamera(scaledMarker!!.position, 15.0f)

            // Sets EXPANDED only when the sheet is in any other state.
            if (sheetDetails.state != BottomSheetBehavior.STATE_EXPANDED)
                sheetDetails.state = BottomSheetBehavior.STATE_EXPANDED
        } ?: run {
            // Requires an earlier non-null selection, otherwise scaledMarker or scaleIcon is null
            // and !! throws.
            scaledMarker!!.setIcon(createBitmap(scaleIcon!!))
            scaleIcon = null
            sheetDetails.state = BottomSheetBehavior.STATE_HIDDEN
        }

    }

    /**
     * Places the marker at the cafe's lat and lon with the normal-size icon for its type.
     */
    private fun createMarker(cafe: Cafe): MarkerOptions =
        MarkerOptions()
            .position(LatLng(cafe.lat, cafe.lon))
            .icon(
                createBitmap(
                    when (cafe.type) {
                        Cafe.Type.AUTO -> R.drawable.ic_geomarker_carcup
                        Cafe.Type.CAFE -> R.drawable.ic_geomarker_cafe
                        Cafe.Type.TAKEOUT -> R.drawable.ic_geomarker_takeaway
                    }
                )
            )

    /**
     * Rasterises the drawable at its intrinsic size, or at 1.4 times truncated to Int when scaled:
     * a 40×56 drawable becomes 56×78, since 56 × 1.4 = 78.4. The !! throws if the resource cannot
     * be loaded.
     */
    private fun createBitmap(iconId: Int, scale: Boolean = false): BitmapDescriptor =
        ContextCompat.getDrawable(
            requireContext(),
            iconId
        )!!.let { drawable ->
            BitmapDescriptorFactory.fromBitmap(
                drawable.toBitmap(
                    width = if (!scale) drawable.intrinsicWidth
                    else (drawable.intrinsicWidth * 1.4).toInt(),
                    height = if (!scale) drawable.intrinsicHeight
                    else (drawable.intrinsicHeight * 1.4).toInt()
                )
            )
        }

    /**
     * Jumps without animation and keeps the current zoom.
     */
    private fun moveCamera(location: Location) {
        map.moveCamera(
            CameraUpdateFactory
                .newLatLng(
                    LatLng(location.latitude, location.longitude)
                )
        )
    }

    /**
     * The default zoom is the camera's zoom at call time, so only the position changes unless a
     * zoom is passed.
     */
    private fun moveCamera(position: LatLng, zoom: Float = map.cameraPosition.zoom) {
        map.animateCamera(
            CameraUpdateFactory
                .newLatLngZoom(
                    LatLng(position.latitude, position.longitude), zoom
                )
        )
    }
}
