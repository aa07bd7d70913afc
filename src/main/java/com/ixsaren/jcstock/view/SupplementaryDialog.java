/*
 * Builds a vertical list of material rows into the bottom area of the ConfirmDialog2 base. Each
 * row gets a checked or unchecked checkbox icon and a muted or heading text colour, depending on
 * whether the material is marked as submitted. The dialog also offers a single button and
 * left-aligned extra text for review remarks or a styled warning.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.deposit.bean.SupplementaryMaterial;

import java.util.List;

/**
 * 补充资料提示框: 在确认框的基础上列出需要补充的资料(已提交的打勾), 审核不通过时显示原因.
 */
public class SupplementaryDialog extends ConfirmDialog2 {

    public SupplementaryDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }

    // 资料列表; type 为 1 表示已提交
    public void setMaterials(List<SupplementaryMaterial> materials) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // The 20dp value also sets the spacing: half of it for the bottom padding and a quarter
        // for the gap between icon and text. For example, 60px gives 30px and 15px.
        int padding = DensityUtils.dp2px(getContext(), 20);
        layout.setPadding(padding, 0, padding, padding / 2);
        for (SupplementaryMaterial material : materials) {
            // type is a boxed Integer; the null check avoids unboxing null, so a null type counts
            // as not submitted.
            boolean done = material.type != null && material.type == 1;
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            item.setTextColor(ResourceUtils.getColor(getContext(),
                    done ? R.color.cor_public_text_assist : R.color.cor_public_topic_headings));
            item.setCompoundDrawablePadding(padding / 4);
            item.setCompoundDrawablesWithIntrinsicBounds(done ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background, 0, 0, 0);
            item.setText(material.content);
            layout.addView(item);
        }
        // An empty list still installs a padded, empty layout.
        setBottomView(layout);
    }

    // 唯一的按钮
    public void setButton(String text, View.OnClickListener listener) {
        // Only the positive button of the confirm dialog is used.
        setPositiveButton(text, listener);
    }

    // 审核不通过的原因
    public void setRemarks(String remarks) {
        setExtraMessage(remarks, false, Gravity.START);
    }

    public void setWarning(SpannableString warning) {
        setExtraMessage(warning, false, Gravity.START);
    }
}
