/*
 * Feeds OnboardCard data to a ViewPager. The inflated card view itself serves as the page key, so
 * instantiateItem, isViewFromObject and destroyItem all work on that same View.
 */
package ru.bradaza.melange.onboard.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import ru.bradaza.melange.R

/**
 * Адаптер слайдера для карточек гида.
 * @param ctx Контекст хоста.
 * @param cards Набор данных для карточек.
 */
class PageAdapter(private val ctx: Context, private val cards: Array<OnboardCard>): PagerAdapter() {

	/**
	 * This works because instantiateItem returns the page view as its key object.
	 */
	override fun isViewFromObject(view: View, answer: Any): Boolean {
		return view == answer
	}

	/**
	 * ViewPager asks only for positions from 0 to size minus 1, which keeps cards[position] in
	 * range.
	 */
	override fun getCount() = cards.size

	override fun instantiateItem(container: ViewGroup, position: Int): Any {

		val card = cards[position]

		// The view is inflated without attaching it and then added to the container explicitly,
		// after its image, title and text are set from the card's resource IDs.
		return LayoutInflater.from(ctx).inflate(R.layout.view_onboardcard, container, false).apply {
			this.findViewById<ImageView>(R.id.iv_onboardCard_image).setImageResource(card.image)
			this.findViewById<TextView>(R.id.tv_onboardCard_title).setText(card.title)
			this.findViewById<TextView>(R.id.tv_onboardCard_text).setText(card.description)
		}.also {
			container.addView(it)
		}
	}

	override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
		// The key here is the view returned by instantiateItem, so the cast holds.
		container.removeView(any as View)
	}
}
