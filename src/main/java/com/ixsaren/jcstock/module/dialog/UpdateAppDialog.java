/*
 * Builds and shows a non-cancelable update prompt from a custom layout as soon as it is
 * constructed, then lets callers fill in the version label, the change descriptions and the click
 * handlers. setForced hides the close icon and bottom text and stores the flag that
 * setCancelListener and setBottomClickListener check. setForced therefore has to run before those
 * setters for their listeners to be skipped. showDescribe sizes the list through setListHeight by
 * its entry count.
 */
package com.ixsaren.jcstock.module.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.UpdateAppDescribeAdapter;
import com.ixsaren.jcstock.common.DensityUtils;

import java.util.List;

public class UpdateAppDialog {
    Context context;
    AlertDialog dialog;
    TextView versionCodeView;
    TextView titleView;
    ImageView cancelView;
    ListView describeList;
    TextView bottomView;
    Window window;
    boolean forced;
    
    public UpdateAppDialog(Context mContext){
        this.context = mContext;
        // The dialog is shown before the window content is replaced, because AlertDialog installs
        // its own layout on first show and would otherwise overwrite the custom view.
        dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        // Back press and outside touches are both disabled, so closing is left to dismiss().
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        View view = View.inflate(context, R.layout.layout_update_app_new, null);
        window.setContentView(view);
        versionCodeView = (TextView)window.findViewById(R.id.tv_version_code);
        titleView = (TextView)window.findViewById(R.id.tv_top);
        bottomView = (TextView)window.findViewById(R.id.tv_bottom);
        cancelView = (ImageView)window.findViewById(R.id.iv_update_cancel);
        describeList = (ListView)window.findViewById(R.id.lv_update_describe);
    }
    
    public void dismiss(){
        dialog.dismiss();
    }
    
    public void setTitleClickListener(View.OnClickListener onClickListener){
        titleView.setOnClickListener(onClickListener);
    }


    //set the height of the listview
    public void setListHeight(ListView listView, int count){
        // Returns without resizing when the list has no adapter or no items, so the height from
        // the layout stays.
        if(listView.getAdapter()==null||count==0){
            return;
        }
        int height = 0;
        // Height steps by item count: 1 or 2 items get 50dp, 3 get 70dp, and 4 or more get 90dp,
        // e.g. 5 items still get 90dp; a negative count leaves the height at 0.
        if(count>0){
            if(count<=2){
                height = DensityUtils.dp2px(context,50);
            }else if(count==3){
                height = DensityUtils.dp2px(context,70);
            }else{
                height =  DensityUtils.dp2px(context,90);
            }
        }
        // Reuses the existing layout params, which the list already has from the inflated layout.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }

    //set the click listener for cancel
    public void setCancelListener(View.OnClickListener onClickListener){
        // Reads forced at call time; a later setForced(true) does not remove a listener that is
        // already set.
        if(!forced){
            cancelView.setOnClickListener(onClickListener);
        }
    }

    public void showDescribe(List<String> describeList2){
        UpdateAppDescribeAdapter adapter = new UpdateAppDescribeAdapter(context,describeList2);
        describeList.setAdapter(adapter);
        int count;
        // A null list counts as 0, which makes setListHeight return early.
        if(describeList2!=null){
            count = describeList2.size();
        }else{
            count = 0;
        }
        setListHeight(describeList,count);
    }

    //set force update
    public void setForced(boolean isForce){
        forced = isForce;
        // Only the forced branch touches the title and bottom text; setting false again restores
        // the close icon but leaves the bottom text as it was.
        if(forced){
            titleView.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        } else {
            cancelView.setVisibility(View.VISIBLE);
        }
    }

    public void setBottomClickListener(View.OnClickListener onClickListener){
        if(!forced){
            bottomView.setOnClickListener(onClickListener);
        }
    }

    public void setVersion(String version){
        // A null or empty version hides the label; otherwise 2.3.1 shows as 【V2.3.1】.
        if(version==null){
            versionCodeView.setVisibility(View.GONE);
        }else if(version.equals("")){
            versionCodeView.setVisibility(View.GONE);
        }else{
            versionCodeView.setVisibility(View.VISIBLE);
            versionCodeView.setText("【V"+version+"】");
        }
    }

    public void show(){
        // Shows the dialog again after dismiss(); the constructor already showed it once.
        dialog.show();
    }

}
