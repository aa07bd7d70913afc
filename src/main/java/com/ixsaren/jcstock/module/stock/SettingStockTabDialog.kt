/*
 * Settings dialog where the user picks one of three top Type options and any of five bottom Type
 * options on SelectButton toggles, keeping the picks in mList and bottomList. initLayout inflates
 * the binding, which initViews dereferences with !!, so it must run first. initViews restores the
 * saved picks or applies defaults and snapshots both lists into the cache lists. On dismiss the
 * lists are compared with those snapshots, and only a change reports the top-then-bottom list to
 * settingListener and saves it under SHARED_PRE_KEY.
 */
package com.ixsaren.jcstock.module.stock

import android.content.Context
import android.view.LayoutInflater
import app.databinding.StockTabSettingBinding
import com.android.base.develop.ui.FullScreenDialog
import com.base.view.SelectButton
import com.ixsaren.jcstock.common.PreferenceUtils
import com.zhy.changeskin.SkinManager
import java.io.Serializable

class SettingStockTabDialog(context: Context, var settingListener: SettingListener) :
    FullScreenDialog(context), SelectButton.OnSelectListener, SelectButton.ProviderGroup {

    /**
     * Null until initLayout inflates it; the many ?. calls make button updates silent no-ops
     * before then.
     */
    private var binding: StockTabSettingBinding? = null
    /**
     * Current top choice; updateTopSelection keeps it at zero or one entry.
     */
    private val mList = ArrayList<Type>()
    /**
     * Snapshots taken in initViews and refreshed in dismiss; dismiss compares against them to
     * detect a change.
     */
    private val cacheList = ArrayList<Type>()
    private val bottomList = ArrayList<Type>()
    private val cacheBottomList = ArrayList<Type>()

    enum class Type : Serializable {
        ADJ_FWD, ACTUAL, ADJ_BWD,
        VOL, MACD, KDJ, RSI, BOLL
    }

    fun interface SettingListener {
        fun onListChanged(mList: List<Type>)
    }


    /**
     * Hands the live bottomList, not a copy, to the buttons registered with this as their group in
     * onDialogStart.
     */
    override fun selectedItems(): List<Any> {
        return bottomList
    }

    /**
     * Maps each button to its Type; top buttons go to the exclusive handler and bottom buttons to
     * the multi-select list.
     */
    override fun onSelectChanged(view: SelectButton, select: Boolean) {
        when (view) {
            binding?.selectTop1 -> updateTopSelection(Type.ADJ_FWD, select)
            binding?.selectTop2 -> updateTopSelection(Type.ACTUAL, select)
            binding?.selectTop3 -> updateTopSelection(Type.ADJ_BWD, select)
            binding?.selectBottom1 -> updateBottomList(Type.VOL, select)
            binding?.selectBottom2 -> updateBottomList(Type.MACD, select)
            binding?.selectBottom3 -> updateBottomList(Type.KDJ, select)
            binding?.selectBottom4 -> updateBottomList(Type.RSI, select)
            binding?.selectBottom5 -> updateBottomList(Type.BOLL, select)
        }
    }

    /**
     * Bottom choices are independent, so each toggle only adds or removes its own Type.
     */
    private fun updateBottomList(type: Type, select: Boolean) {
        if (select) {
            bottomList.add(type)
        } else {
            bottomList.remove(type)
        }
    }

    private fun updateTopSelection(type: Type, select: Boolean) {
        // Clearing first means a deselect leaves mList empty, since the remove below then finds
        // nothing; a select leaves exactly that one Type.
        mList.clear()
        if (select) {
            mList.add(type)
        } else {
            mList.remove(type)
        }

        // The top buttons are mutually exclusive: clear the other two
        when (type) {
            Type.ADJ_FWD -> {
                binding?.selectTop2?.clearSelect()
                binding?.selectTop3?.clearSelect()
            }
            Type.ACTUAL -> {
                binding?.selectTop1?.clearSelect()
                binding?.selectTop3?.clearSelect()
            }
            Type.ADJ_BWD -> {
                binding?.selectTop1?.clearSelect()
                binding?.selectTop2?.clearSelect()
            }
            else -> {

            }
        }

    }

    /**
     * Top buttons get no provider group, while bottom buttons get this dialog as their group,
     * which supplies bottomList through selectedItems.
     */
    override fun onDialogStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding?.selectTop1?.setOnly(true)
        binding?.selectTop2?.setOnly(true)
        binding?.selectTop3?.setOnly(true)
        binding?.selectTop1?.setOnSelectLister(this, null)
        binding?.selectTop2?.setOnSelectLister(this, null)
        binding?.selectTop3?.setOnSelectLister(this, null)

        binding?.selectBottom1?.setOnSelectLister(this, this)
        binding?.selectBottom2?.setOnSelectLister(this, this)
        binding?.selectBottom3?.setOnSelectLister(this, this)
        binding?.selectBottom4?.setOnSelectLister(this, this)
        binding?.selectBottom5?.setOnSelectLister(this, this)

    }

    override fun initViews() {
        val mSkinManager = SkinManager.getInstance()
        mSkinManager.injectSkin(binding!!.root)

        // Reads the LiseEntry saved by dismiss under the same key; a missing entry is treated like
        // an empty list.
        val liseEntry = PreferenceUtils.getConfigObject<LiseEntry>(
            context,
            SHARED_PRE_KEY,
            LiseEntry::class.java
        )
        val mList = liseEntry?.mList ?: emptyList()
        // With nothing saved, the defaults are the first top button plus all five bottom buttons,
        // set both on screen and in the lists.
        if (mList.isEmpty()) {
            binding?.selectTop1?.setSelect()

            binding?.selectBottom1?.setSelect()
            binding?.selectBottom2?.setSelect()
            binding?.selectBottom3?.setSelect()
            binding?.selectBottom4?.setSelect()
            binding?.selectBottom5?.setSelect()

            this.mList.add(Type.ADJ_FWD)

            bottomList.add(Type.VOL)
            bottomList.add(Type.MACD)
            bottomList.add(Type.KDJ)
            bottomList.add(Type.RSI)
            bottomList.add(Type.BOLL)
        } else {
            // The saved list holds top and bottom Types mixed, for example [ACTUAL, VOL, RSI], and
            // markSelected routes each to its list and button.
            for (type in mList) {
                markSelected(type)
            }
        }
        // Taken after restoring, so dismissing without any toggle finds no difference and skips
        // the callback.
        cacheList.addAll(this.mList)
        cacheBottomList.addAll(bottomList)
    }

    /**
     * Adds the Type to its list and selects the matching button, keeping the lists and screen in
     * agreement.
     */
    private fun markSelected(type: Type) {
        when (type) {
            Type.ADJ_FWD -> {
                mList.add(Type.ADJ_FWD)
                binding?.selectTop1?.setSelect()
            }
            Type.ACTUAL -> {
                mList.add(Type.ACTUAL)
                binding?.selectTop2?.setSelect()
            }
            Type.ADJ_BWD -> {
                mList.add(Type.ADJ_BWD)
                binding?.selectTop3?.setSelect()
            }
            Type.VOL -> {
                bottomList.add(Type.VOL)
                binding?.selectBottom1?.setSelect()
            }
            Type.MACD -> {
                bottomList.add(Type.MACD)
                binding?.selectBottom2?.setSelect()
            }
            Type.KDJ -> {
                bottomList.add(Type.KDJ)
                binding?.selectBottom3?.setSelect()
            }
            Type.RSI -> {
                bottomList.add(Type.RSI)
                binding?.selectBottom4?.setSelect()
            }
            Type.BOLL -> {
                bottomList.add(Type.BOLL)
                binding?.selectBottom5?.setSelect()
            }
        }
    }

    override fun dismiss() {
        //没有发生改变不返回，减少不必要刷新
        if (!isSameContent(cacheList, mList) || !isSameContent(cacheBottomList, bottomList)) {
            // The result puts the top choice first, then the bottom choices in the order they were
            // toggled on.
            val result = ArrayList<Type>()
            result.addAll(mList)
            // Refreshing the caches means a later dismiss with no further change reports nothing.
            this.cacheList.clear()
            this.cacheList.addAll(mList)
            result.addAll(bottomList)
            this.cacheBottomList.clear()
            this.cacheBottomList.addAll(bottomList)
            settingListener.onListChanged(result)
            PreferenceUtils.putConfigJson(context, SHARED_PRE_KEY, LiseEntry(result))
        }
        super.dismiss()
    }

    /**
     * Order-insensitive: [VOL, MACD] and [MACD, VOL] have equal size and each contains the other's
     * items, so they count as the same.
     */
    private fun isSameContent(list: List<Any>, other: List<Any>): Boolean {
        if (list.size != other.size) {
            return false
        }
        return list.containsAll(other);
    }


    override fun initLayout() {
        binding = StockTabSettingBinding.inflate(LayoutInflater.from(context))
        setContentView(binding!!.root)
    }


    companion object {
        /**
         * Used both to read the saved selection in initViews and to write it in dismiss.
         */
        const val SHARED_PRE_KEY: String = "shared_pre_key_123asd"
    }


    /**
     * Wrapper for the combined top and bottom list as stored in preferences; the no-argument
     * constructor yields an empty list.
     */
    class LiseEntry(var mList: List<Type>) : Serializable {
        constructor() : this(emptyList())
    }
}
