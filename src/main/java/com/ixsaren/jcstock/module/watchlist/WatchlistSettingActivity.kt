/*
 * Settings screen with three on/off watchlist preferences and a stock-code settings panel.
 * onCreate inflates the binding and calls setupViews, which sets up the toolbar, reads each flag
 * from AppSession, paints its icon and attaches a click handler. Each handler flips its flag,
 * repaints only that icon, then calls saveSettings, which writes all three flags back to
 * AppSession. The toolbar back button only finishes, while system back sets result -1 before
 * finishing.
 */
package com.ixsaren.jcstock.module.watchlist

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.databinding.WatchlistSettingBinding
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.view.StockCodeSettingLayout

class WatchlistSettingActivity : JCFragmentActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before setupViews runs; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding:WatchlistSettingBinding

    /**
     * These defaults only last until setupViews replaces them with the values stored in
     * AppSession.
     */
    var isAutoSorting:Boolean = false
    var isOrderAdd2Watchlist:Boolean = true
    var isShowMiniTimer:Boolean = true

    /**
     * The flag is flipped before the icon is repainted and saved, so icon and stored value both
     * show the new state, e.g. false becomes true and shows the on drawable.
     */
    private fun onAutoSortClick(activity: WatchlistSettingActivity, view: View) {
        activity.isAutoSorting = !activity.isAutoSorting
        activity.updateToggleIcon( activity.binding.ivAuto, activity.isAutoSorting);
        activity.saveSettings();
    }

    private fun onOrderAddClick(activity: WatchlistSettingActivity, view: View) {
        activity.isOrderAdd2Watchlist = !activity.isOrderAdd2Watchlist;
        activity.updateToggleIcon( activity.binding.ivOrder, activity.isOrderAdd2Watchlist);
        activity.saveSettings();
    }

    private fun onMiniTimerClick(activity: WatchlistSettingActivity, view: View) {
        activity.isShowMiniTimer = !activity.isShowMiniTimer;
        activity.updateToggleIcon( activity.binding.ivMini, activity.isShowMiniTimer);
        activity.saveSettings();
    }

    /**
     * This back listener calls finish without setResult, unlike onBackPressed.
     */
    private fun setupToolbar(){
        val activity: WatchlistSettingActivity = this
        binding.titleBar.ibBack.setOnClickListener(View.OnClickListener { view ->
            this.onBackClick(activity, view)
        })
        activity.binding.titleBar.activityTitle.setText(getString(R.string.str_watchlist_setting))
        activity.binding.titleBar.tvRightLabel.visibility = View.GONE
    }

    private fun onBackClick(activity: WatchlistSettingActivity, view: View) {
        activity.finish()
    }

    override fun getTitleText(): String = "自选设置"

    /**
     * No arg1 value is matched, so every message is ignored here.
     */
    override fun onSuccess(msg: TMessage) {
        when (msg.arg1) {
        }
    }

    override fun handleErrorMessage(msg: TMessage) {
    }

        /**
         * For each flag the stored value is read first, then its icon is painted, so the switch
         * opens showing what AppSession holds.
         */
        fun  setupViews(){
        setupToolbar()

        // ---------------------------------------
        //     如果自选股排序，自选股添加到自选，迷你图
        // ---------------------------------------
        isAutoSorting = AppSession.getInstance().isAutoSorting();
        updateToggleIcon(binding.ivAuto, isAutoSorting);
            val activity = this
            binding.ivAuto.setOnClickListener(View.OnClickListener { view ->
                this.onAutoSortClick(activity, view)

        })
        isOrderAdd2Watchlist = AppSession.getInstance().isOrderAdd2Watchlist();
        updateToggleIcon(binding.ivOrder, isOrderAdd2Watchlist);
        binding.ivOrder.setOnClickListener(View.OnClickListener { view ->
            this.onOrderAddClick(activity, view)
        })
        isShowMiniTimer = AppSession.getInstance().isMiniTimerLineShown();
        updateToggleIcon(binding.ivMini, isShowMiniTimer);
        binding.ivMini.setOnClickListener(View.OnClickListener { view ->
            this.onMiniTimerClick(activity, view)
        })

        // Clearing first keeps a repeated setupViews call from stacking a second
        // StockCodeSettingLayout in the container.
        binding.layoutStockCodeSetting.removeAllViews()
        val stockCodeSettingLayout = StockCodeSettingLayout(this@WatchlistSettingActivity, 0)
        binding.layoutStockCodeSetting.addView(stockCodeSettingLayout)

    }

    override fun onBackPressed() {
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1)
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ib_back -> {
                setResult(-1)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before setupViews, which reads binding for every view it wires.
        binding = WatchlistSettingBinding.inflate(this.layoutInflater)
        setContentView(binding.getRoot())

        setupViews()

    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * All three flags are written on every toggle, even when only one changed.
     */
    fun saveSettings() {
        AppSession.getInstance().setAutoSorting(this.isAutoSorting);
        AppSession.getInstance().setOrderAdd2Watchlist(this.isOrderAdd2Watchlist);
        AppSession.getInstance().setShowMiniTimerLine(this.isShowMiniTimer);
    }


    /**
     * targetView must not be null, since !! throws NullPointerException; true picks the on
     * drawable and false picks the off drawable.
     */
    fun updateToggleIcon(targetView: ImageView?, oState: Boolean) {
        if (oState) {
            targetView!!.setImageResource(R.drawable.jc_new_icon_btn_on);
        }  else {
            targetView!!.setImageResource(R.drawable.jc_new_icon_btn_off);
        }
    }



}
