/*
 * Shows the bound bank cards in a vertical list. The view model is scoped to this activity. Each
 * new value of its mBindBankList goes to BankBindAdapter.updateBankList. fetchBankList is called
 * only after that observer is attached. The back button finishes the activity.
 */
package com.ixsaren.jcstock.deposit.security.ui.bindmanager

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BindBankManagerBinding
import com.ixsaren.jcstock.JCFragmentActivity

/**
 * Bound bank cards: the list of BindBankViewModel, whose rows can be swiped to unbind.
 */
class BindBankManagerActivity : JCFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindBankManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        findViewById<android.view.View>(com.ixsaren.jcstock.R.id.ib_back).setOnClickListener { finish() }
        val viewModel = ViewModelProviders.of(this).get(BindBankViewModel::class.java)
        val adapter = BankBindAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.mBindBankList.observe(this) { adapter.updateBankList(it) }
        viewModel.fetchBankList()
    }
}
