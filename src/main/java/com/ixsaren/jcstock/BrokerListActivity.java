/*
 * Lets the user pick the default trading broker from a server-supplied list. loadBrokers shows a
 * progress dialog, sends the request and reads the stored default from the local database, while
 * the list stays empty until a reply with code 42 reaches onBrokerListLoaded. Rows are checked by
 * comparing trade adapters with that stored default. Tapping a usable row moves the check and
 * finishes with RESULT_OK, and the back key finishes with RESULT_CANCELED. onPause writes the
 * listed brokers back to the database, keeping each stored account list.
 */
package com.ixsaren.jcstock;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BrokerListActivity extends JCFragmentActivity  implements View.OnClickListener {

    /**
     * Trade adapter of the first stored broker flagged default; it is set only in loadBrokers, and
     * rows whose value equals it get the check mark.
     */
    private String defaultTradeAdapter;
    private BrokerListInfo defaultBroker;
	private ListView listView;
    private ProgressDialog progressDialog=null;
    private BrokerAdapter brokerAdapter;
    List<BrokerListInfo> brokers=null;
    /**
     * selectedPosition and selectedView track the checked row so that a new pick can uncheck it.
     * getView resets them whenever it renders the default row.
     */
    private Integer selectedPosition=null;
    private Integer defaultPosition=null;
    private View selectedView=null;
    private ImageLoader imageLoader =null;

    /**
     * getItem and getItemId return fixed values, so the click listener reads rows from getItems()
     * instead.
     */
    class BrokerAdapter extends BaseAdapter{

        List<BrokerListInfo> items=new ArrayList<>();

        public List<BrokerListInfo> getItems() {
            return items;
        }

        /**
         * Refills the same list object, so references obtained from getItems() stay current.
         */
        public void replaceItems(List<BrokerListInfo> newItems){
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            BrokerViewHolder holder;
            // Recycled rows reuse the holder stored in their tag, and new rows are inflated,
            // skinned and tagged.
            if (convertView != null) {
                holder = (BrokerViewHolder) convertView.getTag();
            } else {
                convertView = View.inflate(BrokerListActivity.this
                        .getApplicationContext(), R.layout.activity_broker_login_item, null);
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
                holder = new BrokerViewHolder();
                holder.nameView = (TextView) convertView
                        .findViewById(R.id.textView_name);
                holder.checkView = (ImageView) convertView
                        .findViewById(R.id.imageView);
                holder.logoView = (ImageView) convertView.findViewById(R.id.imageView_logo);
                convertView.setTag(holder);
            }

            if (items.get(position)!=null&&items.get(position).getTradeName()!=null){
                holder.nameView.setText(items.get(position).getTradeName());
            }else {
                holder.nameView.setText("");
            }

            if (items.get(position)!=null&&items.get(position).getIconUrl()!=null){
                // A random number from 0 to 99 is appended each time a row is bound, so a resolved
                // URL u becomes, for example, u?r=37 and differs between bindings.
                Random rand=new Random();
                int i=rand.nextInt(100);
                String tokenUrl = AppUtils.resolveServerUrl(items.get(position).getIconUrl()) + "?r=" + i;
                imageLoader .displayImage(tokenUrl, holder.logoView, new SimpleImageLoadingListener() {});
            }else {
                holder.logoView.setImageResource(R.drawable.jc_broker_logo);
            }

            // Besides showing the check, this branch marks the item as default and records the row
            // as both selected and default.
            if (items.get(position).getTradeAdapter().equals(defaultTradeAdapter)) {
                holder.checkView.setVisibility(View.VISIBLE);
                items.get(position).setIsDefault(true);
                selectedPosition = position;
                defaultPosition = position;
                selectedView = convertView;
            } else {
                holder.checkView.setVisibility(View.INVISIBLE);
            }

            // Rows with usable "1" get the heading color and all others the assist color; only
            // usable rows react to taps.
            if (items.get(position)!=null&&items.get(position).getUsable()!=null){
                if (items.get(position).getUsable().equals("1")){
                    holder.nameView.setTextColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_topic_headings)));
                }else {
                    holder.nameView.setTextColor(getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_text_assist)));
                }
            }

            return convertView;
        }
    }

    class BrokerViewHolder {

        TextView nameView;
        ImageView checkView;
        ImageView logoView;
    }

    private JCDBHelper getDbHelper() {
        return AppSession.getInstance().getDbHelper();
    }

    private List<BrokerListInfo> queryBrokers() {
        List<BrokerListInfo> brokers = getDbHelper()
                .getBrokerListInfoDataDao().queryForAll();
        // Returns null rather than an empty list when nothing is stored, and loadBrokers tests for
        // that before searching for the default.
        if (brokers == null || brokers.size() == 0) {
            return null;
        }
        return brokers;
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_broker);
        initViews();
        loadBrokers();
        // The image loader is assigned after loadBrokers, and icons are loaded only once the
        // server reply has filled the list.
        imageLoader = AppSession.getInstance().getImageLoader();
	}

    @Override
    public void onSuccess(TMessage msg) {
        // Only replies with arg1 0 and code 42 are handled, and their object is the server broker
        // list.
        if (msg.arg1==0){
            switch (msg.what){
                case 42:
                    onBrokerListLoaded((BrokerListInfo.BrokerList)msg.obj);
                    break;
            }
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Any error passes null, which only closes the progress dialog and leaves the list empty.
        onBrokerListLoaded(null);
    }

    void loadBrokers(){
        progressDialog=new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.str_wait));
        progressDialog.setMessage(getString(R.string.str_data_loading));
        progressDialog.show();

        BrokerRequestService.getInstance(this).queryAuthStatus(this);
        listView = (ListView) findViewById(R.id.broker_list);
        brokers=queryBrokers();
        if (brokers!=null){
            for (BrokerListInfo brokerListInfo:brokers) {
                if (brokerListInfo.getIsDefault()){
                    defaultBroker=brokerListInfo;
                    defaultTradeAdapter=brokerListInfo.getTradeAdapter();
                    break;
                }
            }
        }
        brokerAdapter = new BrokerAdapter();
        listView.setAdapter(brokerAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps on rows that are missing or whose usable flag is not "1".
                if (brokerAdapter.getItems()!=null
                        &&brokerAdapter.getItems().get(position)!=null
                        &&brokerAdapter.getItems().get(position).getUsable()!=null
                        &&brokerAdapter.getItems().get(position).getUsable().equals("1")){

                    // Unchecks the previous row through its stored view before checking the tapped
                    // one.
                    if (selectedPosition!=null){
                        brokerAdapter.getItems().get(selectedPosition).setIsDefault(false);
                        ((BrokerViewHolder) selectedView.getTag()).checkView.setVisibility(View.INVISIBLE);
                    }


                    // The new isDefault flag reaches the database in onPause, which runs while the
                    // activity finishes.
                    brokerAdapter.getItems().get(position).setIsDefault(true);
                    ((BrokerViewHolder) view.getTag()).checkView.setVisibility(View.VISIBLE);
                    selectedPosition=position;
                    selectedView=view;
                    confirmAndFinish();
                }
            }
        });
    }

    void cancelAndFinish(){
        setResult(RESULT_CANCELED);
        finish();
    }

    void confirmAndFinish(){
        setResult(RESULT_OK);
        finish();
    }

    void initViews(){
        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);

        TextView titleTextView = (TextView) findViewById(R.id.activity_title);
        titleTextView.setVisibility(View.VISIBLE);
        titleTextView.setTextSize(16);
        titleTextView.setText(R.string.str_broker_list);

        ImageView imageView=(ImageView)findViewById(R.id.quick_button);
        imageView.setVisibility(View.INVISIBLE);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.jc_stock_search));
    }

    public void onBrokerListLoaded(BrokerListInfo.BrokerList brokerList){

        // Closes the progress dialog on success and on error alike.
        ProgressDialog loadingDialog=progressDialog;
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }

        if (brokerList!=null){

            List<BrokerListInfo> items=new ArrayList<>();
            for (BrokerListInfo brokerListInfo:brokerList.getTrade()) {
                // Keeps only brokers whose list-visible flag is "1", in server order; three
                // returned brokers with flags 1, 0 and 1 yield two rows.
                if (brokerListInfo.getListVisible()!=null&&brokerListInfo.getListVisible().equals("1")){
                    items.add(brokerListInfo);
                }
            }
            brokerAdapter.replaceItems(items);
        }
    }

	@Override
	public void onBackPressed() {

		cancelAndFinish();

	}

    @Override
    public void onPause() {
        super.onPause();

        // An empty adapter, after an error or before any reply, writes nothing.
        if (!brokerAdapter.isEmpty()){
            for (BrokerListInfo item:brokerAdapter.getItems()) {

                // Copies the account list from the stored row onto the item, so saving the server
                // copy keeps it.
                BrokerListInfo existed=getDbHelper().getBrokerListInfoDataDao().queryForSameId(item);

                if (existed!=null&&existed.getAccountList()!=null){
                    item.setAccountList(existed.getAccountList());
                }

                getDbHelper().getBrokerListInfoDataDao().createOrUpdate(item);
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
        }
    }

	@Override
    public String getTitleText() {
        // Returns a fixed Chinese title for this screen.
        return "券商选择列表";
    }
}
