/*
 * Drives the cafe map screen by loading cafes from the use case, showing them as markers, tracking
 * the picked cafe and handing the confirmed choice to the use case before moving the container on.
 * If the list is still empty, the presenter registers itself as a CafePresentation so the use case
 * can later push cafes through showCafes. View calls run on the main dispatcher.
 */
package ru.bradaza.melange.cafe.selectContainer.cafes.map.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.MvpPresenter
import moxy.presenterScope
import ru.bradaza.melange.cafe.cafeContainer.presentation.CafeContainerRouter
import ru.bradaza.melange.cafe.domain.Cafe
import ru.bradaza.melange.cafe.domain.CafeListUseCase
import ru.bradaza.melange.cafe.domain.CafePresentation

class CafeMapPresenter(
    private val containerRouter: CafeContainerRouter,
    private val domain: CafeListUseCase,
) : MvpPresenter<CafeMapView>(), CafePresentation{

    /**
     * This cafe is passed as the previous one on the next select, so the view can unhighlight its
     * marker.
     */
    private var selectedCafe: Cafe? = null

    fun onMapLoad(){
        presenterScope.launch(Dispatchers.Main){
            try {
                domain.getCafes().let {
                    if (it.isEmpty()){
                        // no cafes yet: they will arrive later through showCafes
                        domain.addPresentation(this@CafeMapPresenter)
                    }
                    else
                        viewState.showMarkers(domain.getCafes())
                }
            }
            catch (e: Exception) {e.printStackTrace()}
        }
    }
    fun select(cafe: Cafe?){
        val previous = selectedCafe
        selectedCafe = cafe
        viewState.selectMarker(selectedCafe, previous)
    }
    fun confirmSelect(){
        // This throws if select has not first set a non-null cafe.
        domain.selected = selectedCafe!!
        containerRouter.next()
    }

    override suspend fun showCafes(cafes: List<Cafe>) {
        withContext(Dispatchers.Main){
            try {
                viewState.showMarkers(cafes)
            } catch (e: Exception) {e.printStackTrace()}
        }
    }
}
