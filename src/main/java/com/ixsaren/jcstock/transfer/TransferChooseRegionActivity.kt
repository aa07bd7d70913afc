/*
 * Shows a list of three regions, each with an icon and a localized label, and opens the matching
 * stock-transfer screen when a row is tapped. setupViews builds the RegionItem list, hands it to
 * RegionAdapter through setData and then attaches the adapter to the recycler view. The click
 * listener picks the target by comparing the tapped row's title with the same string resources
 * used to build the list, passes a "market" extra where needed, and then finishes this screen. The
 * back button in the title bar also finishes it.
 */
package com.ixsaren.jcstock.transfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TransferChooseRegionBinding
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.transfer.adapter.RegionAdapter
import com.ixsaren.jcstock.transfer.adapter.RegionItem
import org.greenrobot.eventbus.EventBus

/**
 * 转入股票
 * /轉入股票界面
 */
class TransferChooseRegionActivity : JCFragmentActivity() {

    /**
     * Assigned in onCreate before setupViews runs; since it is lateinit, reading it before inflate
     * throws.
     */
    private lateinit var binding: TransferChooseRegionBinding
    /**
     * Stays null until setupViews creates it, which is why later uses go through the safe call.
     */
    var adapter: RegionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation must come before setupViews, because setupViews reads every view through
        // binding.
        binding = TransferChooseRegionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    private fun setupViews() {
        binding.titleBar.ibBack.setOnClickListener { v -> onBackClick(v) }
        binding.titleBar.tvTitle.text = getString(R.string.str_stocktransfer)
        binding.titleBar.tvEnd.visibility = View.GONE

        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager

        adapter = RegionAdapter(this, object : RegionAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: RegionItem) {
                // The target is chosen by label text, not position, so a title matching none of
                // the three strings makes the tap do nothing. The US branch is checked first, so
                // if two resources resolved to the same text, that shared text would open the US
                // screen.
                val regionName: String = data.title
                val hStr = ResourceUtils.getString(R.string.str_transfer_in_hk)
                val usStr = ResourceUtils.getString(R.string.str_transfer_in_us)
                val cnStr = ResourceUtils.getString(R.string.str_transfer_in_cn)
                // US opens its own activity and passes no market extra.
                if (regionName == usStr) {
                    startActivity(Intent(this@TransferChooseRegionActivity, StockTransferUSAcitivity::class.java))
                    finish()
                } else if (regionName == hStr) {
                    val intent = Intent(this@TransferChooseRegionActivity, StockTransferAcitivity::class.java)
                    intent.putExtra("market", "HK")
                    startActivity(intent)
                    finish()
                } else if (regionName == cnStr) {
                    val intent = Intent(this@TransferChooseRegionActivity, StockTransferAcitivity::class.java)
                    intent.putExtra("market", "ZHT")
                    startActivity(intent)
                    finish()
                }
            }
        })

        // List order fixes row order: HK at position 0, US at 1 and CN at 2. The click handler
        // ignores position, so reordering these rows does not change where each one leads.
        val data = ArrayList<RegionItem>()
        val hkStr = ResourceUtils.getString(R.string.str_transfer_in_hk)
        data.add(RegionItem(R.drawable.jc_img_hk_round, hkStr))
        val usStr = ResourceUtils.getString(R.string.str_transfer_in_us)
        data.add(RegionItem(R.drawable.jc_img_usa_round, usStr))
        val cnStr = ResourceUtils.getString(R.string.str_transfer_in_cn)
        data.add(RegionItem(R.drawable.jc_img_china_round, cnStr))

        // The data is set before the adapter is attached, so the first layout already has all
        // three rows.
        adapter?.setData(data)
        binding.recyclerView.adapter = adapter
    }

    private fun onBackClick(v: View) {
        finish()
    }

    override fun getTitleText(): String? {
        return "转入股票"
    }

    /**
     * Removes this activity from the default EventBus subscribers when it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
