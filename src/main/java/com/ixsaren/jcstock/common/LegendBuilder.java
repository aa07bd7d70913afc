/*
 * Fills a container with one legend row per entry of distribution: a 20 by 20 pixel colour swatch
 * with a right margin, the entry's name, and its share of the total as a percentage. legendColors
 * and names are read at the same index as distribution, so each must have at least as many
 * entries. Each row gets weight 1, so rows share the container's length equally.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

public class LegendBuilder {
    private static void addLegendRows(LinearLayout legendContainer, Context ctx, int[] legendColors, float[] distribution, String names[]){
        int count = distribution.length;

        for (int j = 0; j < count; j++){
            LayoutParams params1 = new LayoutParams( LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
            params1.weight=1;

            LinearLayout row = new LinearLayout(ctx);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setLayoutParams(params1);
            LayoutParams cludgeParams = new LayoutParams(20, 20);
            cludgeParams.setMargins(0,0,20,0);
            LinearLayout cludge = new LinearLayout(ctx);
            cludge.setLayoutParams(cludgeParams);
            cludge.setBackgroundColor(legendColors[j]);
            row.addView(cludge);

            //add first col, the legend name
            LayoutParams firstColParams = new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
            firstColParams.weight=1;
            firstColParams.gravity=Gravity.CENTER;
            TextView firstCol = new TextView(ctx);
            firstCol.setText(names[j] + " ");
            firstCol.setLayoutParams(firstColParams);
            row.addView(firstCol);

            //second col, percent span
            TextView secondCol = new TextView(ctx);

            // The total is summed over all entries again for every row; a zero total makes each
            // share NaN.
            float sum=0.0f;
            for (int i=0; i<distribution.length; i++){
                sum+=distribution[i];
            }
            float percent = (distribution[j]/sum)*100.0f;
            String percentText = ""+percent;
            // The percentage text is cut to its first four characters: one entry of three equal
            // ones gives about 33.33, shown as 33.3%.
            String percentString = percentText.substring(0, Math.min(4, percentText.length()))+"%";

            secondCol.setText(percentString);
            // The name and the percent share one LayoutParams object, so both take weight 1 and
            // any change to it affects both.
            secondCol.setLayoutParams(firstColParams);
            row.addView(secondCol);

            legendContainer.addView(row);
        }
    }
}
