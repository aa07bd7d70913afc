package com.ixsaren.jcstock.module.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.ixsaren.jcstock.MarketSituationFragment
import com.ixsaren.jcstock.MarketSituationFragment2

/**
 * Market tab SITUATION_A: the Shanghai/Shenzhen market page, MarketSituationFragment. It shows
 * its loading state on the progress bar and refresh views of a MarketSituationFragment2 title
 * bar; this tab has none, so they are views of its own.
 */
class RankFragment private constructor(private val holder: MarketSituationFragment2) : MarketSituationFragment(holder) {

    constructor() : this(MarketSituationFragment2())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        holder.progressBar = ProgressBar(inflater.context)
        holder.refreshButton = ImageView(inflater.context)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
