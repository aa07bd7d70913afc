/*
 * Displays the new stocks the account has won in a list inside a translucent dialog that shows
 * itself on construction. initLayout inflates the layout with the skin applied, and initViews
 * gives hitList to the list adapter. Any click routed to onViewClicked closes the dialog.
 */
package com.ixsaren.jcstock.ipo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.base.develop.ui.TranslucentDialog;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.zhy.changeskin.SkinManager;

import java.util.List;

import app.databinding.DialogIpoResultBinding;

/**
 * 新股中签提示: lists the new stocks the account has won. It is shown as soon as it is created,
 * and the close button dismisses it.
 */
public class IpoHitDialog extends TranslucentDialog {

    private final List<NewStockHitInfo> hitList;
    private DialogIpoResultBinding binding;

    public IpoHitDialog(Context context, List<NewStockHitInfo> hitList) {
        super(context);
        this.hitList = hitList;
        // Constructing the dialog also shows it, so callers make no separate show() call. hitList
        // is set before that happens.
        show();
    }

    @Override
    protected void initLayout() {
        binding = DialogIpoResultBinding.inflate(LayoutInflater.from(getContext()));
        SkinManager.getInstance().injectSkin(binding.getRoot());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        NewStockHitAdapter adapter = new NewStockHitAdapter(getContext(), true);
        adapter.setHitList(hitList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // The dialog itself is the click listener, and onViewClicked dismisses it whatever id is
        // clicked.
        binding.ivOutClose.setOnClickListener(this);
    }

    @Override
    protected void onDialogStart() {
    }

    @Override
    protected void onViewClicked(int id, View view) {
        dismiss();
    }
}
