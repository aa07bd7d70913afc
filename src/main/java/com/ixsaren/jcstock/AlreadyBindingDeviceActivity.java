/*
 * Lists the devices bound to the signed-in user's phone number and lets the user open one. onStart
 * attaches a themed loading view over rl_listbinding with a retry hook, then requestDevices shows
 * the loading state and calls "/auth/getBindUserDevice" with request code 409. onSuccess and
 * handleErrorMessage dispatch on msg.url. Success stores the DeviceInfoList that DeviceAdapter
 * reads and shows either the rows or the empty state; failure shows the error view, whose retry
 * requests again. Tapping a row opens BindingDeviceActivity for that device, and a LoginOutEvent
 * on the default EventBus closes the screen.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.DeviceInfo;
import com.ixsaren.jcstock.busi.POJO.DeviceInfoList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.RequestConfig;
import com.ixsaren.jcstock.event.LoginOutEvent;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.view.UserCenterItem;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class AlreadyBindingDeviceActivity extends JCFragmentActivity  {

    ListView listView;

    DeviceAdapter deviceAdapter;
    /**
     * Null until the first successful load, and replaced as a whole by each later load; the
     * adapter reads it directly rather than keeping a copy.
     */
    DeviceInfoList deviceInfoList;

    /**
     * Called from onStart, so every return to the screen attaches the loading view again and
     * refetches the list.
     */
    private void loadDevices() {
        LoadingViewManager.getInstance().attachThemedLoadingView((ViewGroup) findViewById(R.id.rl_listbinding),
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                requestDevices();
            }
        });
        requestDevices();
    }

    private void requestDevices() {
        LoadingViewManager.getInstance().showLoadingState((ViewGroup) findViewById(R.id.rl_listbinding),
                BaseLoadingView.LoadingType.Loading);
        // The request carries only the mobile number. getUser() is dereferenced, so a logged-in
        // session is required.
        VerifyCode v = new VerifyCode();
        v.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService.getInstance(this).getPagedWithExtra(v, DeviceInfoList.class, 409, this, "/auth/getBindUserDevice", RequestConfig.getExtra());
    }

    /**
     * Each view is null-checked, so a layout without the title, quick button or back button is
     * tolerated.
     */
    private void initTitleBar() {
        TextView title = (TextView) findViewById(R.id.activity_title);
        if (title != null) {
            title.setText(R.string.str_already_binding_device);
        }
        ImageButton btn_add = (ImageButton) findViewById(R.id.quick_button);
        if (btn_add != null) {
            btn_add.setVisibility(View.GONE);
        }

        ImageButton ib_back = (ImageButton) findViewById(R.id.ib_back);
        if (ib_back != null) {
            ib_back.setVisibility(View.VISIBLE);
            ib_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoldTracker.track(AlreadyBindingDeviceActivity.this);
                    finish();
                }
            });
        }
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.listview);
        deviceAdapter = new DeviceAdapter();
        listView.setAdapter(deviceAdapter);
        listView.setOnItemClickListener(new DeviceClickListener());
    }

    /**
     * A null result returns early and leaves the loading state as it was. A non-null result must
     * have a non-null device list, since its size is read without a check.
     */
    private void onDevicesLoaded(DeviceInfoList infos) {
        if (infos == null) {
            return;
        }
        deviceInfoList = infos;
        // Zero devices shows the no-data view; otherwise the overlay is hidden so the list shows
        // through.
        if (deviceInfoList.getUserDeviceList().size() == 0) {
            LoadingViewManager.getInstance().showLoadingState((ViewGroup) findViewById(R.id.rl_listbinding),
                    BaseLoadingView.LoadingType.NoDataView);
        } else {
            LoadingViewManager.getInstance().hideLoading((ViewGroup) findViewById(R.id.rl_listbinding));
        }

        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only arg1 of 0 is handled, and only for this endpoint; other URLs fall through.
        if (msg.arg1 == 0) {
            switch (msg.url) {
                case "/auth/getBindUserDevice":
                    onDevicesLoaded((DeviceInfoList) msg.obj);
                    break;
            }

        }

    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.url) {
            // Shows the error view, whose retry listener, set in loadDevices, calls requestDevices
            // again.
            case "/auth/getBindUserDevice": // load fail
                LoadingViewManager.getInstance().showLoadingState((ViewGroup) findViewById(R.id.rl_listbinding),
                        BaseLoadingView.LoadingType.ErrorView);
                break;
        }

    }

    /**
     * Returns a fixed title string, separate from the resource text that initTitleBar puts on the
     * title view.
     */
    @Override
    public String getTitleText() {
        return "已绑定设备";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackingDisabled = false;
        setContentView(R.layout.activity_already_binding_device);
        // Registered here and unregistered in onDestroy, so the subscriber lives as long as the
        // activity.
        EventBus.getDefault().register(this);
        initTitleBar();
        initListView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes finish run on the UI thread, whichever thread posted the logout
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent loginOutEvent) {
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadDevices();
    }

    class DeviceClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the same list the adapter renders. The extras pass binding=false
            // and that device's imei.
            Intent intent = new Intent(AlreadyBindingDeviceActivity.this, BindingDeviceActivity.class);
            intent.putExtra("binding", false);
            intent.putExtra("imei", deviceInfoList.getUserDeviceList().get(position).getImei());
            startActivity(intent);
        }
    }

    /**
     * Row count is zero while deviceInfoList is null. getItemId always returns 0, so rows are
     * identified by position only.
     */
    class DeviceAdapter extends BaseAdapter {

        @Override
        public DeviceInfo getItem(int position) {
            return deviceInfoList.getUserDeviceList().get(position);
        }

        @Override
        public int getCount() {
            if (deviceInfoList != null) {
                return deviceInfoList.getUserDeviceList().size();
            }
            return 0;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and skins a row only when no recycled view is given; a recycled view reuses
            // its holder from the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(AlreadyBindingDeviceActivity.this).inflate(R.layout.item_already_binding_device, null);
                holder.layoutItem = (UserCenterItem) convertView.findViewById(R.id.layout_already_binding);
                SkinManager.getInstance().injectSkin(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Each row shows only the device's model text.
            holder.layoutItem.setLeftText(deviceInfoList.getUserDeviceList().get(position).getModel());

            return convertView;
        }

        class ViewHolder {
            private UserCenterItem layoutItem;
        }
    }


}
