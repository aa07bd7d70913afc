/*
 * Shows a rounded tips dialog with an optional message, a close icon, a "don't remind again"
 * toggle and a confirm view whose click handler the caller supplies. Both constructors call
 * initView, which inflates the layout, applies the skin and keeps the confirm view for
 * setConfirmListener. dismiss reads the toggle state at the moment the dialog closes.
 */
package com.ixsaren.jcstock.deposit.deposit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.zhy.changeskin.SkinManager;

public class DepositTipsDialog extends Dialog {
	private Context context;
	/**
	 * Flipped by the not-remind row and read in dismiss.
	 */
	private boolean notRemindChecked;
	private String tipsMessage ;
	/**
	 * Has no listener until setConfirmListener is called.
	 */
	private View confirmView;


	public DepositTipsDialog(@NonNull Context context) {
		super(context, R.style.Radius_dialog_1);
		this.context = context;
		initView();
	}

	public void setConfirmListener(View.OnClickListener listener){
		 confirmView.setOnClickListener(listener);
	}

	public boolean shouldShow(){
		return true;
	}

	/**
	 * With a null msg, the layout's own tips text stays.
	 */
	public DepositTipsDialog(@NonNull Context context, String msg) {
		super(context, R.style.Radius_dialog_1);
		this.context = context;
		this.tipsMessage = msg;
		initView();
	}


	private void initView() {
		// Tapping outside does not close the dialog; it closes through the close icon or whatever
		// the caller's confirm listener does.
		setCanceledOnTouchOutside(false);
		View view = View.inflate(getContext(), R.layout.dialog_deposit_tips_cn, null);

		view.findViewById(R.id.content_view).setBackgroundDrawable(ViewUtils.createRoundedDrawable(2,20, ResourceUtils.getColor(getContext(), R.color.white), ResourceUtils.getColor(getContext(), R.color.white)));

		view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		final ImageView noTis =  (ImageView)  view.findViewById(R.id.iv_not_remind_again);

		// The unchecked image goes through ResourceUtils.resolveDrawableId, while the checked one
		// uses the raw id directly.
		noTis.setImageDrawable(context.getResources().getDrawable(
				ResourceUtils.resolveDrawableId(R.drawable.jc_no_tips_unchecked)));

		view.findViewById(R.id.ll_not_remind_again).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(notRemindChecked){
					noTis.setImageDrawable(context.getResources().getDrawable(
							ResourceUtils.resolveDrawableId(R.drawable.jc_no_tips_unchecked)));
				} else {
					noTis.setImageResource(R.drawable.jc_no_tips_checked);
				}
				// The flag flips after the image swap, so the branch above tests the state from
				// before the tap.
				notRemindChecked = !notRemindChecked;
			}
		});

		if (tipsMessage != null){
			TextView tx = (TextView) view.findViewById(R.id.tv_tips);
			tx.setText(tipsMessage);
		}


		confirmView = view.findViewById(R.id.tv_ok);

		// The skin is injected into the inflated tree before it becomes the content view.
		SkinManager.getInstance().injectSkin(view);
		setContentView(view);

	}


	@Override
	public void dismiss() {
		super.dismiss();
		// The state is saved only if the box is checked when the dialog closes.
		if (notRemindChecked){
			saveNotRemindState();
		}
	}

	private void saveNotRemindState() {
	}

}
