/*
 * Shows a share card for one of four kinds of content: a held position, account profit, a list of
 * allocated new stocks, or an order. It then sends a snapshot of that card as an image to a social
 * platform. onCreate wires the platform buttons, and initShareData reads a SocialShareBean from
 * the intent, inflates the matching card into layout_content through one of the show methods, and
 * asks the server for a QR code URL that arrives later in urlServer through onSuccess. A platform
 * tap goes through shareToPlatform to doShare, which draws the QR code, renders shareContentView
 * to a PNG file and hands it to the share SDK. For types 1 and 2, a radio group redraws the card
 * between ratio and amount through the companion helpers.
 */
package com.ixsaren.jcstock.share

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixsaren.jcstock.JCBaseShareActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.ApiUrls
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.BitmapUtil
import com.ixsaren.jcstock.common.DensityUtils
import com.ixsaren.jcstock.common.FormatUtils
import com.ixsaren.jcstock.common.MessageUtil
import com.ixsaren.jcstock.common.MultiLanguageUtil
import com.ixsaren.jcstock.common.StockViewHelper
import com.ixsaren.jcstock.common.StringUtils
import com.ixsaren.jcstock.common.TradeDisplayUtils
import com.ixsaren.jcstock.common.UrlUtils
import com.ixsaren.jcstock.common.language.LanguageLocal
import com.ixsaren.jcstock.common.share.JcShareParams
import com.ixsaren.jcstock.common.share.QrCodeGenerator
import com.ixsaren.jcstock.common.share.ShareUtils
import com.ixsaren.jcstock.ipo.NewStockHitAdapter
import com.ixsaren.jcstock.module.account.bean.QrCodeReq
import com.ixsaren.jcstock.module.account.bean.QrCodeResp
import com.ixsaren.jcstock.trade.ShareUtilHK
import com.ixsaren.jcstock.view.StockMarketTipView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import de.hdodenhof.circleimageview.CircleImageView

import app.databinding.ShareStockOrderBinding

import java.io.File
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.LinkedHashMap

import kotlin.random.Random
import kotlin.text.Regex

/**
 * Acts as its own click listener for the platform icons and the cancel text. shareToPlatform and
 * doShare dereference shareBean and shareContentView, so both must be set by onCreate before a
 * share click is handled.
 */
class SocialShareActivity : JCBaseShareActivity(), View.OnClickListener {
    /**
     * Root of the inflated card. doShare renders this view to the bitmap that is shared, and
     * animateShareContent scales it.
     */
    var shareContentView: View? = null

    /**
     * Used only by the Twitter authorization flow started in onClick, so one tap can both
     * authorize and share.
     */
    private val authListener: UMAuthListener = object : UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onComplete(
            platform: SHARE_MEDIA?,
            action: Int,
            data: Map<String, String>?
        ) {
            // Only Twitter triggers a share here, matching the only platform that asks for
            // authorization in onClick.
            if (SHARE_MEDIA.TWITTER == platform) shareToPlatform(SHARE_MEDIA.TWITTER)
        }

        override fun onError(
            platform: SHARE_MEDIA?,
            action: Int,
            t: Throwable?
        ) {
            // Shows the throwable's message after a fixed prefix. A null throwable or message is
            // concatenated as the text null.
            Toast.makeText(
                this@SocialShareActivity,
                "失败：" + t?.message,
                Toast.LENGTH_LONG
            ).show()
        }

        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
            Toast.makeText(this@SocialShareActivity, "取消了", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Set only by showOrderStatus, because the type 4 card comes from view binding rather than a
     * findViewById lookup. shareToPlatform reads it for type 4.
     */
    private var qRcode: ImageView? = null

    override fun finish() {
        super.finish()
        // Plays the slide-out exit animation after every finish, including the one that follows a
        // successful share.
        overridePendingTransition(0, R.anim.bottom_activity_dialog_out)
    }

    override fun onClick(v: View?) {
        // Clicks from views not listed here fall through and do nothing.
        when (v!!.id) {
            R.id.iv_friend -> shareToPlatform(SHARE_MEDIA.WEIXIN)
            R.id.iv_circle -> shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            R.id.iv_qq -> shareToPlatform(SHARE_MEDIA.QQ)
            R.id.iv_weibo -> shareToPlatform(SHARE_MEDIA.SINA)
            R.id.tv_cancel->finish()
            R.id.iv_twitter -> {
                val umShareAPI = UMShareAPI.get(this@SocialShareActivity)
                val platform = SHARE_MEDIA.TWITTER
                // Twitter is authorized first when needed. In that case doOauthVerify runs and
                // authListener.onComplete performs the share; an already authorized user shares at
                // once.
                if (!umShareAPI.isAuthorize(this@SocialShareActivity, platform)) {
                    UMShareAPI.get(this@SocialShareActivity).doOauthVerify(
                        this@SocialShareActivity, platform, authListener
                    )
                } else {
                    shareToPlatform(platform)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_social_share)
        // The buttons belong to activity_social_share itself, so they can be wired before the card
        // exists. initShareData then adds the card into layout_content.
        initClickListeners()
        initShareData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK state held for this activity.
        UMShareAPI.get(this).release()
    }

    /**
     * Views by id for findViewCached. Only non-null lookups are stored, so an id that is not found
     * is looked up again on each call.
     */
    private var viewCache: MutableMap<Int?, View?> = LinkedHashMap()

    /**
     * Lookups go through the whole activity, so ids inside a card resolve only after that card has
     * been added to layout_content. The companion helpers also call this on the activity instance.
     */
    private fun findViewCached(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

    private fun initClickListeners() {
        (findViewCached(R.id.iv_friend) as ImageView).setOnClickListener(this)
        (findViewCached(R.id.iv_circle) as ImageView).setOnClickListener(this)
        (findViewCached(R.id.iv_weibo) as ImageView).setOnClickListener(this)
        (findViewCached(R.id.iv_qq) as ImageView).setOnClickListener(this)
        (findViewCached(R.id.iv_twitter) as ImageView).setOnClickListener(this)
        (findViewCached(R.id.tv_cancel) as TextView).setOnClickListener(this)
    }

    /**
     * Read from the intent extra SocialShareBean. type selects the card (1 position, 2 account
     * profit, 3 new stock hits, 4 order) and bean holds that card's data.
     */
    var shareBean: SocialShareBean? = null
    /**
     * QR code target returned by the server. While it is null or empty, doShare uses the default
     * share URL instead.
     */
    private var urlServer: String? = null
    private fun initShareData() {
        val bean = intent.getSerializableExtra("SocialShareBean")
        // An extra that is missing or of another class leaves shareBean null, and the when below
        // dereferences it with !!.
        this.shareBean = if (bean is SocialShareBean) {
            bean
        } else {
            null
        }
        // A type outside 1 to 4 inflates no card and leaves shareContentView null.
        when (shareBean!!.type) {
            1 -> showPositionHold(shareBean!!.bean as ShareUtilHK.ShareProfitBean)
            2 -> showAccountProfit(shareBean!!.bean as ShareUtilHK.ShareProfitBean)
            3 -> showNewStockHit(shareBean!!.bean as NewStockHitList)
            4 -> showOrderStatus(shareBean!!.bean as OrderStatus)//关联订单
        }
        // The QR request carries the funds account and a source tag per card type. Any other type
        // sends an empty source.
        val qrCodeReq = QrCodeReq()
        qrCodeReq.setFunds_account(AppSession.getInstance().fundsAccount)
        qrCodeReq.setSource(
            when (shareBean!!.type) {
                1 -> "stockps"
                2 -> "profit"
                3 -> "ipook"
                4 -> "tradedt"//关联订单列表
                else -> ""
            }
        )
        (UserService.getInstance(AppSession.getInstance().context)).postWithAppKey(
            qrCodeReq,
            QrCodeResp::class.java, this, "/account/getAccountQrCode"
        )
    }

    /**
     * Fills the account profit card. With an empty profit rate it shows only the amount and hides
     * the ratio/amount switch. With a rate it starts on the rate and shows the switch, whose
     * listener swaps in the amount through onAccountRadioChecked. In both branches the background
     * images and text colour follow the sign of riseAndFallValue.
     */
    private fun showAccountProfit(profitBean: ShareUtilHK.ShareProfitBean) {
        shareContentView = LayoutInflater.from(this)
            .inflate(R.layout.layout_share_my_account_profit, null)
        (findViewCached(R.id.layout_content) as RelativeLayout).addView(
            shareContentView
        )
        // The card is inflated with a null parent, so its RelativeLayout.LayoutParams come from
        // addView. CENTER_IN_PARENT is added to them afterwards and set back on the view so the
        // rule takes effect.
        val layoutParams =
            shareContentView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        shareContentView!!.layoutParams = layoutParams
        this.bindUserInfo(
            findViewCached(R.id.iv_account_avatar) as CircleImageView,
            findViewCached(R.id.tv_account_user_name) as TextView,
            findViewCached(R.id.tv_account_date) as TextView
        )
        // The branches below apply !! to value and currency, so this card expects both to be set.
        val value: Double? = profitBean.riseAndFallValue
        val currency: String? = profitBean.currencyId
        // An empty profit rate selects the amount-only layout.
        if (StringUtils.isEmptyValue(profitBean.profitRate)) {
            loadTipsImage(
                findViewCached(R.id.iv_account_top_img) as ImageView, value!!, true, currency!!
            )
            // Three-way split on the amount. A positive amount gets the rise images and rise
            // colour, exactly zero gets the balance images and black, and a negative amount gets
            // the fall images and fall colour.
            if (value > 0) {
                Glide.with(this).load(R.drawable.jc_img_gains_losses_rise)
                    .into(findViewCached(R.id.iv_account_back) as ImageView)
                Glide.with(this).load(R.drawable.jc_img_gains_content_bg)
                    .into(findViewCached(R.id.iv_account_content_img) as ImageView)
                (findViewCached(R.id.tv_account_content_top) as TextView)
                    .setBackgroundResource(R.drawable.jc_img_gains_content_top_account_bg)
                (findViewCached(R.id.tv_account_rate) as AppCompatTextView)
                    .setTextColor(resources.getColor(R.color.cor_share_rise))
            } else if (value == 0.0) {
                Glide.with(this).load(R.drawable.jc_img_gains_losses_equal)
                    .into(findViewCached(R.id.iv_account_back) as ImageView)
                Glide.with(this).load(R.drawable.jc_img_balance_content_bg)
                    .into(findViewCached(R.id.iv_account_content_img) as ImageView)
                (findViewCached(R.id.tv_account_content_top) as TextView)
                    .setBackgroundResource(R.drawable.jc_img_balance_content_top_account_bg)
                (findViewCached(R.id.tv_account_rate) as AppCompatTextView)
                    .setTextColor(resources.getColor(R.color.black))
            } else {
                Glide.with(this).load(R.drawable.jc_img_gains_losses_fall)
                    .into(findViewCached(R.id.iv_account_back) as ImageView)
                Glide.with(this).load(R.drawable.jc_img_loss_content_bg)
                    .into(findViewCached(R.id.iv_account_content_img) as ImageView)
                (findViewCached(R.id.tv_account_content_top) as TextView)
                    .setBackgroundResource(R.drawable.jc_img_loss_content_top_account_bg)
                (findViewCached(R.id.tv_account_rate) as AppCompatTextView)
                    .setTextColor(resources.getColor(R.color.cor_share_fall))
            }
            // The slogan image is replaced only for English; other languages keep the image from
            // the layout.
            if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
                if (AppSession.getInstance().isUsAccount) {
                    Glide.with(this).load(R.drawable.jc_img_app_slogan_us_eng)
                        .into(findViewCached(R.id.iv_account_app_slogan) as ImageView)
                } else {
                    Glide.with(this).load(R.drawable.jc_img_app_slogan_hk_eng)
                        .into(findViewCached(R.id.iv_account_app_slogan) as ImageView)
                }
            }
            (findViewCached(R.id.layout_choose_type) as RadioGroup).visibility = View.GONE
            (findViewCached(R.id.tv_share_tips) as AppCompatTextView).visibility = View.VISIBLE
            (findViewCached(R.id.tv_account_content_top) as TextView)
                .setText(R.string.str_profit_loss_amount)
            loadTipsImage(
                findViewCached(R.id.iv_account_top_img) as ImageView, value, true, currency
            )
            // The formatted amount is followed by the currency name of currencyId, which
            // buildAmountSpan renders at half size.
            val number = FormatUtils.formatAmountLocale(profitBean.riseAndFallValue, true)
            (findViewCached(R.id.tv_account_rate) as AppCompatTextView).setText(
                buildAmountSpan(
                    number, TradeDisplayUtils.getCurrencyNameForCode(
                        this,
                        profitBean.currencyId
                    )
                )
            )
        } else {
            val profitRate = profitBean.profitRate!!.replace("%", "").toDouble()
            loadTipsImage(
                findViewCached(R.id.iv_account_top_img) as ImageView, profitRate, false, currency!!
            )
            // Colours still follow the sign of the amount, not of the rate. For example, a rate of
            // 3% with an amount of exactly zero gets the balance style.
            if (value!! > 0) {
                Glide.with(this).load(R.drawable.jc_img_gains_losses_rise)
                    .into(findViewCached(R.id.iv_account_back) as ImageView)
                Glide.with(this).load(R.drawable.jc_img_gains_content_bg)
                    .into(findViewCached(R.id.iv_account_content_img) as ImageView)
                (findViewCached(R.id.tv_account_content_top) as TextView)
                    .setBackgroundResource(R.drawable.jc_img_gains_content_top_account_bg)
                (findViewCached(R.id.tv_account_rate) as AppCompatTextView)
                    .setTextColor(resources.getColor(R.color.cor_share_rise))
            } else if (value == 0.0) {
                Glide.with(this).load(R.drawable.jc_img_gains_losses_equal)
                    .into(findViewCached(R.id.iv_account_back) as ImageView)
                Glide.with(this).load(R.drawable.jc_img_balance_content_bg)
                    .into(findViewCached(R.id.iv_account_content_img) as ImageView)
                (findViewCached(R.id.tv_account_content_top) as TextView)
                    .setBackgroundResource(R.drawable.jc_img_balance_content_top_account_bg)
                (findViewCached(R.id.tv_account_rate) as AppCompatTextView)
                    .setTextColor(resources.getColor(R.color.black))
            } else {
                Glide.with(this).load(R.drawable.jc_img_gains_losses_fall)
                    .into(findViewCached(R.id.iv_account_back) as ImageView)
                Glide.with(this).load(R.drawable.jc_img_loss_content_bg)
                    .into(findViewCached(R.id.iv_account_content_img) as ImageView)
                (findViewCached(R.id.tv_account_content_top) as TextView)
                    .setBackgroundResource(R.drawable.jc_img_loss_content_top_account_bg)
                (findViewCached(R.id.tv_account_rate) as AppCompatTextView)
                    .setTextColor(resources.getColor(R.color.cor_share_fall))
            }
            (findViewCached(R.id.tv_account_rate) as AppCompatTextView).setText(profitBean.profitRate)
            if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
                if (AppSession.getInstance().isUsAccount) {
                    Glide.with(this).load(R.drawable.jc_img_app_slogan_us_eng)
                        .into(findViewCached(R.id.iv_account_app_slogan) as ImageView)
                } else {
                    Glide.with(this).load(R.drawable.jc_img_app_slogan_hk_eng)
                        .into(findViewCached(R.id.iv_account_app_slogan) as ImageView)
                }
            }
            // Shown only when a rate exists. animateShareContent reads this visibility to choose
            // its scale pivot.
            val accountTypeSelectRadioGroup = findViewCached(R.id.layout_choose_type) as RadioGroup
            accountTypeSelectRadioGroup.visibility = View.VISIBLE
            // The listener captures profitRate, value and currency as they are now. Later changes to
            // profitBean fields are still read through the bean itself.
            accountTypeSelectRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                onAccountRadioChecked(
                    this@SocialShareActivity,
                    profitRate,
                    currency,
                    profitBean,
                    value,
                    group,
                    checkedId
                )
            }
            (findViewCached(R.id.tv_share_tips) as AppCompatTextView).visibility = View.VISIBLE
        }
        // Runs after the switch visibility is settled, because the pivot depends on it.
        animateShareContent()
    }

    /**
     * Fills the new-stock allocation card. One record fills the single-stock block; any other
     * count fills a RecyclerView through NewStockHitAdapter. The ratio/amount switch is always
     * hidden here.
     */
    private fun showNewStockHit(hitList: NewStockHitList) {
        shareContentView = LayoutInflater.from(this).inflate(R.layout.layout_share_new_stock_hit, null)
        (findViewCached(R.id.layout_content) as RelativeLayout).addView(shareContentView)
        val layoutParams = shareContentView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        shareContentView!!.layoutParams = layoutParams
        // This layout uses a different CircleImageView class from the other cards. bindUserInfo
        // takes any ImageView.
        bindUserInfo(
            findViewCached(R.id.iv_new_stock_avatar) as com.meg7.widget.CircleImageView,
            findViewCached(R.id.tv_new_stock_user_name) as TextView,
            findViewCached(R.id.tv_new_stock_date) as TextView
        )

        // Exactly one record uses the single block. Zero or several records go to the list.
        if (hitList.recordList.size == 1) {
            (findViewCached(R.id.layout_new_stock_single) as LinearLayout).visibility = View.VISIBLE
            (findViewCached(R.id.recyclerView) as RecyclerView).visibility = View.GONE
            // Reads the only record, since the size check above guarantees one.
            val hit = hitList.recordList.get(0) as NewStockHitInfo
            (findViewCached(R.id.tv_new_stock_amount) as TextView).text =
                buildHitQtySpan(hit.hitQty)
            (findViewCached(R.id.tv_new_stock_exchange) as StockMarketTipView).setText(hit.getExchange())
            (findViewCached(R.id.tv_new_stock_name) as TextView).text = hit.getName()
            (findViewCached(R.id.tv_new_stock_code) as TextView).text = hit.getCode()
        } else {
            (findViewCached(R.id.layout_new_stock_single) as LinearLayout).visibility = View.GONE
            (findViewCached(R.id.recyclerView) as RecyclerView).visibility = View.VISIBLE
            (findViewCached(R.id.recyclerView) as RecyclerView).layoutManager = LinearLayoutManager(this)
            val iPOHitAdapter = NewStockHitAdapter(this, false)
            iPOHitAdapter.setHitList(hitList.recordList)
            (findViewCached(R.id.recyclerView) as RecyclerView).adapter = iPOHitAdapter
        }
        // In English, the hit tag and slogan images are swapped and both bottom tips shrink to
        // 10dp. The size is converted to pixels because setTextSize is given COMPLEX_UNIT_PX.
        if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
            Glide.with(this).load(R.drawable.jc_img_new_stock_hit_tag_eng)
                .into(findViewCached(R.id.iv_new_stock_hit_tag) as ImageView)
            if (AppSession.getInstance().isUsAccount) {
                Glide.with(this)
                    .load(R.drawable.jc_img_logo_slogan_us_eng)
                    .into(findViewCached(R.id.iv_new_stock_app_slogan) as ImageView)
            } else {
                Glide.with(this)
                    .load(R.drawable.jc_img_logo_slogan_hk_eng)
                    .into(findViewCached(R.id.iv_new_stock_app_slogan) as ImageView)
            }
            (findViewCached(R.id.iv_new_stock_bottom_tip1) as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(this, 10f).toFloat())
            (findViewCached(R.id.iv_new_stock_bottom_tip2) as TextView).setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DensityUtils.dpToPx(this, 10f).toFloat())
        }
        (findViewCached(R.id.layout_choose_type) as RadioGroup).visibility = View.GONE
        (findViewCached(R.id.tv_share_tips) as AppCompatTextView).visibility = View.VISIBLE
        // Uses the default type 0, so the card is measured as 360dp wide.
        animateShareContent()
    }

    /***显示关联订单*/
    private fun showOrderStatus(order: OrderStatus) {
        val viewBinding = ShareStockOrderBinding.inflate(LayoutInflater.from(this)) //视图绑定
        // The binding root becomes the card to share. Like the other cards, it gets its layout
        // params from addView before centring.
        shareContentView = viewBinding.root
        (findViewCached(R.id.layout_content) as RelativeLayout).addView(shareContentView)
        val layoutParams: RelativeLayout.LayoutParams =
            shareContentView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        shareContentView!!.layoutParams = layoutParams //将布局居中

        bindUserInfo(viewBinding.ivAvatar, viewBinding.tvNickname, viewBinding.tvTime)  //绑定用户信息

        // The buy/sell colour follows the user's colour setting. With rise shown in red, dir 1
        // gets red and any other dir gets green; otherwise the pair is swapped. Example:
        // isRiseColorRed true and dir 2 give the green background.
        val colorRed = AppSession.getInstance().isRiseColorRed
        if (colorRed) {
            if (order.dir != 1) {
                viewBinding.tvBuysell.setBackgroundResource(R.drawable.bg_green_radius5)
            } else {
                viewBinding.tvBuysell.setBackgroundResource(R.drawable.bg_red_radius5)
            }
        }else{
            if (order.dir != 1) {
                viewBinding.tvBuysell.setBackgroundResource(R.drawable.bg_red_radius5)
            } else {
                viewBinding.tvBuysell.setBackgroundResource(R.drawable.bg_green_radius5)
            }
        }

        viewBinding.tvStockName.text = order.name
        viewBinding.tvStockCode.text = StockViewHelper.getCodeAfterAt(order.code)

        viewBinding.marketTip.setText(order.exchange)

        // Uses the same test as the colours above: dir 1 is buy, and any other value is labelled
        // sell.
        viewBinding.tvBuysell.text =
            getString(if (order.dir != 1) R.string.str_sell else R.string.str_buy)

        // Prefix placed before each price shown below, chosen from the exchange.
        val symbol = TradeDisplayUtils.getCurrencySymbol(order.exchange)

        // A conditional order titles the card with its type text and fills the price rows by
        // cond_order_type. A plain order hides the title and the second row.
        if (order.condition != null) {
            viewBinding.tvLayoutTopTitle.text = order.condition.cond_order_type_text
            // Type 1 shows a trigger price alone. Types 2 and 5 show the trigger and order prices.
            // Type 3 shows the offset after the currency symbol. Type 4 shows the offset times
            // 100, or - - when empty; for example, 0.05 is passed on as 5.0. Other types leave
            // both rows as laid out.
            when (order.condition.cond_order_type) {
                1 -> {
                    viewBinding.tvPrice1Key.setText(getString(R.string.str_trigger_price))
                    // target_price_str is parsed with toFloat, so text that is not a number throws
                    // here.
                    viewBinding.tvPrice1Value.text = symbol + AppUtils.formatFloatByMarket(
                        order.condition.target_price_str.toFloat(), order.exchange)
                    viewBinding.tvPrice2Key.visibility = View.GONE
                    viewBinding.tvPrice2Value.visibility = View.GONE
                }
                2, 5 -> {
                    viewBinding.tvPrice1Key.setText(getString(R.string.str_trigger_price))
                    viewBinding.tvPrice1Value.text = symbol + AppUtils.formatFloatByMarket(
                        order.condition.target_price_str.toFloat(), order.exchange)
                    viewBinding.tvPrice2Key.setText(getString(R.string.str_order_price))
                    viewBinding.tvPrice2Value.text = symbol + AppUtils.formatByMarket(order.orderprice, order.exchange)
                }
                3 -> {
                    viewBinding.tvPrice1Key.setText(getString(R.string.str_bidask_spread_))
                    viewBinding.tvPrice1Value.text =
                        symbol + order.condition.offset_value
                    viewBinding.tvPrice2Key.visibility = View.GONE
                    viewBinding.tvPrice2Value.visibility = View.GONE
                }
                4 -> {
                    viewBinding.tvPrice1Key.setText(getString(R.string.str_ratio_content))
                    viewBinding.tvPrice1Value.text =
                        if (StringUtils.isEmptyValue(order.condition.offset_value)) "- -" else AppUtils.formatFloatTwo(
                            order.condition.offset_value.toFloat() * 100
                        )
                    viewBinding.tvPrice2Key.visibility = View.GONE
                    viewBinding.tvPrice2Value.visibility = View.GONE
                }
            }
        } else {
            viewBinding.tvLayoutTopTitle.visibility = View.GONE
            viewBinding.tvPrice2Key.visibility = View.GONE
            viewBinding.tvPrice2Value.visibility = View.GONE

            // Prefers the average traded price when it is above zero. Otherwise the order price is
            // shown, or - - when that is null or not above zero. Example: an avgTradePrice of 0
            // with an orderprice of 12.3 shows the order price label and 12.3 formatted for the
            // exchange.
            if (order.avgTradePrice != null && order.avgTradePrice.toDouble() > 0.0) {//成交均价
                viewBinding.tvPrice1Key.setText(getString(R.string.str_traded_price)) //成交均价
                viewBinding.tvPrice1Value.text = symbol + AppUtils.formatByMarket(order.avgTradePrice, order.exchange)
            }else {
                viewBinding.tvPrice1Key.setText(getString(R.string.str_order_price)) //委托价格
                if (order.orderprice != null && order.orderprice.toDouble() > 0.0) {
                    viewBinding.tvPrice1Value.text = symbol + AppUtils.formatByMarket(order.orderprice, order.exchange)
                } else {
                    viewBinding.tvPrice1Value.text =  "- -"
                }
            }
        }
        if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {  //语言为英文
            if (AppSession.getInstance().isUsAccount) { // US 美国市场
                Glide.with(this).load(R.drawable.jc_img_app_slogan_us_eng).into(viewBinding.ivAppSlogan)
            } else {
                Glide.with(this).load(R.drawable.jc_img_app_slogan_hk_eng).into(viewBinding.ivAppSlogan)
            }
        }
        // Kept so shareToPlatform can reach the QR view of the bound layout.
        qRcode = viewBinding.ivQrcode
        (findViewCached(R.id.layout_choose_type) as RadioGroup).visibility = View.GONE
        (findViewCached(R.id.tv_share_tips) as AppCompatTextView).visibility = View.VISIBLE
        // Type 4 makes animateShareContent use the 327dp width and the 90% target.
        animateShareContent(4)
    }


    /**
     * Fills the held-position card with rate, name, code, market, cost and price. The style is
     * chosen by the sign of the parsed rate. The switch is always shown here, and its listener
     * swaps between rate and amount through onPositionRadioChecked.
     */
    private fun showPositionHold(profitBean: ShareUtilHK.ShareProfitBean) {
        shareContentView = LayoutInflater.from(this).inflate(R.layout.layout_share_position_hold, null)
        (findViewCached(R.id.layout_content) as RelativeLayout).addView(shareContentView)
        val layoutParams: RelativeLayout.LayoutParams = shareContentView!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        shareContentView!!.layoutParams = layoutParams
        bindUserInfo(
            findViewCached(R.id.iv_avatar) as CircleImageView,
            findViewCached(R.id.tv_user_name) as TextView,
            findViewCached(R.id.tv_date) as TextView)
        // Parses the rate with the percent sign removed. Empty or non-numeric text becomes 0.0,
        // which selects the balance style. Example: -3.2% gives -3.2 and the fall images.
        val profitRate = if (!StringUtils.isEmptyValue(profitBean.profitRate)
            ) if (StringUtils.isNumericValue(
                    (profitBean.profitRate!!.replace("%", ""))
                )
            ) java.lang.Double.parseDouble(profitBean.profitRate!!.replace("%", "")) else 0.0
         else 0.0
        Random.nextInt(3)
        val value: Double? = profitBean.riseAndFallValue
        // currency gets !! at the next call, while value stays nullable until the amount branch of
        // onPositionRadioChecked.
        val currency: String? = profitBean.currencyId
        loadTipsImage(
            findViewCached(R.id.iv_top_img) as ImageView, profitRate, false, currency!!
        )
        // Unlike the account card, colours here follow the sign of the ratio profitRate.
        if (profitRate > 0) {
            Glide.with(this).load(R.drawable.jc_img_gains_losses_rise)
                .into(findViewCached(R.id.iv_back) as ImageView)
            Glide.with(this).load(R.drawable.jc_img_gains_content_bg)
                .into(findViewCached(R.id.iv_content_img) as ImageView)
            (findViewCached(R.id.tv_content_top) as TextView)
                .setBackgroundResource(R.drawable.jc_img_gains_content_top_bg)
            (findViewCached(R.id.tv_rate) as TextView).setTextColor(resources.getColor(R.color.cor_share_rise))
        } else if (profitRate == 0.0) {
            Glide.with(this).load(R.drawable.jc_img_gains_losses_equal)
                .into(findViewCached(R.id.iv_back) as ImageView)
            Glide.with(this).load(R.drawable.jc_img_balance_content_bg)
                .into(findViewCached(R.id.iv_content_img) as ImageView)
            (findViewCached(R.id.tv_content_top) as TextView)
                .setBackgroundResource(R.drawable.jc_img_balance_content_top_bg)
            (findViewCached(R.id.tv_rate) as TextView).setTextColor(resources.getColor(R.color.black))
        } else {
            Glide.with(this).load(R.drawable.jc_img_gains_losses_fall)
                .into(findViewCached(R.id.iv_back) as ImageView)
            Glide.with(this).load(R.drawable.jc_img_loss_content_bg)
                .into(findViewCached(R.id.iv_content_img) as ImageView)
            (findViewCached(R.id.tv_content_top) as TextView)
                .setBackgroundResource(R.drawable.jc_img_loss_content_top_bg)
            (findViewCached(R.id.tv_rate) as TextView).setTextColor(resources.getColor(R.color.cor_share_fall))
        }
        (findViewCached(R.id.tv_rate) as TextView).setText(profitBean.profitRate)
        (findViewCached(R.id.tv_stock_name) as TextView).setText(profitBean.name)
        (findViewCached(R.id.tv_stock_code) as TextView).setText(StockViewHelper.getCodeAfterAt(profitBean.code))
        (findViewCached(R.id.market_tip) as StockMarketTipView).setText(profitBean.exchange)
        // A null cost is shown as a formatted zero rather than left blank.
        if (profitBean.cost == null) {
            (findViewCached(R.id.tv_stock_cost) as TextView).setText(FormatUtils.formatAmountChinese(0.0, true, true))
        } else {
            (findViewCached(R.id.tv_stock_cost) as TextView).setText(FormatUtils.formatAmountChinese(profitBean.cost, true, true))
        }
        (findViewCached(R.id.tv_stock_price) as TextView).setText(FormatUtils.formatAmountChinese(profitBean.price, true, true))
        if (MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US) {
            if (AppSession.getInstance().isUsAccount) {
                Glide.with(this)
                    .load(R.drawable.jc_img_app_slogan_us_eng)
                    .into(findViewCached(R.id.iv_app_slogan) as ImageView)
            } else {
                Glide.with(this)
                    .load(R.drawable.jc_img_app_slogan_hk_eng)
                    .into(findViewCached(R.id.iv_app_slogan) as ImageView)
            }
        }
        // The listener captures the parsed rate, so switching back to rb_1 reuses 0.0 when the
        // text could not be parsed.
        val accountTypeSelectRadioGroup = findViewCached(R.id.layout_choose_type) as RadioGroup
        accountTypeSelectRadioGroup.visibility = View.VISIBLE
        accountTypeSelectRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            onPositionRadioChecked(
                this@SocialShareActivity,
                profitRate,
                currency,
                profitBean,
                value,
                group,
                checkedId
            )
        }
        (findViewCached(R.id.tv_share_tips) as AppCompatTextView).visibility = View.VISIBLE
        animateShareContent()
    }

    /**
     * Loads a random tip image for the gain, balance or loss of [value].
     * Amounts count as large above 200 (USD) or 1000, ratios above 10.
     */
    private fun loadTipsImage(imageView: ImageView, value: Double, isRiseAndFall: Boolean, currencyId: String) {
        // Drawn before the language check. The values 0 to 2 map to entries 1 to 3 of the chosen
        // set.
        val nextInt = Random.nextInt(3)
        val isEnglish = MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_EN_US
        // && binds tighter than ||, so an amount is large when it is over 200 in a USD currency,
        // or over 1000 in any currency. Example: 500 HKD is not large and 500 USD is; a ratio of
        // 12 is large.
        val largeGain = if (isRiseAndFall) {
            value > 200.0 && currencyId.contains("USD") || value > 1000.0
        } else {
            value > 10.0
        }
        val largeLoss = if (isRiseAndFall) {
            value < -200.0 && currencyId.contains("USD") || value < -1000.0
        } else {
            value < -10.0
        }
        // first entry is the English image, the others are picked at random
        val images = when {
            // Size only matters for non-zero values. Exactly zero always uses the balance set.
            value > 0.0 -> if (largeGain) {
                arrayOf(
                    R.drawable.jc_img_gains_tips_eng1,
                    R.drawable.jc_img_gains_tips1,
                    R.drawable.jc_img_gains_tips2,
                    R.drawable.jc_img_gains_tips3
                )
            } else {
                arrayOf(
                    R.drawable.jc_img_gains_tips_eng2,
                    R.drawable.jc_img_gains_tips4,
                    R.drawable.jc_img_gains_tips5,
                    R.drawable.jc_img_gains_tips6
                )
            }
            value == 0.0 -> arrayOf(
                R.drawable.jc_img_balance_tips_eng,
                R.drawable.jc_img_balance_tips1,
                R.drawable.jc_img_balance_tips2,
                R.drawable.jc_img_balance_tips3
            )
            // Reached only for negative values, because zero and positive values are taken by the
            // earlier branches.
            largeLoss -> arrayOf(
                R.drawable.jc_img_loss_tips_eng2,
                R.drawable.jc_img_loss_tips1,
                R.drawable.jc_img_loss_tips2,
                R.drawable.jc_img_loss_tips3
            )
            else -> arrayOf(
                R.drawable.jc_img_loss_tips_eng1,
                R.drawable.jc_img_loss_tips4,
                R.drawable.jc_img_loss_tips5,
                R.drawable.jc_img_loss_tips6
            )
        }
        // English always shows the fixed first image. Other languages show one of the remaining
        // three at random.
        Glide.with(this).load(if (isEnglish) images[0] else images[nextInt + 1]).into(imageView)
    }

    /**
     * Scales the card down to fit narrow screens, using a near-instant animation that stays
     * applied. Example: 360dp at density 3 is 1080px, which is a ratio of 1.0 on a 1080px screen;
     * that is over 0.8, so the scale is 1080 × 0.8 / 1080 = 0.8. For type 4, 981px gives 1080 ×
     * 0.9 / 981 ≈ 0.99.
     */
    fun animateShareContent(shareType: Int = 0) {
        val screenWidth = resources.displayMetrics.widthPixels.toFloat()
        val heightPixels = resources.displayMetrics.heightPixels
        val contentWidth = DensityUtils.dpToPx(
            this,
            if (shareType==4) 327f else 360f
        )
        var scale = 1.0
        // shrink the card when it is wider than 80% of the screen
        if(shareType==4){
            if (contentWidth / screenWidth > 0.8f) {
                scale = screenWidth * 0.9 / contentWidth
            }
        }else{
            if (contentWidth / screenWidth > 0.8f) {
                scale = screenWidth * 0.8 / contentWidth
            }
        }
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so the pivot is a fraction of the card's own
        // size. A card with the switch shown shrinks toward a point a quarter down; otherwise it
        // shrinks toward its centre.
        val pivotY =
            if ((findViewCached(R.id.layout_choose_type) as RadioGroup).visibility == View.VISIBLE) 0.25f else 0.5f

        val animation = ScaleAnimation(
            1.0f, scale.toFloat(), 1.0f, scale.toFloat(), 1,
            0.5f, 1, pivotY
        )
        // A 10 ms duration with fillAfter makes the scale appear at once and stay after the
        // animation ends.
        animation.duration = 10L
        animation.fillAfter = true
        shareContentView!!.animation = animation
        animation.startNow()
    }

    /**
     * Builds the link parameters: share target from the user id, a media label for the platform,
     * and the font name. It then picks the QR image view of the current card type and passes
     * everything to doShare. A type outside 1 to 4 shares nothing.
     */
    fun shareToPlatform(share_media: SHARE_MEDIA) {
        val params = JcShareParams()
        params.setShare(ShareUtils.buildShareUrl(AppSession.getInstance().userId.toString()))
        val shareAction = ShareAction(this)
        params.setHmsr(ShareUtils.getMediaLabel(share_media))
        params.setFontName(UrlUtils.getFontName())
        when (shareBean!!.type) {
            1 -> doShare(share_media, shareAction, params, findViewCached(R.id.iv_qrcode) as ImageView)
            2 -> doShare(share_media, shareAction, params, findViewCached(R.id.iv_account_qrcode) as ImageView)
            3 -> doShare(share_media, shareAction, params, findViewCached(R.id.iv_new_stock_qrcode) as ImageView)
            4 -> doShare(share_media, shareAction, params, qRcode!!)
        }
    }

    /**
     * Fills the avatar, the masked phone number and the current time on a card. Example:
     * 13812345678 becomes 138****5678. A number of 7 characters or fewer is shown as is, since the
     * pattern needs at least 8.
     */
    fun bindUserInfo(ivAvatar: ImageView, tvName: TextView, tvDate: TextView) {
        Glide.with(this).load(AppUtils.resolveImageUrl(AppSession.getInstance().user.photoUrl)).into(ivAvatar)
        val number = AppSession.getInstance().user.mobilePhoneNumber
        if (number.length > 7) {
            // hide the middle four digits of the phone number
            tvName.text = Regex("^(.{3}).{4}(.+)$").replace(number, "\$1****\$2")
        } else {
            tvName.text = number
        }
        // SimpleDateFormat without a locale formats in the device's default locale and time zone.
        tvDate.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())
    }

    /**
     * Draws the QR code into the card, renders the card to a bitmap, saves it as a timestamped PNG
     * and shares that file. The QR code is set before the snapshot so the image includes it. If
     * the render or the save fails, a toast appears and nothing is shared.
     */
    fun doShare(
        share_media: SHARE_MEDIA,
        shareAction: ShareAction,
        params: JcShareParams,
        imageQCode: ImageView
    ) {
        val defaultUrl = ApiUrls.getDefaultShareUrl()
        // A share started before the server reply, or after a failed one, still gets a QR code for
        // the default URL.
        val qrCodeUrl = if (urlServer.isNullOrEmpty()) defaultUrl else urlServer
        // The QR code is 51dp square with the launcher icon as logo. Level H, the highest ZXing
        // correction level, leaves room for the logo to cover part of the code.
        imageQCode.setImageBitmap(
            QrCodeGenerator.createQrCodeWithLogoLevel(
                ShareUtils.appendParamsToUrlFiltered(qrCodeUrl, params, true),
                DensityUtils.dpToPx(this, 51f),
                BitmapFactory.decodeResource(resources, R.drawable.ic_launcher),
                ErrorCorrectionLevel.H
            )
        )
        val bitmap: Bitmap? = BitmapUtil.createBitmapFromView(shareContentView)
        if (bitmap == null) {
            MessageUtil.showToastMessage(this, "SHARING FAILED!")
            return
        }
        val imagePath = ShareUtils.getImagePath(ShareUtils.createTimestampName())
        if (ShareUtils.saveBitmapAsPng(bitmap, imagePath)) {
            val file = File(imagePath)
            val image = UMImage(this, file)
            // The same file serves as both image and thumbnail.
            image.setThumb(UMImage(this, file))
            shareAction.withMedia(image).setPlatform(share_media).setCallback(object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA) {
                    Toast.makeText(
                        this@SocialShareActivity,
                        "$platform " + getString(R.string.str_share_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Only success closes the activity; error and cancel leave the card open for
                    // another try.
                    finish()
                }

                override fun onError(platform: SHARE_MEDIA, t: Throwable?) {
                    Toast.makeText(
                        this@SocialShareActivity,
                        "$platform " + getString(R.string.str_share_fail),
                        Toast.LENGTH_SHORT
                    ).show()
                }

                override fun onCancel(platform: SHARE_MEDIA) {
                    Toast.makeText(
                        this@SocialShareActivity,
                        "$platform " + getString(R.string.str_share_cancel),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }).share()
        } else {
            MessageUtil.showToastMessage(this, "SHARING FAILED!")
        }
    }

    /**
     * Joins the amount and currency, then shrinks only the currency part to half size. Example:
     * head 1,234.00 and tail HKD give a string of 11 characters, and the span covers indexes 8 to
     * 11.
     */
    private fun buildAmountSpan(head: String, tail: String): SpannableString {
        val s = head + tail
        val ss = SpannableString(s)
        ss.setSpan(RelativeSizeSpan(0.5f), head.length, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Puts the hit quantity into the localized status text and colours the first occurrence of
     * that quantity with the highlight colour. A null quantity shows --.
     */
    private fun buildHitQtySpan(hitQty: Int?): SpannableString {
        val hitQtyStr = if (hitQty != null) hitQty.toString() else "--"
        val content =
            String.format(getString(R.string.str_ipo_result_hit_qty_status), hitQtyStr)
        val span = SpannableString(content)
        span.setSpan(
            ForegroundColorSpan(
                resources.getColor(R.color.cor_share_highlight_red)
            ),
            content.indexOf(hitQtyStr),
            content.indexOf(hitQtyStr) + hitQtyStr.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return span
    }

    /**
     * Stores the server URL only when the reply exists and its code is 0. Any other reply leaves
     * urlServer unchanged, so doShare keeps using the default URL.
     */
    private fun onQrCodeResult(resp: QrCodeResp?) {
        if (null != resp) {
            val code = resp.code
            if (null != code && code == 0) urlServer = resp.data
        }
    }

    /**
     * Receives the replies of postWithAppKey, since this activity was passed as its callback. Only
     * the QR code path is handled.
     */
    override fun onSuccess(msg: TMessage) {
        if (msg.url == "/account/getAccountQrCode") {
            onQrCodeResult(msg.obj as? QrCodeResp)
        }
    }

    /**
     * Serializable so it can travel as an intent extra, which means bean must be serializable too.
     * bean must match type: ShareProfitBean for 1 and 2, NewStockHitList for 3, OrderStatus for 4.
     * Otherwise the cast in initShareData fails.
     */
    class SocialShareBean : Serializable {
        var type: Int? = null
        var bean: Any? = null
    }

    /**
     * The helpers take the activity explicitly, and the radio listeners call into it through them.
     */
    companion object {
        /**
         * rb_1 shows the rate and judges the tip image by ratio thresholds. Any other button shows
         * the amount, judged by amount thresholds, with the currency name taken from the exchange.
         * Example: rate 5.0 on rb_1 gives a small gain tip; switching with amount 300 in USD gives
         * a large gain tip.
         */
        private fun onPositionRadioChecked(
            activity: SocialShareActivity,
            value: Double,
            currency: String,
            profitBean: ShareUtilHK.ShareProfitBean,
            riseAndFallValue: Double?,
            group: RadioGroup?,
            checkedId: Int
        ) {
            if (checkedId == R.id.rb_1) {
                (activity.findViewCached(R.id.tv_content_top) as TextView)
                    .setText(R.string.str_profit_loss_ratio)
                activity.loadTipsImage(
                    activity.findViewCached(R.id.iv_top_img) as ImageView, value, false, currency
                )
                val rateView = activity.findViewCached(R.id.tv_rate) as TextView
                rateView.setText(profitBean.profitRate)
            } else {
                (activity.findViewCached(R.id.tv_content_top) as TextView)
                    .setText(R.string.str_profit_loss_amount)
                activity.loadTipsImage(
                    activity.findViewCached(R.id.iv_top_img) as ImageView, riseAndFallValue!!, true, currency
                )
                // A null amount on the bean is shown as --.
                val amount =
                    if (profitBean.riseAndFallValue == null) "--" else FormatUtils.formatAmountLocale(
                        profitBean.riseAndFallValue,
                        true
                    )
                val rateView = activity.findViewCached(R.id.tv_rate) as TextView
                rateView.setText(
                    activity.buildAmountSpan(
                        amount,
                        TradeDisplayUtils.getCurrencyNameByExchange(
                            activity,
                            profitBean.exchange
                        )
                    )
                )
            }
        }

        /**
         * Same switch for the account card, but the amount's currency name comes from currencyId
         * rather than from the exchange.
         */
        private fun onAccountRadioChecked(
            activity: SocialShareActivity,
            value: Double,
            currency: String,
            profitBean: ShareUtilHK.ShareProfitBean,
            riseAndFallValue: Double?,
            group: RadioGroup?,
            checkedId: Int
        ) {
            if (checkedId == R.id.rb_1) {
                (activity.findViewCached(R.id.tv_account_content_top) as TextView)
                    .setText(R.string.str_profit_loss_ratio)
                activity.loadTipsImage(
                    activity.findViewCached(R.id.iv_account_top_img) as ImageView, value, false, currency
                )
                val rateView = activity.findViewCached(R.id.tv_account_rate) as AppCompatTextView
                rateView.setText(profitBean.profitRate)
            } else {
                (activity.findViewCached(R.id.tv_account_content_top) as TextView)
                    .setText(R.string.str_profit_loss_amount)
                activity.loadTipsImage(
                    activity.findViewCached(R.id.iv_account_top_img) as ImageView, riseAndFallValue!!, true, currency
                )
                val amount = FormatUtils.formatAmountLocale(profitBean.riseAndFallValue, true)
                val rateView = activity.findViewCached(R.id.tv_account_rate) as AppCompatTextView
                rateView.setText(
                    activity.buildAmountSpan(
                        amount,
                        TradeDisplayUtils.getCurrencyNameForCode(
                            activity,
                            profitBean.currencyId
                        )
                    )
                )
            }
        }
    }
}
