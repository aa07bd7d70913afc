/*
 * Base fragment for the open-account screens. It wires a shared toolbar (title, back button, close
 * text) once the host activity is created, routes back and close clicks, and offers helpers that
 * subclasses call for toasts, button state, the hotline link and a lazily built image loader.
 * onAttach stores the activity that the toast, dialog and image-loader helpers use.
 * onActivityCreated must run before setBackVisible or initHotlineCall, because both read views
 * found through getView(). Back clicks either pop the fragment back stack or fall through to
 * onBackPressed, which subclasses override.
 */
package com.ixsaren.jcstock.oa.openaccountus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.R;

public class OpenAccountBaseFragment extends com.ixsaren.jcstock.oa.JCFragment
{
    //region vars
    public  TextView         titleText;
    public  ImageView        backButton;
    public  TextView         closeText;
    /**
     * Host activity captured in onAttach. It supplies the context for toasts, string lookups, the
     * exit dialog and the image-loader configuration, so those helpers need the fragment to be
     * attached.
     */
    private Activity         activity = null;
    /**
     * Built when the fragment is constructed, so it posts to the looper of that thread.
     * setButtonEnabled uses it so that button updates requested from callbacks run there.
     */
    public Handler mainHandler = new Handler();
    public  ImageView        logoView;
    public  ProgressBar      progressBar;
    /**
     * Null until getImageLoader first runs initImageLoader.
     */
    private ImageLoader      imageLoader;
    //endregion vars

    //region override methods
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * The superclass runs first, then the toolbar views are looked up; getView() is usable here
     * because the view has already been created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        this.initToolbar();
    }

    /**
     * 返回键对应函数
     */
    public void onBackPressed()
    {

    }

    @Override
    public void onClick(View v)
    {
        // read id
        int id = v.getId();

        if(id == R.id.ib_back)
        {
            // OpenAccountConfirmFragment always goes to onBackPressed. Other screens do so only
            // when getFragmentManager().getBackStackEntryCount() is not positive, otherwise getFragmentManager().popBackStack() runs.
            if(this instanceof OpenAccountConfirmFragment){
                onBackPressed();
            }else{
                if(getFragmentManager().getBackStackEntryCount() <= 0)
                {
                    onBackPressed();
                }
                else
                {
                    getFragmentManager().popBackStack();
                }
            }
        }
        else if(id == R.id.tv_close)
        {
            this.showExitDialog();
        }
    }
    //endregion

    private void initToolbar()
    {
        // read controls
        this.titleText = getView().findViewById(R.id.activity_title);
        // Every subclass layout needs ib_back and tv_close, since the listener calls below
        // dereference them; titleText may be missing because setTitle checks it.
        this.backButton = getView().findViewById(R.id.ib_back);
        this.closeText = getView().findViewById(R.id.tv_close);
        // hook events
        this.backButton.setOnClickListener(this);
        this.closeText.setOnClickListener(this);
    }

    private void initImageLoader()
    {
        // RGB_565 uses two bytes per pixel instead of four and has no alpha, EXACTLY_STRETCHED
        // scales the bitmap to fill the target size, and images are also cached on disk.
        DisplayImageOptions defaultOption = new DisplayImageOptions.
                                                    Builder().
                                                    cacheOnDisc().
                                                    imageScaleType(ImageScaleType.EXACTLY_STRETCHED).
                                                    bitmapConfig(Bitmap.Config.RGB_565).
                                                    build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.
                                                Builder(this.activity).
                                                defaultDisplayImageOptions(defaultOption).
                                                memoryCache(new WeakMemoryCache()).
                                                build();
        // ImageLoader.getInstance() returns one process-wide loader, so this configuration is
        // applied to that shared singleton, not to a loader owned by this fragment.
        this.imageLoader = ImageLoader.getInstance();
        this.imageLoader.init(config);
    }

    /**
     * True only when the whole string is one or more ASCII digits: "0123" gives true, while "12a"
     * and "" give false. A null argument throws a NullPointerException.
     */
    public static boolean isNumeric(String str){
        return str.matches("[0-9]+");
    }

    /**
     * Builds the loader on first use; later calls return the stored reference.
     */
    public ImageLoader getImageLoader()
    {
        if (this.imageLoader == null)
        {
            this.initImageLoader();
        }
        return this.imageLoader;
    }

    public void showSubmitError(TMessage msg)
    {
        // Shows the server's error text when present, cast to String, otherwise the generic
        // submit-error string.
        if(msg.errMsg != null)
        {
            Toast.makeText(this.activity, (String) msg.errMsg, Toast.LENGTH_LONG).show();
        }
        else
        {
            Toast.makeText(this.activity, this.activity.getString(R.string.str_oa_submiterror), Toast.LENGTH_LONG).show();
        }
    }
    public void setTitle(String title)
    {
        // The null check lets this run before onActivityCreated or with a layout that has no
        // activity_title.
        if(this.titleText != null)
        {
            this.titleText.setText(title);
        }
    }
    /**
     * There is no null check here, so call this only after onActivityCreated has found ib_back.
     */
    public void setBackVisible(boolean show)
    {
        if(show)
        {
            this.backButton.setVisibility(View.VISIBLE);
        }
        else
        {
            this.backButton.setVisibility(View.GONE);
        }
    }

    public void setButtonEnabled(final Button button, final boolean enabled)
    {
        // The change is posted rather than applied at once, so it takes effect after the current
        // message finishes. The null check runs inside the Runnable, so a null button is ignored.
        mainHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                if(button == null)
                {
                    return;
                }
                if(enabled)
                {
                    button.setEnabled(true);
                    button.setBackgroundResource(R.drawable.btn_user_home_follow);
                }
                else
                {
                    button.setEnabled(false);
                    button.setBackgroundResource(ResourceUtils.resolveDrawableRes(R.drawable.btn_no_login_grey));
                }
            }
        });
    }

    /**
     * Fills tv_phonenumber from the stored "openaccounthotline" config value (empty string by
     * default) and makes it tappable, but only when the current layout has that view.
     */
    public void initHotlineCall()
    {
        final TextView hotlineView = this.getView().findViewById(R.id.tv_phonenumber);
        if(hotlineView != null)
        {
            String phone = (String)PreferenceUtils.getConfigValue(this.getView().getContext(),"openaccounthotline","");
            hotlineView.setText(phone);
            // Tapping builds a tel: URI from the shown text with dashes removed, so "12-34"
            // becomes tel:1234. ACTION_DIAL opens the dialer with the number filled in but does
            // not place the call.
            hotlineView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    //调起系统拨号界面
                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+hotlineView.getText().toString().replace("-","")));
                    startActivity(intent);
                }
            });
        }
    }

    //退出弹窗
    void showExitDialog()
    {
        // The dialog is built with the activity stored in onAttach, while the confirm action looks
        // up getActivity() at click time.
        final ConfirmDialog2 dialog = new ConfirmDialog2(this.activity);
        dialog.setTitleText(activity.getString(R.string.str_oa_exit_title));
        dialog.setContentText(activity.getString(R.string.str_oa_exit_content));
        // Confirm finishes the activity returned by getActivity(); cancel only closes the dialog.
        dialog.setPositiveButton(activity.getString(R.string.str_oa_confirm), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().finish();
            }
        });
        dialog.setNegativeButton(activity.getString(R.string.str_oa_cancel), new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.close();
            }
        });
    }
}
